package com.valdavel.plus.ui.fragment

typealias SearchResultViewModel = SearchViewModel
