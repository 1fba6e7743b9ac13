package androidx.databinding;

/**
 * The app's binding component: the bindings take the image loader holder from it.
 */
public interface DataBindingComponent extends e_2 {
}
