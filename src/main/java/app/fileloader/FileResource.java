/*
 * Wraps a non-null File as a Glide resource: get returns that same file, recycle does nothing,
 * size is always 1, and the resource class is the file's runtime class.
 */
package app.fileloader;

import java.util.Objects;

import java.io.File;

import com.bumptech.glide.load.engine.Resource;

/**
 * A {@link Resource} for {@link File}s.
 */
public final class FileResource implements Resource {
    public final Object file;

    public FileResource(File file) {
        Objects.requireNonNull(file);
        this.file = file;
    }

    @Override
    public final Class<File> getResourceClass() {
        return (Class<File>) this.file.getClass();
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final Object get() {
        return this.file;
    }
}
