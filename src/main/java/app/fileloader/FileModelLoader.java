package app.fileloader;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

/**
 * Turns a {@link File} into a resource that wraps the same file.
 */
public final class FileModelLoader implements ResourceDecoder {
    /**
     * Accepts every model, but decode(...) casts it to File, so a non-File model throws
     * ClassCastException.
     */
    @Override
    public final boolean handles(Object model, Options options) throws IOException {
        return true;
    }

    /**
     * Width, height and options are ignored; the resource wraps the file as given.
     */
    @Override
    public final Resource decode(Object model, int width, int height, Options options) throws IOException {
        return new FileResource((File) model);
    }
}
