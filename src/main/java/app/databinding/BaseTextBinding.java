/*
 * Base for bindings over a single text layout; it registers zero observable fields with
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {

    public BaseTextBinding(final View view, final Object bindingComponent) {
        super(bindingComponent, view, 0);
    }
}
