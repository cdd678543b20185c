package androidx.databinding;

/**
 * The app's data-binding component, as the data-binding compiler generates it when no binding adapter
 * is an instance method: an empty interface. DataBindingUtil hands it (or null) to every binding.
 */
public interface DataBindingComponent {
}
