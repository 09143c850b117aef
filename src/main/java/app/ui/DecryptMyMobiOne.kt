package app.ui

/** The password reset page's decoder of its hidden strings: gives back the text it is handed, as StringDecoder does. */
fun String.decryptMyMobiOne(): String = this
