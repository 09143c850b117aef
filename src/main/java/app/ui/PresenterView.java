package app.ui;

/** A view of the screens' presenter pattern: the presenter hands itself in. */
public interface PresenterView<T> {
    void setPresenter(T presenter);
}
