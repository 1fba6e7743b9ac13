/*
 * Abstract holder for a layout with one image view exposed as icon and no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {
    public final ImageView icon;
    public SingleImageBinding(Object _bindingComponent, View _root
        , ImageView icon) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
    }
}
