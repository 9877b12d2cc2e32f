/*
 * Single-method callback that a caller invokes to request a refresh.
 */
package app.datetime;

public interface RefreshListener {
    void onRefresh();
}
