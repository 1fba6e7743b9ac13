/*
 * Bundles a Registry and an ArrayPool in final fields, so a DecodeHelper reaches both through its
 * context.
 */
package app.glide.core;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class GlideContext {
    public final Registry registry;
    public final ArrayPool arrayPool;

    public GlideContext(Registry registry, ArrayPool arrayPool) {
        this.registry = registry;
        this.arrayPool = arrayPool;
    }
}
