/*
 * Turns text into barcode and QR images with ZXing and saves them as JPEG or PNG files. Each
 * create method encodes its input into a BitMatrix at the current width and height. It then paints
 * every cell of that matrix into a new ARGB_8888 bitmap, which it returns and also keeps in the
 * bitmap field. The save methods compress whatever that field holds, so a create method or
 * setBitmap must run before either save. The WithHints methods each fix a format and share
 * encodeBarcode, which picks the writer.
 */
package app.ui;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

public class BarcodeQrGenerator {
    /**
     * Used as the second argument of Uri.encode, which treats it as a set of extra characters to
     * leave unescaped, not as a charset name.
     */
    private String encoding;
    private int width;
    private int height;

    /**
     * Last image built by a create method or given to setBitmap; both save methods read it and
     * throw a NullPointerException while it is still null.
     */
    private Bitmap bitmap;

    public BarcodeQrGenerator() {
        // Encoding name is decoded at runtime
        short key = (short) (CharsetKey.value() ^ (~581739003 & 0x22acb763 | ~581744483 & 0x22aca1fb));
        // A string never has more code points than chars, so sizing by length() always fits;
        // length then counts the entries actually filled.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            codePoints[length] = codec.encode(decoded - (key + key + length));
            length++;
        }
        // Only the first length entries were written, so the string is cut there.
        encoding = new String(codePoints, 0, length);

