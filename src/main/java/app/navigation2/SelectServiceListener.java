/*
 * A single no-argument callback, onSelectionDone, that reports a finished selection.
 */
package app.navigation2;

public interface SelectServiceListener {

    public void onSelectionDone();
}
