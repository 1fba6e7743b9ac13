package refreshview

typealias RefreshViewHolder = refresh.RefreshViewHolder
