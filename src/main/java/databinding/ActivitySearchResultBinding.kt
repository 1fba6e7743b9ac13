package databinding

typealias ActivitySearchResultBinding = app.databinding.ResourceListBinding2
