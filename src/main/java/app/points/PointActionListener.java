/*
 * Declares two callbacks, one for a primary and one for a secondary action.
 */
package app.points;

public interface PointActionListener {
    void onPrimaryAction();

    void onSecondaryAction();
}
