package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The root view is itself the TextView, so it is slot 0 and no id map is needed (count 1).
 */
public final class TextBinding extends BaseTextBinding {

    public long mDirtyFlags = -1L;

    public TextBinding(final View root, final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.j(bindingComponent, root, 1, null, null));
    }

    private TextBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(root, bindingComponent);
        ((TextView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        h();
    }

    /**
     * No expressions are bound; the pass only clears the flags.
     */
    @Override
    public final void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            // Flag 1 keeps g() true until c() runs.
            mDirtyFlags = 0x1L;
        }
        k();
    }
}
