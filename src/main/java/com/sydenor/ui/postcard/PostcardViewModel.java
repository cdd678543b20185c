/*
 * Small view model that exposes clickCommand, bound to j, and reads the current user id from d.
 */
package com.sydenor.ui.postcard;

import androidx.annotation.NonNull;

import android.app.Application;

import app.data.repository.DataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PostcardViewModel extends BaseViewModel<DataRepository> {

    public BindingCommand clickCommand = new BindingCommand<>(this::j);

    public PostcardViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Returns d.getUserId() unchanged, with no caching here.
     */
    public String currentUserId() {
        return d.getUserId();
    }
}
