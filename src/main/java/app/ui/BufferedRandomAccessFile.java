/*
 * Adds a read cache on top of RandomAccessFile. Bytes are fetched in blocks into an array and
 * served from there, while a separate logical position tracks where the caller is. fillBuffer
 * loads a block starting at that position, and both read methods refill whenever the requested
 * bytes fall outside the cached window. seek moves the logical position and recomputes the offset
 * into the block. Closing drops the array, after which every read throws an IOException.
 */
package app.ui;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class BufferedRandomAccessFile extends RandomAccessFile
{
    private static final int BUFFER_SIZE = 0x2000;
    /**
     * Cached block; it is set to null by close, and hasBuffer tests for that.
     */
    private byte[] buffer;
    /**
     * File offset at which the cached block begins.
     */
    private long bufferStart;
    /**
     * Logical position reported by getFilePointer; after a fill the underlying file pointer sits
     * further ahead.
     */
    private long filePos;
    /**
     * Count of valid bytes in buffer; -1 means nothing has been loaded yet or the last fill hit
     * end of file.
     */
    private int bufferLen = -1;
    /**
     * Offset of filePos inside the block; a seek can leave it negative or past bufferLen, which
     * forces a refill.
     */
    private long bufferPos;

    /**
     * The buffer size is computed at runtime and passed to the two-argument constructor.
     */
    public BufferedRandomAccessFile(File file) throws FileNotFoundException { this(file, RandomSource2.nextInt2() ^ 0x342425db); }

    public BufferedRandomAccessFile(File file, int bufferSize) throws FileNotFoundException
    {
        // file mode, decoded at runtime (computed in the call: Java takes no statement before super)
        super(file, ViewBindingFactory7.decodeString("", (short) (RandomSource4.nextInt() ^ 0xffffe85a),
                (short) (RandomSource4.nextInt() ^ (RandomSource3.nextInt3() ^ 0xc86bf067))));
        // A size of zero or less is rejected with an IllegalArgumentException whose message is
        // built by the loop below.
        if (bufferSize > 0)
        {
            buffer = new byte[bufferSize];
        } else
        {
            int diff = 0xffffadcc;
            String seedKeyStr;
            int globalKey = CipherSeed.value();
            short adjustKey = (short) (globalKey ^ diff);
            int lenK = "".length();
            int i = 0;
            int[] codes = new int[lenK];
            StringCursor cur = new StringCursor("");
            while (cur.hasNext())
            {
                int c = cur.nextChar();
                CipherOperation op = CipherOperation.forIndex(c);
                codes[i] = op.mask(op.unmask(c) - (adjustKey + i));
                i++;
            }
            seedKeyStr = new String(codes, 0, i);
            throw new IllegalArgumentException(seedKeyStr);
        }
    }

    private void fillBuffer() throws IOException
    {
        // Seeks first so the block is read from the logical position and not from wherever an
        // earlier fill left the underlying pointer. Because seek is overridden, this also runs its
        // offset bookkeeping, which the next lines overwrite.
        seek(this.filePos);
        // At end of file super.read returns -1, so bufferLen becomes -1 and the read methods
        // report no data.
        this.bufferLen = super.read(this.buffer, 0, this.buffer.length);
        this.bufferStart = this.filePos;
        this.bufferPos = 0;
    }

    public boolean hasBuffer() { return this.buffer != null; }

    @Override
    public void close() throws IOException
    {
        super.close();
        this.buffer = null;
    }

    /**
     * Returns the logical position, not the pointer of the underlying file.
     */
    @Override
    public long getFilePointer() throws IOException { return this.filePos; }

    @Override
    public int read() throws IOException
    {
        int ret = -1;
        if (hasBuffer())
        {
            // Example: after a fill at offset 100 that loaded 50 bytes, bufferPos runs from 0 to
            // 49; once it reaches 50, the next call refills from offset 150.
            if (this.bufferPos < 0 || this.bufferPos >= this.bufferLen)
            {
                fillBuffer();
            }
            else if (this.filePos < this.bufferStart || this.filePos >= this.bufferStart + this.bufferLen)
            {
                fillBuffer();
            }
            if (this.bufferLen > 0)
            {
                // Masking with 0xFF maps the signed byte to 0..255, which keeps -1 free to mean
                // end of file.
                ret = this.buffer[(int) this.bufferPos] & 0xFF;
                this.filePos += 1;
                this.bufferPos += 1;
            }
        }
        else
        {
            // Reached after close; the message is built at runtime before the throw.
            int seedVal = MersenneTwister.nextInt();
            int base1 = 0x762d5d7b, base2 = 0xe1330e3;
            int lower = (base1 | base2) & (~base1 | ~base2);
            int seedVal2 = RandomSource.getSeedInt() ^ 0xFA1BB4CB;
            int xorVal = seedVal ^ lower;
            short a = (short) (KeySeedSource.nextKey() ^ xorVal);
            int g = KeySeedSource.nextKey();
            String s = LayoutBindings4.decodeString("", a, (short) (seedVal2 ^ g));
            throw new IOException(s);
        }
        return ret;
    }

    @Override
    public int read(byte[] dst) throws IOException { return read(dst, 0, dst.length); }

    @Override
    public int read(byte[] dst, int off, int len) throws IOException
    {
        if (hasBuffer() == false)
        {
            int baseMode = 0xfffff4d1;
            int keyS = RandomSource.getSeedInt();
            int keyS2 = keyS | baseMode;
            int keyS3 = ~keyS;
            short sk = (short) (keyS2 & (keyS3 | ~baseMode));
            String s1 = ViewBinders15.decryptString("", sk);
            throw new IOException(s1);
        }
        int ret = -1;
        // This is the first read since construction, so nothing is loaded yet.
        if (this.bufferLen == -1)
        {
            fillBuffer();
        }
        // A request larger than the loaded block skips the cache and reads straight from the file
        // at the logical position. Only bytes actually read advance filePos, so an end-of-file -1
        // leaves it unchanged.
        if (len > this.bufferLen)
        {
            seek(this.filePos);
            ret = super.read(dst, off, len);
            this.filePos += Math.max(ret, 0);
        }
        else
        {
            // Refills when the last requested byte would lie past the cached bytes. Example: for a
            // block at 100 holding 50 bytes, with bufferPos 0 and len 10, 0+10-1=9 is below 50, so
            // bytes 100..109 are copied and filePos becomes 110.
            if (this.bufferPos < 0 || (this.bufferPos + len - 1) >= this.bufferLen)
            {
                fillBuffer();
            }
            else if (this.filePos < this.bufferStart || (this.filePos + len - 1) >= this.bufferStart + this.bufferLen)
            {
                fillBuffer();
            }
            if (this.bufferLen > 0)
            {
                // Clamps to the bytes left in the block, so fewer than len bytes may come back.
                len = Math.min(len, this.bufferLen - (int) this.bufferPos);
                System.arraycopy(this.buffer, (int) this.bufferPos, dst, off, len);
                ret = len;
                this.filePos += len;
                this.bufferPos += len;
            }
        }
        return ret;
    }

    @Override
    public void seek(long pos) throws IOException
    {
        super.seek(pos);
        // The offset is computed against the current block without a range check; a result out of
        // range makes the next read refill.
        this.bufferPos = pos - this.bufferStart;
        this.filePos = pos;
    }
}
