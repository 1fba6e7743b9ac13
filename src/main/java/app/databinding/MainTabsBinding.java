/*
 * Binds a screen made of a tab strip, a view pager and an included title bar, with no variables of
 * its own. The constructor resolves four slots: slot 1 is the included title bar binding, slot 2
 * the tabs and slot 3 the pager. It then registers the title bar as a contained binding. Each pass
 * only clears this binding's flags and runs the title bar's pending bindings. Invalidation and
 * pending checks are passed down to the title bar as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valdavel.live.broadcast.videos.news.international.tvbs.R;

public final class MainTabsBinding extends AbstractTabPagerBinding {
    /**
     * Sized for the four slots. The include under the root at index 0 comes from the
     * view_actionbar_text layout and is stored in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        includedLayouts.setIncludes(0, new String[]{"view_actionbar_text"}, new int[]{1}, new int[]{R.layout.view_actionbar_text});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tabs, 2);
        viewsWithIds.put(com.google.android.material.R.id.container, 3);
    }

    public MainTabsBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    private MainTabsBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (ViewPager) bindings[3], (TabLayout) bindings[2], (TitleBaseBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        final ViewDataBinding titleBar = this.titleBar;
        if (titleBar != null) {
            // Makes this binding the title bar's container, so the child's rebind requests are
            // routed through this binding.
            setContainedBinding(titleBar);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The title bar's executePendingBindings() is called on every pass, whether or not this binding had pending
        // bits.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the title bar alone is enough for this binding to report pending work.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 3 is the only flag this class sets, and executeBindings() never checks which
            // bits are set.
            this.dirtyFlags = 8L;
        }
        // Resets the title bar too, so both bindings are fully re-bound on the next pass.
        this.titleBar.invalidateAll();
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
