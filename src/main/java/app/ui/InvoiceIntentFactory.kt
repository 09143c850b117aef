/*
 * Builds an Intent that opens FragmentHostActivity with an invoice's number, date, timeline and
 * prize list as extras. The timeline key comes from TextCipher. The other three keys are built by
 * walking the code points of a source text and re-encoding each one with a short key mixed from
 * random-source reads and constants. Each key is derived just before its putExtra call, and the
 * receiving screen must read the values back with the same keys.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.garvario.mymobione.data.response.invoice.InvoicePrize
import java.io.Serializable

object InvoiceIntentFactory {
  fun createPrizeIntent(
    context: Context,
    invoiceNum: String,
    invoiceDate: String,
    invoiceTimeline: String,
    prizeList: ArrayList<InvoicePrize>
  ): Intent {
    // The timeline key is derived first but is added only after the date extra. Two getSeedInt
    // reads XORed with a constant form its short key.
    val timelineSeed = RandomSource.getSeedInt() xor 0x5e47f0b
    val timelineKey = TextCipher.decryptText(
        "", (RandomSource.getSeedInt() xor timelineSeed).toShort())
    val intent = Intent(context, FragmentHostActivity::class.java)

    // decode the extra key for the invoice number
    val numberSeed = 0x31369d82 xor 0x3c2ba69e
    // 220034940 equals 0xd1d777c. The expression therefore takes the inverted constant where
    // numberSeed bits are set and the constant elsewhere, which is the same as numberSeed xor
    // 0xd1d777c.
    val numberMix = (220034940.inv() and numberSeed) or (numberSeed.inv() and 0xd1d777c)
    // toShort keeps only the low 16 bits, and the key is widened back to Int in the addition
    // below.
    val numberKey = (SeedGenerator.intSeed() xor numberMix).toShort()
    val numberCodes = IntArray("".length)
    val numberReader = CodePointReader("")
    var numberIndex = 0
    while (numberReader.hasNext()) {
      val codePoint = numberReader.nextCodePoint()
      val codec = CharCodec.of(codePoint)
      // Each value is shifted by the key plus its position, so equal characters at different
      // positions encode differently.
      numberCodes[numberIndex] = codec.encode(numberKey + numberIndex + codec.decode(codePoint))
      numberIndex++
    }
    // Only the first numberIndex codes, the ones the loop filled, form the key.
    intent.putExtra(String(numberCodes, 0, numberIndex), invoiceNum)

    // decode the extra key for the invoice date
    val dateSeed = RandomSource4.nextInt() xor (0x26e841f1 xor 0x7c8d80db)
    val dateKey = (dateSeed xor MersenneTwister.nextInt()).toShort()
    val dateCodes = IntArray("".length)
    val dateReader = CodePointReader("")
    var dateIndex = 0
    while (dateReader.hasNext()) {
      val codePoint = dateReader.nextCodePoint()
      val codec = CharCodec.of(codePoint)
      val keys = CipherKeys.VALUES
      // The table entry cycles by position. With 4 entries, index 5 uses entry 1, and an empty
      // table would make the modulo throw ArithmeticException.
      val tableKey = keys[dateIndex % keys.size]
      // The shift is twice dateKey plus the position, and it is XORed with the table entry before
      // being added.
      val shifted = dateKey + dateKey + dateIndex
      dateCodes[dateIndex] = codec.encode((tableKey.toInt() xor shifted) + codec.decode(codePoint))
      dateIndex++
    }
    intent.putExtra(String(dateCodes, 0, dateIndex), invoiceDate)
    intent.putExtra(timelineKey, invoiceTimeline)

    // decode the extra key for the prize list
    val prizeSeed = RandomSource3.nextInt3() xor 0x379436e1
    val prizeOffsetSeed = RandomSource3.nextInt3() xor 0x37941143
    val prizeKey = (SplitMixRandom.nextInt() xor prizeSeed).toShort()
    // prizeKey varies with position through the index added below, while prizeOffset is one fixed
    // shift for every character.
    val prizeOffset = (SplitMixRandom.nextInt() xor prizeOffsetSeed).toShort()
    val prizeCodes = IntArray("".length)
    val prizeReader = CodePointReader("")
    var prizeIndex = 0
    while (prizeReader.hasNext()) {
      val codePoint = prizeReader.nextCodePoint()
      val codec = CharCodec.of(codePoint)
      // Unlike the other keys, this one subtracts: each value is lowered by key plus index and
      // then by the offset.
      prizeCodes[prizeIndex] = codec.encode(codec.decode(codePoint) - (prizeKey + prizeIndex) - prizeOffset)
      prizeIndex++
    }
    // ArrayList implements Serializable, so the cast always succeeds and the whole list travels as
    // one extra.
    intent.putExtra(String(prizeCodes, 0, prizeIndex), prizeList as Serializable)
    return intent
  }
}
