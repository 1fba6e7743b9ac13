/*
 * Looks in the disk cache for an already transformed resource and starts loading the first hit.
 * startNext finds the resource classes the model can be decoded to and transcoded from. It then
 * tries each pair of source key and resource class as a ResourceCacheKey against the disk cache.
 * For a found file it tries the File model loaders until one gives load data the helper can
 * decode, and starts that fetcher with this object as callback. The index fields keep the search
 * position between calls.
 */
package app.glide.load;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.glide.base.DataSource;
import app.glide.base.Key;
import app.glide.base.Transformation;
import app.glide.core.Registry;
import app.glide.data.DataFetcherRegistry;
import app.glide.model.ModelLoader;
import app.glide.provider.ResourceClassCache;
import app.glide.util.MultiClassKey;

/**
 * Loads data from disk cache files that hold transformed resources.
 */
public final class ResourceCacheGenerator implements DataGenerator, DataFetcherRegistry.DataFetcherCallback<Object> {

    public final DataGenerator.GeneratorCallback callback;
    public final DecodeHelper<?> helper;

    /**
     * Position in the resource class list; it starts at -1 so the first increment in startNext
     * lands on 0.
     */
    public int resultIndex = -1;
    public int sourceIndex;
    /**
     * Null until a cache file is found, which keeps the search loop running.
     */
    public List<ModelLoader<File, ?>> modelLoaders;
    public int modelLoaderIndex;
    /**
     * Volatile so cancel sees the latest value written by startNext; cancel copies it once before
     * use.
     */
    public volatile ModelLoader.LoadData<?> loadData;

    /**
     * Source key for which the current cache file was found.
     */
    public Key sourceKey;
    public ResourceCacheKey currentKey;
    public File cacheFile;

    public ResourceCacheGenerator(DecodeHelper<?> helper, DataGenerator.GeneratorCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }


    @Override
    public boolean startNext() {
        List<Key> cacheKeys = helper.getCacheKeys();
        if (cacheKeys.isEmpty()) {
            return false;
        }

        // Look up (and cache) the resource classes that can be decoded from the model and transcoded.
        Registry registry = helper.context.registry;
        Class<?> modelClass = helper.model.getClass();
        Class<?> resourceType = helper.resourceClass;
        Class<?> transcodeType = helper.transcodeClass;
        ResourceClassCache classCache = registry.resourceClassCache;
        // Taking the shared key with getAndSet(null) stops two callers from mutating one instance;
        // a caller that finds null builds its own.
        MultiClassKey classKey = classCache.keyRef.getAndSet(null);
        if (classKey == null) {
            classKey = new MultiClassKey(modelClass, resourceType);
            classKey.third = transcodeType;
        } else {
            classKey.first = modelClass;
            classKey.second = resourceType;
            // third holds the transcode type, so each requested type keeps its own class list.
            classKey.third = transcodeType;
        }
        List<Class<?>> resourceClasses;
        synchronized (classCache.cache) {
            resourceClasses = classCache.cache.getOrDefault(classKey, null);
        }
        classCache.keyRef.set(classKey);
        // On a miss, keep each resource class that is decodable from any data class of the model
        // and can also be transcoded to the requested type, listing it only once.
        if (resourceClasses == null) {
            List<Class<?>> foundClasses = new ArrayList<>();
            resourceClasses = foundClasses;
            for (Class<?> dataClass : registry.modelLoaderRegistry.getDataClasses(modelClass)) {
                for (Class<?> registeredClass : registry.decoderRegistry.getResourceClasses(dataClass, resourceType)) {
                    if (!registry.transcoderRegistry.getTranscodeClasses(registeredClass, transcodeType).isEmpty()
                            && !foundClasses.contains(registeredClass)) {
                        foundClasses.add(registeredClass);
                    }
                }
            }
            registry.resourceClassCache.put(modelClass, resourceType, transcodeType, Collections.unmodifiableList(resourceClasses));
        }
        if (resourceClasses.isEmpty() && File.class.equals(helper.transcodeClass)) {
            return false;
        }

        // Advances through key and class pairs, class first: with two resource classes and three
        // keys the order is (0,0), (0,1), (1,0), (1,1), (2,0), (2,1), then false once sourceIndex
        // reaches 3.
        while (modelLoaders == null || modelLoaderIndex >= modelLoaders.size()) {
            resultIndex++;
            if (resultIndex >= resourceClasses.size()) {
                sourceIndex++;
                if (sourceIndex >= cacheKeys.size()) {
                    return false;
                }
                resultIndex = 0;
            }

            Key sourceId = cacheKeys.get(sourceIndex);
            Class<?> resourceClass = resourceClasses.get(resultIndex);
            Transformation<?> transformation = helper.getTransformation(resourceClass);
            currentKey =
                    new ResourceCacheKey(
                            helper.context.arrayPool,
                            sourceId,
                            helper.signature,
                            helper.width,
                            helper.height,
                            transformation,
                            resourceClass,
                            helper.options);
            cacheFile = ((LoadEngine.DiskCacheProvider) helper.diskCacheProvider).getDiskCache().get(currentKey);
            if (cacheFile != null) {
                sourceKey = sourceId;
                modelLoaders = helper.context.registry.getModelLoaders(cacheFile);
                modelLoaderIndex = 0;
            }
        }

        loadData = null;
        boolean started = false;
        // The index stays in the field, so a later call carries on with the next loader for the
        // same file.
        while (!started && modelLoaderIndex < modelLoaders.size()) {
            ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
            loadData =
                    modelLoader.buildLoadData(
                            cacheFile, helper.width, helper.height, helper.options);
            // A loader counts only if it builds load data and the helper has a load path for its
            // data class.
            if (loadData != null && helper.getLoadPath(loadData.fetcher.getDataClass()) != null) {
                started = true;
                loadData.fetcher.loadData(helper.priority, this);
            }
        }
        return started;
    }

    @Override
    public void cancel() {
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data) {
        // Reports the source key the file was found for, separate from currentKey, which names the
        // cache entry itself.
        callback.onDataFetcherReady(sourceKey, data, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE, currentKey);
    }

    @Override
    public void onLoadFailed(Exception e) {
        callback.onDataFetcherFailed(currentKey, e, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }

}
