package com.sydenor.ui.caltator;

import a.b.NonNull;

import android.app.Application;

import app.data.repository.DataRepository;

import com.sydenor.entity.trynew.TryNewEntity;
import com.sydenor.entity.trynew.TryNewRequest;

import d.a.s0.Disposable;
import d.a.v0.Consumer;

import g.a.a.e.a.BindingCommand;
import g.a.a.h.ToastUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

public class CaltaTorViewModel extends BaseViewModel<DataRepository> {
    public g.a.a.f.f.a_2<TryNewEntity> tryNewResult = new g.a.a.f.f.a_2<>();

    public BindingCommand refreshCommand = new BindingCommand<>(this::g);

    public BindingCommand titleCommand = new BindingCommand<>(() -> {
        // Tapping the title only shows a toast.
        ToastUtils.c("我的尝新");
    });

    public CaltaTorViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Loads the first page, ten items per page, once when the view model is created.
        loadTryNewPage(1, 10);
    }

    /**
     * Each call publishes only that page's result to tryNewResult; pages are not merged here.
     */
    public void loadTryNewPage(int page, int pageSize) {
        TryNewRequest request = new TryNewRequest();
        request.page = page;
        request.pageSize = pageSize;

        model.tryNew(request)
                .a(g.a.a.h.g_2.b())
                .a(g.a.a.h.g_2.a())
                .g(this)
                .g(new Consumer<Disposable>() {
                    @Override
                    public void a(Disposable disposable) {
                    }
                })
                .a(new g.a.a.g.a_2<BaseResponse<TryNewEntity>>() {
                    @Override
                    public void a(BaseResponse<TryNewEntity> response) {
                        tryNewResult.b(response.a());
                    }
                });
    }
}
