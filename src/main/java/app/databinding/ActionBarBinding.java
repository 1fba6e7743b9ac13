/*
 * Holds three image views of an action bar layout for subclasses that bind them; it keeps no data
 * variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView contentImage;
    public final ImageView fontButton;
    public ActionBarBinding(Object _bindingComponent, View _root
        , ImageView backButton, ImageView contentImage, ImageView fontButton) {
        // Zero local fields, so no observable data is watched.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.contentImage = contentImage;
        this.fontButton = fontButton;
    }
}
