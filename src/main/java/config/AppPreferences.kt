package config

typealias AppPreferences = ApiClient
