/*
 * Declares one no-argument callback, onRefresh, that returns nothing.
 */
package app.location.ui;

public interface OnResultListener {

    void onRefresh();
}
