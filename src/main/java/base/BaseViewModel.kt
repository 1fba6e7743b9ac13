package base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import config.ApiConfig

/** A view model of the app: the news server's address and the application it runs in. */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    val hostContext: Application
        get() = getApplication()

    fun baseUrl(): String = ApiConfig.baseUrl
}
