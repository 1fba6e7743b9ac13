/*
 * Shows one MenuBean as an image and a title. setMenu() stores the bean and sets a dirty bit. The
 * next executeBindings() takes and clears the bits under the lock, then loads the image through
 * ImageLoader and sets the label text. invalidateAll() marks a full pass, which the constructor
 * triggers once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.valdavel.plus.model.MenuBean;

import app.binding.ImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MenuItemBindingImpl extends MenuItemBinding {

    /**
     * Dirty bits: 0x1 comes from setMenu() and 0x2 from invalidateAll(); -1 lasts only until the
     * constructor's invalidateAll() call.
     */
    public long mDirtyFlags = -1L;

    public MenuItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots with no ID map: the root, the icon at 1 and the label at 2, found through
        // their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private MenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The base class throws if no DataBindingComponent was passed, because ImageLoader is
        // declared required here.
        ensureBindingComponentIsNotNull(ImageLoader.class);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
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
            // 0x2 forces the first executeBindings() to run, even before setMenu.
            mDirtyFlags = 0x2L;
        }
        // rebind binding
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then zero inside the lock, so a setMenu() arriving during the pass sets a fresh
            // bit and is bound next time.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MenuBean menu = this.menu;
        java.lang.String title = null;
        java.lang.String image = null;

        // With menu null, image and title stay null. loadImage and setText are still called with
        // them rather than being skipped.
        if ((dirtyFlags & 0x3L) != 0 && menu != null) {
            image = menu.getImage();
            title = menu.getTitle();
        }
        // Example: after setMenu() alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // views update.
        if((dirtyFlags & 0x3L) != 0) {
            ImageLoader.getInstance().loadImage(this.icon, image);
            TextViewBindingAdapter.setText(this.label, title);
        }
    }

    @Override
    public final void setMenu(MenuBean menu) {
        this.menu = menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
