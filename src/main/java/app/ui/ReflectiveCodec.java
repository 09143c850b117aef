package app.ui;

/**
 * Operations on byte arrays.
 */
public interface ReflectiveCodec {

    public int readStatus(byte in[]);

    /**
     * @param in The incoming data.
     * @return The resulting bytes
     * @throws ClassNotFoundException
     * @throws IllegalAccessException
     * @throws NoSuchMethodException
     */
    byte[] invokeHandler(byte[] in)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    /**
     * @param in The incoming data.
     * @param from The first index argument
     * @param to The second index argument
     * @return The resulting bytes
     * @throws ClassNotFoundException
     * @throws IllegalAccessException
     * @throws NoSuchMethodException
     */
    byte[] invokeHandlerRange(byte in[], int from, int to)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
