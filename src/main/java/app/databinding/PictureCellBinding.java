/*
 * Shows a picture item's cover image and name in a cell. setPicture() stores the bean, sets bit 0
 * and asks for a rebind. executeBindings() takes and clears the bits under the lock. When the
 * picture bit or the initial-bind bit is set, it hands the cover string to the shared ImageLoader
 * and the name to the text view. The constructor resolves three slots; slot 2 is the name view,
 * which only this subclass holds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.valdavel.plus.model.PictureItemBean;

public final class PictureCellBinding extends PictureBinding {
    public long dirtyFlags = -1L;
    /**
     * Taken from slot 2 of the mapped array, because the base class holds only the root and the
     * cover.
     */
    public final TextView nameView;

    public PictureCellBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private PictureCellBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (RelativeLayout) bindings[0], (ImageView) bindings[1]);
        // Requires a non-null binding component, so the public constructor fails here when it is
        // given null.
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        super.root.setTag(null);
        super.cover.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PictureItemBean mPicture = super.picture;
        // bit 0: picture changed, bit 1: initial bind
        final long changed = dirtyFlags & 3L;
        String name;
        String cover;
        // Both values stay null when the picture is null. A cell bound to null therefore asks the
        // loader for a null image and sets a null name.
        if (changed != 0L && mPicture != null) {
            name = mPicture.getName();
            cover = mPicture.getCover();
        } else {
            name = null;
            cover = null;
        }
        if (changed != 0L) {
            ImageLoader.getInstance().loadImage(super.cover, cover);
            // TextViewBindingAdapter.setText skips the set when the text is unchanged, so
            // re-binding the same name does not reset the view.
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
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
    public final void setPicture(final PictureItemBean picture) {
        super.picture = picture;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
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
