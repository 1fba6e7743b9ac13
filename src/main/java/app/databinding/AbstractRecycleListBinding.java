/*
 * Abstract data-binding base for a list screen made of a RecyclerView, a BGARefreshLayout and an
 * included status-view binding. Subclasses store a Resource and a position and forward both to the
 * status view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.plus.model.Resource;
import com.valdavel.plus.widget.bga.BGARefreshLayout;

public abstract class AbstractRecycleListBinding extends ViewDataBinding {
    
    public final RecyclerView recyclerView;
    
    public final BGARefreshLayout refreshLayout;
    
    public final ViewStubBaseBinding statusView;
    public Resource resource;
    public int position;
    
    public AbstractRecycleListBinding(Object bindingComponent, View root, RecyclerView recyclerView, BGARefreshLayout refreshLayout, ViewStubBaseBinding statusView) {
        // Declares one local field, where the item bindings pass zero.
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
    }
    
    public abstract void setResource(Resource resource);
    
    public abstract void setPosition(int position);
}
