/*
 * View model for the in-app web page; its only behaviour is goBackCommand, bound to the page's
 * back control.
 */
package com.sydenor.ui.webviewpage;

import android.app.Application;

import androidx.annotation.NonNull;

import app.data.repository.DataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MyWebViewViewModel extends BaseViewModel<DataRepository> {

    public MyWebViewViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 返回
     */
    public BindingCommand goBackCommand = new BindingCommand(() -> {
        j();

    });

}
