package app.ui;

// The kind of block that Checker finds in a frame: the one it looks for by id, or any other.
public enum FrameCodec {
    DEFAULT,
    ALTERNATE
}
