/*
 * Declares the root layout, the cover image and the picture variable of a picture cell for
 * PictureCellBinding to fill. setPicture() is left to the subclass, and the constructor reserves
 * no observable field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.valdavel.plus.model.PictureItemBean;

public abstract class PictureBinding extends ViewDataBinding {
    public PictureItemBean picture;
    public final RelativeLayout root;
    public final ImageView cover;

    public PictureBinding(final Object bindingComponent, final View view, final RelativeLayout root, final ImageView cover) {
        super(bindingComponent, view, 0);
        this.root = root;
        this.cover = cover;
    }

    public abstract void setPicture(final PictureItemBean picture);
}
