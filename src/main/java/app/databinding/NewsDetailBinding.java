/*
 * Binds a news detail screen under a RelativeLayout root, handing an image, the back button, a
 * RangeSeekBar and four text views to RangeSeekBinding. No data reaches the views: setVariable()
 * accepts nothing, onFieldChange() ignores changes, and executeBindings() only clears the flags
 * that invalidateAll() sets. Every child view is located by ID rather than by binding tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.valdavel.live.broadcast.videos.news.international.tvbs.R;

public final class NewsDetailBinding extends RangeSeekBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at construction until invalidateAll() narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Fourteen IDs fill slots 1 to 14 and slot 0 holds the root, fifteen slots in all,
        // matching the size passed to mapBindings().
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.rangeSeekBar, 3);
        sViewsWithIds.put(R.id.tvWording1, 4);
        sViewsWithIds.put(R.id.clListLayout, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvDate, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.tvDivider, 10);
        sViewsWithIds.put(R.id.tvWording2, 11);
        sViewsWithIds.put(R.id.tvContentTitle, 12);
        sViewsWithIds.put(R.id.tvContentAuthor, 13);
        sViewsWithIds.put(R.id.tvContent, 14);
    }

    public NewsDetailBinding(final View root, final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private NewsDetailBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Hands slots 6 (imageView), 2 (ivBack) and 3 (rangeSeekBar), then text slots 14, 13, 12
        // and 7 (tvContent, tvContentAuthor, tvContentTitle, tvTitle) to the superclass in this
        // fixed order.
        super(bindingComponent, root, (ImageView) bindings[6], (ImageView) bindings[2], (RangeSeekBar) bindings[3], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[7]);
        ((RelativeLayout) bindings[0]).setTag(null);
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
            // Bit 1 marks a pending pass; hasPendingBindings() stays true until executeBindings()
            // zeroes it.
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
