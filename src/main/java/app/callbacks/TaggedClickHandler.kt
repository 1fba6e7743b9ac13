/*
 * Supplies retry behavior for request screens. apply has the RequestController check its state,
 * acquires a model from the controller's source, registers that model with the observer, and then
 * starts it, either concurrently or not. onInflate binds an inflated retry layout and attaches a
 * SearchReloadListener. That listener gets tag 0 with a SearchResultActivity when variant is 1,
 * and tag 1 with an ArticleListFragment for any other variant.
 */
package app.callbacks

import function.ActionListener
import android.view.View
import androidx.appcompat.widget.ViewStubCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valdavel.plus.ui.activity.search.SearchReloadListener
import com.valdavel.plus.ui.activity.search.SearchResultActivity
import com.valdavel.plus.ui.fragment.ArticleListFragment
import app.databinding.AbstractRetryLayoutBinding
import requests.RequestResult

/**
 * apply ignores variant and always casts target to RequestController; only onInflate branches on variant.
 */
class TaggedClickHandler(private val target: Any, private val variant: Int) : ActionListener, ViewStubCompat.OnInflateListener {
    override fun apply(input: Any?): Any? {
        val controller = target as RequestController
        // This cast only checks the type and its result is unused; a null input passes.
        input as RequestResult?
        controller.checkState()
        val model = controller.source.acquire()
        // The model is registered with the observer before it is started.
        controller.observer.register(model)
        if (!model.isConcurrent()) {
            model.start()
        } else {
            model.startConcurrent()
        }
        return null
    }

    override fun onInflate(stub: ViewStubCompat?, view: View?) {
        if (variant == 1) {
            val searchResultActivity = target as SearchResultActivity
            val binding: ViewDataBinding? = DataBindingUtil.bind(view!!)
            (binding!! as AbstractRetryLayoutBinding).retryButton.setOnClickListener(SearchReloadListener(searchResultActivity, 0))
        } else {
            val fragment = target as ArticleListFragment
            val binding: ViewDataBinding? = DataBindingUtil.bind(view!!)
            (binding!! as AbstractRetryLayoutBinding).retryButton.setOnClickListener(SearchReloadListener(fragment, 1))
        }
    }

}
