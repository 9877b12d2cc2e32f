package app.login.bindings;

/**
 * Callback pair for showing and hiding a progress indicator.
 */
public interface LoginListener {

    void showProgress();

    void hideProgress();


}
