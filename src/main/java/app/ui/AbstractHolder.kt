package app.ui

sealed class AbstractHolder {
}
