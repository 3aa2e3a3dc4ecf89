package androidx.databinding;

/**
 * The binding component that the data-binding compiler writes into the app. No binding adapter of
 * this app is an instance method, so it declares no getters.
 */
public interface DataBindingComponent {
}
