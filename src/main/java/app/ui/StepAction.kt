package app.ui

sealed class StepAction(
    val registerStep: String, // 字串型態的 registerStep
    val clickName: String     // 字串型態的 clickName
)
