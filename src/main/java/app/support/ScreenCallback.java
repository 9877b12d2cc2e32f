/*
 * Pair of callbacks for a screen being dismissed or cancelled; implementations decide what each
 * does.
 */
package app.support;

public interface ScreenCallback {

    public void onDismiss();

    public void onCancel();

}
