package app.ui;

/** The member's account store that the member card page looks up by hidden names; it hands out the {@link AccountInfo}. */
public interface AccountSource {
}
