package app.articles

/** The names the article list reads its pager under. */
fun ResourceLoader<*>.reset(b1: Boolean) = refresh(b1)

val ResourceLoader<*>.hasMore: Boolean
    get() = hasNextPage

/** A further page is asked for only once the last one has arrived. */
fun ResourceLoader<*>.canLoad(): Boolean = done
