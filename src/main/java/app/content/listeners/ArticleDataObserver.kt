/*
 * Turns a loaded article response into list rows for the article screen. The response is bound to
 * the layout first. On success, the first article's headline, cover, body blocks and related links
 * are appended in order to the view model's item list and image list, and the adapter then gets a
 * copy of the item list. Any other status, including a null response, passes the current item list
 * to the adapter unchanged. Pending bindings are flushed at the end of every call.
 */
package app.content.listeners

import androidx.lifecycle.Observer
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.model.ContentData
import com.valdavel.plus.model.ContentExtensionBean
import com.valdavel.plus.model.ItemBean
import com.valdavel.plus.model.NewsContentArticleBean
import com.valdavel.plus.model.NewsContentBean
import com.valdavel.plus.model.Resource
import com.valdavel.plus.model.Status
import com.valdavel.plus.ui.activity.content.ContentArticleActivity

class ArticleDataObserver(
    val activity: ContentArticleActivity
): Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Only the Resource type is checked at runtime; the element type of the list is assumed,
        // not verified.
        val response: Resource<MutableList<NewsContentBean>>? = t as Resource<MutableList<NewsContentBean>>?

        with(activity) {

            //綁定回應並重置狀態
            if (response != null) {
                binding.setResource(response)
                // State is reset to 0 before the outcome is known; the success path later
                // overwrites it with the item count.
                binding.setState(0)
            }

            // A null response falls into the else branch, so the adapter still gets the existing
            // rows.
            when (response?.status) {

                Status.SUCCESS -> {
                    // Only the first element is read; null data or an empty list skips the
                    // block.
                    response?.data?.firstOrNull()?.let { result ->

                        MyApplication.logEvent(
                            "show_screen",
                            "Article Detail Page_World",
                            "${result.data?.title}_${result.data?.articleId}_文章內頁"
                        )

                        //取得新聞資料
                        val contentData: ContentData = result.data!!
                        activity.contentData = contentData
                        val contentList: List<NewsContentArticleBean>? = contentData.content
                        val extensionList: List<ContentExtensionBean>? = contentData.extension

                        //設置延伸閱讀的index
                        extensionList?.forEachIndexed {index, bean -> bean.index = index.toString() }

                        binding.setTitle(contentData.categoryName) // binding 設置標題

                        //新聞標題
                        viewModel.itemList.add(ItemBean(5, contentData))
                        //封面照片
                        contentData.image?.let { link -> viewModel.imageUrls.add(link) }

                        //新聞內容
                        contentList?.forEach { bean ->
                            //文字內容
                            if (bean.type == "text") {
                                // Blocks keep their source order; a block whose type is neither
                                // text nor img adds no row.
                                viewModel.itemList.add(ItemBean(6, bean))
                            }
                            //圖片內容
                            if (bean.type == "img") {
                                viewModel.itemList.add(ItemBean(7, bean))
                                // Image URLs are collected in reading order after the cover, so
                                // their positions match the popup pages chosen in onImageClick.
                                bean.value?.let { link -> viewModel.imageUrls.add(link) }
                            }
                        }

                        //延伸閱讀
                        if (extensionList != null && extensionList.isNotEmpty()) {
                            // The heading row is added only when a related item exists; for
                            // example, three related items give one heading plus three rows.
                            viewModel.itemList.add(ItemBean(8, getString(R.string.content_category_title_extend))) //標題
                            extensionList.forEach { bean -> viewModel.itemList.add(ItemBean(9, bean)) } //內容
                        }

                        //設置狀態是否正常
                        binding.setState(viewModel.itemList.size)
                        //更新Adapter數據
                        adapter.run {
                            hasData = true
                            // A copy is passed, so later appends to the view model list do not
                            // change the adapter's rows.
                            setItems(viewModel.itemList.toList())
                        }
                    }
                }
                else -> {
                    binding.setState(0)
                    //更新Adapter數據
                    adapter.setItems(viewModel.itemList.toList())
                }
            }
        }

        //刷新綁定
        with(activity.binding) {
            // Applies the bound values now rather than on the next frame.
            executePendingBindings()
        }
    }
}
