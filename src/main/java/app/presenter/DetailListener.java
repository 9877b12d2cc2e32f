/*
 * Declares three no-argument callbacks: item selected, error and refresh.
 */
package app.presenter;

public interface DetailListener {
    void onItemSelected();

    void onError();

    void onRefresh();
}
