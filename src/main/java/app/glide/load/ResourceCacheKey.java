/*
 * A cache key for a decoded resource. Two keys are equal only when the source key, signature,
 * width, height, transformation, decoded class and options all match. hashCode covers the same
 * fields, so equal keys also hash equally in maps.
 */
package app.glide.load;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.util.Objects;

import app.glide.base.Key;
import app.glide.base.Transformation;

public final class ResourceCacheKey implements Key {
    public final Key sourceKey;
    public final Key signature;
    public final int width;
    public final int height;
    public final Transformation<?> transformation;
    public final Class<?> decodedResourceClass;
    public final Options options;

    public ResourceCacheKey(ArrayPool arrayPool, Key sourceKey, Key signature, int width, int height,
            Transformation<?> transformation, Class<?> decodedResourceClass, Options options) {
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.decodedResourceClass = decodedResourceClass;
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResourceCacheKey)) {
            return false;
        }
        ResourceCacheKey other = (ResourceCacheKey) o;
        // Example: keys that match except for width 100 against 200 are different. Objects.equals
        // lets transformation be null, while sourceKey, signature, decodedResourceClass and
        // options have equals called on them and must be non-null.
        return width == other.width && height == other.height
                && sourceKey.equals(other.sourceKey) && signature.equals(other.signature)
                && Objects.equals(transformation, other.transformation)
                && decodedResourceClass.equals(other.decodedResourceClass) && options.equals(other.options);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal keys always give equal
        // hashes.
        return Objects.hash(sourceKey, signature, width, height, transformation, decodedResourceClass, options);
    }
}
