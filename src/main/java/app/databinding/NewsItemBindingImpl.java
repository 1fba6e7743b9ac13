/*
 * Fills a news row from a ContentData. setContentData() stores the item and raises dirty bit 0x1.
 * executeBindings() snapshots and clears the bits, then reads the title, image key, user echo,
 * publish date, three font sizes and the video flag and pushes them into the views. The thumbnail
 * goes through ImageLoader and the video icon through BindingAdapters.setVisible().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.valdavel.plus.model.ContentData;

import app.binding.ImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.home.list.BindingAdapters;

public final class NewsItemBindingImpl extends NewsItemBinding {

    /**
     * Dirty bits: 0x1 means contentData changed, 0x2 is a full rebind set by invalidateAll(). executeBindings() acts when
     * either bit is set (mask 0x3).
     */
    public long mDirtyFlags = -1L;

    public NewsItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots: root at 0, thumbnail 1, video icon 2, title 3, user echo 4 and publish date
        // 5, all located by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private NewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: publishDate takes bindings[5] and titleText
        // takes bindings[3].
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // The base class throws if no DataBindingComponent was given, because ImageLoader is
        // declared required here.
        ensureBindingComponentIsNotNull(ImageLoader.class);
        this.thumbnail.setTag(null);
        this.videoIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.publishDate.setTag(null);
        this.titleText.setTag(null);
        this.userEchoText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so the 0x2 bit is set and the first executeBindings() applies contentData even if no setter
        // has been called.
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
            mDirtyFlags = 0x2L;
        }
        // rebind binding
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock; a setContentData() made during this pass leaves 0x1
            // set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every view in this pass is filled from the same item.
        final ContentData contentData = this.contentData;
        Float fontSizeAuthor = null;
        java.lang.String keyViewImage = null;
        java.lang.String userEcho = null;
        java.lang.String publish = null;
        java.lang.String title = null;
        boolean video = false;
        float authorTextSize = 0.0F;
        float titleTextSize = 0.0F;
        float dateTextSize = 0.0F;
        if ((dirtyFlags & 0x3L) != 0) {
            Float fontSizeTitle = null;
            Float fontSizeDate = null;
            // With contentData null the strings stay null, video stays false and all three sizes
            // become 0.
            if(contentData != null) {
                fontSizeAuthor = contentData.fontSizeContentAuthor();
                fontSizeTitle = contentData.fontSizeContentTitle();
                title = contentData.getTitle();
                keyViewImage = contentData.getKeyViewImage();
                userEcho = contentData.getUserEcho();
                publish = contentData.getPublish();
                fontSizeDate = contentData.fontSizeContentDate();
                // Worked case: a title size of 18f yields titleTextSize 18, which is applied below
                // as 18 px.
                video = contentData.isVideo();
            }
            // unbox the font sizes, null becomes 0
            authorTextSize = ViewDataBinding.safeUnbox(fontSizeAuthor);
            titleTextSize = ViewDataBinding.safeUnbox(fontSizeTitle);
            dateTextSize = ViewDataBinding.safeUnbox(fontSizeDate);
        }
        // Every view is written in this same pass whenever 0x1 or 0x2 is set, including when the
        // item is null.
        if((dirtyFlags & 0x3L) != 0) {
            ImageLoader.getInstance().loadImage(this.thumbnail, keyViewImage);
            BindingAdapters.setVisible(this.videoIcon, video);
            TextViewBindingAdapter.setText(this.publishDate, publish);
            // unit 0 is TypedValue.COMPLEX_UNIT_PX
            this.publishDate.setTextSize(0, dateTextSize);
            this.titleText.setTextSize(0, titleTextSize);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.userEchoText, userEcho);
            this.userEchoText.setTextSize(0, authorTextSize);
        }
    }

    @Override
    public final void setContentData(ContentData contentData) {
        // Stores the item before flagging it, so the pass that sees 0x1 reads the new item.
        this.contentData = contentData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property listeners registered on this binding, then schedules the pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so this route always returns false.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
