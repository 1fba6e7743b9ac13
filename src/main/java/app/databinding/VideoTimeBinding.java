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

import app.home.list.BindingAdapters;
import app.binding.TextBindingAdapters;

import com.valdavel.live.broadcast.videos.news.international.tvbs.R;
import com.valdavel.plus.model.BaseBean;

public final class VideoTimeBinding extends BaseVideoBinding {

    /**
     * Slots 6 to 8 come from this map and 0 to 5 from tagged views, so the count is 9.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final LinearLayout timeLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_play, 6);
        sViewsWithIds.put(R.id.tvVideoTime, 7);
        sViewsWithIds.put(R.id.guideline, 8);
    }

    public VideoTimeBinding(final View root, final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private VideoTimeBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[4], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[6], (TextView) bindings[3], (TextView) bindings[2]);
        ensureBindingComponentIsNotNull(ImageLoader.class);
        this.checkBox.setTag(null);
        this.layout.setTag(null);
        this.coverImage.setTag(null);
        this.timeLayout = (LinearLayout) bindings[5];
        this.timeLayout.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Flag 1 marks a new item and flag 2 a full rebind; mask 3 covers both.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final BaseBean bean = this.bean;
        Float fontSize = null;
        String image = null;
        String title = null;
        String date = null;
        boolean visibility = false;
        float fontSizeTitle = 0f;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            String is_live = null;
            if (bean != null) {
                image = bean.getImage();
                title = bean.getTitle();
                date = bean.getPublish();
                fontSize = bean.fontSizeListTitle();
                is_live = bean.getLive();
            }
            fontSizeTitle = ViewDataBinding.safeUnbox(fontSize);
            // Live items hide the date text: live "1" hides it, while "0" or null show it.
            visibility = !String.valueOf(1).equals(is_live);
        }
        // Only a full rebind hides the check box and time layout; a new item alone leaves them as
        // they are.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            BindingAdapters.setVisible(this.checkBox, false);
            BindingAdapters.setVisible(this.timeLayout, false);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            ImageLoader.getInstance().loadImage(this.coverImage, image);
            TextBindingAdapters.setText(this.titleText, date);
            BindingAdapters.setVisible(this.titleText, visibility);
            BindingAdapters.setText(this.dateText, title);
            // Pixel units, so the bean's size is applied as is.
            this.dateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizeTitle);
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
            // Replaces pending flags with 2, which runs both blocks of c().
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setItem(final BaseBean bean) {
        // Stored before flag 1 is raised so the pass reads the new value. A null bean binds null
        // texts and leaves the date text visible.
        this.bean = bean;
        synchronized (this) {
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
