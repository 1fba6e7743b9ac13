/*
 * Abstract data-binding base for an error layout that exposes a retry button and an empty-state
 * image. It declares no bound variables and passes zero observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractErrorViewBinding extends ViewDataBinding {
    
    public final AppCompatButton retryButton;
    
    public final ImageView emptyImage;
    
    public AbstractErrorViewBinding(Object bindingComponent, View root, AppCompatButton retryButton, ImageView emptyImage) {
        super(bindingComponent, root, 0);
        this.retryButton = retryButton;
        this.emptyImage = emptyImage;
    }
}
