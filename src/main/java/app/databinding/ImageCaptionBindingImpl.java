/*
 * Concrete binding for a caption layout that maps the root and a menu image and has no bound
 * expressions. setCaption only stores the string in the caption field: it marks no dirty bits and
 * requests no rebind. executeBindings just clears the pending flag, so no view is updated from the
 * caption.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdavel.live.broadcast.videos.news.international.tvbs.R;

public final class ImageCaptionBindingImpl extends ImageCaptionBinding  {

  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    // The menu image sits in slot 1 and is the one view passed to the superclass constructor.
    VIEW_IDS.put(R.id.iv_menu, 1);
  }

  public long dirtyFlags = -1L;

  public ImageCaptionBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
  }

  private ImageCaptionBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1]);

      ((ConstraintLayout) bindings[0]).setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Sets bit 0x2 and requests a rebind, which here only clears the flag again.
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
      synchronized (this) {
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
  public final void setCaption(String Caption) {
      this.caption = Caption;
  }

  @Override
  public final void executeBindings() {
      synchronized(this) {
          // Clearing the flags is what makes hasPendingBindings report false after a bind.
          this.dirtyFlags = 0;
          return;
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
