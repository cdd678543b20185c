/*
 * Loads pages of notification messages and marks a single message or all messages read through the
 * repository. loadMessages publishes each successful page on messageList, and its showLoading flag
 * gates both k() at subscribe and f() on success or error, so quiet reloads skip both. The two
 * read calls share one request type, distinguished by allRead, and their results are ignored.
 * refreshCommand only calls g().
 */
package com.sydenor.ui.messagenotification;

import androidx.annotation.NonNull;

import android.app.Application;

import app.data.repository.DataRepository;

import com.sydenor.entity.messagelist.MessageListEntity;
import com.sydenor.entity.messagelist.MessageListRequest;
import com.sydenor.entity.messagelist.ReadMessageRequest;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;

public class MessageNotificationViewModel extends BaseViewModel<DataRepository> {

    public MessageNotificationViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public SingleLiveEvent<MessageListEntity> messageList = new SingleLiveEvent<>();

    /**
     * type, page and pageSize are copied unchanged into the request next to the current user id;
     * none are checked.
     */
    public void loadMessages(int type, int page, int pageSize, boolean showLoading) {
        MessageListRequest request = new MessageListRequest();
        request.userId = model.getUserId();
        request.page = page;
        request.type = type;
        request.pageSize = pageSize;
        model.getMessageList(request).compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (showLoading)
                            MessageNotificationViewModel.this.k();
                    }
                })
                .doOnError(throwable -> {
                    if (showLoading)
                        MessageNotificationViewModel.this.f();
                })
                .subscribe(new ApiDisposableObserver<BaseResponse<MessageListEntity>>() {
                    @Override
                    public void a(BaseResponse<MessageListEntity> response) {
                        // The indicator is closed before the page is posted to observers.
                        if (showLoading)
                            MessageNotificationViewModel.this.f();
                        // Each page replaces the previous value, so merging pages is left to the
                        // observer.
                        messageList.b(response.a());
                    }
                });
    }

    public void markMessageRead(String publishId) {
        ReadMessageRequest request = new ReadMessageRequest();
        request.userId = model.getUserId();
        request.publishId = publishId;
        // "0" together with publishId marks only that one message.
        request.allRead = "0";
        model.readMessage(request).compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    // The result is dropped, so callers get no signal of success or failure.
                    @Override
                    public void a(BaseResponse response) {
                    }
                });
    }

    public void markAllRead() {
        ReadMessageRequest request = new ReadMessageRequest();
        request.userId = model.getUserId();
        // "1" marks everything, and publishId is never set on this request.
        request.allRead = "1";
        model.readMessage(request).compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ApiDisposableObserver<BaseResponse>() {
                    @Override
                    public void a(BaseResponse response) {
                    }
                });
    }


    /**
     * Each trigger calls g() and does nothing else.
     */
    public BindingCommand refreshCommand = new BindingCommand(() -> g());
}
