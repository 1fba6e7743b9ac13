package app.databinding;

import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.list.BindingAdapters;
import app.binding.TextBindingAdapters;

import com.valdavel.live.broadcast.videos.news.international.tvbs.R;

public final class ChannelVideoBinding extends CheckableItemBinding {

    /**
     * Slot numbers here index the array the constructor casts from. The count 8 passed below must
     * stay above the largest slot, 7.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_channel, 5);
        sViewsWithIds.put(R.id.iv_play, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
    }

    public ChannelVideoBinding(final View root, final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ChannelVideoBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[4], (ImageView) bindings[1], (ImageView) bindings[6], (TextView) bindings[3], (TextView) bindings[2]);
        ensureBindingComponentIsNotNull(ImageLoader.class);
        this.checkBox.setTag(null);
        this.iconLeft.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Stored under the library's dataBinding id so the binding can be found again from its
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock, so a flag raised during this pass is kept for the
        // next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Computed only when the block that applies it will run; otherwise it stays 0.
        final float tvTVFontSmall = (dirtyFlags & 5L) != 0 ? ViewDataBinding.safeUnbox((Float) null) : 0f;
        if ((dirtyFlags & 4L) != 0) {
            BindingAdapters.setVisible(this.checkBox, false);
        }
        if ((dirtyFlags & 5L) != 0) {
            ImageLoader.getInstance().loadImage(this.iconLeft, null);
            TextBindingAdapters.setText(this.titleText, null);
            BindingAdapters.setText(this.subtitleText, null);
            this.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTVFontSmall);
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
            // Replaces any pending flags with 4. Since 4 & 5 is non-zero, c() runs both of its
            // blocks.
            mDirtyFlags = 0x4L;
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
