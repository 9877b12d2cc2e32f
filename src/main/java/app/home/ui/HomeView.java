/*
 * Callbacks to show or hide progress and to show an error.
 */
package app.home.ui;

public interface HomeView {

    public void showProgress();

    public void hideProgress();

    void showError();
}
