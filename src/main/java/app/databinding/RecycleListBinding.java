/*
 * Concrete binding for a refreshable list screen. It shows the refresh layout only when the bound
 * Resource reports Status.SUCCESS and forwards the resource and a position into the included
 * view_status2 binding. setPosition marks 0x2, setResource marks 0x4, and invalidateAll marks 0x8
 * and also invalidates the child. executeBindings reads those bits, pushes the values into the
 * child, and then runs the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.list.BindingAdapters;

import com.valdavel.live.broadcast.videos.news.international.tvbs.R;
import com.valdavel.plus.model.Resource;
import com.valdavel.plus.model.Status;
import com.valdavel.plus.widget.bga.BGARefreshLayout;

public final class RecycleListBinding extends AbstractRecycleListBinding {
    
    /**
     * Declares that slot 0 includes view_status2, whose binding lands in slot 2 of the 4-entry
     * array. The RecyclerView with id recycleview_list takes slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"view_status2"}, new int[]{2}, new int[]{R.layout.view_status2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycleview_list, 3);
    }
    
    public RecycleListBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    private RecycleListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[3],
                              (BGARefreshLayout) bindings[1],
                (ViewStubBaseBinding) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.refreshLayout.setTag(null);
        // The status binding is adopted as a child, so its rebind requests are routed through this
        // binding; a missing include is skipped.
        ViewDataBinding included = this.statusView;
        if (included != null) {
            setContainedBinding(included);
        }
        
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int position = this.position;
        Resource resource = this.resource;
        // 0x2: position changed, 0x4: resource changed, 0x8: full rebind
        long positionDirty = dirtyFlags & 10L;
        boolean succeeded = false;
        long resourceDirty = dirtyFlags & 12L;
        // A null resource, or any status other than SUCCESS, leaves succeeded false and hides the
        // refresh layout.
        if (resourceDirty != 0L && (resource != null ? resource.getStatus() : null) == Status.SUCCESS) {
            succeeded = true;
        }

        if (resourceDirty != 0L) {
            BindingAdapters.setVisible(this.refreshLayout, succeeded);
            // The child receives the resource even when it is null; this binding does not inspect
            // any other status.
            this.statusView.setResource(resource);
        }

        if (positionDirty != 0L) {
            // The position goes only to the child, never to this layout's own views.
            this.statusView.setPosition(position);
        }

        // executePendingBindings() runs on the status view on every pass, after its variables are set.
        executeBindingsOn(this.statusView);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if either this binding's flags or the child's are non-zero; the
            // child is checked outside the lock.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.statusView.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, which drops earlier 0x2 or 0x4 marks. Nothing is
            // lost, because 0x8 is in both masks.
            this.dirtyFlags = 8L;
        }
        // The child is invalidated before this binding requests its rebind, so it is dirty when
        // executeBindingsOn reaches it.
        this.statusView.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final void setResource(Resource resource) {
        // The field is set first, then the flag, so the pass that sees 0x4 reads this resource.
        this.resource = resource;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
    
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }
    
    @Override
    public final void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
    
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; the typed setters are the only way in.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change inside the Resource is not picked up until setResource
        // is called again.
        return false;
    }
}
