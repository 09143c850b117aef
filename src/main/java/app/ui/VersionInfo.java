/*
 * Holds a three-part version number and compares versions part by part. The string constructor
 * splits its input on a separator computed at run time and parses up to three parts as longs.
 * Missing or unparseable parts stay at zero. toString joins the parts with a separator computed by
 * its own formula. isNewerThan checks major first, then minor, then patch.
 */
package app.ui;

import java.util.regex.Pattern;

public class VersionInfo {
    public final long major;
    public final long minor;
    public final long patch;

    public VersionInfo(long major, long minor, long patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public VersionInfo(String version) {
        int offsetKey = Gen2.nextInt() ^ 0x87c1a03e;
        int shiftKey = Gen2.nextInt() ^ 0x87c1cfaa;
        short offset = (short) (SplitMixRandom.nextInt() ^ offsetKey);
        short shift = (short) (SplitMixRandom.nextInt() ^ shiftKey);
        // Decode the separator between the version parts
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharTable table = CharTable.forChar(c);
            codes[count] = table.charAt(table.indexOf(c) - (offset + count) + shift);
            count++;
        }
        // Pattern.quote makes the separator match literally, so regex characters in it lose their
        // special meaning.
        String[] parts = version.split(Pattern.quote(new String(codes, 0, count)));

        // Example: parts ["2", "x"] give major 2, minor 0 from the failed parse, and patch 0
        // because there is no third part; any parts beyond three are ignored.
        long major = 0;
        if (parts.length >= 1) {
            try {
                major = Long.parseLong(parts[0]);
            } catch (NumberFormatException ignored) {}
        }

        long minor = 0;
        if (parts.length >= 2) {
            try {
                minor = Long.parseLong(parts[1]);
            } catch (NumberFormatException ignored) {}
        }

        long patch = 0;
        if (parts.length >= 3) {
            try {
                patch = Long.parseLong(parts[2]);
            } catch (NumberFormatException ignored) {}
        }

        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public String toString() {
        long major1 = this.major;
        int stepKey = Gen2.nextInt() ^ 0x783e7a19;
        short mask = (short) (KeySource.key() ^ 0x6dd2);
        short step = (short) (KeySource.key() ^ stepKey);
        // Decode the separator between the version parts
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharTable table = CharTable.forChar(c);
            // The index shift is the position times step, xored with mask.
            codes[count] = table.charAt(table.indexOf(c) - (count * step ^ mask));
            count++;
        }
        String sep = new String(codes, 0, count);
        // The leading empty string makes the whole expression string concatenation from the first
        // long onward.
        return "" + major1 + sep + this.minor + sep + this.patch;
    }

    /**
     * Strict comparison, so equal versions return false, and other must not be null. Example:
     * 1.2.3 against 1.2.5 reaches the patch check and returns false, while 2.0.0 against 1.9.9
     * returns true at the major check.
     */
    public boolean isNewerThan(VersionInfo other) {

        long major = this.major;

        if (major > other.major) {
            return true;
        }

        // Reached only when major is not greater, so an equal major is required before minor is
        // compared.
        if (this.major == other.major && this.minor > other.minor) {

            return true;

        } else if (this.major == other.major && this.minor == other.minor) {

            if (this.patch > other.patch) {

                return true;

            } else {
                return false;
            }

        } else {
            return false;
        }

    }
}
