package app.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;

public class FileLineEnumeration implements Enumeration {

    public HashSet<String> entries;
    public Iterator<String> iterator;

    public FileLineEnumeration() throws IOException {
        // decode the path of the file to read
        int seed = ThetaKey.value();
        int pathMask = seed ^ (0x1d2fe58e ^ 0xd6f47a2e);
        int offsetSeed = BetaKey.value();
        short pathKey = (short) (pathMask ^ GammaKey.value());
        short pathOffset = (short) (GammaKey.value() ^ (offsetSeed ^ 0xa59a1bce));
        int[] pathChars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            pathChars[length] = codec.fromCode(pathKey + length + code - pathOffset);
            length++;
        }
        String key = new String(pathChars, 0, length);
        loadFile(new File(key));
    }

    public FileLineEnumeration(String content) {
        parseContent(content);
    }

    public void loadFile(File file) throws IOException {
        if (file == null) {
            throw new FileNotFoundException();
        }

        entries = new HashSet<>();
        try (FileReader fr = new FileReader(file); BufferedReader reader = new BufferedReader(fr)) {
            String line;
            while ((line = reader.readLine()) != null) {
                parseLine(line);
            }
        }
        this.iterator = entries.iterator();
    }

    public void parseLine(String line) {
        int splitSeed = EpsilonKey.value();
        int splitMask = 0x5feba85c ^ 0x97806f4f;
        String[] fields = line.split(AlphaCipher.decode("", (short) (DeltaKey.value() ^ (splitMask ^ splitSeed))));

        if (fields.length < 6) {
            return;
        }

        String entry = fields[5];

        if (fields.length > 6) {
            // join the trailing fields back onto the entry
            for (int i = 6; i < fields.length; i++) {
                int gammaMask = GammaKey.value() ^ 0x34c3286f;
                int alphaMask = AlphaKey.value() ^ 0x647fceb6;
                int betaSeed = BetaKey.value();
                entry = entry + BetaCipher.decode("", (short) (betaSeed ^ gammaMask),
                        (short) (BetaKey.value() ^ alphaMask)) + fields[i];
            }
        }

        int prefixMask = (0x6729655f ^ 0x2968d7e6) ^ 0x4e41f3d1;
        String fix = GammaCipher.decode("", (short) (EtaKey.value() ^ prefixMask));
        if (!entry.startsWith(fix)) {
            int altMask = GammaKey.value() ^ 0xcb3cb668;
            short altKey = (short) (altMask ^ EtaKey.value());
            int[] prefixChars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                prefixChars[length] = codec.fromCode((length ^ altKey) + code);
                length++;
            }
            fix = new String(prefixChars, 0, length);
            if (!entry.startsWith(fix)) {
                entries.add(entry);
                return;
            }
        }

        int delimiterMask = 0x1314ab8d ^ 0x5fdf0ac8 ^ 0xb3344933;
        String delimiter = DeltaCipher.decode("", (short) (GammaKey.value() ^ delimiterMask));
        int loc = entry.indexOf(delimiter, 10);

        if (loc != (AlphaKey.value() ^ (0x284aa327 ^ 0x4c355287))) {
            String trimmed = entry.substring(loc + 1);
            entries.add(trimmed);
            return;
        }

        entries.add(entry);
    }

    @Override
    public boolean hasMoreElements() {
        return iterator.hasNext();
    }

    @Override
    public String nextElement() {
        return iterator.next();
    }

    public void parseContent(String content) {
        entries = new HashSet<>();
        int zetaMask = ZetaKey.value() ^ 0xb566a86e;
        int epsilonSeed = EpsilonKey.value();
        int epsilonMask = 0x4739c98e ^ 0x8f5251a4;
        int gammaSeed = GammaKey.value();
        String delimiter = EpsilonCipher.decode("", (short) (zetaMask ^ gammaSeed),
                (short) (GammaKey.value() ^ (epsilonSeed ^ epsilonMask)));
        String[] lines = content.split(delimiter);
        for (String line : lines) {
            parseLine(line);
        }
        this.iterator = entries.iterator();
    }
}
