/*
 * Every load starts from request, which sets the url, target view, crossfade flag, owner lifecycle
 * and optional circle crop. The calling method then adds its own options and queues the request on
 * the context's Coil loader.
 */
package app.binding;

import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import coil.Coil;
import coil.decode.GifDecoder;
import coil.request.CachePolicy;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

/**
 * Loads images into views with Coil. crossFade and circle apply to every load that follows.
 * getInstance() is the loader the bindings reach without a binding component.
 */
public class ImageLoader {
    /**
     * Built with no owner, so requests from it carry a null lifecycle.
     */
    private static final ImageLoader INSTANCE = new ImageLoader(null);

    public boolean crossFade;
    public boolean circle;
    private final LifecycleOwner owner;

    public ImageLoader(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadImage(ImageView view, String url) {
        // Zero means no placeholder, and the memory cache stays on.
        load(url, view, false, 0);
    }

    public void load(String url, ImageView view, boolean skipMemoryCache, int placeholder) {
        ImageRequest.Builder request = request(url, view);
        if (skipMemoryCache) {
            request.memoryCachePolicy(CachePolicy.DISABLED);
        }
        // A nonzero resource shows while loading and again if the load fails.
        if (placeholder != 0) {
            request.placeholder(placeholder).error(placeholder);
        }
        Coil.imageLoader(view.getContext()).enqueue(request.build());
    }

    public void loadGif(ImageView view, String url) {
        // Placeholder and cache options are not applied here; the GIF decoder handles animated
        // images.
        Coil.imageLoader(view.getContext())
                .enqueue(request(url, view).decoderFactory(new GifDecoder.Factory()).build());
    }

    private ImageRequest.Builder request(String url, ImageView view) {
        ImageRequest.Builder request = new ImageRequest.Builder(view.getContext())
                .data(url)
                .target(view)
                .crossfade(crossFade)
                .lifecycle(owner);
        // Circle crop is the only transformation ever set.
        if (circle) {
            request.transformations(new CircleCropTransformation());
        }
        return request;
    }
}
