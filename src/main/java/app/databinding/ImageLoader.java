package app.databinding;

import android.widget.ImageView;

/**
 * The image loader the bindings reach without a binding component.
 */
public final class ImageLoader extends y5.ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
        super(null);
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadImage(ImageView view, String url) {
        load(url, view, false, 0);
    }

    public void load(ImageView view, String url) {
        load(url, view, false, 0);
    }

    public void loadContentImage(ImageView view, String url) {
        load(url, view, false, 0);
    }

    public void loadIcon(ImageView view, String url) {
        load(url, view, false, 0);
    }

    public void loadCover(ImageView view, String url) {
        load(url, view, false, 0);
    }
}
