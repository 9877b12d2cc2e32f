/*
 * Declares callbacks marking the start and the end of a load.
 */
package ui.lists;

public interface LoadCallbacks {
    void onLoadStart();

    void onLoadFinish();
}
