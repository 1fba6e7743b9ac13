/*
 * Holds the views of one news list row: a thumbnail, a video marker, and three text views for the
 * date, the title and the user echo text. The ContentData bound to them arrives through
 * setContentData().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valdavel.plus.model.ContentData;

public abstract class NewsItemBinding extends ViewDataBinding {
    public final ImageView thumbnail;
    public final ImageView videoIcon;
    public final TextView publishDate;
    public final TextView titleText;
    public final TextView userEchoText;
    public ContentData contentData;
    public NewsItemBinding(Object _bindingComponent, View _root
        , ImageView thumbnail, ImageView videoIcon, TextView publishDate, TextView titleText, TextView userEchoText) {
        // No local fields are observed; changes are pushed through the setter.
        super(_bindingComponent, _root, 0);
        this.thumbnail = thumbnail;
        this.videoIcon = videoIcon;
        this.publishDate = publishDate;
        this.titleText = titleText;
        this.userEchoText = userEchoText;
    }
    public abstract void setContentData(ContentData contentData);
}
