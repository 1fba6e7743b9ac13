/*
 * Binds a resource-driven list screen. Each setter stores its value and ORs in its own dirty bit,
 * while invalidateAll() sets the full-rebind bit and also invalidates the included status binding.
 * executeBindings() snapshots the bits and updates only the view groups whose bits are set. It
 * passes the resource and state on to the status binding, then runs that binding's pending work in
 * the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.live.broadcast.videos.news.international.tvbs.R;
import com.valdavel.plus.model.Resource;
import com.valdavel.plus.model.Status;
import com.valdavel.plus.widget.bga.BGARefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.home.list.BindingAdapters;

public final class ResourceListBindingImpl extends ResourceListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total; the root at slot 0 includes the view_status layout, which is bound
        // into slot 3 as a StatusStubsBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_status"},
            new int[] {3},
            new int[] {R.layout.view_status});
        // Layout IDs map to slots 4 to 9; slots 1 to 3 are found through binding tags or the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valdavel.live.broadcast.videos.news.international.tvbs.R.id.view_actionbar_back, 4);
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.tvFont, 6);
        sViewsWithIds.put(R.id.recycleview_list, 7);
        sViewsWithIds.put(R.id.fl, 8);
        sViewsWithIds.put(R.id.tv_share, 9);
    }
    /**
     * Dirty bits: 0x2 state, 0x4 title, 0x8 resource, 0x10 full rebind from invalidateAll(). Each view group
     * updates when its own bit or 0x10 is set.
     */
    public long mDirtyFlags = -1L;

    public ResourceListBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ResourceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: back 5, list 7, refresh layout 2, font 6, share 9, title 1, status 3.
        super(bindingComponent, root
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[7]
            , (BGARefreshLayout) bindings[2]
            , (ImageView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (StatusStubsBinding) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        // the included status binding reports to this binding
        ViewDataBinding statusLayout = this.statusLayout;
        if (statusLayout != null) {
            setContainedBinding(statusLayout);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the included status binding has some.
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x10 drops any pending setter bits. That is harmless, because 0x10 alone
            // passes every mask in executeBindings().
            mDirtyFlags = 0x10L;
        }
        // Keeps the included binding in step, so a full rebind also refreshes the status area.
        statusLayout.invalidateAll();
        // rebind binding
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock; a setter called during the pass sets a bit for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final int state = this.state;
        final java.lang.String title = this.title;
        final Resource resource = this.resource;
        // the list is shown only once the resource has loaded successfully
        boolean boolean_SUCCESS = (dirtyFlags & 0x18L) != 0
                && (resource != null ? resource.getStatus() : null) == Status.SUCCESS;

        // Example: setResource() alone leaves the flags at 0x8. Because 0x8 & 0x18 is nonzero, the
        // refresh layout shows if the status is SUCCESS. Because 0x8 & 0x14 and 0x8 & 0x12 are
        // zero, the title and the position are left alone.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setVisible(this.refreshLayout, boolean_SUCCESS);
            this.statusLayout.setResource(resource);
        }
        // 0x14 covers a title change or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // 0x12 covers a state change or a full rebind; the state goes to the status binding as its
        // position.
        if ((dirtyFlags & 0x12L) != 0) {
            this.statusLayout.setPosition(state);
        }
        // Runs after setResource() and setPosition() on the status binding, so any work they
        // queued there is executed in this pass.
        executeBindingsOn(this.statusLayout);
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Each setter notifies property listeners before scheduling the rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public final void setState(int state) {
        this.state = state;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public final void setResource(Resource resource) {
        this.resource = resource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
