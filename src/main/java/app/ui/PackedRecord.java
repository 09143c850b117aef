/*
 * Parses one delimited text line into typed fields. The line is split on a separator produced at
 * runtime, empty tokens are dropped, and each field is then taken from a fixed token index. The
 * first token holds two hex ids, the second a row of flag characters, and later tokens a hex
 * count, a tag, a decimal timestamp and free text. A missing token throws
 * IndexOutOfBoundsException and a malformed number throws NumberFormatException, so no partly
 * built object is returned.
 */
package app.ui;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PackedRecord
{
    public final long baseId;
    public final long offsetId;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final boolean flagD;
    public final long countValue;
    public final String tag;
    public final long timestamp;
    public final String text;

    public PackedRecord(String raw)
    {
        int baseFlags = 0xffffd328;

        // field separator, decoded at runtime
        String delim;
        int seedDelim = RandomSource.getSeedInt() ^ baseFlags;
        delim = ViewBinders15.decryptString("", (short) seedDelim);

        List<String> tokens = new ArrayList<>(Arrays.asList(raw.split(delim)));
        // Dropping empty tokens shifts later ones left, so two adjacent separators move every
        // following field down by one index.
        tokens.removeAll(Collections.singleton(""));

        String idPart = tokens.get(0);
        int seedDelimB = 0x9b805c2a;
        int seedDelim2 = (SeedGenerator.intSeed() ^ seedDelimB);
        int rand = (RandomSource3.nextInt3());
        short s2 = (short) (seedDelim2 ^ rand);
        String idDelim = LayoutBinding4.decryptText("[", s2);

        // String.split treats idDelim as a regular expression; pair[1] throws if the id token
        // contains no match.
        String[] pair = idPart.split(idDelim);
        String idHex = pair[0];
        int radix = 16;
        // BigInteger accepts hex wider than 64 bits, but longValue keeps only the low 64 bits.
        // Example: "ff" gives 255.
        this.baseId = new BigInteger(idHex, radix).longValue();
        String offsetHex = pair[1];
        int radix2 = 16;
        this.offsetId = new BigInteger(offsetHex, radix2).longValue();

        String flags = tokens.get(1);
        int rad0 = 0x72;
        // Each flag is true when its character equals a fixed code, except flagD, which is true
        // when its character differs.
        this.flagA = flags.charAt(0) == rad0;
        int flagBSeed = (RandomSource2.nextInt2() ^ 0x342405ac);
        this.flagB = flags.charAt(1) == flagBSeed;

        int idxC = 2;
        this.flagC = flags.charAt(idxC) == 0x78;

        // index decoded at runtime
        int idxD = KeySeedSource.nextKey() ^ 0x4a99093a;
        this.flagD = flags.charAt(idxD) != 0x70;

        // idxC also serves as the token index for the count.
        String countStr = tokens.get(idxC);
        int rad1 = 16;
        this.countValue = new BigInteger(countStr, rad1).longValue();

        // The tag uses the same runtime index that selected flagD's character.
        this.tag = tokens.get(idxD);

        String tsStr = tokens.get(4);
        this.timestamp = Long.parseLong(tsStr);

        // the remaining tokens are joined back together with the separator
        int textIdx = KeySeedSource.nextKey() ^ 0x4a99093c;
        // The text starts with the token at a runtime index, or is empty if there is no such
        // token. Tokens from index 6 onward are then appended with the separator re-inserted
        // between them.
        StringBuilder sb = new StringBuilder(tokens.size() > textIdx ? tokens.get(textIdx) : "");
        if (tokens.size() > 6)
        {
            for (int i = 6; i < tokens.size(); ++i)
            {
                sb.append(delim).append(tokens.get(i));
            }
        }
        this.text = sb.toString();
    }
}
