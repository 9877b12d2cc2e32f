/*
 * Implemented by anything that can reload its shown content on request.
 */
package app.rating.ui;

public interface Refreshable {
    void refresh();
}
