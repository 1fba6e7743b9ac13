/*
 * Holds the settings of one load in mutable public fields: the context, the model, the resource
 * and transcode classes, the signature, the size, the options and the priority. Subclasses supply
 * the cache keys, a transformation for each resource class and a load path for each data class.
 */
package app.glide.load;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;

import java.util.List;

import app.glide.base.Key;
import app.glide.base.Transformation;
import app.glide.core.GlideContext;

public abstract class DecodeHelper<Transcode> {
    public GlideContext context;
    public Object model;
    public Class<?> resourceClass;
    public Class<Transcode> transcodeClass;
    public Key signature;
    public int width;
    public int height;
    public Options options;
    public Priority priority;
    public LoadEngine.DiskCacheProvider diskCacheProvider;

    public abstract List<Key> getCacheKeys();

    public abstract Transformation<?> getTransformation(Class<?> resourceClass);

    public abstract Object getLoadPath(Class<?> dataClass);
}
