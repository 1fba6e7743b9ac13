package com.valdavel.plus.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment

/** Closes the screen the fragment is on. */
class BackClickListener(val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}
