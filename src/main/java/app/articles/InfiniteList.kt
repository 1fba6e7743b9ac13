package app.articles

/** One state of an endless list: the rows so far, whether another page follows, and how to load again. */
class InfiniteList(val data: List<*>?, val hasNextPage: Boolean, val retry: () -> Unit, val refresh: () -> Unit)
