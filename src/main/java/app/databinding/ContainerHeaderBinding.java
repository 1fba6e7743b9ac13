/*
 * Holds a frame container, a header layout and its text view for a binding with no bound values.
 * In this package, ToolbarMessageBindingImpl fills it with views it finds by their ids.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerHeaderBinding extends ViewDataBinding {
  public final FrameLayout frameContainer;

  public final RelativeLayout headerLayout;

  public final TextView headerText;

  public ContainerHeaderBinding(Object _bindingComponent, View _root,
      FrameLayout frameContainer, RelativeLayout headerLayout, TextView headerText) {
    super(_bindingComponent, _root, 0);
    this.frameContainer = frameContainer;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
  }
}
