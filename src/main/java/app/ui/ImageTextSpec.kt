package app.ui

/** A guideline page shown as an image ([imageResId]) over its title and text. */
data class ImageTextSpec(
    val imageResId: Int,
    override val titleResId: Int,
    override val contentResId: Int,
) : TitleContent(titleResId, contentResId)
