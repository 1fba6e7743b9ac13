/*
 * Concrete binding for a layout whose only mapped view is its ConstraintLayout root, with no
 * variables and no expressions. The constructor maps one slot, clears the root's binding tag and
 * schedules a bind. executeBindings merely clears the dirty bit that invalidateAll set, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SimpleLayoutBinding extends SimpleBaseBinding  {

  public long dirtyFlags = -1L;

  public SimpleLayoutBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private SimpleLayoutBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, bindingComponent);

      ((ConstraintLayout) bindings[0]).setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
      synchronized (this) {
          dirtyFlags = 0x1L;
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
  public final void executeBindings() {
      synchronized(this) {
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
