package app.ui

sealed class BaseHolder
