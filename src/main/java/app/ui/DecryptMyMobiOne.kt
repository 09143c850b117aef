package app.ui

/** The password reset page's decoder of its hidden strings: gives back the text it is handed, as StringDecoder does. */
fun String.decryptMyMobiOne(): String = this

/** ServiceLookupProvider's decoders of the service's hidden names: each gives back the text it is handed. */
fun String.decodeIndexed(): String = this

fun String.decodeWithKeyTable(): String = this

fun String.decodeMasked(): String = this

fun String.decodeWithOffsetTable(): String = this
