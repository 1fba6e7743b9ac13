/*
 * Binds a BaseBean to a video list item: cover image, three text views, a time tag layout and a
 * live icon. setItem() stores the bean, ORs bit 1 into the dirty flags and requests a rebind,
 * while invalidateAll() replaces the flags with 4. executeBindings() snapshots and clears the
 * flags under the lock and derives strings, visibilities and a font size from the bean. When bit 1
 * or 4 is set it writes these to the views, and bit 4 also hides the check box.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageLoader;
import app.home.list.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdavel.live.broadcast.videos.news.international.tvbs.R;
import com.valdavel.plus.model.BaseBean;

public final class VideoItemBinding extends BaseVideoItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final LinearLayout tagLayout;
    public final ImageView icon;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.iv_play, 8);
        VideoItemBinding.sViewsWithIds.put(R.id.guideline, 9);
    }

    public VideoItemBinding(final View root, final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VideoItemBinding.sViewsWithIds));
    }

    private VideoItemBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[4], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[8], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[6]);
        ensureBindingComponentIsNotNull(ImageLoader.class);
        this.checkBox.setTag(null);
        this.layout.setTag(null);
        this.coverImage.setTag(null);
        this.tagLayout = (LinearLayout) bindings[5];
        this.tagLayout.setTag(null);
        this.icon = (ImageView) bindings[7];
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.contentText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copies and clears the flags in one synchronized step, so a setItem() arriving during
            // the pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final BaseBean bean = this.bean;
        String tag = null;
        String date = null;
        String title = null;
        String content = null;
        boolean liveVisibility = false;
        float fontSizeTag = 0f;
        boolean tagVisibility = false;
        if ((dirtyFlags & 0x5L) != 0x0L) {
            String videoId = null;
            Float fontSize = null;
            String live = null;
            if (bean != null) {
                content = bean.getImage();
                tag = bean.getVideo_time();
                date = bean.getPublish();
                title = bean.getTitle();
                videoId = bean.getVideo_id();
                fontSize = bean.fontSizeListTitle();
                live = bean.getLive();
            }
            // True only when the video id is the empty string; a null bean or null id gives false.
            tagVisibility = "".equals(videoId);
            fontSizeTag = ViewDataBinding.safeUnbox(fontSize);
            // The live icon shows only when getLive() returns "1"; a null value gives false.
            liveVisibility = String.valueOf(1).equals(live);
            if ((dirtyFlags & 0x5L) != 0x0L) {
                // Bit 16 records a non-empty video id and bit 8 an empty one; only bit 16 is read
                // below, to enable the time check.
                if (!tagVisibility) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        }
        // the video time shows only for items with a video id and a set, non-zero time
        boolean visibility = false;
        if ((dirtyFlags & 0x10L) != 0x0L) {
            // The non-short-circuit | evaluates both equals() calls; for example, a tag of "3:25"
            // gives true and "0:00" gives false, and a null tag fails both comparisons, so it also
            // gives true.
            visibility = !("0:00".equals(tag) | "".equals(tag));
        }
        // Overrides the result above when the pass carries neither bit 1 nor bit 4, or when the
        // video id is empty.
        if ((dirtyFlags & 0x5L) == 0x0L || tagVisibility) {
            visibility = false;
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            BindingAdapters.setVisible(this.checkBox, false);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            ImageLoader.getInstance().loadImage(this.coverImage, content);
            BindingAdapters.setVisible(this.tagLayout, visibility);
            BindingAdapters.setVisible(this.icon, liveVisibility);
            TextViewBindingAdapter.setText(this.titleText, date);
            TextViewBindingAdapter.setText(this.dateText, title);
            // The size is in raw pixels, and 0f when the bean or its font size is null.
            this.dateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizeTag);
            TextViewBindingAdapter.setText(this.contentText, tag);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending flags with 4, so executeBindings() hides the check box and rebinds every item
            // view.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setItem(final BaseBean bean) {
        this.bean = bean;
        synchronized (this) {
            // ORs rather than replaces, so a pending bit 4 from invalidateAll() still hides the
            // check box on the next pass.
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(3);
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
