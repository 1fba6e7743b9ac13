/*
 * A generator is driven by startNext and cancel. Its callback receives either the data with its
 * fetcher, source and keys, or the exception with the attempted key.
 */
package app.glide.load;

import app.glide.base.DataSource;
import app.glide.base.Key;
import app.glide.data.DataFetcherRegistry;

public interface DataGenerator {

    interface GeneratorCallback {
        void onDataFetcherReady(Key sourceKey, Object data, DataFetcherRegistry<?> fetcher, DataSource dataSource, Key attemptedKey);

        void onDataFetcherFailed(Key attemptedKey, Exception e, DataFetcherRegistry<?> fetcher, DataSource dataSource);
    }

    boolean startNext();

    void cancel();
}
