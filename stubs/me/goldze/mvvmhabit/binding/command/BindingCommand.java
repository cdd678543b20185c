package me.goldze.mvvmhabit.binding.command;

/**
 * Stand-in for the MVVMHabit fork's BindingCommand, written from the app's callers (not the library's source).
 * A command a layout binds to (for example a click): {@link #execute()} runs its {@link BindingAction}. A command
 * made with a {@link BindingConsumer} (one argument) runs nothing: no binding of the app executes one with a value.
 */
public class BindingCommand<T> {

    private BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
    }

    /**
     * Runs the no-argument action, if this command has one.
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
