package me.goldze.mvvmhabit.binding.command;

/**
 * Stand-in for the MVVMHabit fork's BindingAction, written from the app's callers (not the library's source).
 * A command's action that takes no argument.
 */
public interface BindingAction {
    void call();
}
