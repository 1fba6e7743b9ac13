/*
 * Builds ViewModels from initializers: the extras overload picks an initializer whose
 * viewModelClass equals modelClass exactly and calls it with the extras.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

public class ViewModelFactory(
    vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    /**
     * The class-only overload always throws. Instances come only from the create that takes extras.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException(
            "Factory.create(String) is unsupported.  This Factory requires " +
                "`CreationExtras` to be passed into `create` method."
        )
    }

    fun create(modelClass: Class<*>, extras: MutableExtras): ViewModel {
        var viewModel : ViewModel?= null
        // The loop visits every initializer, so with duplicates for one class the last match wins;
        // a non-ViewModel result becomes null.
        initializers.forEach {
            if (it.viewModelClass == modelClass) {
                viewModel = it.initializer(extras) as? ViewModel
            }
        }
        // No match, or a null result, throws IllegalArgumentException naming the class.
        return viewModel ?: throw IllegalArgumentException(
            "No initializer set for given class ${modelClass.name}"
        )
    }
}
