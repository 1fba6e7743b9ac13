/*
 * Concrete binding for a two-image toggle whose right image is shown only while the favorite flag
 * is true. setFavorite stores the Boolean, marks bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x2. executeBindings snapshots and clears the bits under the lock. If either bit is
 * set, it passes the unboxed flag to BindingAdapters.setVisible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdavel.live.broadcast.videos.news.international.tvbs.R;

import app.home.list.BindingAdapters;

public final class FavoriteBinding extends ToggleImageBinding  {

  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    // Only the left image is looked up by id; slot 1, the right image, comes from a binding tag.
    VIEW_IDS.put(R.id.imageView, 2);
  }

  public long dirtyFlags = -1L;

  public FavoriteBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  private FavoriteBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[1]);

      ((ConstraintLayout) bindings[0]).setTag(null);
      // Clears the mapped binding tags, so the views' tags are free after mapping.
      this.rightImage.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
      synchronized (this) {
          // A full invalidation alone is enough, because the 0x3 mask in executeBindings includes
          // this bit.
          dirtyFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized (this) {
          if (dirtyFlags != 0) {
              return true;
          }
          return false;
      }
  }

  @Override
  public final void setFavorite(Boolean Favorite) {
      this.mFavorite = Favorite;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(9);
      super.requestRebind();
  }

  @Override
  public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
      }
        boolean conversionUtilBooleanToInt = false;
        Boolean favorite = this.mFavorite;
        // A null favorite leaves the flag false, so null hides the right image the same way false
        // does.
        if ((dirtyFlags & 0x3L) != 0 && favorite != null) {
            conversionUtilBooleanToInt = favorite;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: TRUE shows the right image, while FALSE or null hides it.
            BindingAdapters.setVisible(this.rightImage, conversionUtilBooleanToInt);
        }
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
