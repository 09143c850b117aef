package app.ui

/**
 * @property[imageAssetsFolder] 圖片路徑
 * @property[titleRes] 標題
 * @property[contentRes] 內文
 * @property[filename] 完整檔案名稱
 */
data class AnimationConfig(
    val filename: String,
    val imageAssetsFolder: String,
    val titleRes: Int,
    val contentRes: Int,
) : TitleContent(titleRes, contentRes)
