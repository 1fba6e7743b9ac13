/*
 * Observer shared by two screens and switched by mode. Mode 0 treats the target as MainActivity.
 * There, a successful Resource holding a non-empty list opens a full-screen BaseDialog popup with
 * a transparent background and custom animation, unless the activity is finishing. Any other mode
 * treats the target as PictureListFragment and refreshes its adapter, but only when both the
 * wrapper and its value exist.
 */
package com.valdavel.plus.ui

import android.view.Gravity
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.model.Resource
import com.valdavel.plus.model.Status
import com.valdavel.plus.ui.fragment.PictureListFragment
import app.imagepopup.BaseDialog

class ResourceObserver(private val target: Any, private val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (mode == 0) {
            val activity = target as MainActivity
            val popupResource = value as Resource<*>
            if (popupResource.status == Status.SUCCESS) {
                // data is asserted non-null, so a SUCCESS resource with null data throws here. The
                // finishing check keeps the dialog off a closing activity.
                if (!(popupResource.data!! as List<*>).isEmpty() && !activity.isFinishing) {
                    val popupDialog = BaseDialog(activity, popupResource.data!! as MutableList<BaseBean?>)
                    popupDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    val params = WindowManager.LayoutParams()
                    // Starting from the dialog's current attributes means only size, gravity and
                    // animation are overridden.
                    params.copyFrom(popupDialog.window!!.attributes)
                    // The dialog fills the window in both directions.
                    params.width = WindowManager.LayoutParams.MATCH_PARENT
                    params.height = WindowManager.LayoutParams.MATCH_PARENT
                    params.gravity = Gravity.CENTER
                    params.windowAnimations = R.style.DialogAnimation
                    popupDialog.window!!.attributes = params
                    popupDialog.show()
                }
            }
        } else {
            val pictureListFragment = target as PictureListFragment
            val imgBean = value as BaseBean?
            if (pictureListFragment.adapterWrapper != null && pictureListFragment.adapterWrapper!!.value != null) {
                pictureListFragment.adapterWrapper!!.value?.notifyDataSetChanged()
            }
        }
    }
}
