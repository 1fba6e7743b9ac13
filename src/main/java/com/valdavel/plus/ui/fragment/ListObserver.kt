package com.valdavel.plus.ui.fragment

import androidx.lifecycle.Observer

/** The collection list's result observer: SwitchingObserver kind 0. */
class ListObserver(fragment: CollectionFragment) : Observer<Any?> by SwitchingObserver(0, fragment)
