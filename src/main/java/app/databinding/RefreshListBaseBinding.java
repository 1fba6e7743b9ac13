/*
 * Declares the views and variables of a refreshable list screen: a recycler view, a refresh
 * layout, and two included bindings for the action bar and the status area, plus a position and a
 * resource. The constructor reserves two observable field slots. The setters are left to a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.plus.model.Resource;
import com.valdavel.plus.widget.bga.BGARefreshLayout;

public abstract class RefreshListBaseBinding extends ViewDataBinding {
    public int mPosition;
    public Resource mResource;
    public final RecyclerView recyclerView;
    public final BGARefreshLayout refreshLayout;
    public final ToggleImageBinding actionBar;
    public final StatusStubsBinding statusView;

    public RefreshListBaseBinding(final Object bindingComponent, final View view, final RecyclerView recyclerView, final BGARefreshLayout refreshLayout, final ToggleImageBinding actionBar, final StatusStubsBinding statusView) {
        super(bindingComponent, view, 2);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.actionBar = actionBar;
        this.statusView = statusView;
    }

    public abstract void setResource(final Resource resource);

    public abstract void setPosition(final int position);
}
