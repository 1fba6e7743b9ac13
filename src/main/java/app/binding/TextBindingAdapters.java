package app.binding;

import android.widget.TextView;

/**
 * Text binding adapter of the bindings.
 */
public final class TextBindingAdapters {
    private TextBindingAdapters() {
    }

    public static void setText(TextView view, String text) {
        view.setText(text);
    }
}
