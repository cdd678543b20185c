package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

/**
 * Stand-in for the MVVMHabit fork's ItemViewModel, written from the app's callers (not the library's source).
 * A list item's view model that keeps the page's view model. The callers read it as {@code viewModel} and as
 * {@code a} (their minified spelling): both fields are assigned together.
 */
public class ItemViewModel<VM extends BaseViewModel> {

    protected VM viewModel;
    /** The callers' minified spelling of {@link #viewModel}; same object. */
    protected VM a;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
        this.a = viewModel;
    }
}
