package app.ui

/** A zip record whose fields do not fit the file (BindingFactory7.checkedOffset). */
class RecordFormatException(message: String) : Exception(message)
