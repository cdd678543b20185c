package com.sydenor.ui.discounts;

import androidx.annotation.NonNull;

import android.app.Application;

import app.data.repository.DataRepository;

import com.sydenor.entity.discount.FindDiscountRequest;
import com.sydenor.entity.discount.FindDiscountsEntity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

public class DiscountsViewModel extends BaseViewModel<DataRepository> {

    public g.a.a.f.f.a_2<FindDiscountsEntity> discounts = new g.a.a.f.f.a_2<>();
    public g.a.a.e.a.b_2 backCommand = new g.a.a.e.a.b_2(this::g);
    public DiscountsViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * isLoading gates both k() when the subscription starts and f() when a response arrives, so a
     * call with false runs neither.
     */
    public void loadDiscounts(int pageNum, int pageSize, int status, boolean isLoading) {
        d.findDiscounts(new FindDiscountRequest(d.getUserId(), pageNum, pageSize, status))
                .compose(g.a.a.h.g_2.a())
                .compose(g.a.a.h.g_2.b())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if(isLoading){
                            k();
                        }
                    }
                })
                .subscribe(new g.a.a.g.a_2<BaseResponse<FindDiscountsEntity>>() {
                    @Override
                    public void a(BaseResponse<FindDiscountsEntity> rsp) {
                        // f() runs before the discounts are published, so observers receive the
                        // data after that call.
                        if (isLoading) {
                            DiscountsViewModel.this.f();
                        }
                        discounts.b(rsp.a());
                    }
                });
    }
}
