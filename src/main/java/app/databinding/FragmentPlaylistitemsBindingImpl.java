/*
 * Binds a playlist-items screen holding a pull-to-refresh list and a status include to a Resource
 * and a page index. Each setter records its value, sets a dirty bit under the object lock and
 * requests a rebind. executeBindings takes and clears the bits, sets the refresh layout's
 * visibility from whether the resource status is SUCCESS, and forwards the resource and the page
 * index to the status include before running that include's bindings.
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

public final class FragmentPlaylistitemsBindingImpl extends FragmentPlaylistitemsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    // Dirty bits: 0x2 page index, 0x4 resource, 0x8 invalidate all.
    public long dirtyFlags = -1;

    static {
        // Four slots: 0 root, 1 refresh layout, 2 status include, 3 recycler view located by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0,
                new String[]{"view_status"},
                new int[]{2},
                new int[]{R.layout.view_status});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recycleview_list, 3);
    }

    public FragmentPlaylistitemsBindingImpl(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, includedLayouts, viewIds));
    }

    // The bound views are mapped once and handed over here.
    private FragmentPlaylistitemsBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(
                component,
                view,
                (RecyclerView) bindings[3],
                (BGARefreshLayout) bindings[1],
                (StatusStubsBinding) bindings[2]
        );
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        // Clears the layout's locating tag once the view is held.
        this.refreshLayout.setTag(null);
        ViewDataBinding statusBinding = this.statusView;
        if (statusBinding != null) {
            // Routes the include's rebind requests through this binding.
            setContainedBinding(statusBinding);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 flags so the first pass updates every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Reading and clearing under the lock means a setter that runs mid-pass is kept for the
        // next pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        int pageIndex = this.mPageIndex;
        Resource resource = this.mResource;

        boolean showList = false;

        // 0xC is resource or invalidate-all; a page-index change alone gives dirty 0x2, which
        // skips this block and only updates the position below.
        if ((dirty & 0xC) != 0) {
            // A null resource or a non-SUCCESS status leaves showList false.
            Status status = resource != null ? resource.getStatus() : null;
            if (status == Status.SUCCESS) {
                showList = true;
            }
        }

        if ((dirty & 0xC) != 0) {
            BindingAdapters.setVisible(this.refreshLayout, showList);
            statusView.setResource(resource);
        }
        // The page index becomes the include's position; 0xA covers a page-index change or a full
        // invalidation.
        if ((dirty & 0xA) != 0) {
            statusView.setPosition(pageIndex);
        }

        // Runs the include after its inputs are set, so it renders them in this same pass.
        executeBindingsOn(statusView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts.
        return statusView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask contains 0x8, so this single bit forces all updates; the include is
            // invalidated too.
            dirtyFlags = 0x8;
        }
        statusView.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setResource(Resource resource) {
        mResource = resource;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setPageIndex(int pageIndex) {
        mPageIndex = pageIndex;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the typed setters set variables; this path accepts none.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
