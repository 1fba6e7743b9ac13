/*
 * Exposes one image view plus a caption string that concrete subclasses store through
 * setCaption(); no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageCaptionBinding extends ViewDataBinding {
    public final ImageView icon;
    public String caption;
    public ImageCaptionBinding(Object _bindingComponent, View _root
        , ImageView icon) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
    }
    public abstract void setCaption(String caption);
}
