package app.ui

/** What the bonus point store hands its listeners: a card state or a failed request. */
typealias BasePayload = Any
