package app.databinding

import android.widget.ImageView

/** The article list's action bar button: the font-size image on its right. */
val ToggleImageBinding.backButton: ImageView
    get() = rightImage
