/*
 * Maps a layout's views with ids container, iv_back and tv_msg onto ContainerHeaderBinding, all
 * found by id, with no values to bind. A binding pass only clears the dirty flags, so after
 * construction hasPendingBindings stays true until the first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valdavel.live.broadcast.videos.news.international.tvbs.R;

public final class ToolbarMessageBindingImpl extends ContainerHeaderBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        // The iv_back view is cast to RelativeLayout and passed as the header layout, and tv_msg
        // becomes the header text.
        sViewsWithIds.put(com.valdavel.live.broadcast.videos.news.international.tvbs.R.id.iv_back, 2);
        sViewsWithIds.put(com.valdavel.live.broadcast.videos.news.international.tvbs.R.id.tv_msg, 3);
    }

    public ToolbarMessageBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ToolbarMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * hasPendingBindings reads this flag, invalidateAll sets it to 0x1, and executeBindings resets
     * it to 0.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
