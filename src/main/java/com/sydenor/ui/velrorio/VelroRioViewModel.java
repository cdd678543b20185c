package com.sydenor.ui.velrorio;

import a.b.g0;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Has no repository, so it uses the single-argument base constructor.
 */
public class VelroRioViewModel extends BaseViewModel {
    public g.a.a.e.a.b_2 clickCommand = new g.a.a.e.a.b_2<>(this::g);

    public VelroRioViewModel(@g0 Application application) {
        super(application);
    }
}
