/*
 * Abstract data-binding base for a layout that shows one picture and one text view. The bound
 * ContentPicturesBean is kept in contentPicture, and subclasses render it when setContentPicture
 * is called.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valdavel.plus.model.ContentPicturesBean;

public abstract class AbstractContentPictureBinding extends ViewDataBinding {
    
    public final ImageView image;
    
    public final TextView text;
    /**
     * Assigned by the concrete setContentPicture; it may be null.
     */
    public ContentPicturesBean contentPicture;
    
    public AbstractContentPictureBinding(Object bindingComponent, View root, ImageView image, TextView text) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.text = text;
    }
    
    public abstract void setContentPicture(ContentPicturesBean contentPicture);
}
