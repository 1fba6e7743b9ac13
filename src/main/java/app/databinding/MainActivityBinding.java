/*
 * Concrete binding for the main screen layout: a ConstraintLayout holding a container, a divider
 * and a bottom navigation bar. It declares no variables and no expressions. The constructor maps
 * the views, passes the navigation bar and divider to BottomNavBaseBinding, and tags the root.
 * executeBindings only clears the single dirty bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdavel.live.broadcast.videos.news.international.tvbs.R;
import com.valdavel.plus.widget.bottomnavigation.BottomNavigationViewEx;

public final class MainActivityBinding extends BottomNavBaseBinding  {

  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    // Slots 2 and 3 are the ones the constructor casts and passes to the base class.
    VIEW_IDS.put(R.id.container, 1);
    VIEW_IDS.put(com.valdavel.live.broadcast.videos.news.international.tvbs.R.id.view_divide, 2);
    VIEW_IDS.put(com.valdavel.live.broadcast.videos.news.international.tvbs.R.id.navigation_bottom, 3);
  }

  public long dirtyFlags = -1L;

  public MainActivityBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  private MainActivityBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (BottomNavigationViewEx) bindings[3], (View) bindings[2]);

      ((ConstraintLayout) bindings[0]).setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Marks the binding as pending until the first executeBindings clears it.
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
    // Rejects every variable id, since this binding has no variables to set.
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
