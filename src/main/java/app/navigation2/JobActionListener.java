/*
 * Callback pair with a confirm hook and a cancel hook, both without arguments.
 */
package app.navigation2;

public interface JobActionListener {
    void onConfirm3();
    void onCancel4();
}
