package androidx.databinding;

import n5.ImageLoaderHolder;

/**
 * The app's binding component as the binding constructors name it; DataBindingComponent extends it.
 */
public interface e_2 {
    ImageLoaderHolder a();
}
