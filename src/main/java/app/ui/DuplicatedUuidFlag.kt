/*
 * Result of a UUID check that carries one flag saying whether the UUID was a duplicate; equality,
 * hashing and text output depend only on that flag.
 */
package app.ui

data class DuplicatedUuidFlag(val isDuplicatedUUID: Boolean) : UuidCheckResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DuplicatedUuidFlag) return false

        return isDuplicatedUUID == other.isDuplicatedUUID
    }

    /**
     * Consistent with equals: true maps to 1 and false to 0, so equal flags always give equal
     * hashes.
     */
    override fun hashCode(): Int = if (isDuplicatedUUID) 1 else 0

    override fun toString(): String {
        // the prefix is stored encoded and decoded with two seed-derived keys
        val firstKey = (NativeSeedHolder.intSeed() xor -0x9a8).toShort()
        val secondKey = (NativeSeedHolder.intSeed() xor -0x75f9).toShort()
        // The flag value and a closing parenthesis are appended after the decoded prefix.
        return StringCodec.decode("", firstKey, secondKey) + isDuplicatedUUID + ')'
    }
}
