/*
 * Opens a file through ScrambledDataInputStream, reads its BinaryHeader, then reads the entry
 * headers at entryTableOffset and loads the name table chosen by nameTableIndex. It then walks
 * every entry by type, keeping a primary and a secondary record table and the key string table
 * whose name matches a string decoded at run time. findRecord searches the primary table before
 * the secondary, matching each record against the key strings, and getOffset returns the found
 * record's timestamp. All reads share one reader, so each read seeks first.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a file made of typed sections and looks up sections and table records by name.
 */
public class PackFile {

  /**
   * Entry headers in file order; nameTableIndex indexes into this list.
   */
  private final List<HeaderReader> entries = new ArrayList<>();
  private final String path;
  private final ScrambledDataInputStream reader;
  private final BinaryHeader header;

  private CStringReader nameIndex;
  private RecordListReader primaryTable;
  private RecordListReader secondaryTable;
  private CStringReader keyIndex;

  public PackFile(String path) throws IOException {
    this.path = path;
    reader = new ScrambledDataInputStream(new File(path));
    header = new BinaryHeader(reader);
    reader.seek(header.entryTableOffset);
    for (int i = 0; i < header.entryCount; i++) {
      entries.add(new HeaderReader(reader));
    }
    // The name table is read before the type loop because the key table is picked by its name.
    HeaderReader tableOfContents = entries.get(header.nameTableIndex);
    nameIndex = new CStringReader(readEntry(tableOfContents));
    for (HeaderReader entry : entries) {
      EntryType type = EntryType.fromCode(entry.typeCode);
      switch (type) {
        case PRIMARY_TABLE:
          byte[] primaryData = readEntry(entry);
          // The record count is data size over record size; for example, 240 bytes of 24-byte
          // records gives 10.
          int primarySize = (int) (entry.dataSize / entry.recordSize);
          // A later entry of the same type replaces an earlier table.
          primaryTable = new RecordListReader(primaryData, primarySize, reader.isScrambleInts(), reader.isScrambleLongs());
          break;
        case SECONDARY_TABLE:
          byte[] secondaryData = readEntry(entry);
          int secondarySize = (int) (entry.dataSize / entry.recordSize);
          secondaryTable = new RecordListReader(secondaryData, secondarySize, reader.isScrambleInts(), reader.isScrambleLongs());
          break;
        case KEY_TABLE:
          String entryName = nameIndex.readCString(entry.nameOffset);
          int seed = KeySeed.value();
          int mask = 0x6c99daee ^ 0x5b0d8a6e;
          int mixed = (seed | mask) & (~seed | ~mask);
          int salt = SaltSeed.value();
          if (entryName.equals(ViewBinders13.decodeString("", (short) (~mixed & salt | ~salt & mixed)))) {
            byte[] keyData = readEntry(entry);
            keyIndex = new CStringReader(keyData);
          }
          break;
        default:
          break;
      }
    }
  }

  private ChunkHeader searchTable(String key, RecordListReader table) throws IOException {
    // Without the table or the key strings, the lookup yields null.
    if (table != null && keyIndex != null) {
      for (ChunkHeader chunk : table.entries) {
        // The record's version field serves as the offset of its key string.
        String storedKey = keyIndex.readCString(chunk.version);
        if (storedKey != null && storedKey.equals(key)) {
          return chunk;
        }
      }
      return null;
    }
    return null;
  }

  private ChunkHeader findRecord(String key) throws IOException {
    // A key present in both tables resolves to the primary record.
    ChunkHeader found = searchTable(key, primaryTable);
    if (found != null) {
      return found;
    }
    return searchTable(key, secondaryTable);
  }

  /**
   * Reads the raw bytes of a single entry; a short read fails with an IOException whose message is decoded at run time.
   */
  public byte[] readEntry(HeaderReader entry) throws IOException {
    byte[] result = new byte[(int) entry.dataSize];
    reader.seek(entry.dataOffset);
    // Reading fewer bytes than dataSize throws an IOException instead of returning a partly filled
    // array.
    if (reader.read(result) == entry.dataSize) {
      return result;
    }
    short key = (short) (MersenneTwister.nextInt() ^ (0x4e1b2e7e ^ 0x4e1b6d71));
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int count = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CipherOperation operation = CipherOperation.forCodePoint(codePoint);
      int masked = operation.mask(codePoint);
      // shift is 3 * key, since (k & k) + (k | k) is 2k; (shift & count) + (shift | count) then
      // adds the position.
      int shift = (key & key) + (key | key) + key;
      chars[count] = operation.unmask((shift & count) + (shift | count) + masked);
      count++;
    }
    String message = new String(chars, 0, count);
    throw new IOException(message);
  }

  public boolean usesLongOffsets() {
    return reader.isScrambleLongs();
  }

  public long getOffset(String key) throws IOException {
    ChunkHeader record = findRecord(key);
    if (record == null) {
      // Zero for a missing key, the same as for a record whose timestamp is zero.
      return 0;
    } else {
      return record.timestamp;
    }
  }

  public HeaderReader findEntry(String key) throws IOException {
    for (HeaderReader entry : entries) {
      // Linear scan; with duplicate names, the first entry wins.
      String name = nameIndex.readCString(entry.nameOffset);
      if (name != null && name.equals(key)) {
        return entry;
      }
    }
    return null;
  }

  public boolean isCompressed() {
    return reader.isScrambleInts();
  }

  public int getHeaderFlags() {
    int flags;
    if (reader.isScrambleInts()) {
      flags = SplitMixRandom.nextInt() ^ (0xafb2be6 | 0x406222d7) & (~184232934 | ~1080173271);
    } else {
      int seed = SplitMixRandom.nextInt();
      flags = (seed | 0x4a99093d) & (~seed | ~1251543357);
    }
    return flags;
  }
}
