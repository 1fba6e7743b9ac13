/*
 * Holds the views of a video list item that, besides cover, play icon, title, date and check box,
 * has a contentText view, plus the bean to bind. Zero observable fields are passed to
 * ViewDataBinding, so subclasses rely on setItem() and their dirty flags rather than field
 * callbacks. getItem() reads back the bean field, null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valdavel.plus.model.BaseBean;

public abstract class BaseVideoItemBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final ImageView coverImage;
    public final TextView titleText;
    public final TextView contentText;
    public final TextView dateText;
    public final ImageView playIcon;
    public final ConstraintLayout layout;
    public BaseBean bean;

    /**
     * The play view becomes playIcon; parameter order differs from field order, so callers must
     * pass title, date and content text in that sequence.
     */
    public BaseVideoItemBinding(final Object bindingComponent, final View mView, final CheckBox checkBox, final ConstraintLayout layout, final ImageView coverImage, final ImageView play, final TextView titleText, final TextView dateText, final TextView contentText) {
        super(bindingComponent, mView, 0);
        this.checkBox = checkBox;
        this.layout = layout;
        this.coverImage = coverImage;
        this.playIcon = play;
        this.titleText = titleText;
        this.dateText = dateText;
        this.contentText = contentText;
    }

    public abstract void setItem(final BaseBean bean);

    public BaseBean getItem() {
        return bean;
    }
}
