package com.sydenor.ui.minehelp;

import androidx.annotation.NonNull;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Description：客服中心
 */
public class MineHelpViewModel extends BaseViewModel {
    public MineHelpViewModel(@NonNull Application application) {
        super(application);
    }

    public g.a.a.f.f.a_2<Boolean> closeEvent = new g.a.a.f.f.a_2<>();

    public BindingCommand backClick = new BindingCommand(this::j);
    /**
     * closeClick posts closeEvent with no value; backClick goes through j() instead.
     */
    public BindingCommand closeClick = new BindingCommand(()->closeEvent.g());
}
