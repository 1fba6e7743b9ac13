/*
 * Holds the single banner view of a layout for a binding with no bound values and no observable
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valdavel.plus.widget.bga.BGABanner;

public abstract class BannerBinding extends ViewDataBinding {
  public final BGABanner banner;

  public BannerBinding(View _root, BGABanner banner, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.banner = banner;
  }
}
