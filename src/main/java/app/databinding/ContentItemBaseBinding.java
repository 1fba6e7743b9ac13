/*
 * Abstract binding base for a content row built on a ConstraintLayout. It holds two images, a
 * title, a time label and a divider as final fields. Its one variable is a ContentExtensionBean:
 * setExtension is left abstract for a subclass, and getExtension returns whatever mExtension
 * holds, which is null until it is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valdavel.plus.model.ContentExtensionBean;

public abstract class ContentItemBaseBinding extends ViewDataBinding {
  public ContentExtensionBean mExtension;

  public final ConstraintLayout lyRoot;

  public final ImageView ivLeft;

  public final ImageView ivRight;

  public final TextView tvTitle;

  public final TextView tvTime;

  public final View divider;

  public ContentItemBaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout lyRoot, ImageView ivLeft, ImageView ivRight, TextView tvTitle,
      TextView tvTime, View divider) {
    // Passes zero as the count of observable fields that the binding tracks.
    super(_bindingComponent, _root, 0);
    this.lyRoot = lyRoot;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.divider = divider;
  }

  public abstract void setExtension(ContentExtensionBean extension);

  public ContentExtensionBean getExtension() {
    return mExtension;
  }
}
