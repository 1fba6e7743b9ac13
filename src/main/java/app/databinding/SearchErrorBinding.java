/*
 * Declares the error icon of a search error screen for SearchErrorViewBinding to fill. The
 * constructor reserves no observable field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchErrorBinding extends ViewDataBinding {
    public final ImageView errorIcon;

    public SearchErrorBinding(final Object bindingComponent, final View view, final ImageView errorIcon) {
        super(bindingComponent, view, 0);
        this.errorIcon = errorIcon;
    }
}
