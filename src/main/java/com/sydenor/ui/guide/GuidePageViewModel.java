/*
 * Supplies the launch screen's data and session checks from the DataRepository. It reads the
 * stored user id and the first-start flag that the activity branches on, and it blanks the stored
 * user fields when nobody is logged in. It also runs two network calls: one fetches the index
 * entity, published through imageUrl and loadIndexLiveData, and the other refreshes the stored
 * profile.
 */
package com.sydenor.ui.guide;

import androidx.annotation.NonNull;

import android.app.Application;

import androidx.databinding.ObservableField;

import app.data.repository.DataRepository;

import com.sydenor.entity.finduserinfo.FindUserInfoEntity;
import com.sydenor.entity.finduserinfo.FindUserInfoRequest;
import com.sydenor.entity.showloadindex.ShowLoadIndexEntity;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

public class GuidePageViewModel extends BaseViewModel<DataRepository> {
    /**
     * Set from the index reply's image; holds null until that reply arrives.
     */
    public ObservableField<String> imageUrl = new ObservableField<>();
    /**
     * Carries the whole index entity so the activity can read its second value into the countdown.
     */
    public SingleLiveEvent<ShowLoadIndexEntity> loadIndexLiveData = new SingleLiveEvent<>();

    public GuidePageViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Logged in means the stored user id is non-empty.
     */
    public boolean isLoggedIn() {
        return !(model.getUserId().isEmpty());
    }

    // 设置同意协议状态
    public void setAgreed(boolean isAgreed) {
        // Writes the argument straight to the first-start flag; the activity passes false once the
        // user agrees, so isPermissionGranted returns false on later launches.
        model.setAppFirstStart(isAgreed);
    }

    // 清空用户数据
    public void clearUserData() {
        // Blanks all five stored user fields with empty strings.
        model.setUserId("");
        model.setUserPhone("");
        model.setNickname("");
        model.setUserStatus("");
        model.setHeadImg("");
    }

    public void loadIndexImage() {
        model.getLoadIndex().compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe((Consumer<Object>) ignored -> {
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<ShowLoadIndexEntity>>() {
                    @Override
                    public void a(BaseResponse<ShowLoadIndexEntity> response) {
                        // Both outputs are filled from the same reply entity.
                        imageUrl.set(response.a().getImage());
                        loadIndexLiveData.b(response.a());
                    }
                });
    }

    public boolean isPermissionGranted() {
        // Returns the first-start flag, which setAgreed(false) clears; the activity requests
        // permissions only while it is true.
        return model.isAppFirstStart();
    }

    public void loadUserInfo() {
        FindUserInfoRequest request = new FindUserInfoRequest();
        // The activity calls this only when isLoggedIn is true, so the id sent is non-empty.
        request.userId = model.getUserId();
        model.findUserInfo(request).compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe((Consumer<Object>) ignored -> {
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<FindUserInfoEntity>>() {
                    @Override
                    public void a(BaseResponse<FindUserInfoEntity> response) {//获取用户信息成功
                        // Each field, phone included here, is saved only when non-null and
                        // non-empty, so a partial reply keeps earlier values.
                        if(response.a().getHeadImg()!=null&&!response.a().getHeadImg().isEmpty()){
                            model.setHeadImg(response.a().getHeadImg());
                        }
                        if(response.a().getNickName()!=null&&!response.a().getNickName().isEmpty()){
                            model.setNickname(response.a().getNickName());
                        }
                        if(response.a().getUserId()!=null&&!response.a().getUserId().isEmpty()){
                            model.setUserId(response.a().getUserId());
                        }
                        if(response.a().getNewStatus()!=null&&!response.a().getNewStatus().isEmpty()){
                            model.setUserStatus(response.a().getNewStatus());
                        }
                        if(response.a().getPhone()!=null&&!response.a().getPhone().isEmpty()){
                            model.setUserPhone(response.a().getPhone());
                        }
                    }
                });
    }
}
