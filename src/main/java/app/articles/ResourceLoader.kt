package app.articles

import androidx.lifecycle.MutableLiveData
import com.valdavel.plus.model.Resource
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Base for paged loaders: subclasses turn a response body into results through parse, and the
 * paging fields live here.
 */
abstract class ResourceLoader<M> {
    var done: Boolean = false
    val countLiveData: MutableLiveData<Int> = MutableLiveData()
    val resultLiveData: MutableLiveData<Any> = MutableLiveData()
    val items: ArrayList<M> = ArrayList()
    /**
     * An empty string means there is no further page; see hasNextPage.
     */
    var nextPage: String = ""
    val callback: Callback<ResponseBody> = object : Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            resultLiveData.postValue(Resource.error(t.message, ArrayList<Any>()))
            done = true
        }

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            // A page without a nextPage entry is the last one.
            nextPage = ""
            try {
                // A missing body passes null to parse.
                parse(resultLiveData, response.body()?.string())
            } catch (e: Exception) {
                resultLiveData.postValue(Resource.error(e.message, ArrayList<Any>()))
            }

            // done is set after success and after a parse error alike, as onFailure also does.
            done = true
        }
    }

    fun hasNextPage(): Boolean = nextPage.length > 0

    @Throws(Exception::class)
    abstract fun parse(data: MutableLiveData<Any>, json: String?)

    /**
     * With clear true, collected items and the page cursor are dropped before loading is posted; done
     * is reset either way.
     */
    fun refresh(clear: Boolean) {
        if (clear) {
            items.clear()
            this.nextPage = ""
            resultLiveData.postValue(Resource.loading(items))
        }
        done = false
    }

    /** With true, the loader counts as busy again and shows its items as loading. */
    fun setLoading(loading: Boolean) {
        done = !loading
        if (loading) resultLiveData.setValue(Resource.loading(items))
    }
}
