/*
 * Backs the personal-center screen. It exposes bound avatar and name fields, a menu-expanded flag,
 * and click commands that open container pages. Most of those commands send logged-out users to
 * verification-code login, and a user counts as logged in when the repository's user id is
 * non-empty. Changing the avatar takes two requests: uploadHeadImg posts the cropped image as
 * multipart form data, then updateUserInfo sends the first returned image path. That second
 * response writes the nickname and avatar into both the repository and the bound fields.
 */
package com.sydenor.ui.mine;

import androidx.annotation.NonNull;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.data.repository.DataRepository;
import app.aboutus.AboutUsFragment;
import app.address.ui.AddressFragment;
import app.login.verificationcode.VerificationCodeLoginFragment;
import ui.minehelp.MineHelpFragment;
import ui.mineprize.MinePrizeFragment;
import app.ui.minetaste.MineTasteFragment;
import app.nickname.ui.ChangeNickNameFragment;
import app.orderstatus.OrderStatusFragment;
import app.ui.setting.SettingFragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.sydenor.entity.updatainfo.UpDateInfoEntity;
import com.sydenor.entity.updatainfo.UpDateInfoRequest;
import com.sydenor.entity.uploadheadimg.UploadImageEntity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * Description：我的
 */
public class MineViewModel extends BaseViewModel<DataRepository> {
    /**
     * Placeholder caption for a logged-out user; resetUserInfo writes the same text back on
     * logout, so the two literals must stay identical.
     */
    public ObservableField<String> userName = new ObservableField<>("注册/登录");
    /**
     * Placeholder avatar; resetUserInfo repeats the same literal for the logged-out case, so
     * change both together.
     */
    public ObservableField<String> avatarUrl = new ObservableField<>("http://www.images.example//material//IMG//1596004907277_20200729_8423_iOS.png");
    /**
     * Shared by the five order commands. Each one overwrites "position" before launching, so the
     * last tap's tab is the value sent.
     */
    public Bundle bundle = new Bundle();
    public static final String TAG = "MineViewModel";

    public MineViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Relies on getUserId returning a non-null string; a null id would throw NullPointerException
     * from isEmpty.
     */
    public boolean isLogin() {
        return !model.getUserId().isEmpty();
    }

    /**
     * Holds the expand/collapse flag that avatarClick flips for a logged-in user.
     */
    public static class MenuState {
        public ObservableBoolean expanded = new ObservableBoolean(false);
    }
    public MenuState menuState;

    @Override
    public void onCreate() {
        super.onCreate();
        // menuState stays null until this runs, so avatarClick must not fire before onCreate.
        menuState = new MenuState();
    }

    /**
     * Call this after login state changes. Logged out restores the placeholders; logged in copies
     * the avatar and nickname cached in the repository, which updateUserInfo keeps current.
     */
    public void resetUserInfo() {
        if (!isLogin()) {
            avatarUrl.set("http://www.images.example//material//IMG//1596004907277_20200729_8423_iOS.png");
            userName.set("注册/登录");
        } else {
            avatarUrl.set(model.getHeadImg());
            userName.set(model.getNickname());
        }
    }

    //跳转全部订单
    public BindingCommand orderAllClick = new BindingCommand(() -> {
                // Tab index passed to OrderStatusFragment: 0 all, 1 pending payment, 2 to ship, 3
                // to receive, 4 received. Logged-out users go to code login instead.
                if (isLogin()) {
                    bundle.putInt("position", 0);
                    startContainerActivity(OrderStatusFragment.class.getCanonicalName(), bundle);
                } else {
                    startContainerActivity(VerificationCodeLoginFragment.class.getCanonicalName());
                }
            }
    );
    //待付款
    public BindingCommand orderPendingClick = new BindingCommand(() -> {
                // Same login check as orderAllClick; only the tab index differs.
                if (isLogin()) {
                    bundle.putInt("position", 1);
                    startContainerActivity(OrderStatusFragment.class.getCanonicalName(), bundle);
                } else {
                    startContainerActivity(VerificationCodeLoginFragment.class.getCanonicalName());
                }
            }
    );
    //待发货
    public BindingCommand orderShippedClick = new BindingCommand(() -> {
                if (isLogin()) {
                    bundle.putInt("position", 2);
                    startContainerActivity(OrderStatusFragment.class.getCanonicalName(), bundle);
                } else {
                    startContainerActivity(VerificationCodeLoginFragment.class.getCanonicalName());
                }
            }
    );
    //待收货
    public BindingCommand orderReceivedClick = new BindingCommand(() -> {
                if (isLogin()) {
                    bundle.putInt("position", 3);
                    startContainerActivity(OrderStatusFragment.class.getCanonicalName(), bundle);
                } else {
                    startContainerActivity(VerificationCodeLoginFragment.class.getCanonicalName());
                }
            }
    );

    //已收货
    public BindingCommand orderCompletedClick = new BindingCommand(() -> {
                if (isLogin()) {
                    bundle.putInt("position", 4);
                    startContainerActivity(OrderStatusFragment.class.getCanonicalName(), bundle);
                } else {
                    startContainerActivity(VerificationCodeLoginFragment.class.getCanonicalName());
                }
            }
    );


