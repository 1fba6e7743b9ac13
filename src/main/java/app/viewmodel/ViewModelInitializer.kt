/*
 * Pairs a ViewModel class with a function that is unchecked-cast to take CreationExtras and return
 * T.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel

public class ViewModelInitializer<T : ViewModel> (
    public val viewModelClass: Class<T>,
    initializer: Function<*>,
) {
    public val initializer: (CreationExtras) -> T = initializer as (CreationExtras) -> T
}
