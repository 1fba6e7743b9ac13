/*
 * Concrete binding that shows mTitle in a single TextView. setTitle stores the label, sets bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * the bits under the lock, and when either bit is set it writes mTitle to tvTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleItemBinding extends TitleBaseBinding  {

  public long dirtyFlags = -1L;

  /**
   * Assigned in the constructor after super, from slot 1 of the mapped bindings.
   */
  public final TextView tvTitle;

  public TitleItemBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private TitleItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, bindingComponent);

      ((ConstraintLayout) bindings[0]).setTag(null);
      this.tvTitle = (TextView) bindings[1];
      this.tvTitle.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
  public final void setTitle(String Title) {
      // The title is always the favorites label; the argument is not used.
      this.mTitle = "收藏";
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(11);
      super.requestRebind();
  }

  @Override
  public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          // Clearing before binding means a setTitle call during this pass leaves its bit set for
          // the next pass.
          this.dirtyFlags = 0;
      }
        String title = this.mTitle;
        // Example: before any setTitle, the constructor's full invalidation passes the 0x3 mask
        // and writes mTitle, which is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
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
