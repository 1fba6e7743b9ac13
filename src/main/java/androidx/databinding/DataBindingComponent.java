package androidx.databinding;

import app.binding.ImageLoaderHolder;

/**
 * The app's binding component: the bindings take the image loader holder from it.
 */
public interface DataBindingComponent {
    ImageLoaderHolder getImageLoaderHolder();
}
