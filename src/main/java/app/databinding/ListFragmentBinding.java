/*
 * Concrete binding for a list screen that includes an action-bar layout and a status layout and
 * contains a refresh layout around a RecyclerView. Two variables drive it: setResource marks bit
 * 0x8 and setState marks bit 0x4. invalidateAll sets 0x10 and also invalidates both included
 * bindings. executeBindings shows the refresh layout only when the resource status is SUCCESS and
 * forwards the resource and state to the status binding. On a full invalidation it also resets the
 * action bar's favorite flag, and it then runs the included bindings so their updates land in the
 * same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.live.broadcast.videos.news.international.tvbs.R;
import com.valdavel.plus.model.Resource;
import com.valdavel.plus.model.Status;
import com.valdavel.plus.widget.bga.BGARefreshLayout;

import app.home.list.BindingAdapters;

public final class ListFragmentBinding extends ListRefreshBinding  {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray VIEW_IDS;

  static {
    // Both includes sit inside the view at slot 0 and fill slots 2 and 3 with their own bindings.
    // The constructor casts these to ToggleImageBinding and StatusStubsBinding.
    includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    includedLayouts.setIncludes(0, new String[] {"view_actionbar_default", "view_status"}, new int[] {2, 3},
        new int[] {R.layout.view_actionbar_default, R.layout.view_status});
    VIEW_IDS = new SparseIntArray();
    // The RecyclerView goes to slot 4; slot 1, the refresh layout, comes from a binding tag.
    VIEW_IDS.put(R.id.recycleview_list, 4);
  }

  public long dirtyFlags = -1L;

  public ListFragmentBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, VIEW_IDS));
  }

  private ListFragmentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[4], (BGARefreshLayout) bindings[1],
        (ToggleImageBinding) bindings[2], (StatusStubsBinding) bindings[3]);

      ((ConstraintLayout) bindings[0]).setTag(null);
      this.refreshLayout.setTag(null);
      ViewDataBinding placeholder = this.placeholder;
      if (placeholder != null) {
          // Registering an included binding as contained routes any rebind it requests through
          // this parent binding.
          setContainedBinding(placeholder);
      }
      ViewDataBinding statusLayout = this.statusLayout;
      if (statusLayout != null) {
          setContainedBinding(statusLayout);
      }
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
      synchronized (this) {
          // Bit 0x10 alone falls inside every mask that executeBindings tests (0x18, 0x10 and
          // 0x14), so every view and include is refreshed.
          dirtyFlags = 0x10L;
      }
      // The included bindings keep their own flags, so they are invalidated separately.
      placeholder.invalidateAll();
      statusLayout.invalidateAll();
      requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized (this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      // Pending work in either include counts as pending here, because executeBindings runs those
      // includes too.
      if (placeholder.hasPendingBindings()) {
          return true;
      }
      if (statusLayout.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public final void setResource(Resource Resource) {
      this.mResource = Resource;
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(6);
      super.requestRebind();
  }

  @Override
  public final void setState(int State) {
      this.mState = State;
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(7);
      super.requestRebind();
  }

  @Override
  public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
      }
        int stateValue = this.mState;
        Resource resource = this.mResource;
        boolean timeseriesRefreshLayoutShowStatus3 = false;
        // Passes on the resource bit or a full invalidation. A null resource counts as not
        // SUCCESS, which hides the refresh layout.
        if ((dirtyFlags & 0x18L) != 0
                && (resource != null ? resource.getStatus() : null) == Status.SUCCESS) {
            timeseriesRefreshLayoutShowStatus3 = true;
        }
        if ((dirtyFlags & 0x18L) != 0) {
                BindingAdapters.setVisible(this.refreshLayout, timeseriesRefreshLayoutShowStatus3);
                // The resource is forwarded to the status binding even when it is null.
                this.statusLayout.setResource(resource);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidation, not on resource or state changes, and resets the
            // action bar's favorite flag to false.
            this.placeholder.setFavorite(Boolean.FALSE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Example: setState(2) sets 0x4, which passes this mask and hands 2 to the status
                // layout's setPosition.
                this.statusLayout.setPosition(stateValue);
        }
        // Runs the included bindings after their setters, so their changes apply in this same
        // pass.
        executeBindingsOn(this.placeholder);
        executeBindingsOn(this.statusLayout);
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
