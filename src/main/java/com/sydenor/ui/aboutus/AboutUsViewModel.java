/*
 * Screen model whose only behaviour is backCommand, a bound command that calls finish to close the
 * screen; the repository is only passed on to the base class.
 */
package com.sydenor.ui.aboutus;

import android.app.Application;

import androidx.annotation.NonNull;

import app.data.repository.DataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AboutUsViewModel extends BaseViewModel<DataRepository> {

    public AboutUsViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public BindingCommand backCommand = new BindingCommand<>(this::finish);
}
