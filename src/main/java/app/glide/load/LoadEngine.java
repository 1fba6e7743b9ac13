/*
 * Groups the disk cache interfaces: a provider returns a DiskCache, which maps a Key to a File.
 */
package app.glide.load;

import java.io.File;

import app.glide.base.Key;

public final class LoadEngine {

    public interface DiskCache {
        File get(Key key);
    }

    public interface DiskCacheProvider {
        DiskCache getDiskCache();
    }
}
