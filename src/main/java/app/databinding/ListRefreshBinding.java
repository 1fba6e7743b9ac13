/*
 * Holds a refreshable list screen: a RecyclerView inside a refresh layout, plus a placeholder and
 * a status area bound from included layouts. Subclasses receive the screen state and the loaded
 * resource through the two setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.plus.model.Resource;
import com.valdavel.plus.widget.bga.BGARefreshLayout;

public abstract class ListRefreshBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final BGARefreshLayout refreshLayout;
    public final ToggleImageBinding placeholder;
    public final StatusStubsBinding statusLayout;
    public int mState;
    public Resource mResource;
    public ListRefreshBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView, BGARefreshLayout refreshLayout, ToggleImageBinding placeholder, StatusStubsBinding statusLayout) {
        // Two local field slots are reserved for observation in the base class.
        super(_bindingComponent, _root, 2);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.placeholder = placeholder;
        this.statusLayout = statusLayout;
    }
    public abstract void setState(int state);
    public abstract void setResource(Resource resource);

    /** Closes the refresh header. */
    public void finishLoading() {
        // Touches only refreshLayout; mState and mResource are left as they are.
        refreshLayout.endRefreshing();
    }
}
