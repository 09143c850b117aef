/*
 * Empty callback interface; it declares no methods, so implementers take on no contract.
 */
package app.ui;

public interface ClickCallback {
}
