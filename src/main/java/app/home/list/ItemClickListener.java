package app.home.list;

import android.view.View;

import com.valdavel.plus.model.BaseBean;

/**
 * Callbacks of the list rows: an item, an image or a section was clicked, or an item's collect
 * box changed.
 */
public class ItemClickListener<T> {
    public void onItemClick(T item) {
    }

    public void onImageClick(View view, String url) {
    }

    public void onSectionClick(Object item, String type) {
    }

    public void onCollectChanged(boolean collected, BaseBean item) {
    }
}
