package app.ui

/** A clickable, coloured span that hands its clicks on (LinkSpan). */
typealias LinkSpanStyle = LinkSpan
