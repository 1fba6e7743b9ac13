/*
 * Declares the item variable and four views of a playlist row: thumbnail, top icon, duration text
 * and title. A subclass supplies setItem and the binding logic that reads mItem; the views are
 * fixed when the binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valdavel.plus.model.PlaylistItemBean;

public abstract class PlaylistItemBinding extends ViewDataBinding {

    public PlaylistItemBean mItem;
    public final ImageView thumbnail;
    public final ImageView topIcon;
    public final TextView durationText;
    public final TextView titleText;

    public PlaylistItemBinding(Object component, View view,
                               ImageView thumbnail,
                               ImageView topIcon,
                               TextView durationText,
                               TextView titleText) {
        super(component, view, 0);
        this.thumbnail = thumbnail;
        this.topIcon = topIcon;
        this.durationText = durationText;
        this.titleText = titleText;
    }

    public abstract void setItem(PlaylistItemBean item);
}
