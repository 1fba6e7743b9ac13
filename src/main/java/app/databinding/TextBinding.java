/*
 * Binds a layout whose root is a single TextView, with no variables and no data expressions. The
 * only state is the dirty flag word: invalidateAll() sets it and requests a rebind, and
 * executeBindings() clears it without touching the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextBinding extends BaseTextBinding {

    public long mDirtyFlags = -1L;

    public TextBinding(final View root, final DataBindingComponent bindingComponent) {
        // One slot, the root TextView itself; there is no ID map because nothing else is mapped.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private TextBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(root, bindingComponent);
        ((TextView) bindings[0]).setTag(null);
        // Tags the root with this binding under the library's dataBinding key, which is how the
        // binding is found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag 1 keeps hasPendingBindings() true until executeBindings() runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
