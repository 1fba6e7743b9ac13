/*
 * Abstract data-binding base for a video list row. The row has a collection check box, a cover and
 * a play icon, a live-status container, and publish, title and video-time texts inside a
 * ConstraintLayout container. Subclasses hold the bound BaseBean in item and decide how each bean
 * field drives text and visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valdavel.plus.model.BaseBean;

public abstract class AbstractVideoItemBinding extends ViewDataBinding {
    
    public final CheckBox collectionBox;
    
    public final ConstraintLayout container;
    
    public final ImageView cover;
    
    public final ImageView playIcon;
    
    public final RelativeLayout liveContainer;
    
    public final TextView publish;
    
    public final TextView title;
    
    public final TextView videoTime;
    public BaseBean item;
    
    public AbstractVideoItemBinding(Object bindingComponent, View root, CheckBox collectionBox,
                                       ConstraintLayout container, ImageView cover, ImageView playIcon, RelativeLayout liveContainer, TextView publish, TextView title, TextView videoTime) {
        // Zero observed local fields, so a change inside the bean is not picked up until setItem
        // or invalidateAll runs again.
        super(bindingComponent, root, 0);
        this.collectionBox = collectionBox;
        this.container = container;
        this.cover = cover;
        this.playIcon = playIcon;
        this.liveContainer = liveContainer;
        this.publish = publish;
        this.title = title;
        this.videoTime = videoTime;
    }
    
    public abstract void setItem(BaseBean item);
}
