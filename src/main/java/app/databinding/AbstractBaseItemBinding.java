/*
 * Abstract data-binding base for an item layout with a root ConstraintLayout, a cover image and
 * title and subtitle text views. Subclasses keep the bound BaseBean in item and turn each setItem
 * call into view updates.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valdavel.plus.model.BaseBean;

public abstract class AbstractBaseItemBinding extends ViewDataBinding {
    
    public final ConstraintLayout root;
    
    public final ImageView cover;
    
    public final TextView title;
    
    public final TextView subtitle;
    public BaseBean item;
    
    public AbstractBaseItemBinding(Object bindingComponent, View rootView, ConstraintLayout root, ImageView cover,
                                      TextView title, TextView subtitle) {
        // Passes zero as the count of observed local fields, so the bean itself is never watched
        // for changes.
        super(bindingComponent, rootView, 0);
        this.root = root;
        this.cover = cover;
        this.title = title;
        this.subtitle = subtitle;
    }
    
    public abstract void setItem(BaseBean item);
}
