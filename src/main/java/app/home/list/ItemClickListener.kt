package app.home.list

typealias ItemEventListener<T> = ItemClickListener<T>
