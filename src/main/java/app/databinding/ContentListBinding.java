/*
 * Abstract binding base for a list screen with a channel header, a refreshable list and an
 * included status layout. It holds three variables, a BaseBean item, an int position and a
 * Resource. Each has an abstract setter for the concrete binding to mark dirty and rebind. It also
 * keeps final fields for the views and for the nested StatusStubsBinding.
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
import com.valdavel.plus.model.Resource;
import com.valdavel.plus.widget.bga.BGARefreshLayout;

public abstract class ContentListBinding extends ViewDataBinding {
  public BaseBean mItem;

  /**
   * Stays 0 until setPosition is called; the concrete binding passes it on to the status layout.
   */
  public int mPosition;

  public Resource mResource;

  public final ImageView ivBack;

  public final CheckBox cbCollection;

  public final ImageView ivPlay;

  public final ImageView ivMenu;

  public final ConstraintLayout lyChannel;

  public final RelativeLayout linearLayout;

  public final BGARefreshLayout refreshLayout;

  public final TextView tvTitle;

  public final TextView tvTime;

  /**
   * Nested binding for the included status layout. The concrete binding registers it as contained
   * and forwards the resource and position to it.
   */
  public final StatusStubsBinding statusInclude;

  public ContentListBinding(Object _bindingComponent, View _root,
      ImageView ivBack, CheckBox cbCollection, ImageView ivPlay, ImageView ivMenu,
      ConstraintLayout lyChannel, RelativeLayout linearLayout, BGARefreshLayout refreshLayout,
      TextView tvTitle, TextView tvTime, StatusStubsBinding statusInclude) {
    // Reserves one observable-field slot, where every other base in this package passes zero.
    super(_bindingComponent, _root, 1);
    this.ivBack = ivBack;
    this.cbCollection = cbCollection;
    this.ivPlay = ivPlay;
    this.ivMenu = ivMenu;
    this.lyChannel = lyChannel;
    this.linearLayout = linearLayout;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.statusInclude = statusInclude;
  }

  public abstract void setItem(BaseBean item);

  public abstract void setResource(Resource resource);

  public abstract void setPosition(int position);
}
