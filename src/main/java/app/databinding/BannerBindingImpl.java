/*
 * Wraps a layout whose root is a ConstraintLayout holding a BGABanner, and hands the banner to
 * BannerBinding. No data is bound: the dirty flags only record whether a pass is pending, set by
 * invalidateAll() and cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdavel.live.broadcast.videos.news.international.tvbs.R;
import com.valdavel.plus.widget.bga.BGABanner;

public final class BannerBindingImpl extends BannerBinding {

    /**
     * Maps the banner's view ID to slot 1 of the array that mapBindings() fills; slot 0 is the
     * root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, until the constructor's invalidateAll() replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
    }

    public BannerBindingImpl(final View root, final DataBindingComponent bindingComponent) {
        // Two slots in all: the root layout and the banner.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BannerBindingImpl(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(root, (BGABanner) bindings[1], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so the binding can
        // be looked up again from the view.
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
            // Sets flag 1 so hasPendingBindings() reports a pending pass until executeBindings() runs.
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
