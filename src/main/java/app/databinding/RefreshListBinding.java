/*
 * Declares a refreshable list screen that adds a marquee text view, for RefreshListPageBinding to
 * fill. It holds the position and resource variables along with the recycler, the refresh layout,
 * the marquee and the two included bindings. The constructor reserves two observable field slots,
 * and the setters are left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.plus.model.Resource;
import com.valdavel.plus.widget.bga.BGARefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
    /**
     * Stays at the int default 0 until setPosition() runs. That 0 is what the page's initial bind
     * hands to the status view.
     */
    public int position;
    public Resource resource;
    public final RecyclerView recyclerView;
    public final BGARefreshLayout refreshLayout;
    public final TextView marqueeView;
    public final ToggleImageBinding actionBar;
    public final StatusStubsBinding statusView;

    public RefreshListBinding(final Object bindingComponent, final View view, final RecyclerView recyclerView, final BGARefreshLayout refreshLayout, final TextView marqueeView, final ToggleImageBinding actionBar, final StatusStubsBinding statusView) {
        super(bindingComponent, view, 2);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.marqueeView = marqueeView;
        this.actionBar = actionBar;
        this.statusView = statusView;
    }

    public abstract void setResource(final Resource resource);

    public abstract void setPosition(final int position);
}
