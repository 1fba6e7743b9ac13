/*
 * Turns a model, a target width and height, and options into LoadData, whose only field is the
 * fetcher that loads the Data.
 */
package app.glide.model;

import com.bumptech.glide.load.Options;

import app.glide.data.DataFetcherRegistry;

public interface ModelLoader<Model, Data> {

    final class LoadData<Data> {
        public final DataFetcherRegistry<Data> fetcher;

        public LoadData(DataFetcherRegistry<Data> fetcher) {
            this.fetcher = fetcher;
        }
    }

    LoadData<Data> buildLoadData(Model model, int width, int height, Options options);
}
