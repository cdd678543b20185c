package me.goldze.mvvmhabit.base;

/**
 * Stand-in for the MVVMHabit fork's BaseModel, written from the app's callers (not the library's source).
 * The data layer of a view model.
 */
public class BaseModel {

    public BaseModel() {
    }
}
