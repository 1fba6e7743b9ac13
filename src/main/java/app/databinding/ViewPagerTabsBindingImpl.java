/*
 * Binds a tabbed pager screen that has no data of its own. Its work consists of keeping the
 * included action bar binding in step: invalidateAll() also invalidates it, hasPendingBindings()
 * also asks it, and executeBindings() clears this binding's flags and then runs it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valdavel.live.broadcast.videos.news.international.tvbs.R;

public final class ViewPagerTabsBindingImpl extends ViewPagerTabsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots; the root at slot 0 includes view_actionbar_default_back, which is bound into
        // slot 1 as an ActionBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_actionbar_default_back"},
            new int[] {1},
            new int[] {com.valdavel.live.broadcast.videos.news.international.tvbs.R.layout.view_actionbar_default_back});
        // The tabs map to slot 2 and the pager container to slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valdavel.live.broadcast.videos.news.international.tvbs.R.id.tabs, 2);
        sViewsWithIds.put(com.google.android.material.R.id.container, 3);
    }
    /**
     * -1 holds only until the constructor's invalidateAll() call assigns 0x8.
     */
    public long mDirtyFlags = -1L;

    public ViewPagerTabsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPagerTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: pager 3, tabs 2, action bar 1.
        super(bindingComponent, root
            , (ViewPager) bindings[3]
            , (TabLayout) bindings[2]
            , (ActionBarBinding) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // the included action bar binding reports to this binding
        ViewDataBinding actionBar = this.actionBar;
        if (actionBar != null) {
            setContainedBinding(actionBar);
        }
        // Stores this binding on the root view under the data binding tag.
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
        // True while the action bar has pending work, even when this binding's own flags are zero.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // invalidateAll() sets only 0x8; executeBindings() clears the flags without testing
            // them.
            mDirtyFlags = 0x8L;
        }
        // Invalidating the action bar here makes a full rebind cover the included layout too.
        actionBar.invalidateAll();
        // rebind binding
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the action bar runs, so a change flagged during actionBar.executePendingBindings()
        // stays set for the next pass.
        executeBindingsOn(actionBar);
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
