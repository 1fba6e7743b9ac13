package refresh

typealias HeaderRefreshViewHolder = RefreshViewHolder
