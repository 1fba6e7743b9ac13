/*
 * Binds a retry layout whose five views mapBindings finds: the root plus the four ids in
 * viewsWithIds. The constructor passes the button and image to the superclass, clears the root's
 * tag, registers this binding on the root view and then calls invalidateAll, which requests a
 * rebind. dirtyFlags is the only state, and these methods lock on this while they read or write
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdavel.live.broadcast.videos.news.international.tvbs.R;

/**
 * Static error layout with a retry button and an image. Nothing is bound from variables, so executeBindings()
 * only clears the flags.
 */
public final class RetryLayoutBinding extends AbstractRetryLayoutBinding {
    /**
     * Maps each layout id to its slot in the array that mapBindings returns, so the constructor
     * can cast each slot to its view type.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding counts as pending even before the constructor's
     * invalidateAll sets the flag to 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.iv_error, 1);
        viewsWithIds.put(R.id.tv_1, 2);
        viewsWithIds.put(R.id.tv_msg, 3);
        // Slots 1 to 4 map to these ids; slot 0 is the root ConstraintLayout.
        viewsWithIds.put(R.id.btn_retry, 4);
    }

    public RetryLayoutBinding(final View view, final DataBindingComponent bindingComponent) {
        // 5 is the array size: slot 0 for the root and slots 1 to 4 for the mapped ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    private RetryLayoutBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (AppCompatButton) bindings[4], (ImageView) bindings[1]);
        final AppCompatButton retryButton = (AppCompatButton) bindings[4];
        final ImageView errorImage = (ImageView) bindings[1];
        final TextView titleView = (TextView) bindings[2];
        final TextView messageView = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This tag lets data binding find this binding again from the root view.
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
        // Bit 1 is this binding's only flag. hasPendingBindings() reports pending work until the next executeBindings() clears
        // it.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist, so false tells the caller the id was not handled.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never triggers a rebind.
        return false;
    }
}
