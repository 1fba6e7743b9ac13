package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Inflates a list row's binding with the list's binding component, not attached to the list. */
object RowInflater {
    @JvmStatic
    fun <T : ViewDataBinding> d(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, component: DataBindingComponent?): T =
        DataBindingUtil.inflate(inflater, layoutId, parent, false, component)
}
