package app.ui

import app.ui.SeedGenerator as KeySource

// The item value is derived from a runtime key.
internal object DefaultScope : ListViewItem(KeySource.seed() xor -0x647ff1c0)
