/*
 * Holds a list screen with back and font buttons, a title, a frame, a refreshable RecyclerView and
 * an included status area. Subclasses receive a title, an integer state and a loaded Resource
 * through three setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdavel.plus.model.Resource;
import com.valdavel.plus.widget.bga.BGARefreshLayout;

public abstract class ResourceListWithFrameBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final FrameLayout frame;
    public final RecyclerView recyclerView;
    public final BGARefreshLayout refreshLayout;
    public final ImageView fontButton;
    public final TextView titleText;
    public final StatusStubsBinding statusLayout;
    /**
     * Plain fields read during binding; assigning one directly schedules no rebind, while the
     * setters do.
     */
    public String title;
    public int state;
    public Resource resource;
    public ResourceListWithFrameBinding(Object _bindingComponent, View _root
        , ImageView backButton, FrameLayout frame, RecyclerView recyclerView, BGARefreshLayout refreshLayout, ImageView fontButton, TextView titleText
        , StatusStubsBinding statusLayout) {
        // One local field slot is reserved for observation in the base class.
        super(_bindingComponent, _root, 1);
        this.backButton = backButton;
        this.frame = frame;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.fontButton = fontButton;
        this.titleText = titleText;
        this.statusLayout = statusLayout;
    }
    public abstract void setTitle(String title);
    public abstract void setState(int state);
    public abstract void setResource(Resource resource);
}
