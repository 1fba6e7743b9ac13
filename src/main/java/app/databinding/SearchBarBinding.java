/*
 * Binds a search bar layout with no data. The constructor takes the search icon as the inherited
 * image view, registers itself on the root and marks one pending pass, which executeBindings()
 * simply clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.valdavel.live.broadcast.videos.news.international.tvbs.R;

public final class SearchBarBinding extends SingleImageBinding {

    /**
     * Maps three layout IDs to slots 1 to 3; only slot 2, the search icon, is passed on as the
     * inherited icon field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 1);
        sViewsWithIds.put(R.id.icon_search, 2);
        sViewsWithIds.put(R.id.edit_search, 3);
    }
    /**
     * -1 lasts only until the constructor's invalidateAll() assigns 0x4.
     */
    public long mDirtyFlags = -1L;

    public SearchBarBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the data binding tag.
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
            // 0x4 is the only bit; executeBindings() has nothing to bind and just clears it.
            mDirtyFlags = 0x4L;
        }
        // rebind binding
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; clearing the flags makes hasPendingBindings() return
            // false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables are accepted.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
