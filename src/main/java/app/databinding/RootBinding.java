/*
 * Base for a binding with no views or variables of its own. Its constructor reserves no observable
 * field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RootBinding extends ViewDataBinding {
    public RootBinding(final View view, final Object bindingComponent) {
        super(bindingComponent, view, 0);
    }
}
