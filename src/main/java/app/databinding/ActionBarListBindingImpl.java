/*
 * Binds a list screen made of an action bar include, a pull-to-refresh list and a status include
 * to two variables, a Resource and a position. Each setter stores its value, sets a dirty bit
 * under the object lock and requests a rebind. executeBindings later takes and clears the bits and
 * updates only the views whose inputs changed. The refresh layout's visibility depends on whether
 * the resource status is SUCCESS, the resource and position go to the status include, and both
 * includes then run their own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.live.broadcast.videos.news.international.tvbs.R;
import com.valdavel.plus.model.Resource;
import com.valdavel.plus.model.Status;
import com.valdavel.plus.widget.bga.BGARefreshLayout;

import app.home.list.BindingAdapters;

public final class ActionBarListBindingImpl extends RefreshListBaseBinding {

    /**
     * Describes the two layouts included under the root (slot 0); their bindings land in slots 2
     * and 3.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    // Dirty bits: 0x4 position, 0x8 resource, 0x10 invalidate all.
    public long dirtyFlags = -1;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, 
                new String[]{"view_actionbar_default", "view_status"}, 
                new int[]{2, 3},
                new int[]{R.layout.view_actionbar_default, R.layout.view_status});
        // The recycler view has no binding expression, so it is located by id and stored in slot
        // 4.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recycleview_list, 4);
    }

    public ActionBarListBindingImpl(View view, DataBindingComponent component) {
        // mapBindings walks the view tree once and fills a five-slot array: 0 root, 1 refresh
        // layout, 2 action bar include, 3 status include, 4 recycler view.
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, includedLayouts, viewIdMap));
    }

    // The bound views are mapped once and handed over here.
    private ActionBarListBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(
                component,
                view,
                (RecyclerView) bindings[4],
                (BGARefreshLayout) bindings[1],
                (ToggleImageBinding) bindings[2],
                (StatusStubsBinding) bindings[3]
        );
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        // The tags the layout used to locate these views are cleared once the views are held here.
        root.setTag(null);
        this.refreshLayout.setTag(null);
        ViewDataBinding actionBarBinding = this.actionBar;
        // Registering the includes as contained bindings routes their rebind requests through this
        // binding.
        if (actionBarBinding != null) {
            setContainedBinding(actionBarBinding);
        }
        ViewDataBinding statusBinding = this.statusView;
        if (statusBinding != null) {
            setContainedBinding(statusBinding);
        }
        // Lets this binding be looked up from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 flags with the invalidate-all bit so the first pass sets every
        // view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Bits are read and cleared under the lock, so a setter running during this pass marks the
        // next pass and is not lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        int position = this.mPosition;
        Resource resource = this.mResource;

        boolean showList = false;

        // 0x18 is resource or invalidate-all; after only setResource, dirty is 0x8, 0x8 & 0x18 is
        // non-zero so this block runs, while 0x8 & 0x14 is zero and the position block is skipped.
        if ((dirty & 0x18) != 0) {
            // A null resource or any status other than SUCCESS leaves showList false.
            Status status = resource != null ? resource.getStatus() : null;
            if (status == Status.SUCCESS) {
                showList = true;
            }
        }

        if ((dirty & 0x18) != 0) {
            BindingAdapters.setVisible(refreshLayout, showList);
            statusView.setResource(resource);
        }
        if ((dirty & 0x10) != 0) {
            // The favorite value is constant, so it is set only on a full invalidation.
            actionBar.setFavorite(Boolean.TRUE);
        }
        if ((dirty & 0x14) != 0) {
            statusView.setPosition(position);
        }
        // Includes run after their inputs are set, so they render this pass's resource and
        // position.
        executeBindingsOn(actionBar);
        executeBindingsOn(statusView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts as pending here.
        return actionBar.hasPendingBindings()
               || statusView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning a single bit is enough, since every mask checked in executeBindings
            // contains 0x10.
            dirtyFlags = 0x10;
        }
        actionBar.invalidateAll();
        statusView.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setResource(Resource resource) {
        mResource = resource;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setPosition(int position) {
        mPosition = position;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variables are set only through the typed setters; this generic path accepts none and
        // reports false.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }
}
