/*
 * Declares a single StepAction instance whose two string arguments come from decoding calls keyed
 * by seed values.
 */
package app.ui

internal object DefaultPlaceholder3 : StepAction(
    StringDecoder.decode(
        "",
        ((SeedProvider.seedValue() xor 0x783E0E0D) xor SeedSource.nextSeed()).toShort()
    ),
    StringCipher.decipher(
        "",
        ((SeedGenerator.intSeed() xor 0x9B804001.toInt()) xor RandomSource3.nextInt3()).toShort()
    ),
)
