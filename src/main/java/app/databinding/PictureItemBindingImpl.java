/*
 * Binds a picture row from a PictureItemBean. Its cover_v URL is loaded into the image view
 * through the component's ImageLoaderHolder, and its name becomes the caption. setPicture marks
 * bit 0x1 and a full invalidation marks 0x2, and executeBindings clears both under the lock and
 * rebinds both views when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageLoaderHolder;

import com.valdavel.plus.model.PictureItemBean;

public final class PictureItemBindingImpl extends PictureItemBaseBinding  {

    public PictureItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // No id map is given, so all three slots (the root and the two views) are found by their
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private PictureItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Fails at construction if no component was supplied, because every binding pass uses the
        // component's image loader.
        ensureBindingComponentIsNotNull(ImageLoaderHolder.class);
        this.ivPicture.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvCaption.setTag(null);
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
    public final void setPicture(PictureItemBean Picture) {
        this.mPicture = Picture;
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
        String pictureCover_v = null;
        String pictureName = null;
        PictureItemBean picture = mPicture;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null picture both values stay null, and they are still passed to the
                // image loader and the caption.
                if (picture != null) {
                    // read picture.cover_v
                    pictureCover_v = picture.getCover_v();
                    // read picture.name
                    pictureName = picture.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            mBindingComponent.getImageLoaderHolder().loadImage(this.ivPicture, pictureCover_v);
            TextViewBindingAdapter.setText(this.tvCaption, pictureName);
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the bean can be set only through setPicture.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
