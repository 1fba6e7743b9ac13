/*
 * Abstract data-binding base for a retry layout that holds a retry button and an empty-state
 * image, with no bound variables. Its fields match the error-view base one for one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRetryLayoutBinding extends ViewDataBinding {
    
    public final AppCompatButton retryButton;
    
    public final ImageView emptyImage;
    
    public AbstractRetryLayoutBinding(Object bindingComponent, View root, AppCompatButton retryButton, ImageView emptyImage) {
        super(bindingComponent, root, 0);
        this.retryButton = retryButton;
        this.emptyImage = emptyImage;
    }
}
