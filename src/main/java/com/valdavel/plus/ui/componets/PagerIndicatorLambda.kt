package com.valdavel.plus.ui.componets

import androidx.compose.runtime.Composer

// Re-runs PageIndicator with the captured arguments when its scope recomposes.
class PagerIndicatorLambda(
    private val size: Int,
    private val pageCountIndex: Int,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // The incoming i is ignored, and changed is always passed with its lowest bit set.
        BannerComponents.PageIndicator(size, composer, pageCountIndex, changed or 1)
    }
}
