/*
 * Updates the user's nickname. updateNickName sends the user id and new name through the
 * repository, and its a override stores the name returned in the response before closing the
 * screen. saveCommand, by contrast, calls finish directly and sends no request.
 */
package com.sydenor.ui.changenickname;

import android.app.Application;

import androidx.annotation.NonNull;

import app.data.repository.DataRepository;

import com.sydenor.entity.updatainfo.UpDateInfoEntity;
import com.sydenor.entity.updatainfo.UpDateInfoRequest;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;

public class ChangeNickNameViewModel extends BaseViewModel<DataRepository> {
    public ChangeNickNameViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public BindingCommand saveCommand = new BindingCommand<>(this::finish);

    public void updateNickName(String nickName) {
        UpDateInfoRequest request = new UpDateInfoRequest();
        // Only userId and nickName are filled in; any other fields of the request keep their
        // defaults.
        request.userId = model.getUserId();
        request.nickName = nickName;
        model.updateInfo(request).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<UpDateInfoEntity>>() {
                    @Override
                    public void a(BaseResponse<UpDateInfoEntity> response) {
                        // Takes the nickname from the response rather than from the argument, so
                        // the stored value matches what came back. It is saved before finish so
                        // the change is already in place when the screen closes.
                        model.setNickname(response.getResult().getNickName());
                        finish();
                    }
                });
    }

}
