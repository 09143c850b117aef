package app.ui

/** A list item of its own view type: TitleHeader, the title that MixedItemAdapter2 keeps together with its section's ViewTypeHolder rows (they are added and replaced as one group). */
typealias ItemGroup = ViewTypeHolder
