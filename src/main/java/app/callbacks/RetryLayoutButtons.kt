package app.callbacks

import androidx.appcompat.widget.AppCompatButton
import app.databinding.AbstractRetryLayoutBinding

/** The retry layout's button, as TaggedClickHandler names it. */
val AbstractRetryLayoutBinding.reloadButton: AppCompatButton
    get() = retryButton
