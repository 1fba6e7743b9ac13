/*
 * Adapts one object to several Android callbacks, choosing behaviour from the target and kind
 * given to the constructor, with each callback casting target to the type it expects. As an
 * Observer it either turns a network response into a Resource stored in a MutableLiveData or fills
 * a picture-detail screen's list and bindings. As a ViewStub listener it wires a retry button on
 * an inflated error view, and as an input-content listener it repackages IME content for a view. A
 * target that does not match the kind fails with a ClassCastException when the callback fires.
 */
package app.callbacks

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.appcompat.widget.ViewStubCompat
import androidx.arch.core.util.Function
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.databinding.ViewDataBinding
import app.databinding.AbstractErrorViewBinding
import app.network.ApiResponse
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.model.ItemBean
import com.valdavel.plus.model.PictureItemBean
import com.valdavel.plus.model.Resource
import com.valdavel.plus.model.Status
import com.valdavel.plus.ui.activity.content.ContentPictureActivity
import com.valdavel.plus.ui.activity.search.SearchResultActivity
import com.valdavel.plus.ui.activity.search.SearchRetryListener
import com.valdavel.plus.ui.fragment.ArticleListFragment

/**
 * target and kind are fixed at construction; only onChanged and onInflate branch on kind, while
 * apply and onCommitContent use target alone.
 */
class MultiListener(val target: Any, val kind: Int):
    InputConnectionCompat.OnCommitContentListener,
    Function<Any?, Any?>,
    ViewStubCompat.OnInflateListener,
    Observer<Any?>
{
    override fun onChanged(result: Any?)
    {
        // Kind 0 treats target as a MutableLiveData fed with ApiResponse values; every other kind
        // treats target as the picture activity and result as a nullable Resource list.
        when (kind) {
            0 -> {
                val live = target as MutableLiveData<Any?>
                val response = result as ApiResponse<*>
                // The range is inclusive, so 200 and 299 count as success while 300 or 404 produce
                // an error Resource with null data.
                if(response.code in 200..299)
                {
                    live.value = Resource.success(response.body)
                }
                else
                {
                    live.value = Resource.error(response.message, null)
                }
            }
            else -> {
                val theActivity = target as ContentPictureActivity
                val resource: Resource<kotlin.collections.List<Any>>? = result as Resource<List<Any>>?
                if (resource != null) {
                    // State is reset to 0 before a success can raise it; a null resource leaves
                    // the bindings untouched here but still reaches the else branch below.
                    theActivity.binding.setResource(resource)
                    theActivity.binding.setState(0)
                }
                if (resource?.status == Status.SUCCESS) {
                    // Only the first element is used; an empty list or null data adds no items and
                    // skips the adapter update and the pending-binding state change.
                    resource.data?.let{ theResult ->
                        val item = theResult.firstOrNull() as PictureItemBean?
                        if (item != null) {
                            theActivity.pictureItem = item
                            theActivity.binding.setTitle(theActivity.resources.getString(R.string.content_big_title))
                            // Type 17 is the single header row and each picture adds a type 16
                            // row, so a set with 3 pictures gives 4 items and state 4, while paths
                            // and titles get 3 entries each in the same order.
                            theActivity.viewModel.items.add(ItemBean(17, item))
                            item.pictures?.let { pictures ->
                                pictures.forEach {
                                    theActivity.viewModel.items.add(ItemBean(16, it))
                                    theActivity.viewModel.imagePaths.add(it.image.toString())
                                    theActivity.viewModel.imageTitles.add(it.text.toString())
                                }
                            }
                            theActivity.pictureTitle = item.id.toString()
                            theActivity.pictureDescription = item.name.toString()
                            MyApplication.logEvent(
                                "show_screen",
                                "Img Detail Page",
                                "${item.name}_${item.id}_圖輯內容"
                            )
                            // Items are appended, never cleared, so a second successful result
                            // adds rows after the ones already present.
                            theActivity.binding.setState(theActivity.viewModel.items.size)
                            // A copy is handed to the adapter so later additions to
                            // viewModel.items do not change the list it holds.
                            val tmpList: List<ItemBean<Any>> =
                                theActivity.viewModel.items.toList()
                            theActivity.adapter.hasMore = true
                            theActivity.adapter.setItems(tmpList)
                        }
                    }
                } else {
                    theActivity.binding.setState(0)
                    val tmpList: List<ItemBean<Any>> =
                        theActivity.viewModel.items.toList()
                    theActivity.adapter.setItems(tmpList)
                }
                // Applies the binding changes made above immediately rather than on the next
                // frame.
                theActivity.binding.executePendingBindings()
            }
        }
    }

    override fun apply(input: Any?): Any?
    {
        val theController = this.target as ApplyTarget
        val result = input as ApplyInput
        // The input is cast but not otherwise used; a value of another type throws before onApply
        // runs, and the result is always null.
        theController.onApply()
        return null
    }

    override fun onInflate(stub: ViewStubCompat, inflated: View?)
    {
        when (kind) {
            2 -> {
                val theActivity = target as SearchResultActivity
                // inflated is asserted non-null and must be bound to the error view's binding
                // type, otherwise the cast throws.
                val theBinding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(inflated!!)!!
                (theBinding as AbstractErrorViewBinding).retryButton.setOnClickListener(
                    SearchRetryListener(theActivity, 0)
                )
            }
            else -> {
                // Same wiring as kind 2, but with the fragment as target and 1 as the retry
                // listener's second argument.
                val theActivity = target as ArticleListFragment
                val theBinding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(inflated!!)!!
                (theBinding as AbstractErrorViewBinding).retryButton.setOnClickListener(
                    SearchRetryListener(theActivity, 1)
                )
            }
        }
    }

    override fun onCommitContent(holder: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean
    {
        val view = target as View
        var theExtras = opts
        if (Build.VERSION.SDK_INT >= 25)
        {
            // Flag 1: the IME grants read access to the content URI
            if ((flags and 1) != 0)
            {
                try
                {
                    // Permission is requested before the URI is passed on; if the request throws,
                    // the content is refused by returning false.
                    holder.requestPermission()
                }
                catch (e: Exception)
                {
                    Log.w(
                        "InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed",
                        e
                    )
                    return false
                }
                val inputContentInfo = holder.unwrap() as InputContentInfo
                // The caller's extras are copied, not modified, and the platform InputContentInfo
                // is added under the androidx key so a receiver can reach it.
                val clipData = if (theExtras == null) Bundle() else Bundle(theExtras)
                clipData.putParcelable(
                    "androidx.core.view.extra.INPUT_CONTENT_INFO",
                    inputContentInfo
                )
                theExtras = clipData
            }
        }

        // Wraps the single content URI, with the description's MIME types, as a one-item clip.
        val clipData =
            ClipData(
                holder.description,
                ClipData.Item(holder.contentUri)
            )
        // Source 2: content comes from the input method
        var contentBuilderCompat: ContentInfoCompat.Builder
        // Both branches build the same payload.
        if (Build.VERSION.SDK_INT >= 31)
        {
            contentBuilderCompat = ContentInfoCompat.Builder(
                clipData,
                2
            )
        }
        else
        {
            contentBuilderCompat = ContentInfoCompat.Builder(
                clipData,
                2
            )
        }

        contentBuilderCompat.setLinkUri(holder.linkUri)
        contentBuilderCompat.setExtras(theExtras)
        // performReceiveContent returns the part the view's receivers did not consume, so true
        // means everything was accepted and any remainder yields false.
        return ViewCompat
            .performReceiveContent(
                view,
                contentBuilderCompat.build()
            ) == null
    }
}
