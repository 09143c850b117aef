package app.ui

import android.content.Context
import android.view.View

/** The notice popup (icon, badge icon, title, message, one button) under its callers' name: a [LottieMessageDialog]. */
fun NoticeDialog(
    context: Context,
    iconRes: Int,
    badgeIconRes: Int?,
    title: String?,
    message: String?,
    buttonText: String,
    onButtonClick: View.OnClickListener?
) = LottieMessageDialog(
    context,
    mainImageResourceId = iconRes,
    belowImageResourceId = badgeIconRes,
    title = title,
    message = message,
    buttonText = buttonText,
    onClickListener = onButtonClick
)
