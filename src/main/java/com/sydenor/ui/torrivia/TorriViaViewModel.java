package com.sydenor.ui.torrivia;

import a.b.g0;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.sydenor.entity.newuser.SelectNewUserEntity;
import com.sydenor.entity.newuser.SelectNewUserRequest;

import app.data.repository.DataRepository;

import d.a.v0.g_2;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

public class TorriViaViewModel extends BaseViewModel<DataRepository> {

    /**
     * Each result of loadNewUsers is posted here unchanged, including a null result.
     */
    public g.a.a.f.f.a_2<SelectNewUserEntity> newUserEvent = new g.a.a.f.f.a_2<>();

    public ObservableField<String> productName = new ObservableField<>();
    public ObservableField<String> originalPrice = new ObservableField<>();
    public ObservableField<String> salePrice = new ObservableField<>();
    public ObservableField<String> stockText = new ObservableField<>();
    public ObservableField<String> tagText = new ObservableField<>();
    public ObservableField<String> descText = new ObservableField<>();
    public ObservableField<String> timeText = new ObservableField<>();
    public ObservableField<String> countText = new ObservableField<>();
    public ObservableField<String> priceText = new ObservableField<>();

    public g.a.a.e.a.b_2 refreshCommand = new g.a.a.e.a.b_2<>(this::j);

    public TorriViaViewModel(@g0 Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * The caller chooses the page and page size. The order type and sort are always sent as 0 from
     * this method.
     */
    public void loadNewUsers(int page, int pageSize) {
        SelectNewUserRequest request = new SelectNewUserRequest();
        request.page = page;
        request.pageSize = pageSize;
        request.orderType = 0;
        request.sort = 0;
        d.selectNewUser(request).a(g.a.a.h.g_2.b())
                .a(g.a.a.h.g_2.a())
                .g(this)
                .g(new g_2<d.a.s0.b_2>() {
                    @Override
                    public void a(d.a.s0.b_2 disposable) throws Exception {

                    }

                })
                .a(new g.a.a.g.a_2<BaseResponse<SelectNewUserEntity>>() {
                    @Override
                    public void a(BaseResponse<SelectNewUserEntity> s) {
                        // The entity is taken from the response and passed straight on. It is not
                        // copied into the observable text fields above.
                        SelectNewUserEntity entity = s.getResult();

                        newUserEvent.b(entity);
                    }
                });
    }

}
