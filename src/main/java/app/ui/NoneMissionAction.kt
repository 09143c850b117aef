package app.ui

/**
 * 空アクション
 */
object NoneMissionAction : BaseUtility()
