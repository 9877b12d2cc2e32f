package app.login.bindings;

/**
 * Callback pair for showing and hiding a progress indicator. hideProgress does nothing unless a
 * screen overrides it.
 */
public interface LoginListener {

    void showProgress();

    default void hideProgress() {
    }


}
