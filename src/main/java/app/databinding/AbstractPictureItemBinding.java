/*
 * Abstract data-binding base for a picture entry with description, published-date and name text
 * views. The bound PictureItemBean is kept in picture, and subclasses apply it to those views from
 * setPicture.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valdavel.plus.model.PictureItemBean;

public abstract class AbstractPictureItemBinding extends ViewDataBinding {
    
    public final TextView description;
    
    public final TextView publishedDate;
    
    public final TextView name;
    /**
     * Assigned by the concrete setPicture; null is allowed and clears the views there.
     */
    public PictureItemBean picture;
    
    public AbstractPictureItemBinding(Object bindingComponent, View root, TextView description, TextView publishedDate, TextView name) {
        super(bindingComponent, root, 0);
        this.description = description;
        this.publishedDate = publishedDate;
        this.name = name;
    }
    
    public abstract void setPicture(PictureItemBean picture);
}
