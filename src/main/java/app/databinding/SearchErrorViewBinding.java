/*
 * Attaches a binding to a search error layout and exposes its icon view. Construction resolves two
 * slots, the icon by its id and the root by its binding tag. It then invalidates, so one pass that
 * changes no view is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdavel.live.broadcast.videos.news.international.tvbs.R;

/**
 * Search error screen: an icon in slot 1 inside a root ConstraintLayout in slot 0. There are no
 * variables, so executeBindings() only clears the flags.
 */
public final class SearchErrorViewBinding extends SearchErrorBinding {
    /**
     * Maps the icon's id to slot 1, because the icon is located by id and not by a binding tag.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.iv_searcherror, 1);
    }

    public SearchErrorViewBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    private SearchErrorViewBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on its root view so code holding that view can look the binding up
        // later.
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
            // Bit 0 is the only flag. hasPendingBindings() reports pending work until the next executeBindings().
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id returns false, so a caller setting a variable through setVariable() is told it
        // was not handled.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
