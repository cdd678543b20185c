package me.goldze.mvvmhabit.binding.command;

/**
 * Stand-in for the MVVMHabit fork's BindingCommand, written from the app's callers (not the library's source).
 * A command a layout binds to (for example a click): it runs a {@link BindingAction} (no argument) or a
 * {@link BindingConsumer} (one argument). The binding adapters call {@link #execute()} / {@link #execute(Object)}.
 */
public class BindingCommand<T> {

    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    /**
     * Runs the no-argument action, if this command has one.
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /**
     * Runs the one-argument action with the parameter, if this command has one.
     */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
