package androidx.databinding;

/**
 * The binding component type the generated bindings and mappers name. The app's binding adapters
 * are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
