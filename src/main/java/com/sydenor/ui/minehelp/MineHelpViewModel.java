/*
 * Backs the customer-service page with two commands: backClick calls the inherited j, and
 * closeClick calls g on closeEvent, a SingleLiveEvent of Boolean.
 */
package com.sydenor.ui.minehelp;

import androidx.annotation.NonNull;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Description：客服中心
 */
public class MineHelpViewModel extends BaseViewModel {
    public MineHelpViewModel(@NonNull Application application) {
        super(application);
    }

    public SingleLiveEvent<Boolean> closeEvent = new SingleLiveEvent<>();

    public BindingCommand backClick = new BindingCommand(this::j);
    public BindingCommand closeClick = new BindingCommand(()->closeEvent.g());
}
