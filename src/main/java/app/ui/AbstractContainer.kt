package app.ui

sealed class AbstractContainer<T>
