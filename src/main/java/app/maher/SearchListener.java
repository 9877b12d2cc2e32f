/*
 * Single-method callback, invoked with no arguments, for a search action.
 */
package app.maher;

public interface SearchListener {
    void onSearch();
}
