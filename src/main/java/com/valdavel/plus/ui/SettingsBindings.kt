package com.valdavel.plus.ui

import android.widget.TextView
import app.databinding.RangeSeekBinding

/** The settings screen's binding, as FontSizeSliderListener reads it. */
val SettingsActivity.binding: RangeSeekBinding
    get() = mBindingView

/** The article title of the preview. */
val RangeSeekBinding.previewTitle: TextView
    get() = startText

/** The list title of the preview. */
val RangeSeekBinding.previewSubtitle: TextView
    get() = endText

/** The article text of the preview. */
val RangeSeekBinding.previewContent: TextView
    get() = minText

/** The article author of the preview. */
val RangeSeekBinding.previewCaption: TextView
    get() = maxText
