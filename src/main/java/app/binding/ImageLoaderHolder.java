package app.binding;

import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

/**
 * The image loader a binding component hands to the bindings; options holds the loader and its
 * flags.
 */
public class ImageLoaderHolder {
    public final ImageLoader options;

    public ImageLoaderHolder(LifecycleOwner owner) {
        options = new ImageLoader(owner);
    }

    public void loadImage(ImageView view, String url) {
        options.loadImage(view, url);
    }
}
