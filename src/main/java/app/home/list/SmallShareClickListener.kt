package app.home.list

/** The small rows' live badge takes its clicks, like the home list's. */
typealias SmallShareClickListener = NormalLiveClickListener

typealias SmallShareClickListener2 = NormalLiveClickListener
