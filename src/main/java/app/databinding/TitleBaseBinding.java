/*
 * Abstract binding base holding one title string in mTitle, with its setter left abstract for
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {

  public String mTitle;

  public TitleBaseBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setTitle(String title);
}
