package app.ui

object EmptyStateController : ViewTypeItem3(RuntimeKeys.base() xor 1251543404)
