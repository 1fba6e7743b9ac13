package androidx.databinding;

import n5.ImageLoaderHolder;

/**
 * The app's binding component: the bindings take the image loader holder from it.
 */
public interface DataBindingComponent {
    ImageLoaderHolder getImageLoaderHolder();
}
