/*
 * Holds the views of a row with a check box, left and right icons, a title and a subtitle, for a
 * binding with no bound values. A subclass supplies these views from the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final ImageView iconLeft;

  public final ImageView iconRight;

  public final TextView titleText;

  public final TextView subtitleText;

  public CheckableItemBinding(Object _bindingComponent, View _root,
      CheckBox checkBox, ImageView iconLeft, ImageView iconRight, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
