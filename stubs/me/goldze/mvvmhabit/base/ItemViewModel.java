package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

/**
 * Stand-in for the MVVMHabit fork's ItemViewModel, written from the app's callers (not the library's source).
 * A list item's view model that keeps the page's view model. The callers read it as {@code a} (their minified
 * spelling of viewModel).
 */
public class ItemViewModel<VM extends BaseViewModel> {

    protected VM a;

    public ItemViewModel(@NonNull VM viewModel) {
        this.a = viewModel;
    }
}
