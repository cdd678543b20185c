package me.goldze.mvvmhabit.binding.command;

/**
 * Stand-in for the MVVMHabit fork's BindingConsumer, written from the app's callers (not the library's source).
 * A command's action that takes one argument.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
