package app.ui

/** The three stages that EnumSwitchMap maps to switch labels. */
enum class Stage { FIRST, SECOND, THIRD }
