/*
 * Holds a label text view between a left and a right line view, plus the label value that an
 * implementing class binds through setLabel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelLineBinding extends ViewDataBinding {
  public String mLabel;

  public final TextView labelView;

  public final View lineLeft;

  public final View lineRight;

  public LabelLineBinding(Object _bindingComponent, View _root,
      TextView labelView, View lineLeft, View lineRight) {
    super(_bindingComponent, _root, 0);
    this.labelView = labelView;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
  }

  public abstract void setLabel(String label);
}
