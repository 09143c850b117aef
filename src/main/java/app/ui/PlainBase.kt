package app.ui

/**
 * The states that one screen's view model posts, under the name BaseMembershipViewModel gives them: the same
 * base as BaseObject (SsoCallback posts a WebViewArgs, a BaseObject, into that view model's PlainBase state).
 */
typealias PlainBase = BaseObject
