package n5;

import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import y5.ImageLoader;

/**
 * The image loader a binding component hands to the bindings; options holds the loader and its
 * flags.
 */
public class ImageLoaderHolder {
    public final ImageLoader options;

    public ImageLoaderHolder(LifecycleOwner owner) {
        options = new ImageLoader(owner);
    }

    public void display(ImageView view, String url) {
        options.load(url, view, false, 0);
    }

    public void loadThumbnail(ImageView view, String url) {
        options.load(url, view, false, 0);
    }

    public void load(ImageView view, String url) {
        options.load(url, view, false, 0);
    }
}
