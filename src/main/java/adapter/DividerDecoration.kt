package adapter

typealias DividerDecoration = app.home.list.ListItemDecoration
