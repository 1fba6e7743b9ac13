/*
 * Declares the views and the two variables, a Resource and a page index, that a playlist-items
 * screen binds, leaving the setters and the rebinding logic to a subclass. The views are fixed at
 * construction; the variables are public fields the subclass reads during each bind pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.plus.model.Resource;
import com.valdavel.plus.widget.bga.BGARefreshLayout;

public abstract class FragmentPlaylistitemsBinding extends ViewDataBinding {

    public int mPageIndex;
    public Resource mResource;
    public final RecyclerView recyclerView;
    public final BGARefreshLayout refreshLayout;
    public final StatusStubsBinding statusView;

    public FragmentPlaylistitemsBinding(Object component, View view,
                                RecyclerView recyclerView,
                                BGARefreshLayout refreshLayout,
                                StatusStubsBinding statusView) {
        super(component, view, 1);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
    }

    public abstract void setResource(Resource resource);

    public abstract void setPageIndex(int pageIndex);
}
