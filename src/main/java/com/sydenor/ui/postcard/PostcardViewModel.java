package com.sydenor.ui.postcard;

import a.b.g0;

import android.app.Application;

import app.data.repository.DataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Exposes the user id from d and a click command bound to j.
 */
public class PostcardViewModel extends BaseViewModel<DataRepository> {

    public g.a.a.e.a.b_2 clickCommand = new g.a.a.e.a.b_2<>(this::j);

    public PostcardViewModel(@g0 Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Reads from d on every call; nothing is cached in this class.
     */
    public String currentUserId() {
        return d.getUserId();
    }
}
