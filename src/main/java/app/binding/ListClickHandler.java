package app.binding;

import android.view.View;

/**
 * Click listener of a list row: hands the click to the row's binding.
 */
public final class ListClickHandler implements View.OnClickListener {
    public interface ClickCallback {
        void onClick();
    }

    private final ClickCallback callback;

    public ListClickHandler(ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.onClick();
    }
}
