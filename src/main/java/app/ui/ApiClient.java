package app.ui;

/** The request layer's holder as its callers reach it: it gives the dispatcher that sends requests. */
public interface ApiClient {
    ActionDispatcher getService();
}
