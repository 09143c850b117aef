package app.ui;

import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

/**
 * Cipher data stream.
 */
public class CipherStream extends CipherInputStream { 
	/**
	 * Creator.
	 * @param sc standard inputstream.
	 * @param cipher specific cipher.
	 */
    public CipherStream(InputStream sc, Cipher cipher) {
        super(sc, cipher);
    }

    @Override
    public int available() throws IOException {
        return in.available();
    }
}
