/*
 * Abstract binding base for a channel row. It holds the row's views as final fields and one
 * BaseBean item variable, and it leaves setItem abstract so that a subclass can record the change
 * and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valdavel.plus.model.BaseBean;

public abstract class ChannelItemBaseBinding extends ViewDataBinding {
  /**
   * Backing field for the item variable. getItem returns it, and the subclass reads it when it
   * rebinds.
   */
  public BaseBean mItem;

  public final CheckBox cbCollection;

  public final ImageView ivThumb;

  public final ImageView ivMenu;

  public final RelativeLayout rlContainer;

  public final TextView tvTime;

  public ChannelItemBaseBinding(Object _bindingComponent, View _root,
      CheckBox cbCollection, ImageView ivThumb, ImageView ivMenu, RelativeLayout rlContainer,
      TextView tvTime) {
    super(_bindingComponent, _root, 0);
    this.cbCollection = cbCollection;
    this.ivThumb = ivThumb;
    this.ivMenu = ivMenu;
    this.rlContainer = rlContainer;
    this.tvTime = tvTime;
  }

  public BaseBean getItem() {
    return mItem;
  }

  public abstract void setItem(BaseBean item);
}
