/*
 * A layout-only binding with no variables, so its whole lifecycle is the flag bookkeeping that
 * hasPendingBindings() reports on. Construction resolves a single slot and ends with
 * invalidateAll(). The binding therefore reports pending work until its first pass runs.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a single ConstraintLayout root with no variables. The root's tag is cleared, and the view
 * tag then holds this binding; executeBindings() only clears flags.
 */
public final class RootLayoutBinding extends RootBinding {
    public long dirtyFlags = -1L;

    public RootLayoutBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private RootLayoutBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(view, bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value would serve here, since executeBindings() never reads the bits
            // and only zeroes them.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts no variable: every id returns false, which tells the caller the variable was not
        // handled.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
