package app.glide.provider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.glide.util.MultiClassKey;

public final class ResourceClassCache {
    public final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();
    public final Map<MultiClassKey, List<Class<?>>> cache = new HashMap<>();

    public void put(Class<?> modelClass, Class<?> resourceClass, List<Class<?>> resourceClasses) {
        synchronized (cache) {
            cache.put(new MultiClassKey(modelClass, resourceClass), resourceClasses);
        }
    }
}
