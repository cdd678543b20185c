/*
 * View model with no repository, whose only field is clickCommand, bound to g.
 */
package com.sydenor.ui.velrorio;

import androidx.annotation.NonNull;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class VelroRioViewModel extends BaseViewModel {
    public BindingCommand clickCommand = new BindingCommand<>(this::g);

    public VelroRioViewModel(@NonNull Application application) {
        super(application);
    }
}
