/*
 * Declares the five views of a video card and its two variables, the bean shown and the click
 * listener, for VideoCardBinding to fill. The constructor takes views already resolved from the
 * layout and reserves no observable field slots. setBean() and setListener() are left to the
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.list.ItemClickListener;
import com.valdavel.plus.model.BaseBean;

public abstract class BaseVideoCardBinding extends ViewDataBinding {
    public BaseBean bean;
    /**
     * VideoCardBinding reads this only when a tap arrives, so replacing it needs no view listener
     * to be re-attached.
     */
    public ItemClickListener listener;
    public final ConstraintLayout layout;
    public final ImageView image;
    public final TextView videoTime;
    public final TextView publishTime;
    public final TextView title;

    public BaseVideoCardBinding(final Object bindingComponent, final View view, final ConstraintLayout layout, final ImageView image, final TextView videoTime, final TextView publishTime, final TextView title) {
        super(bindingComponent, view, 0);
        this.layout = layout;
        this.image = image;
        this.videoTime = videoTime;
        this.publishTime = publishTime;
        this.title = title;
    }

    public abstract void setListener(final ItemClickListener listener);

    public abstract void setBean(final BaseBean bean);
}
