package app.ui;

/** A key whose toString() names the JSON entry it reads or writes. */
public interface Section {
}
