package refreshholder

typealias RefreshViewHolder = refresh.RefreshViewHolder
