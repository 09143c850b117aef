package app.ui

/** The brands page's states (the sealed class Base). */
typealias RegistrySet = Base
