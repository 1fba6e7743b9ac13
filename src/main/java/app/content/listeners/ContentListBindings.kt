package app.content.listeners

import app.databinding.ContentListBinding
import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.model.Resource

/** The video screen binding's variables as its observer reads and writes them. */
var ContentListBinding.resource: Resource<*>?
    get() = mResource
    set(value) {
        setResource(value)
    }

var ContentListBinding.position: Int
    get() = mPosition
    set(value) {
        setPosition(value)
    }

var ContentListBinding.item: BaseBean?
    get() = mItem
    set(value) {
        setItem(value)
    }
