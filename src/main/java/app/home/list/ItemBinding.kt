package app.home.list

typealias ItemBinding = ListItemDecoration
