package y5

typealias ListTypeAdapter = app.network.ListTypeAdapter
