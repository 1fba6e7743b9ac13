/*
 * Ignores the new value and redraws the IndexFragment's adapter; any other target fails the cast.
 */
package app.articles

import androidx.lifecycle.Observer
import app.home.list.IndexAdapter
import com.valdavel.plus.ui.fragment.IndexFragment

class FragmentObserver(private val fragment: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val indexFragment = fragment as IndexFragment
        (indexFragment.adapter?.value as IndexAdapter?)?.notifyDataSetChanged()
    }
}