        // Some default values
        height = 250;
        // Both sides start at 250 pixels and stay so until setSize, setWidth or setHeight changes
        // them.
        width = 250;
    }

    public int getHeight() {
        return height;
    }

    /**
     * No check is made here; a zero or negative value reaches Bitmap.createBitmap on the next
     * create call, which rejects it with IllegalArgumentException.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Set generated barcode size
     */
    public void setSize(int width, int height) {
        // Sets both sides at once with the same lack of checks as the single setters; the values
        // apply from the next create call on.
        this.width = width;
        this.height = height;
    }

    /**
     * Returns current encoding scheme
     */
    public String getEncoding() {
        return encoding;
    }

    /**
     * Set encoding type from string
     */
    public void setEncoding(String encoding) {
        // The value set here goes unchanged to Uri.encode on the next createQrCode or
        // encodeBarcode call.
        this.encoding = encoding;
    }

    /**
     * Create the QR-code
     */
    public Bitmap createQrCode(String url) throws WriterException {
        QRCodeWriter qrWriter = new QRCodeWriter();
        // Escaping runs before encoding, so the QR content is the escaped text: for example "a b"
        // becomes "a%20b" unless a space is among the characters in encoding.
        BitMatrix bitMatrix = qrWriter.encode(Uri.encode(url, encoding), BarcodeFormat.QR_CODE, width, height);

        // A new bitmap replaces the stored one on every call, so each save writes only the most
        // recent image.
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // Pixel colours are derived from runtime keys
        for(int x = 0; x < width; x++) {
            for(int y = 0; y < height; y++) {
                // Set cells get one colour and unset cells another, each computed at call time by
                // XORing a returned value with a fixed constant.
                bitmap.setPixel(x, y, (bitMatrix.get(x, y) ? RandomSource4.nextInt() ^ 0xa565d23a : RandomSource3.nextInt3() ^ 0xc86ba630));
            }
        }

        return bitmap;
    }

    public Bitmap createCode128(String data) throws WriterException {
        Code128Writer writer = new Code128Writer();
        // Unlike createQrCode and encodeBarcode, the data reaches the writer without Uri.encode,
        // so its characters are encoded exactly as given.
        BitMatrix bitMatrix = writer.encode(data, BarcodeFormat.CODE_128, width, height);

        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        for(int x = 0; x < width; x++) {
            for(int y = 0; y < height; y++) {
                bitmap.setPixel(x, y, (bitMatrix.get(x, y) ? RandomSource3.nextInt3() ^ 0xc89459cf : RandomSource.getSeedInt() ^ (0x67d43f5f ^ 0x6230378b)));
            }
        }

        return bitmap;
    }

    /**
     * Encodes exactly as createCode128 does; only the sources of the two pixel colours differ.
     */
    public Bitmap createCode128Bitmap(String data) throws WriterException {
        Code128Writer writer = new Code128Writer();
        BitMatrix bitMatrix = writer.encode(data, BarcodeFormat.CODE_128, width, height);

        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        for(int x = 0; x < width; x++) {
            for(int y = 0; y < height; y++) {
                bitmap.setPixel(x, y, (bitMatrix.get(x, y) ? RandomSource3.nextInt3() ^ (~-532228740 & 0x28d28cb3 | ~684887219 & 0xe046d57c) : SeedGenerator.intSeed() ^ (0x4bb395ab ^ 0x2fcc640b)));
            }
        }

        return bitmap;
    }

    public Bitmap createCode39(String data) throws WriterException {
        Code39Writer writer = new Code39Writer();
        // Data is passed unescaped here as well, as in the Code 128 methods.
        BitMatrix bitMatrix = writer.encode(data, BarcodeFormat.CODE_39, width, height);

        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        for(int x = 0; x < width; x++) {
            for(int y = 0; y < height; y++) {
                bitmap.setPixel(x, y, (bitMatrix.get(x, y) ? RandomSource4.nextInt() ^ 0xa565d23a : SeedGenerator.intSeed() ^ 0x647ff1a0));
            }
        }

        return bitmap;
    }

    public Bitmap createEan8WithHints(String data, Map<EncodeHintType, ?> hints) throws WriterException {
        // Each WithHints method only fixes the format; encodeBarcode does the writer choice,
        // encoding and painting.
        return encodeBarcode(data, BarcodeFormat.EAN_8, hints);
    }

    public Bitmap createEan13WithHints(String data, Map<EncodeHintType, ?> hints) throws WriterException {
        return encodeBarcode(data, BarcodeFormat.EAN_13, hints);
    }

    public Bitmap createUpcAWithHints(String data, Map<EncodeHintType, ?> hints) throws WriterException {
        return encodeBarcode(data, BarcodeFormat.UPC_A, hints);
    }

    public Bitmap createQrCodeWithHints(String data, Map<EncodeHintType, ?> hints) throws WriterException {
        return encodeBarcode(data, BarcodeFormat.QR_CODE, hints);
    }

    public Bitmap createCode39WithHints(String data, Map<EncodeHintType, ?> hints) throws WriterException {
        return encodeBarcode(data, BarcodeFormat.CODE_39, hints);
    }

    public Bitmap createCode128WithHints(String data, Map<EncodeHintType, ?> hints) throws WriterException {
        return encodeBarcode(data, BarcodeFormat.CODE_128, hints);
    }

    public Bitmap createItfWithHints(String data, Map<EncodeHintType, ?> hints) throws WriterException {
        return encodeBarcode(data, BarcodeFormat.ITF, hints);
    }

    public Bitmap createPdf417WithHints(String data, Map<EncodeHintType, ?> hints) throws WriterException {
        return encodeBarcode(data, BarcodeFormat.PDF_417, hints);
    }

    public Bitmap createCodabarWithHints(String data, Map<EncodeHintType, ?> hints) throws WriterException {
        return encodeBarcode(data, BarcodeFormat.CODABAR, hints);
    }

    /**
     * Create the barcode. The hints are accepted but not passed to the writer.
     */
    private Bitmap encodeBarcode(String url, BarcodeFormat type, Map<EncodeHintType, ?> hints) throws WriterException {
        Writer writer;

        // Formats are matched by name; only these nine get a writer, and every caller in this
        // class passes one of them.
        if (type.toString().equals(BarcodeFormat.EAN_8.toString()))
            writer = new EAN8Writer();
        else if(type.toString().equals(BarcodeFormat.EAN_13.toString()))
            writer = new EAN13Writer();
        else if(type.toString().equals(BarcodeFormat.UPC_A.toString()))
            writer = new UPCAWriter();
        else if(type.toString().equals(BarcodeFormat.QR_CODE.toString()))
            writer = new QRCodeWriter();
        else if(type.toString().equals(BarcodeFormat.CODE_39.toString()))
            writer = new Code39Writer();
        else if(type.toString().equals(BarcodeFormat.CODE_128.toString()))
            writer = new Code128Writer();
        else if(type.toString().equals(BarcodeFormat.ITF.toString()))
            writer = new ITFWriter();
        else if(type.toString().equals(BarcodeFormat.PDF_417.toString()))
            writer = new PDF417Writer();
        else if(type.toString().equals(BarcodeFormat.CODABAR.toString()))
            writer = new CodaBarWriter();
        else {
            // For any other format, a message prefix is built at runtime from the literal, each
            // code point raised by three times the key plus its index, and thrown with the format
            // name appended.
            short key = (short) (RandomSource.getSeedInt() ^ (0x6723c493 ^ 0x98dc3e1a));
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                codePoints[length] = codec.encode(key + key + key + length + decoded);
                length++;
            }
            throw new IllegalArgumentException(new String(codePoints, 0, length) + type.toString());
        }

        // Text is escaped by Uri.encode first; digit-only input such as "12345670" for EAN-8
        // passes through unchanged, since digits are never escaped.
        BitMatrix bitMatrix = writer.encode(Uri.encode(url, encoding), type, width, height);

        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        for(int x = 0; x < width; x++) {
            for(int y = 0; y < height; y++) {
                // The two cell colours come from their own key sources, again computed at call
                // time.
                bitmap.setPixel(x, y, (bitMatrix.get(x, y) ? BarColorKey.value() ^ 0x343ceab8 : SpaceColorKey.value() ^ (0x84de6b2 ^ 0xc3961c96)));
            }
        }

        return bitmap;
    }

    /**
     * Save current bitmap to file (JPEG)
     * @throws IOException
     */
    public void saveJpeg(String destDir, String filename) throws IOException {
        // The file name is the given name plus a suffix built at runtime from a literal and a
        // computed key.
        File fpath = new File(destDir, filename + BindingFactory2.unscrambleText("", (short) (RandomSource3.nextInt3() ^ (0x6e9c01e0 ^ 0x6e9c256f))));
        // createNewFile returns false if the file already exists; the stream below then truncates
        // it, so an existing file is overwritten.
        fpath.createNewFile();
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        // The JPEG quality argument is computed at call time rather than written as a constant.
        bitmap.compress(Bitmap.CompressFormat.JPEG, RandomSource4.nextInt() ^ (0x2e4ef426 ^ 0x742b2678), bs);
        // The whole image is compressed into memory before any byte reaches the file.
        byte[] bitmapData = bs.toByteArray();

        // Write to file
        FileOutputStream fos = new FileOutputStream(fpath);
        fos.write(bitmapData);
        fos.flush();
        fos.close();
    }

    /**
     * Save current bitmap to file (PNG)
     * @throws IOException
     */
    public void savePng(String destDir, String filename) throws IOException {
        // As in saveJpeg, the suffix is built at runtime from a literal and a computed key.
        File fpath = new File(destDir, filename + ViewBindingFactory5.decodeText("", (short) (SeedGenerator.intSeed() ^ (0x4eea45bf ^ 0x485b9152 ^ 0x6b18cc9))));
        fpath.createNewFile();
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality argument of 0.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, bs);
        byte[] bitmapData = bs.toByteArray();

        // Write to file
        FileOutputStream fos = new FileOutputStream(fpath);
        fos.write(bitmapData);
        fos.flush();
        fos.close();
    }
}
