package app.home.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.ImageLoader;

/**
 * Static binding adapters of the bindings. A ViewStubCompat made visible inflates its layout.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void loadImage(ImageView view, String url) {
        ImageLoader.getInstance().loadImage(view, url);
    }

    public static void setText(TextView view, String text) {
        view.setText(text);
    }
}
