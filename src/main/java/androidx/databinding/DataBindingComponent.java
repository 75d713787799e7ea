package androidx.databinding;

/**
 * The app's binding component, as the DataBinding compiler writes it. Every binding adapter the
 * bindings call is static, so the component hands out no adapter instances.
 */
public interface DataBindingComponent {
}
