/*
 * Holds a back button and a title text view, with the title string applied through setTitle() by a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleImageBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView titleText;
    public String title;
    public TitleImageBinding(Object _bindingComponent, View _root
        , ImageView backButton, TextView titleText) {
        // No local fields are observed.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.titleText = titleText;
    }
    public abstract void setTitle(String title);
}
