package com.garvario

/** The two looks of the screens' toolbars. */
enum class ToolbarStyle {
    V1,
    V2,
}
