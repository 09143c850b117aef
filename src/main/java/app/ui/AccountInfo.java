package app.ui;

/** The member's account as the member card page hands it to the VIP status request. */
public interface AccountInfo {
}
