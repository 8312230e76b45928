package androidx.databinding;

/**
 * The component type the data-binding runtime and the bindings pass around. The app declares no
 * binding adapters that need instances, so it has no members.
 */
public interface DataBindingComponent {
}
