package app.ui

/** A key-value store that encrypts its keys, and its values on request. */
interface SecureStore {
    fun encryptKey(raw: String): String
    fun storeRaw(fieldName: String, value: String)
    fun getValue(fieldName: String): String
    fun hasKey(fieldName: String): Boolean
    fun removeKey(fieldName: String)
    fun putEncrypted(fieldName: String, value: String)
    fun getDecrypted(fieldName: String): String
    fun decryptValue(ciphertext: String): String
}
