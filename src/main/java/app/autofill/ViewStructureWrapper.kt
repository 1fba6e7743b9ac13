/*
 * Passes each call unchanged to the matching ViewStructure method and adds no checks of its own.
 */
package app.autofill

import android.view.ViewStructure

object ViewStructureWrapper {
    /**
     * The result is the index of the first added child; use it as the base index for newChild.
     */
    fun addChildCount(structure: ViewStructure, count: Int): Int {
        return structure.addChildCount(count)
    }

    /**
     * The index must be below the child count already set through addChildCount or setChildCount.
     */
    fun newChild(structure: ViewStructure, index: Int): ViewStructure {
        return structure.newChild(index)
    }

    fun setDimens(structure: ViewStructure, left: Int, top: Int, scrollX: Int, scrollY: Int, width: Int, height: Int) {
        structure.setDimens(left, top, scrollX, scrollY, width, height)
    }

    fun setId(structure: ViewStructure, id: Int, idPackage: String?, idType: String?, idEntry: String?) {
        structure.setId(id, idPackage, idType, idEntry)
    }
}
