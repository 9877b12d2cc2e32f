/*
 * Single-method callback interface: implementers receive onConfirm2, which takes no arguments and
 * returns nothing.
 */
package app.datetime;

public interface ConfirmListener {
    void onConfirm2();
}
