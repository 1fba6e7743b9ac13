package app.fileloader;

import java.io.File;
import java.io.IOException;

import n3.j_2;
import n3.k_2;

import app.glide.load.u_2;

/**
 * Turns a {@link File} into a resource that wraps the same file.
 */
public final class FileModelLoader implements k_2 {
    /**
     * Accepts every model, but a(...) casts it to File, so a non-File model throws
     * ClassCastException.
     */
    @Override
    public final boolean b(Object model, j_2 options) throws IOException {
        return true;
    }

    /**
     * Width, height and options are ignored; the fetcher wraps the file as given.
     */
    @Override
    public final u_2 a(Object model, int width, int height, j_2 options) throws IOException {
        return new FileFetcher((File) model);
    }
}
