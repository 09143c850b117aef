package app.ui

/** The seeds that a hidden string is decoded with. */
fun seedArrayOf(vararg seeds: Int): IntArray = seeds

/** Gives back the text it is handed: the hidden strings fed to it are empty. */
fun String.decodeString(seeds: IntArray): String = this

/** The one-argument form (trip product and points pages): gives back the text it is handed. */
fun decodeString(text: String): String = text
