/*
 * Serves three callback roles from one object that holds an untyped target and an integer variant.
 * In apply, any nonzero variant reads target as a PlaylistViewModel and input as a request string,
 * then checks connectivity before refreshing the repository and enqueuing an HTTP request. Variant
 * 0 instead passes the target string to the input RequestResult's execute. onInflate binds an
 * inflated error view and points its retry button at the IndexFragment target. onCompleted
 * finishes the LoginFragment's activity.
 */
package app.callbacks

import function.ActionListener
import android.net.ConnectivityManager
import android.view.View
import androidx.appcompat.widget.ViewStubCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.valdavel.plus.model.Resource
import com.valdavel.plus.ui.fragment.IndexFragment
import com.valdavel.plus.ui.fragment.PlaylistViewModel
import com.valdavel.plus.ui.fragment.SearchRetryClickListener
import app.databinding.AbstractErrorViewBinding
import requests.RequestResult

/**
 * One class serves several callback roles; variant decides how apply reads target and input, while
 * onInflate and onCompleted ignore variant.
 */
class TaggedCallback(private val target: Any, private val variant: Int) : ActionListener, LoginClient.OnCompletedListener, ViewStubCompat.OnInflateListener {
    override fun apply(input: Any?): Any? {
        // Any value other than 0, such as 1 or -1, takes this branch.
        if (variant != 0) {
            val viewModel = target as PlaylistViewModel
            val str = input as String
            // activeNetworkInfo is null when no network is active, and that null case also takes
            // the no-network branch.
            val netInfo = (viewModel.hostContext.baseContext.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
            val outputObj: Any
            if (netInfo != null && netInfo.isConnected) {
                val repo = viewModel.repository
                repo.refresh(false)
                val req = repo.apiService.fromHTTP(str)
                // When fromHTTP returns null, nothing is enqueued, but the repository's live data
                // is still returned.
                if (req != null) {
                    req.enqueue(repo.callback)
                }
                // The !! throws NullPointerException if the repository holds no live data.
                outputObj = repo.resultLiveData!!
            } else {
                // Without a connection the caller gets a "no network" result right away.
                val liveData = MutableLiveData<Any?>()
                liveData.setValue(Resource.nonet(ArrayList<Any>()))
                outputObj = liveData
            }
            return outputObj
        } else {
            val retryFun = target as String
            (input as RequestResult).execute(retryFun)
            return null
        }
    }

    override fun onInflate(stub: ViewStubCompat?, view: View?) {
        val fragment = target as IndexFragment
        val binding: ViewDataBinding? = DataBindingUtil.bind(view!!)
        (binding!! as AbstractErrorViewBinding).retryButton.setOnClickListener(SearchRetryClickListener(fragment))
    }

    override fun onCompleted(result: LoginClient.Result) {
        (target as LoginFragment).activity?.finish()
    }

}
