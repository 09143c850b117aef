package app.ui

/** Base of the api response states (the sealed parent that its subclasses name). */
sealed class ApiResponse
