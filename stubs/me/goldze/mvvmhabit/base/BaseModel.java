package me.goldze.mvvmhabit.base;

/**
 * Stand-in for the MVVMHabit fork's BaseModel, written from the app's callers (not the library's source).
 * The data layer of a view model; BaseViewModel.onCleared calls {@link #onCleared()}.
 */
public class BaseModel {

    public BaseModel() {
    }

    /**
     * Called when the view model that holds this model is cleared; a subclass releases what it holds.
     */
    public void onCleared() {
    }
}
