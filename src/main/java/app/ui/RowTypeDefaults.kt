package app.ui

/**
 * The private constructor means no instance of this class can be created.
 */
class RowTypeDefaults private constructor()
