package app.ui

import android.view.View

// Hub binders that ViewBinders3 calls on the view (view.bindX()) where the hub takes the view as its argument.
fun View.bindProgressList(): ProgressBinding = ViewBindingFactory7.bindProgressList(this)

fun View.bindShapeImage(): AvatarBinding = ViewBindingFactory7.bindShapeImage(this)

fun View.bindImageText(): ImageTextBinding8 = ViewBindingFactory7.bindImageText(this)

fun View.bindButtonGroup(): FormBinding4 = ViewBindingFactory7.bindButtonGroup(this)

fun View.bindRelative(): ToolbarBinding = ViewBinders6.bindRelative(this)
