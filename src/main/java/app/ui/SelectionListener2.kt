package app.ui

interface SelectionListener2 {

    /**
     * 操作が行われた際に呼び出されます。
     *
     * @param data 対象データ
     * @param index インデックス
     */
    fun onSelected(data: RedeemFilter, index: Int)
}
