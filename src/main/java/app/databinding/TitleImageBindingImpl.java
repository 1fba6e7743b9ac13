/*
 * Shows a title string in a text view beside a back button. setTitle() stores the text and sets
 * bit 0x1, and invalidateAll() sets bit 0x2. The next executeBindings() snapshots and clears the
 * bits before writing the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.valdavel.live.broadcast.videos.news.international.tvbs.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleImageBindingImpl extends TitleImageBinding {

    /**
     * Only the back button has an ID entry, at slot 2; the title text view in slot 1 is found by
     * its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 2);
    }
    /**
     * -1 lasts only until the constructor's invalidateAll() assigns 0x2.
     */
    public long mDirtyFlags = -1L;

    public TitleImageBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root, the title text and the back button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TitleImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tag that mapBindings used to locate the title view.
        this.titleText.setTag(null);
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
            // 0x2 makes the first executeBindings() apply the title even if setTitle was never called, which
            // passes null to setText.
            mDirtyFlags = 0x2L;
        }
        // rebind binding
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setTitle() made during the pass sets 0x1 again
            // and is bound next time.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the check and the write below use the same string.
        final java.lang.String title = this.title;
        // Either bit re-applies the title: 0x1 comes from setTitle, 0x2 from invalidateAll().
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            // ORed so the 0x2 bit from invalidateAll() is not dropped.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before the rebind is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
