/*
 * Interface for a byte codec whose encode and decode calls read from an input array at an offset,
 * write to an output array at an offset and return an int.
 */
package app.ui;

public interface ByteCodec {

    public int encode(byte[] input, int inputOffset, byte[] output, int outputOffset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    public int decode(byte[] input, int inputOffset, byte[] output, int outputOffset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    public int getBlockSize();

    public void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
