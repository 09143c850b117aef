package app.ui

/**
 * 空詳細内容アクション
 */
object NoneAction : ActionBase()
