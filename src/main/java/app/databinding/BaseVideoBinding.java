/*
 * Holds the views of a video list item (check box, cover, play icon, title and date text, root
 * layout) plus the bean a subclass binds. setItem() is abstract, so each subclass decides how
 * storing the bean marks its views dirty. getItem() returns the bean field as it stands, null
 * until it is assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valdavel.plus.model.BaseBean;

public abstract class BaseVideoBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final ImageView coverImage;
    public final TextView titleText;
    public final TextView dateText;
    public final ImageView playIcon;
    public final ConstraintLayout layout;
    public BaseBean bean;

    /**
     * The play parameter is stored as playIcon, and zero observable fields are registered.
     */
    public BaseVideoBinding(final Object bindingComponent, final View mView, final CheckBox checkBox, final ConstraintLayout layout, final ImageView coverImage, final ImageView play, final TextView titleText, final TextView dateText) {
        super(bindingComponent, mView, 0);
        this.checkBox = checkBox;
        this.layout = layout;
        this.coverImage = coverImage;
        this.playIcon = play;
        this.titleText = titleText;
        this.dateText = dateText;
    }

    public BaseBean getItem() {
        return bean;
    }

    public abstract void setItem(final BaseBean bean);
}
