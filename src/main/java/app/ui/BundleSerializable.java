/*
 * A Serializable type that can also turn itself into an Android Bundle.
 */
package app.ui;

import android.os.Bundle;

import java.io.Serializable;

public interface BundleSerializable extends Serializable {
    Bundle toBundle();
}
