package app.ui;

/** The key table under the name SslWebViewClient gives it. */
public class StringKeys extends KeyTable {
}
