package adapters

import app.binding.AppDataBindingComponent
import app.home.list.IndexAdapter
import app.home.list.ItemClickListener

/** The search results: video rows, as on the home feed. */
typealias SearchResultAdapter = IndexAdapter

/** A results list whose row taps go to onClick with the row's item. */
fun SearchResultAdapter(dataBindingComponent: AppDataBindingComponent, onClick: (Any?) -> Unit): SearchResultAdapter =
    IndexAdapter(dataBindingComponent, object : ItemClickListener<Any?>() {
        override fun onItemClick(item: Any?) = onClick(item)
    })
