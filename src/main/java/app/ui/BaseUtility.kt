package app.ui

sealed class BaseUtility
