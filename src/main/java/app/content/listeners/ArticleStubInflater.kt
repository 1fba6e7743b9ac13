package app.content.listeners

import android.view.View
import androidx.appcompat.widget.ViewStubCompat
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractRetryLayoutBinding
import com.valdavel.plus.ui.activity.content.ContentArticleActivity

class ArticleStubInflater(private val activity: ContentArticleActivity) : ViewStubCompat.OnInflateListener {
    override fun onInflate(stub: ViewStubCompat, view: View?) {
        with(activity) {
            // Throws if view is null, if no binding is found, or if the binding is another type.
            // Kind 0 makes the retry button reload this activity's viewModel.
            val binding: ViewDataBinding? = DataBindingUtil.bind(view!!)
            (binding!! as AbstractRetryLayoutBinding).retryButton.setOnClickListener(RetryClickListener(this, 0))
        }
    }
}
