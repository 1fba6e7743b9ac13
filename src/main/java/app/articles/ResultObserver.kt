/*
 * Routes LiveData values to one of two targets, chosen by kind. Kind 0 turns an ApiResponse into a
 * Resource on a MediatorLiveData. Any other kind pushes a Resource into a PictureListFragment's
 * binding and adapter.
 */
package app.articles

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.valdavel.plus.model.Resource
import com.valdavel.plus.model.Status
import com.valdavel.plus.ui.fragment.PictureListFragment
import app.home.list.ArticleAdapter
import app.network.ApiResponse

class ResultObserver(val target: Any, val kind: Int) : Observer<Any> {
    override fun onChanged(data: Any) {
        when (kind) {
            0 -> {
                val result: MutableLiveData<Any> = target as MediatorLiveData<Any>
                val response = data as ApiResponse<*>
                // Any 2xx code, such as 204, counts as success and wraps body; every other code
                // becomes an error carrying the message with null data.
                if (response.code in 200..299)
                    result.setValue(Resource.success(response.body))
                else
                    result.setValue(Resource.error(response.message, null))

            }

            else -> {
                val fragment = target as PictureListFragment
                val response = data as Resource<*>

                fragment.bindingHolder.value!!.setResource(response)
                // The state is the list size, or 0 when data is null.
                fragment.bindingHolder.value!!.setState(
                    if (response.data != null)
                        (response.data as List<*>).size
                    else 0
                )
                if (response.status == Status.SUCCESS) {
                    val adapter: ArticleAdapter? = fragment.adapterWrapper!!.value
                    if (adapter != null) {
                        val items = response.data as List<*>?
                        adapter.isRefresh = true
                        adapter.submitList(items)
                    }
                }
                // finishLoading runs for every status, not only on success.
                fragment.bindingHolder.value!!.finishLoading()
            }
        }
    }
}
