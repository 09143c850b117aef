package app.ui

/** A use-points list's result: its page, its empty state or its failure (the sealed class Constants9). */
typealias UsePointsResult = Constants9
