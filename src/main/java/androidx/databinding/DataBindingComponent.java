package androidx.databinding;

/**
 * Written by hand in place of the one the data-binding compiler generates: the app binds no
 * adapters, so the component is empty.
 */
public interface DataBindingComponent {
}
