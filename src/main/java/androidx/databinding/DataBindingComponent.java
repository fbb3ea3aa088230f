package androidx.databinding;

/**
 * The app binds only through static binding adapters, so the component declares no getters.
 */
public interface DataBindingComponent {
}
