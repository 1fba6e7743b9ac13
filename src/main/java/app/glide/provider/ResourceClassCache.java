/*
 * Stores lists of resource classes under a key built from the model, resource and transcode
 * classes. Each put locks on the map, because HashMap itself is not synchronized.
 */
package app.glide.provider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.glide.util.MultiClassKey;

public final class ResourceClassCache {
    public final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();
    public final Map<MultiClassKey, List<Class<?>>> cache = new HashMap<>();

    public void put(Class<?> modelClass, Class<?> resourceClass, Class<?> transcodeClass, List<Class<?>> resourceClasses) {
        // The transcode class is set after construction because the constructor takes only two
        // classes; equality still compares it.
        MultiClassKey key = new MultiClassKey(modelClass, resourceClass);
        key.third = transcodeClass;
        synchronized (cache) {
            cache.put(key, resourceClasses);
        }
    }
}
