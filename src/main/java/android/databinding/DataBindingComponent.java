package android.databinding;

/**
 * The component the data-binding runtime hands to every binding. No layout of this app uses an
 * instance binding adapter, so it declares no getters.
 */
public interface DataBindingComponent {
}
