package androidx.databinding;

/**
 * The binding component the runtime names (the data-binding processor makes it in real builds);
 * the app has no instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
