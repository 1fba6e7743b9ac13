/*
 * Abstract binding base with no fields; it only forwards the root and binding component to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBaseBinding extends ViewDataBinding {

  public SimpleBaseBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
}