    public BindingCommand avatarClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The login test here compares the id with "" instead of calling isLogin. For a
            // logged-in user each tap inverts the flag, e.g. false becomes true, then false again
            // on the next tap.
            if ("".equals(model.getUserId())) {
                startContainerActivity(VerificationCodeLoginFragment.class.getCanonicalName());
            } else {
                menuState.expanded.set(!menuState.expanded.get());
            }
        }
    });

    public BindingCommand nickNameClick = new BindingCommand(() -> {
        if ("".equals(model.getUserId())) {
            startContainerActivity(VerificationCodeLoginFragment.class.getCanonicalName());
        } else {
            // A local bundle shadows the shared field, so the nickname key never leaks into the
            // order bundle.
            Bundle bundle = new Bundle();
            // The current nickname travels under "userNickName" for the rename page to read.
            bundle.putString("userNickName", model.getNickname());
            startContainerActivity(ChangeNickNameFragment.class.getCanonicalName(), bundle);
        }
    });
    public BindingCommand settingsClick = new BindingCommand(() -> {
        if (isLogin()) {
            startContainerActivity(SettingFragment.class.getCanonicalName());
        } else {
            startContainerActivity(VerificationCodeLoginFragment.class.getCanonicalName());
        }
    });

    //跳转到地址管理
    public BindingCommand withdrawalClick = new BindingCommand(() -> {
        if (isLogin()) {
            Bundle bundle = new Bundle();
            // A fresh bundle carries isFlag=false into AddressFragment without touching the shared
            // order bundle.
            bundle.putBoolean("isFlag", false);
            startContainerActivity(AddressFragment.class.getCanonicalName(), bundle);
        } else {
            startContainerActivity(VerificationCodeLoginFragment.class.getCanonicalName());
        }
    });

    //跳转到奖品列表
    public BindingCommand orderListClick = new BindingCommand(() -> {
        if (isLogin()) {
            Bundle bundle = new Bundle();
            // MinePrizeFragment receives pageFlag=1.
            bundle.putInt("pageFlag", 1);
            startContainerActivity(MinePrizeFragment.class.getCanonicalName(), bundle);
        } else {
            startContainerActivity(VerificationCodeLoginFragment.class.getCanonicalName());
        }
    });

    //跳转到口感评价
    public BindingCommand addressClick = new BindingCommand(() -> {
        if (isLogin()) {
            startContainerActivity(MineTasteFragment.class.getCanonicalName());
        } else {
            startContainerActivity(VerificationCodeLoginFragment.class.getCanonicalName());
        }
    });

    //跳转到关于我们
    public BindingCommand aboutClick = new BindingCommand(() -> startContainerActivity(AboutUsFragment.class.getCanonicalName()));
    //跳转到客服中心
    public BindingCommand helpClick = new BindingCommand(() -> {
        if (isLogin()) {
            startContainerActivity(MineHelpFragment.class.getCanonicalName());
        } else {
            startContainerActivity(VerificationCodeLoginFragment.class.getCanonicalName());
        }
    });

    //接口实现---------
    private void updateUserInfo(String avatarUrl) {
        // Sends only the user id and the new avatar url. The response supplies both nickname and
        // avatar, and each is stored in the repository and pushed to the bound fields, so
        // resetUserInfo later reads the same values.
        UpDateInfoRequest upDateInfoRequest = new UpDateInfoRequest();
        upDateInfoRequest.userId = model.getUserId();
        upDateInfoRequest.avatarUrl = avatarUrl;
        model.updateInfo(upDateInfoRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<UpDateInfoEntity>>() {
                    @Override
                    public void a(BaseResponse<UpDateInfoEntity> response) {
                        // Assumes getResult() is non-null; the handler has no check before
                        // dereferencing it.
                        model.setNickname(response.getResult().getNickName());
                        userName.set(response.getResult().getNickName());
                        model.setHeadImg(response.getResult().getAvatarUrl());
                        // The qualifier is required because the parameter avatarUrl shadows the
                        // field of the same name.
                        MineViewModel.this.avatarUrl.set(response.getResult().getAvatarUrl());
                    }
                });
    }

    /**
     * Uses only the first item's crop path. An empty list makes get(0) throw
     * IndexOutOfBoundsException before any request is made.
     */
    public void uploadHeadImg(List<LocalMedia> result) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        // 封装图片

        File file = new File(result.get(0).getCutPath());
        // The file's bytes become the part body, declared as multipart/form-data.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // The server-side field name is "headImg", and the local file name is sent as the part's
        // file name.
        builder.addFormDataPart("headImg", file.getName(), body);

        // The multipart body is built only to take its parts list, which is what the repository
        // call accepts.
        List<MultipartBody.Part> parts = builder.build().parts();

        model.uploadHeadImage(parts)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe((Consumer<Object>) disposable -> {

                })
                .subscribe(new ApiDisposableObserver<BaseResponse<UploadImageEntity>>() {
                    @Override
                    public void a(BaseResponse<UploadImageEntity> response) {
                        // A null image list skips the follow-up update. An empty list still
                        // triggers it, with "" as the avatar, e.g. [] sends avatarUrl "".
                        if (response.getResult().getHeadImg() != null) {
                            updateAvatar(MineViewModel.this, response.getResult().getHeadImg().size() > 0 ? response.getResult().getHeadImg().get(0) : "");
                        }
                    }
                });
    }

    /**
     * A static entry point into the private updateUserInfo, called with the view model itself from
     * the upload response.
     */
    public static void updateAvatar(MineViewModel model, String avatar) {
        ((MineViewModel) model).updateUserInfo(avatar);
    }

}
