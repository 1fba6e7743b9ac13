/*
 * Loads data of type T at a Priority and reports to the callback through onDataReady or
 * onLoadFailed.
 */
package app.glide.data;

import com.bumptech.glide.Priority;

public interface DataFetcherRegistry<T> {

    interface DataFetcherCallback<T> {
        void onDataReady(T data);

        void onLoadFailed(Exception e);
    }

    void loadData(Priority priority, DataFetcherCallback<? super T> callback);

    void cancel();

    Class<T> getDataClass();
}
