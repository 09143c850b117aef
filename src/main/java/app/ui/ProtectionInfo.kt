/*
 * Holds a pair of integer ids and renders them as text. toString builds a prefix and a separator
 * by transforming characters with keys derived at run time, then joins them with both ids and a
 * closing parenthesis.
 */
package app.ui

data class ProtectionInfo(
  val protectionStringId: Int,
  val protectionActionId: Int
) {
  override fun toString(): String {
    val seedMask = XorSource.key() xor 0xcfa0
    val stepMask = BaseSource.base() xor 0x5b6c
    val seed = (seedMask xor BaseSource.base()).toShort()
    val step = (BaseSource.base() xor stepMask).toShort()
    val prefixCodes = IntArray("".length)
    val prefixCursor = CharCursor("")
    var prefixIndex = 0
    while (prefixCursor.hasNext()) {
      val ch = prefixCursor.next()
      val codec = CharCodec.forChar(ch)
      val value = codec.decode(ch)
      val table = KeyTable.KEYS
      val tableKey = table[prefixIndex % table.size]
      // The key for character i is 2·seed + i·step, so seed 3 and step 2 give 6, 8 and 10 for i =
      // 0, 1 and 2. It is then xored with a KeyTable entry that repeats every table.size
      // characters.
      val key = seed + seed + prefixIndex * step
      prefixCodes[prefixIndex] = codec.encode((key xor tableKey.toInt()) + value)
      prefixIndex++
    }
    val prefix = String(prefixCodes, 0, prefixIndex)
    val separatorKey = (BaseSource.base() xor 0x3c6).toShort()
    val separatorCodes = IntArray("".length)
    val separatorCursor = CharCursor("")
    var separatorIndex = 0
    while (separatorCursor.hasNext()) {
      val ch = separatorCursor.next()
      val codec = CharCodec.forChar(ch)
      val value = codec.decode(ch)
      // Each separator character is offset by the key plus its index, so equal characters at
      // different positions map to different values.
      separatorCodes[separatorIndex] = codec.encode(separatorKey + separatorIndex + value)
      separatorIndex++
    }
    val separator = String(separatorCodes, 0, separatorIndex)
    return "$prefix$protectionStringId$separator$protectionActionId)"
  }
}
