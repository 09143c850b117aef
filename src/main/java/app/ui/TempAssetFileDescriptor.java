/*
 * Wraps an AssetFileDescriptor so that, after extractToTempFile runs, every read goes to a
 * temporary copy of the asset produced by a stream transformation found at runtime through
 * reflection. Until then the useOriginalAsset flag keeps getLength, getStartOffset and
 * getParcelFileDescriptor answering from the wrapped asset. extractToTempFile hands the original
 * asset stream with a key and IV to a static method, writes its output to a file in the external
 * cache directory, records the file's path and length, and opens a stream kept for
 * getFileDescriptor and close. createOutputStream and writeToParcel call their superclass and then
 * always throw.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TempAssetFileDescriptor extends AssetFileDescriptor {

    /**
     * True until extractToTempFile reaches its finally block; while set, the overridden getters
     * delegate to the superclass, and once cleared they describe the temp file starting at offset
     * 0.
     */
    private boolean useOriginalAsset = true;

    /**
     * These are set only by extractToTempFile; before it runs the path and descriptor are null and
     * the length is 0.
     */
    private String tempFilePath;
    private long fileLength;
    private FileDescriptor fileDescriptor;
    /**
     * Kept open after extraction so fileDescriptor stays valid; close() closes it and then deletes
     * the file.
     */
    private FileInputStream tempInputStream;

    /**
     * Shares the wrapped descriptor's ParcelFileDescriptor, start offset and length; the wrapped
     * object itself is not kept.
     */
    public TempAssetFileDescriptor(AssetFileDescriptor assetFileDescriptor) {
        super(assetFileDescriptor.getParcelFileDescriptor(),
                assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    /**
     * Copies the asset through a stream obtained by reflection into a temporary file in the
     * external cache directory. Afterwards this descriptor serves the temporary file.
     */
    public void extractToTempFile(byte[] accessKey, byte[] iv) throws IOException {

        // Both are set back to null after a normal close, so the finally block only closes what is
        // still open when an exception escapes.
        FileOutputStream fos = null;
        InputStream transformedStream = null;

        // Builds the temp file name prefix: each code point is lowered by three times a shift
        // taken from KeyProvider.intKey() plus its index; File.createTempFile rejects prefixes
        // shorter than three characters.
        int nameKey = 0x71c70766 ^ 0x3a9a7ba6 ^ 0xb4a2d283;
        short nameShift = (short) (KeyProvider.intKey() ^ nameKey);
        int[] nameChars = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameIndex = 0;
        while (nameReader.hasNext()) {
            int c = nameReader.next();
            CharCodec codec = CharCodec.of(c);
            nameChars[nameIndex] = codec.fromValue(codec.toValue(c) - (3 * nameShift + nameIndex));
            nameIndex++;
        }
        String tempFileName = new String(nameChars, 0, nameIndex);

        // Name of the class whose static getter supplies the Context; each code point is raised by
        // twice a shift from SeedGenerator.intSeed() plus its index.
        int holderKey = 0x55a02071 ^ 0x55a07fd3;
        short holderShift = (short) (SeedGenerator.intSeed() ^ holderKey);
        int[] holderChars = new int["".length()];
        CodePointReader holderReader = new CodePointReader("");
        int holderIndex = 0;
        while (holderReader.hasNext()) {
            int c = holderReader.next();
            CharCodec codec = CharCodec.of(c);
            holderChars[holderIndex] = codec.fromValue(holderShift + holderShift + holderIndex + codec.toValue(c));
            holderIndex++;
        }
        String holderClassName = new String(holderChars, 0, holderIndex);

        try {
            Class<?> holderClass = Class.forName(holderClassName);

            // Getter name: each code point is lowered by the shift from RandomSource3.nextInt3()
            // XORed with its index.
            int getterKey = 0x24dc2f03 ^ 0x24dc10b4;
            short getterShift = (short) (RandomSource3.nextInt3() ^ getterKey);
            int[] getterChars = new int["".length()];
            CodePointReader getterReader = new CodePointReader("");
            int getterIndex = 0;
            while (getterReader.hasNext()) {
                int c = getterReader.next();
                CharCodec codec = CharCodec.of(c);
                getterChars[getterIndex] = codec.fromValue(codec.toValue(c) - (getterShift ^ getterIndex));
                getterIndex++;
            }
            String getterName = new String(getterChars, 0, getterIndex);

            // Looked up with no parameters and invoked with a null receiver, so the getter has to
            // be static; its result is cast to Context for the cache directory.
            Method getter = holderClass.getDeclaredMethod(getterName, new Class[0]);
            Object context;
            try {
                getter.setAccessible(true);
                context = getter.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                // rethrowUnchecked lets the getter's own exception leave unwrapped, and the outer
                // catch then turns it into an IOException carrying only its message.
                throw rethrowUnchecked(e.getCause());
            }
            // A null suffix makes createTempFile use its default suffix; if getExternalCacheDir
            // returns null, the default temporary directory is used instead.
            File tempFile = File.createTempFile(tempFileName, null, ((Context) context).getExternalCacheDir());
            // Backs up close(), which also deletes the file once extraction has finished.
            tempFile.deleteOnExit();

            tempFilePath = tempFile.getAbsolutePath();
            fos = new FileOutputStream(tempFile);
            // Taken from the superclass while useOriginalAsset is still true, so the overridden
            // getters still describe the wrapped asset and the stream reads its bytes, not the
            // temp file.
            FileInputStream fileInputStream = super.createInputStream();

            // Transform class name: each code point is raised by (2*base + index*step) XORed with
            // an entry of ShortTable.VALUES chosen by index modulo the table length; with a
            // five-entry table, index 7 uses entry 2. Base and step both come from
            // ShiftProvider.shift().
            int stepKey = 0x19537f4 ^ 0x19528f3;
            short base = (short) (ShiftProvider.shift() ^ (0xa8ed82f ^ 0xa8ea247));
            short step = (short) (ShiftProvider.shift() ^ stepKey);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int c = classReader.next();
                CharCodec codec = CharCodec.of(c);
                short[] table = ShortTable.VALUES;
                short mask = table[classIndex % table.length];
                int offset = base + base + classIndex * step;
                classChars[classIndex] = codec.fromValue((offset ^ mask) + codec.toValue(c));
                classIndex++;
            }
            String transformClassName = new String(classChars, 0, classIndex);

            Class<?> transformClass = Class.forName(transformClassName);
            // The transform method takes a stream type named at runtime plus two byte arrays, and
            // is called statically with the asset stream, the key and the IV in that order.
            Class<?>[] parameterTypes = new Class[3];
            int typeKey = 0x48f9861c ^ 0x7e3535a3 ^ 0x36ccb6fa;
            String streamTypeName = StringDecoder.decode("", (short) (SeedGenerator.intSeed() ^ typeKey));
            parameterTypes[0] = Class.forName(streamTypeName);
            parameterTypes[1] = byte[].class;
            parameterTypes[2] = byte[].class;
            Object[] arguments = new Object[3];
            arguments[0] = fileInputStream;
            arguments[1] = accessKey;
            arguments[2] = iv;

            int methodKey = 0x34475a4a ^ 0x62b5b489;
            String transformName = TextDecoder.decode("",
                    (short) (RandomSource.getSeedInt() ^ (methodKey ^ 0xa90d24b0)));
            Method method = transformClass.getDeclaredMethod(transformName, parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw rethrowUnchecked(e.getCause());
            }
            // A result that isn't an InputStream fails this cast, and the outer catch reports it
            // as an IOException.
            transformedStream = (InputStream) result;

            int n;
            // Copies in 8 KB chunks; by the InputStream contract a read into a non-empty buffer
            // returns -1 only at end of stream and never 0, so the loop stops only there.
            byte[] buffer = new byte[8192];
            while ((n = transformedStream.read(buffer)) > 0) {
                fos.write(buffer, 0, n);
            }
            // Measured on disk while fos is still open; FileOutputStream writes go straight to the
            // file without buffering, so the length is already complete.
            fileLength = tempFile.length();

            fileInputStream.close();
            fos.close();
            fos = null;
            transformedStream.close();
            transformedStream = null;

            // Reopens the finished file for reading; its descriptor is what getFileDescriptor
            // returns from now on.
            tempInputStream = new FileInputStream(new File(tempFilePath));
            fileDescriptor = tempInputStream.getFD();
        } catch (Exception e) {
            // Any failure, including a class or method lookup error, surfaces as an IOException
            // holding only the original message, without the cause.
            throw new IOException(e.getMessage());
        } finally {
            try {
                if (fos != null)
                    fos.close();
                if (transformedStream != null)
                    transformedStream.close();
            } catch (Exception e) {
                throw new IOException(e.getMessage());
            }
            // Cleared only after the streams are closed, switching the length, offset and
            // ParcelFileDescriptor getters over to the temp file.
            useOriginalAsset = false;
        }
    }

    @Override
    public void close() throws IOException {
        // Only after extraction is there a temp stream and a file to release.
        if (tempInputStream != null) {
            tempInputStream.close();
            File file = new File(tempFilePath);
            file.delete();
        }
    }

    @Override
    public FileInputStream createInputStream() throws IOException {
        FileInputStream basicInputStream;

        // A negative length (AssetFileDescriptor.UNKNOWN_LENGTH) means the data runs to the end of
        // the file, so a plain ParcelFileDescriptor stream is used; otherwise AutoCloseInputStream
        // reads the range from getStartOffset and getLength, which after extraction is the whole
        // temp file from offset 0.
        if (getLength() < 0) {
            basicInputStream = new ParcelFileDescriptor.AutoCloseInputStream(
                    getParcelFileDescriptor());
        } else {
            basicInputStream = new AutoCloseInputStream(this);
        }

        return basicInputStream;
    }

    @Override
    public FileOutputStream createOutputStream() throws IOException {
        // The superclass call runs first; then an IOException is always thrown, with a message
        // whose code points are lowered by a shift plus the index and by an offset, both from
        // IntProvider.nextInt().
        super.createOutputStream();
        int firstKey = (0x6b858c47 ^ 0x6ad1987b) ^ 0x1540223;
        int secondKey = (0x6dc92043 ^ 0x7761691c) ^ 0x1aa83205;
        short shift = (short) (IntProvider.nextInt() ^ firstKey);
        short offset = (short) (IntProvider.nextInt() ^ secondKey);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.of(c);
            chars[index] = codec.fromValue(codec.toValue(c) - (shift + index) - offset);
            index++;
        }
        throw new IOException(new String(chars, 0, index));
    }

    @Override
    public long getDeclaredLength() {
        // The superclass value is kept only when it equals a value derived from
        // KeyProvider.longKey(); any other value is replaced by getLength(), which follows
        // useOriginalAsset.
        long lengthBytes = super.getDeclaredLength();
        if (lengthBytes != (KeyProvider.longKey() ^ 0x30e0452ca59a2dc5L))
            return getLength();
        return lengthBytes;
    }

    @Override
    public FileDescriptor getFileDescriptor() {
        // Null until extractToTempFile has set it.
        return fileDescriptor;
    }

    @Override
    public long getLength() {
        if (useOriginalAsset) {
            return super.getLength();
        }
        return fileLength;
    }

    @Override
    public ParcelFileDescriptor getParcelFileDescriptor() {
        if (useOriginalAsset) {
            return super.getParcelFileDescriptor();
        } else {
            // Opens a new read-only descriptor on every call, so each caller owns the one it gets
            // and must close it; null comes back when the temp file no longer exists or opening
            // fails.
            ParcelFileDescriptor parcelFileDescriptor = null;
            try {
                File file = new File(tempFilePath);
                if (file.exists()) {
                    return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                }
            } catch (Exception e) {
            }
            return parcelFileDescriptor;
        }
    }

    @Override
    public long getStartOffset() {
        if (useOriginalAsset) {
            return super.getStartOffset();
        } else {
            // The temp file holds only the asset's bytes, so reading starts at its beginning.
            return 0L;
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parcels the superclass state and then always throws a RuntimeException, whose message
        // adds to each code point a shift plus the index and an offset, from
        // RandomSource3.nextInt3() and IntProvider.nextInt().
        super.writeToParcel(out, flags);
        int firstKey = RandomSource3.nextInt3() ^ 0x37945b51;
        int seed = IntProvider.nextInt();
        int secondKey = 0x764199ce ^ 0xe7fcb18;
        short shift = (short) (RandomSource3.nextInt3() ^ firstKey);
        short offset = (short) (RandomSource3.nextInt3() ^ (seed ^ secondKey));
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.of(c);
            chars[index] = codec.fromValue(shift + index + codec.toValue(c) + offset);
            index++;
        }
        throw new RuntimeException(new String(chars, 0, index));
    }

    // Lets a checked cause of a reflective call pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so it throws the original Throwable as it
        // is, and the declared return type lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}
