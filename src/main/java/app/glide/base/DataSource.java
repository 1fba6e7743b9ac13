/*
 * Names where loaded data came from; RESOURCE_DISK_CACHE is its only constant.
 */
package app.glide.base;

public enum DataSource {
    RESOURCE_DISK_CACHE
}
