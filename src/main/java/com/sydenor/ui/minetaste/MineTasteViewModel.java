package com.sydenor.ui.minetaste;

import a.b.g0;

import android.app.Application;

import com.sydenor.entity.findmytaste.FindMuTasteEntity;
import com.sydenor.entity.findmytaste.FindMyTasteRequest;

import app.data.repository.DataRepository;

import d.a.v0.g_2;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

public class MineTasteViewModel extends BaseViewModel<DataRepository> {

    /**
     * Each page of taste data that fetchTastes receives is posted here unchanged.
     */
    public g.a.a.f.f.a_2<FindMuTasteEntity> tasteEvent = new g.a.a.f.f.a_2<>();

    public g.a.a.e.a.b_2 refreshCommand = new g.a.a.e.a.b_2<>(this::g);

    public MineTasteViewModel(@g0 Application application, DataRepository model) {
        super(application, model);
    }

    private void fetchTastes(int page, int pageSize) {
        FindMyTasteRequest request = new FindMyTasteRequest();
        // The user id is read at request time, so a request made after a different user signs in
        // uses that user's id.
        request.userId = d.getUserId();
        request.page = page;
        request.pageSize = pageSize;
        d.findMyTaste(request).a(g.a.a.h.g_2.b())
                .a(g.a.a.h.g_2.a())
                .g(new g_2<d.a.s0.b_2>() {
                    @Override
                    public void a(d.a.s0.b_2 disposable) throws Exception {

                    }

                })
                .a(new g.a.a.g.a_2<BaseResponse<FindMuTasteEntity>>() {
                    @Override
                    public void a(BaseResponse<FindMuTasteEntity> s) {
                        tasteEvent.b(s.getResult());
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The first page is loaded with a page size of ten as soon as the view model is created.
        // Pages are numbered from 1 here.
        fetchTastes(1, 10);
    }

}
