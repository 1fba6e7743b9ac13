/*
 * Binds the action bar layout without any data. The constructor locates the three image views,
 * registers itself on the root view and marks one pending pass, which executeBindings() then just
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.valdavel.live.broadcast.videos.news.international.tvbs.R;

public final class ActionBarBindingImpl extends ActionBarBinding {

    /**
     * Maps each layout view ID to its slot in the array mapBindings() returns; slot 0 is the root
     * ConstraintLayout, so the four slots are 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.tvFont, 3);
    }
    public long mDirtyFlags = -1L;

    public ActionBarBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 4 is the slot count; ID lookups go through sViewsWithIds and there are no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActionBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the data binding tag so the root can be
        // mapped back to it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit. executeBindings() has no variables to apply and only clears it, so hasPendingBindings() turns
            // false after one pass.
            mDirtyFlags = 0x1L;
        }
        // rebind binding
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts no variables, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
