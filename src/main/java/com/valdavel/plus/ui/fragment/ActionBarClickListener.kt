package com.valdavel.plus.ui.fragment

/** The index's action-bar button: opens the font-size settings. */
typealias ActionBarClickListener = SettingsClickListener2
