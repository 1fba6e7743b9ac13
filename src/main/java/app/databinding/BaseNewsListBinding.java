/*
 * Holds the view references shared by news-list item bindings, including four included video-card
 * bindings, plus two data fields for a click listener and a bean list. The setters for that data
 * are abstract, so each concrete binding decides how setting them triggers a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.list.ItemClickListener;

import com.valdavel.plus.model.BaseBean;

import java.util.List;

public abstract class BaseNewsListBinding extends ViewDataBinding {

    /**
     * Included card bindings are final and arrive fully built through the constructor.
     */
    public final BaseVideoCardBinding tagA;
    public final BaseVideoCardBinding tagB;
    public final BaseVideoCardBinding tagC;
    public final BaseVideoCardBinding tagD;
    public final TextView titleText;
    public final TextView dateText;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final TextView contentText;
    public final ConstraintLayout layout;
    public final ConstraintLayout footer;
    /**
     * Mutable data fields, unlike the final view references, and null until something assigns
     * them.
     */
    public ItemClickListener viewModel;
    public List<BaseBean> items;

    public BaseNewsListBinding(final Object bindingComponent, final View view, final ImageView firstImage, final ImageView secondImage, final ImageView thirdImage, final ConstraintLayout layout, final BaseVideoCardBinding tagA, final BaseVideoCardBinding tagB, final BaseVideoCardBinding tagC, final BaseVideoCardBinding tagD, final ConstraintLayout footer, final TextView titleText, final TextView dateText, final TextView contentText) {
        // The 4 is the observable local-field count given to ViewDataBinding, which reserves four
        // slots for onFieldChange tracking.
        super(bindingComponent, view, 4);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.layout = layout;
        this.tagA = tagA;
        this.tagB = tagB;
        this.tagC = tagC;
        this.tagD = tagD;
        this.footer = footer;
        this.titleText = titleText;
        this.dateText = dateText;
        this.contentText = contentText;
    }

    public abstract void setViewModel(final ItemClickListener viewModel);

    public abstract void setItems(final List<BaseBean> items);
}
