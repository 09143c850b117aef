package app.ui;

import java.util.ArrayList;
import java.util.List;

/** Keeps the signing certificate hashes that a check has seen, in the order seen. */
public class HashRecorder {
    private final List<String> hashes = new ArrayList<>();

    public void record(String hash) {
        hashes.add(hash);
    }
}
