/*
 * Turns a link and the JSON data returned for it into a BranchEvent. parseBranchData first
 * classifies the link by testing whether it contains one of three generated texts, checked in a
 * fixed order: install, reinstall, then open. It returns an Unknown event if none match, or if an
 * open link's marker field differs from the expected text. Each field of the event is then filled
 * by firstString, which takes the first of its candidate keys present in the JSON and renders the
 * value as text, joining arrays through joinJsonArray. Every key, separator and fallback text is
 * produced at call time from seed calls and constant masks.
 */
package app.ui

import com.garvario.mymobione.eventtracking.branch.BranchEventType
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import app.ui.SeedGenerator as SeedSource

/**
 * Holds no state, so one instance can be made per call, as the companion extension below does.
 */
class BranchLinkParser internal constructor() {

    /**
     * The order of the contains checks decides overlaps: a link that holds the install text is an
     * install even if it also holds the reinstall or open text. Only an open link gets the extra
     * marker check.
     */
    fun parseBranchData(branchLink: String, json: JsonObject): BranchEvent {
        val installSeed = NativeSeedHolder.intSeed()
        // The mask has the form (a or b) and (not a or not b), which equals a xor b. It is then
        // xored with the seed and a second seed call to form the short key.
        val installMask = (0x1b9d1e0f or 0xd0a19ee1.toInt()) and (463281679.inv() or (-794714399).inv())
        val type = if (branchLink.contains(ViewBinders2.decodeString("", (RandomSource2.nextInt2() xor (installMask xor installSeed)).toShort()))) {
            BranchEventType.BranchInstall
        } else {
            val reinstallKey = RandomSource3.nextInt3() xor (((-1423105931).inv() and 0x63469311) or (1665569553.inv() and 0xab2d2075.toInt()))
            val reinstallMask = (2068206140.inv() and 0x68057065) or (1745186917.inv() and 0x7b46523c)
            if (branchLink.contains(
                    LayoutBindings4.decodeString(
                        "",
                        (RandomSource.getSeedInt() xor reinstallKey).toShort(),
                        (RandomSource.getSeedInt() xor ((reinstallMask or 0xecbcef95.toInt()) and (reinstallMask.inv() or (-323162219).inv()))).toShort()
                    )
                )
            ) {
                BranchEventType.BranchReInstall
            } else {
                val openBase = 0x715aa97e xor 0x31acd33d
                val openMask = (openBase or 0x40f641bd) and (openBase.inv() or 1089880509.inv())
                // A link that matches none of the three texts returns at once with only its type
                // set, so no JSON field is read.
                if (!branchLink.contains(ViewBinders15.decryptString("", (RandomSource2.nextInt2() xor openMask).toShort()))) {
                    return BranchEvent(type = BranchEventType.Unknown)
                }
                BranchEventType.BranchOpen
            }
        }

        // an open event only counts when its marker field holds the expected value
        if (type == BranchEventType.BranchOpen) {
            val markerSeed = NativeSeedHolder.intSeed()
            val markerMask = (0x19849fed or 0x2d47e351) and (428122093.inv() or 759685969.inv())
            // The marker is read through firstString, so a missing key yields the fallback text
            // rather than null, and a number or an object is compared in its JSON text form.
            val marker = firstString(json, listOf(LayoutBinder.decryptText("", (RandomSource4.nextInt() xor (markerMask xor markerSeed)).toShort())))
            val expectedSeed = NativeSeedHolder.intSeed()
            val expectedMask = ((-885213244).inv() and expectedSeed) or (expectedSeed.inv() and 0xcb3cb7c4.toInt())
            // Strings are compared by content, so any difference, including letter case, gives
            // Unknown.
            if (marker != ViewBinders13.decodeString("", (RandomSource2.nextInt2() xor expectedMask).toShort())) {
                return BranchEvent(type = BranchEventType.Unknown)
            }
        }

        // Each field below passes its own key list to firstString, so an absent key never fails
        // but gives the fallback text.
        return BranchEvent(
            type = type,
            channel = firstString(
                json,
                listOf(
                    run {
                        val seed = MersenneTwister.nextInt()
                        val mask = (0x43596881 or 0xc498d2e7.toInt()) and (1129932929.inv() or (-996617497).inv())
                        LayoutBindings2.decodeText("", (RandomSource4.nextInt() xor (mask xor seed)).toShort())
                    },
                    run {
                        val key = SeedSource.nextSeed() xor (0x614dec88 xor 0xfacde6b8.toInt())
                        BindingFactory2.unscrambleText("", (RandomSource3.nextInt3() xor key).toShort())
                    },
                ),
            ),
            title = firstString(json, listOf(ViewBindingFactory5.decodeText("", (NativeSeedHolder.intSeed() xor (0x7afca95a xor 0x85030bef.toInt())).toShort()))),
            feature = firstString(json, listOf(run {
                val seed = RandomSource3.nextInt3()
                val shortKey = (RandomSource.getSeedInt() xor (((-932475952).inv() and seed) or (seed.inv() and 0xc86b8bd0.toInt()))).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var idx = 0
                // Each character picks its own CipherOperation. Its masked value minus (idx xor
                // shortKey) is unmasked into codes, and the String is built from the first idx
                // codes.
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val op = CipherOperation.forIndex(ch)
                    codes[idx] = op.unmask(op.mask(ch) - (idx xor shortKey))
                    idx++
                }
                String(codes, 0, idx)
            })),
            branchCampaign = firstString(json, listOf(run {
                val base = (0x28f233e7 or 0xe547434) and (686961639.inv() or 240415796.inv())
                val firstMask = (648443746.inv() and base) or (base.inv() and 0x26a67762)
                val secondMask = RandomSource2.nextInt2() xor 0x34244500
                ViewBinders3.decodeText("", (RandomSource3.nextInt3() xor firstMask).toShort(), (RandomSource3.nextInt3() xor secondMask).toShort())
            })),
            tags = firstString(json, listOf(run {
                val seed = MersenneTwister.nextInt()
                val mask = (2017329711.inv() and seed) or (seed.inv() and 0x783e022f)
                val shortKey = (mask xor SeedSource.nextSeed()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var idx = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val op = CipherOperation.forIndex(ch)
                    // This is the same walk as for feature, except that the key and the index are
                    // added instead of subtracted.
                    codes[idx] = op.unmask(shortKey + idx + op.mask(ch))
                    idx++
                }
                String(codes, 0, idx)
            })),
            url = firstString(json, listOf(run {
                val key = SeedSource.nextSeed() xor (0x64955564 xor 0xead662)
                val shortKey = (RandomSource4.nextInt() xor key).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var idx = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val op = CipherOperation.forIndex(ch)
                    val table = ShortLookup.values
                    // The table entry cycles with idx modulo the table size, so with 4 entries idx
                    // 5 uses entry 1. That entry is xored with twice the key plus idx.
                    val tableKey = table[idx % table.size].toInt()
                    codes[idx] = op.unmask((tableKey xor (shortKey + shortKey + idx)) + op.mask(ch))
                    idx++
                }
                String(codes, 0, idx)
            })),
            promotionCampaign = firstString(json, listOf(run {
                val base = (1814900418.inv() and 0x76c203de) or (1992426462.inv() and 0x6c2d2ec2)
                val firstMask = (451884750.inv() and base) or (base.inv() and 0x1aef36ce)
                val secondMask = (0x2634b8f7 xor 0x1210defc) xor RandomSource2.nextInt2()
                ViewBindingFactory6.decodeString("", (SeedSource.nextSeed() xor firstMask).toShort(), (SeedSource.nextSeed() xor secondMask).toShort())
            })),
        )
    }

    /**
     * Keys are tried in list order, and only a key's presence matters. A JSON null value is
     * therefore returned as its JSON text rather than skipped.
     */
    private fun firstString(json: JsonObject, keys: List<String>): String {
        for (key in keys) {
            if (json.has(key)) {
                val element = json.get(key)
                return when {
                    // String primitives come back unquoted. Numbers, booleans and objects fall to
                    // toString and come back as JSON text, so the number 5 becomes "5" and an
                    // object keeps its braces.
                    element.isJsonPrimitive && element.asJsonPrimitive.isString -> element.asString
                    element.isJsonArray -> joinJsonArray(element.asJsonArray)
                    else -> element.toString()
                }
            }
        }
        // Reached only when no key is present. The fallback is built afresh on each call from two
        // seeded keys.
        val fallbackBase = (0x5837ff14 or 0x4adac848) and (1480064788.inv() or 1255852104.inv())
        val fallbackFirst = ((-317548695).inv() and fallbackBase) or (fallbackBase.inv() and 0xed129769.toInt())
        val fallbackSeed = RandomSource4.nextInt()
        val fallbackSecond = ((-1516613259).inv() and fallbackSeed) or (fallbackSeed.inv() and 0xa59a5175.toInt())
        return BindingFactory8.decryptString("", (RandomSource4.nextInt() xor fallbackFirst).toShort(), (RandomSource4.nextInt() xor fallbackSecond).toShort())
    }

    private fun joinJsonArray(array: JsonArray): String {
        val sb = StringBuilder()
        array.forEach { el ->
            if (sb.isNotEmpty()) {
                val firstBase = (2108969647.inv() and 0x6817894b) or (1746372939.inv() and 0x7db452af)
                val secondMask = ((-1835484454).inv() and 0x6d674f3a) or (1835487034.inv() and 0x9298bada.toInt())
                val firstKey = (RandomSource.getSeedInt() xor ((firstBase or 0xea5c719f.toInt()) and (firstBase.inv() or (-363040353).inv()))).toShort()
                sb.append(ViewBinders19.decodeString("", firstKey, (RandomSource.getSeedInt() xor secondMask).toShort()))
            }
            // Nested arrays are not joined again but written out as their JSON text.
            if (el.isJsonPrimitive && el.asJsonPrimitive.isString) {
                sb.append(el.asString)
            } else {
                sb.append(el.toString())
            }
        }
        return sb.toString()
    }
}

/** Reads the event that a link's data (as the link service answers it) stands for. */
fun BranchEvent.Companion.parseBranchData(branchLink: String, json: JsonObject): BranchEvent =
    BranchLinkParser().parseBranchData(branchLink, json)
