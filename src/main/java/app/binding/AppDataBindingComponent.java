package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

/**
 * The binding component of an activity or fragment: its images load for as long as the owner
 * lives.
 */
public final class AppDataBindingComponent implements DataBindingComponent {
    private final ImageLoaderHolder imageLoaderHolder;

    public AppDataBindingComponent(LifecycleOwner owner) {
        imageLoaderHolder = new ImageLoaderHolder(owner);
    }

    @Override
    public ImageLoaderHolder getImageLoaderHolder() {
        return imageLoaderHolder;
    }
}
