/*
 * Holds a list screen with back and font buttons, a title, share text, a refreshable RecyclerView
 * and an included status area. Subclasses take the title, an integer state and a loaded Resource
 * through three setters and apply them to these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.plus.model.Resource;
import com.valdavel.plus.widget.bga.BGARefreshLayout;

public abstract class ResourceListBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final BGARefreshLayout refreshLayout;
    public final ImageView fontButton;
    public final TextView shareText;
    public final TextView titleText;
    public final StatusStubsBinding statusLayout;
    /**
     * Plain fields read by the subclass during binding. Assigning one directly does not schedule a
     * rebind; the setters do.
     */
    public String title;
    public int state;
    public Resource resource;
    public ResourceListBinding(Object _bindingComponent, View _root
        , ImageView backButton, RecyclerView recyclerView, BGARefreshLayout refreshLayout, ImageView fontButton, TextView shareText, TextView titleText
        , StatusStubsBinding statusLayout) {
        // One local field slot is reserved for observation in the base class.
        super(_bindingComponent, _root, 1);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.fontButton = fontButton;
        this.shareText = shareText;
        this.titleText = titleText;
        this.statusLayout = statusLayout;
    }
    public abstract void setTitle(String title);
    public abstract void setState(int state);
    public abstract void setResource(Resource resource);
}
