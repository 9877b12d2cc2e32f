/*
 * Pair of no-argument callbacks reporting that a service was selected or deselected.
 */
package app.navigation2;

public abstract interface ServiceActionListener {

    abstract void onServiceSelected ();

    abstract void onServiceDeselected ();
}
