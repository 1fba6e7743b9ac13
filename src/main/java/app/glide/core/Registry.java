/*
 * Groups three lookups that the constructor receives: model loaders by model, resource classes by
 * data class and transcode classes by resource class. It also owns its own ResourceClassCache.
 * Only model loader lookup has a forwarding method here; callers reach the decoder and transcoder
 * registries through their public fields.
 */
package app.glide.core;

import java.util.List;

import app.glide.model.ModelLoader;
import app.glide.provider.ResourceClassCache;

public final class Registry {

    public interface ModelLoaderRegistry {
        List<Class<?>> getDataClasses(Class<?> modelClass);

        <Model> List<ModelLoader<Model, ?>> getModelLoaders(Model model);
    }

    public interface DecoderRegistry {
        List<Class<?>> getResourceClasses(Class<?> dataClass, Class<?> resourceClass);
    }

    public interface TranscoderRegistry {
        List<Class<?>> getTranscodeClasses(Class<?> resourceClass, Class<?> transcodeClass);
    }

    /**
     * Each Registry gets a new empty cache, keyed by model, resource and transcode class.
     */
    public final ResourceClassCache resourceClassCache = new ResourceClassCache();
    public final ModelLoaderRegistry modelLoaderRegistry;
    public final DecoderRegistry decoderRegistry;
    public final TranscoderRegistry transcoderRegistry;

    public Registry(ModelLoaderRegistry modelLoaderRegistry, DecoderRegistry decoderRegistry,
            TranscoderRegistry transcoderRegistry) {
        this.modelLoaderRegistry = modelLoaderRegistry;
        this.decoderRegistry = decoderRegistry;
        this.transcoderRegistry = transcoderRegistry;
    }

    /**
     * Passes the model unchanged to the model loader registry that the constructor received.
     */
    public <Model> List<ModelLoader<Model, ?>> getModelLoaders(Model model) {
        return modelLoaderRegistry.getModelLoaders(model);
    }
}
