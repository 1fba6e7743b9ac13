/*
 * Concrete binding for a picture-and-caption layout that turns a ContentPicturesBean into an image
 * load, a caption text and a caption size. setContentPicture stores the bean and marks bit 1, and
 * invalidateAll marks bit 2. executeBindings takes and clears those flags under the lock, then
 * writes all three view properties together.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdavel.plus.model.ContentPicturesBean;

public final class ContentPictureBinding extends AbstractContentPictureBinding {
    
    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 2, the
     * full-rebind bit.
     */
    public long dirtyFlags = -1L;
    
    public ContentPictureBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a 3-slot array: slot 0 is the root ConstraintLayout, slot 1 the image
        // and slot 2 the caption.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    
    private ContentPictureBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1],
                              (TextView) bindings[2]);
        // Requires a non-null DataBindingComponent and names ImageLoader in the error if it is
        // missing.
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.text.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are snapshot and cleared under the lock, so a setter that runs during this
        // pass re-marks them for a later pass instead of losing its change.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContentPicturesBean contentPicture = this.contentPicture;
        Float textSizeBoxed = null;
        String imageUrl = null;
        // bit 1: picture changed, bit 2: full rebind
        long changed = dirtyFlags & 3L;
        String textValue;
        float textSize;
        if (changed != 0L) {
            if (contentPicture != null) {
                imageUrl = contentPicture.getImage();
                textValue = contentPicture.getText();
                textSizeBoxed = contentPicture.fontSizeContentDate();
            } else {
                imageUrl = null;
                textValue = null;
            }

            // safeUnbox turns a null size into 0.0F. A null bean therefore clears the image URL
            // and text and sets the size to 0 pixels.
            textSize = ViewDataBinding.safeUnbox(textSizeBoxed);
        } else {
            textSize = 0.0F;
            textValue = null;
        }

        if (changed != 0L) {
            ImageLoader.getInstance().loadImage(this.image, imageUrl);
            TextViewBindingAdapter.setText(this.text, textValue);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the bean's size is applied as raw pixels.
            this.text.setTextSize(0, textSize);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void setContentPicture(ContentPicturesBean contentPicture) {
        this.contentPicture = contentPicture;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
    
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so this layout can only be bound through setContentPicture.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }
}
