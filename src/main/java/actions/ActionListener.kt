package actions

typealias ActionListener = function.ActionListener
