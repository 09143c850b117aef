/*
 * Searches a binary file for a byte pattern. lookup checks a signature and a header, collects
 * candidate regions from a table of fixed-size records, and passes each region to
 * ViewBindingUtils2.scanForPattern. Two flag bytes read early decide how every later number is
 * read: the first chooses 8-byte or 4-byte offsets, and the second decides whether multi-byte
 * values are byte-swapped. The private read helpers all go through the reader field. lookup sets
 * that field when it opens the file and clears it in its finally block, so the helpers only work
 * during a lookup call.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.TreeMap;

public class ArchiveIndexReader {
  public int lookup(File bookFile, ByteKey[] key) {
    // try-with-resources closes the file on every exit, including the early -1 returns and the
    // catch.
    try (BufferedRandomAccessFile raf = new BufferedRandomAccessFile(bookFile)) {
      reader = raf;

      // A file shorter than the signature, or a signature that does not match, returns -1 before
      // any header is parsed.
      if (!readSignature()) return -1;

      // Both flag bytes are compared with the same constant. read() returns -1 at end of file,
      // which leaves a flag false.
      littleEndian = reader.read() == (0x262c734e & ~640447308 | ~0x262c734e & 640447310);
      swapBytes = reader.read() == (0x262c734e & ~640447308 | ~0x262c734e & 640447310);

      // Only header version 1 is accepted, and the byte after it is read and ignored.
      if (reader.read() != 1) return -1;
      reader.read();
      // Fields that are not needed are still read so that the position stays aligned with the
      // header layout. Their values are discarded.
      readBytes(0x1a811ba0 ^ 0x1a811ba8);
      readUInt16();
      readUInt16();
      int paddingSeed = ~783811570 & 0x17afcf0a | ~397397770 & 0x2eb803f2;
      readBytes((paddingSeed | 0x3917ccfc) & (~paddingSeed | ~957861116));
      readOffset();
      readOffset();
      // The record table starts at this offset, and the seek below jumps there after the rest of
      // the header is consumed.
      long rootPointerOffset = readOffset();
      readInt32();
      readUInt16();
      readUInt16();
      readUInt16();
      readUInt16();
      // readUInt16 returns a signed short, so a count above 32767 comes back negative and the loop
      // below runs zero times.
      short num_record = readUInt16();
      short skipRecord = readUInt16();
      reader.seek(rootPointerOffset);

      // TreeMap keeps regions ordered by start position, so they are scanned from the lowest
      // offset up. A repeated start position keeps only the last length read.
      Map<Long, Long> fileIndexes = new TreeMap<>();
      // Every record is read in full even when it is dropped, because records follow each other
      // with no length prefix.
      for (int index = 0; index < num_record; index++) {
        readInt32();
        int type = readInt32();
        readOffset();
        readOffset();
        long seploc = readOffset();
        long seppos = readOffset();
        readInt32();
        readInt32();
        readOffset();
        readOffset();
        // Only records of one type are kept, and the record whose index equals skipRecord is
        // always left out.
        if (type == (0x32ceabe8 ^ 0x32ceabeb) && index != skipRecord)
          fileIndexes.put(seploc, seppos);
      }

      // The equality matrix is built once from the key and reused for every region.
      int[][] matrix = ViewBindingFactory2.buildEqualityMatrix(key);

      for (Map.Entry<Long, Long> indexEntry : fileIndexes.entrySet()) {
        long filePointer = reader.getFilePointer();
        reader.seek(indexEntry.getKey());
        // The scan starts at the region start seploc and takes seppos as its bound.
        int offset =
            ViewBindingUtils2.scanForPattern(
                reader, key, matrix, indexEntry.getValue());
        int notFoundSeed = ~1054512096 & 0x9e6ab4c | ~166112076 & 0x3eda93e0;
        // Any result other than the not-found value stops the search at the first region that
        // matches.
        if (offset != ((notFoundSeed | 0xc8c3c753) & (~notFoundSeed | ~-926693549))) {
          return offset;
        }

        reader.seek(filePointer);
      }

    } catch (Throwable e) {
      // Any exception, including an I/O error or an unexpected end of file, gives the same value
      // that is returned when no region matches.
      return (0x6f8a03ba | 0x9075fc45) & (~1871315898 | ~-1871315899);
    } finally {
      reader = null;
    }
    return (0x6f8a03ba | 0x9075fc45) & (~1871315898 | ~-1871315899);
  }

  /**
   * Used here only to skip fields, and every caller discards the array.
   */
  private byte[] readBytes(int length) throws IOException {
    byte[] out = new byte[length];
    reader.read(out);
    return out;
  }

  /**
   * RandomAccessFile.readInt reads big-endian, and the bytes are reversed only when swapBytes is
   * false.
   */
  private int readInt32() throws IOException {
    int out = reader.readInt();
    if (!swapBytes) out = swapInt(out);
    return out;
  }

  /**
   * The signature length comes from RandomSource2.nextInt2(). Four bytes are compared with values
   * from separate seed sources, all four must match, and a short read returns false.
   */
  private boolean readSignature() throws IOException {
    int seed = RandomSource2.nextInt2();
    int length = (seed | 0x342405df) & (~seed | ~874776031);
    final byte[] actual = new byte[length];
    int read = reader.read(actual);
    boolean matches = false;
    if (read == length) {
      if (actual[0] == (SplitMixRandom.nextInt() ^ (0x1dc00ccd ^ 0x5759058b))) {
        byte second = actual[1];
        int secondSeed = (0x5558a59e | 0x1ca2bf8e) & (~1431872926 | ~480427918);
        if (second == (~1241127509 & secondSeed | ~secondSeed & 0x49fa1a55)
            && actual[(0x3c97a93d | 0x3c97a93f) & (~1016572221 | ~1016572223)] == (SeedGenerator.intSeed() ^ 0x9b800e13)) {
          byte fourth = actual[RandomSource4.nextInt() ^ (0x62cd367a ^ 0x38a8e443)];
          int nativeSeed = NativeSeedHolder.intSeed();
          if (fourth == ((nativeSeed | 0xcb3ceafe) & (~nativeSeed | ~-885200130))) {
            matches = true;
          }
        }
      }
      return matches;
    }
    return false;
  }

  /**
   * Offsets are 8 bytes when littleEndian is set and 4 bytes otherwise. A 4-byte value is
   * sign-extended to long.
   */
  private long readOffset() throws IOException {
    if (littleEndian) return readLong64();
    else return readInt32();
  }

  /**
   * Each 32-bit half is swapped with swapInt and the halves trade places. Because -1L - x equals
   * ~x and high + mask - (high | mask) equals high & mask, the return is (low << shift) | (high &
   * mask).
   */
  private long swapLong(long v) {
    long low = swapInt((int) v);
    int shift = (0x77feb40e | 0x77feb42e) & (~2013180942 | ~2013180974);
    long high = swapInt((int) (v >>> shift));
    long maskSeed = 0x626a9a6304a41ea8L ^ 0x362e22e48709e9ecL;
    long mask = (maskSeed | 0xabbb47787c5208bbL) & (0xffffffffffffffffL ^ 0xabbb47787c5208bbL | ~maskSeed);
    return -1L - (-1L - (low << shift) & -1L - (high + mask - (high | mask)));
  }

  /**
   * Since -1 - x equals ~x, this is v << 8 | ((v >>> 8) & 255). For example, 0x1234 gives
   * 0x123412, which the short cast cuts to 0x3412. The & 255 also drops the sign bits of a
   * negative v.
   */
  private short swapShort(short v) {
    return (short) (v << 8 | -1 - (-1 - (v >>> 8) | -1 - 255));
  }

  /**
   * Follows the same rule as readInt32: bytes are swapped only when swapBytes is false.
   */
  private short readUInt16() throws IOException {
    short out = reader.readShort();
    if (!swapBytes) out = swapShort(out);
    return out;
  }

  /**
   * Swaps the bytes inside each 16-bit half and trades the halves. The low half is sign-extended
   * when widened, so it is masked with a value from NativeSeedHolder.intSeed() before the OR.
   */
  private int swapInt(int v) {
    int high = swapShort((short) v) << 16;
    short low = swapShort((short) (v >>> 16));
    int nativeSeed = NativeSeedHolder.intSeed();
    int maskSeed = (0x14724f4f | 0xdf4e5a08) & (~343035727 | ~-548513272);
    return high | low & ((nativeSeed | maskSeed) & (~nativeSeed | ~maskSeed));
  }

  /**
   * Follows the same swap rule as readInt32 and readUInt16.
   */
  private long readLong64() throws IOException {
    long out = reader.readLong();
    if (!swapBytes) out = swapLong(out);
    return out;
  }

  /**
   * Set from the first flag byte, and it selects the offset width used by readOffset.
   */
  private boolean littleEndian;
  /**
   * Set from the second flag byte. When it is false, every readInt32, readUInt16 and readLong64
   * result is byte-swapped.
   */
  private boolean swapBytes;
  /**
   * Non-null only while lookup runs.
   */
  private RandomAccessFile reader;
}
