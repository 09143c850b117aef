package app.ui;

public final class ConstantsHolder6 {
    private ConstantsHolder6() {
    }
}
