package app.ui

/**
 * 結果監聽器
 */
interface ResultListener2 {
    /**
     * 獲得結果
     */
    fun onResult(data: String)
}
