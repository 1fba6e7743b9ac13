package com.valdavel.plus.ui.fragment

import androidx.lifecycle.Observer

/** Redraws the collection list when the font size changes: StringRefreshObserver kind 0. */
class RefreshObserver(fragment: CollectionFragment) : Observer<Any?> by StringRefreshObserver(0, fragment)
