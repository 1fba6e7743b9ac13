/*
 * Abstract binding base for a layout with a left and a right image and one Boolean favorite
 * variable. Subclasses implement setFavorite to store the value in mFavorite and schedule a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleImageBinding extends ViewDataBinding {
  public Boolean mFavorite;

  public final ImageView leftImage;

  public final ImageView rightImage;

  public ToggleImageBinding(Object _bindingComponent, View _root,
      ImageView leftImage, ImageView rightImage) {
    super(_bindingComponent, _root, 0);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }

  public abstract void setFavorite(Boolean favorite);
}
