/*
 * Binds the search screen's views from three values. The refresh layout gets true from setVisible
 * only when the resource has SUCCESS status, the resource and position are passed to the included
 * status binding, and the keyword becomes the included title bar's title. Each setter stores its
 * value, ORs in a dirty bit and requests a rebind: 0x4 for position, 0x8 for keyword and 0x10 for
 * resource, with 0x20 for a full invalidation. Every update mask therefore also contains 0x20.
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

public final class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots, and the root in slot 0 includes the action bar layout into
        // slot 2 and the status layout into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_actionbar_back", "view_status"}, new int[]{2, 3}, new int[]{R.layout.view_actionbar_back, R.layout.view_status});
        sViewsWithIds = new SparseIntArray();
        // The list view is found by its id and goes into slot 4, while slot 1, the refresh layout,
        // is found by its binding tag.
        sViewsWithIds.put(R.id.recycleview_list, 4);
    }
    public long mDirtyFlags = -1L;

    public ActivitySearchResultBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[4]
            , (BGARefreshLayout) bindings[1]
            , (TitleImageBinding) bindings[2]
            , (StatusStubsBinding) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tag that mapBindings used to locate this view, now that the reference
        // is held in a field.
        this.refreshLayout.setTag(null);
        // the included layouts report to this binding
        ViewDataBinding actionBarStub = this.actionBarStub;
        if (actionBarStub != null) {
            setContainedBinding(actionBarStub);
        }
        ViewDataBinding statusStub = this.statusStub;
        if (statusStub != null) {
            setContainedBinding(statusStub);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated as well, so their views are fully rewritten on the next
        // pass.
        actionBarStub.invalidateAll();
        statusStub.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBarStub.hasPendingBindings()) {
            return true;
        }
        if (statusStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setResource(Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Resource, position and keyword use property ids 6, 7 and 11, and the status bindings
        // reuse 6 and 7 for the same two values.
        notifyPropertyChanged(6);
        // The rebind is scheduled rather than run here, so several setter calls before the next
        // frame share one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public final void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public final void setKeyword(String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        String keyword = mKeyword;
        boolean getStatusSUCCESSResourceGetStatus = false;
        Resource resource = mResource;
        Status getStatus = null;

        // Example: if the resource status is LOADING, the comparison is false and setVisible gets
        // false for the refresh layout. A null resource leaves the status null, which also gives
        // false.
        if ((dirtyFlags & 0x30L) != 0) {


                if (resource != null) {
                    // read resource.status
                    getStatus = resource.getStatus();
                }


                // read status == SUCCESS
                getStatusSUCCESSResourceGetStatus = (getStatus) == (Status.SUCCESS);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.setVisible(this.refreshLayout, getStatusSUCCESSResourceGetStatus);
            this.statusStub.setResource(resource);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A keyword change alone (flags 0x8) skips the resource and position blocks and only
            // retitles the bar.
            this.actionBarStub.setTitle(keyword);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.statusStub.setPosition(position);
        }
        // Runs the includes' pending bindings now, so the values handed to them above reach their
        // views in this same pass.
        executeBindingsOn(actionBarStub);
        executeBindingsOn(statusStub);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so these values can be set only through the typed setters.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
