/*
 * Binds a refreshable list page. The refresh layout is shown only when the resource reports
 * success, and the position and resource are passed on to an included status binding.
 * setResource() sets bit 3 and setPosition() sets bit 2, each followed by a rebind request.
 * executeBindings() takes and clears the bits under the lock, pushes values to the views and
 * children, then runs both children's pending bindings. The constructor resolves six slots,
 * registers the action bar and status includes as contained bindings and calls invalidateAll(),
 * which resets both children too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.list.BindingAdapters;
import com.valdavel.live.broadcast.videos.news.international.tvbs.R;
import com.valdavel.plus.model.Resource;
import com.valdavel.plus.model.Status;
import com.valdavel.plus.widget.bga.BGARefreshLayout;

public final class RefreshListPageBinding extends RefreshListBinding {
    /**
     * Six slots: 0 is the root, 1 the refresh layout, 2 and 3 the includes from
     * view_actionbar_default and view_status, 4 the marquee and 5 the recycler, the last two
     * located by id.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        includedLayouts.setIncludes(0, new String[]{"view_actionbar_default", "view_status"}, new int[]{2, 3},
                new int[]{R.layout.view_actionbar_default, R.layout.view_status});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvMarquee, 4);
        viewsWithIds.put(R.id.recycleview_list, 5);
    }

    public RefreshListPageBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    private RefreshListPageBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[5], (BGARefreshLayout) bindings[1], (TextView) bindings[4], (ToggleImageBinding) bindings[2], (StatusStubsBinding) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tag on the refresh layout, the tagged view whose visibility is bound
        // below.
        super.refreshLayout.setTag(null);
        final ViewDataBinding actionBar = this.actionBar;
        if (actionBar != null) {
            setContainedBinding(actionBar);
        }
        final ViewDataBinding statusView = this.statusView;
        if (statusView != null) {
            setContainedBinding(statusView);
        }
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
        final int position = super.position;
        final Resource resource = super.resource;
        // bit 2: position changed, bit 3: resource changed, bit 4: initial bind
        final long positionChanged = 0x14L & dirtyFlags;
        boolean visible = false;
        final long resourceChanged = 0x18L & dirtyFlags;
        // A null resource or any status other than SUCCESS leaves visible false, which hides the
        // refresh layout. For example, the initial bind with no resource set gives bit 4,
        // resourceChanged 0x10 and a null resource, so the layout is hidden.
        if (resourceChanged != 0L && (resource != null ? resource.getStatus() : null) == Status.SUCCESS) {
            visible = true;
        }
        if (resourceChanged != 0L) {
            BindingAdapters.setVisible(super.refreshLayout, visible);
            // The child's variable is set before executeBindingsOn() below, so the status view
            // shows the new resource in this same pass.
            super.statusView.setResource(resource);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Only the initial-bind bit sets the action bar's favorite variable to true. Later
            // resource or position changes leave it as it is.
            super.actionBar.setFavorite(Boolean.TRUE);
        }
        if (positionChanged != 0L) {
            // A position-only change (dirty 0x4) reaches this branch alone, leaving the refresh
            // layout and the resource untouched.
            super.statusView.setPosition(position);
        }
        // The children's executePendingBindings() is called on every pass, not only when this binding had pending bits.
        executeBindingsOn(super.actionBar);
        executeBindingsOn(super.statusView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the page.
        if (super.actionBar.hasPendingBindings()) {
            return true;
        }
        if (super.statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        // Both children are reset as well, so invalidating the page re-binds everything on the
        // next pass.
        super.actionBar.invalidateAll();
        super.statusView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setResource(final Resource resource) {
        super.resource = resource;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }

    @Override
    public final void setPosition(final int position) {
        super.position = position;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(7);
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
