package app.ui;

/** The block cipher's shape: word size in bytes, key columns, step, rounds and key size. */
public class ReflectiveDispatcher2 {
    public final int halfLength;
    public final int columnCount;
    public final int stride;
    public final int rowCount;
    public final int size;

    public ReflectiveDispatcher2(int halfLength, int columnCount, int stride, int rowCount, int size) {
        this.halfLength = halfLength;
        this.columnCount = columnCount;
        this.stride = stride;
        this.rowCount = rowCount;
        this.size = size;
    }
}
