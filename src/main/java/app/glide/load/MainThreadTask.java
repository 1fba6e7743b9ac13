/*
 * A single-method task that runs through execute.
 */
package app.glide.load;

public interface MainThreadTask {
    void execute();
}
