/*
 * Concrete binding for a picture entry that copies a PictureItemBean's name, description and
 * published date into three text views, each with its own font size from the bean. setPicture
 * stores the bean and sets bit 1, and invalidateAll sets bit 2. executeBindings consumes the flags
 * under the lock, reads the bean once, and applies every text and size in one step when either bit
 * is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdavel.plus.model.PictureItemBean;

public final class PictureItemBinding extends AbstractPictureItemBinding {
    
    public long dirtyFlags = -1L;
    
    public PictureItemBinding(View root, DataBindingComponent bindingComponent) {
        // The array has four slots: 0 is the root ConstraintLayout, 1 the name, 2 the description
        // and 3 the published date. The base constructor takes them in description, date, name
        // order.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    
    private PictureItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2],
                                      (TextView) bindings[3],
                              (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.description.setTag(null);
        this.publishedDate.setTag(null);
        this.name.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are snapshot and cleared atomically, so a setPicture that runs during the pass
        // re-marks bit 1 for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PictureItemBean picture = this.picture;
        Float titleSizeBoxed = null;
        String descriptionText = null;
        // bit 1: picture changed, bit 2: full rebind
        long changed = dirtyFlags & 3L;
        String nameText;
        String dateText;
        float contentSize;
        float dateSize;
        float titleSize;
        // When neither bit is set, every local falls back to null or 0, and nothing below is
        // written.
        if (changed != 0L) {
            Float contentSizeBoxed;
            Float dateSizeBoxed;
            if (picture != null) {
                // The name uses the title size, the description uses the content size, and the
                // date uses its own date size.
                titleSizeBoxed = picture.fontSizeContentTitle();
                descriptionText = picture.getDescription();
                nameText = picture.getName();
                dateText = picture.getPublishedDate();
                contentSizeBoxed = picture.fontSizeContent();
                dateSizeBoxed = picture.fontSizeContentDate();
            } else {
                descriptionText = null;
                nameText = null;
                dateText = null;
                contentSizeBoxed = null;
                dateSizeBoxed = null;
            }

            // Null sizes become 0.0F. With a null bean, all three texts are cleared and all three
            // sizes become 0 pixels.
            titleSize = ViewDataBinding.safeUnbox(titleSizeBoxed);
            contentSize = ViewDataBinding.safeUnbox(contentSizeBoxed);
            dateSize = ViewDataBinding.safeUnbox(dateSizeBoxed);
        } else {
            titleSize = 0.0F;
            nameText = null;
            dateText = null;
            contentSize = 0.0F;
            dateSize = 0.0F;
        }

        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.description, descriptionText);
            // Size unit 0 is pixels, so the bean's values are applied unscaled.
            this.description.setTextSize(0, contentSize);
            TextViewBindingAdapter.setText(this.publishedDate, dateText);
            this.publishedDate.setTextSize(0, dateSize);
            // For the name, the size is set before the text, the reverse of the other two views.
            this.name.setTextSize(0, titleSize);
            TextViewBindingAdapter.setText(this.name, nameText);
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
    public final void setPicture(PictureItemBean picture) {
        // Bit 1 is ORed into any pending bits, so a set before the first pass keeps bit 2, and
        // repeated sets merge into one pass.
        this.picture = picture;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
    
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so only setPicture binds this layout.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change inside the bean is not applied until setPicture or
        // invalidateAll runs again.
        return false;
    }
}
