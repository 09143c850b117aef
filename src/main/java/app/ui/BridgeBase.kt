package app.ui

sealed class BridgeBase
