/*
 * Single-method callback interface: implementers receive onCancel, which takes no arguments and
 * returns nothing.
 */
package app.datetime;

public interface CancelListener {
    void onCancel();
}
