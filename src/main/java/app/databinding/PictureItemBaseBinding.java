/*
 * Abstract binding base for a picture row that holds an image and a caption label as final fields.
 * Its one variable is a PictureItemBean: the setter is abstract, and the getter returns mPicture
 * as last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valdavel.plus.model.PictureItemBean;

public abstract class PictureItemBaseBinding extends ViewDataBinding {
  public PictureItemBean mPicture;

  public final ImageView ivPicture;

  public final TextView tvCaption;

  public PictureItemBaseBinding(Object _bindingComponent, View _root,
      ImageView ivPicture, TextView tvCaption) {
    super(_bindingComponent, _root, 0);
    this.ivPicture = ivPicture;
    this.tvCaption = tvCaption;
  }

  public PictureItemBean getPicture() {
    return mPicture;
  }

  public abstract void setPicture(PictureItemBean Picture);
}
