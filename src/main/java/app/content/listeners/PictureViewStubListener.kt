/*
 * Wires the retry button once the retry layout stub is inflated, so that each click reloads the
 * picture screen's data.
 */
package app.content.listeners

import android.view.View
import androidx.appcompat.widget.ViewStubCompat
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractRetryLayoutBinding
import com.valdavel.plus.ui.activity.content.ContentPictureActivity

class PictureViewStubListener(
    val activity: ContentPictureActivity
): ViewStubCompat.OnInflateListener {
    /**
     * Requires the inflated view to be non-null and data-bound; if either fails, a
     * NullPointerException is thrown.
     */
    override fun onInflate(stub: ViewStubCompat, view: View?) {
        //取得ViewStub的binding
        val viewStubBinding: AbstractRetryLayoutBinding = DataBindingUtil.bind(view!!)!!
        //重新嘗試
        viewStubBinding.retryButton.setOnClickListener(ClickDispatchListener(activity, 0))
    }
}
