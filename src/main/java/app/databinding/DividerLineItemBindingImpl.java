/*
 * Binds a label between two line views. setLabel stores the text, marks bit 0x1 and requests a
 * rebind, while a full invalidation marks 0x2. executeBindings takes and clears the bits under the
 * lock and writes the label whenever either one is set. The two line views are never bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdavel.live.broadcast.videos.news.international.tvbs.R;

public final class DividerLineItemBindingImpl extends LabelLineBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The left and right lines go into slots 2 and 3 by id, while the label in slot 1 is found
        // by its binding tag.
        sViewsWithIds.put(R.id.view_line_left, 2);
        sViewsWithIds.put(R.id.view_line_right, 3);
    }
    public long mDirtyFlags = -1L;

    public DividerLineItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DividerLineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The line views, which were found by id, are not touched here.
        this.labelView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public final void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = mLabel;

        // A null label is passed on unchanged, and the first pass after construction writes
        // whatever label has been set, or null if none has.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.labelView, label);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the label can be set only through setLabel.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
