/*
 * Abstract data-binding base that exposes a bottom navigation bar and a divider view as final
 * fields, set once by the constructor. It declares no bindable variables, so subclasses have
 * nothing to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valdavel.plus.widget.bottomnavigation.BottomNavigationViewEx;

public abstract class BottomNavBaseBinding extends ViewDataBinding {
  public final BottomNavigationViewEx bottomNavigation;

  public final View divider;

  public BottomNavBaseBinding(Object _bindingComponent, View _root,
      BottomNavigationViewEx bottomNavigation, View divider) {
    super(_bindingComponent, _root, 0);
    this.bottomNavigation = bottomNavigation;
    this.divider = divider;
  }
}
