/*
 * Holds the views around a RangeSeekBar: an icon on each side, min and max labels, and start and
 * end labels. The binding has no bound values, and the base constructor is told there are no
 * observable fields to watch.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;

public abstract class RangeSeekBinding extends ViewDataBinding {
  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final RangeSeekBar rangeSeekBar;

  public final TextView minText;

  public final TextView maxText;

  public final TextView startText;

  public final TextView endText;

  public RangeSeekBinding(Object _bindingComponent, View _root,
      ImageView leftIcon, ImageView rightIcon, RangeSeekBar rangeSeekBar, TextView minText,
      TextView maxText, TextView startText, TextView endText) {
    super(_bindingComponent, _root, 0);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.rangeSeekBar = rangeSeekBar;
    this.minText = minText;
    this.maxText = maxText;
    this.startText = startText;
    this.endText = endText;
  }
}
