/*
 * Receives the adapter position of a compliment row that was tapped.
 */
package app.rating.ui;

public  interface ComplimentSelectionListener {
    public void onComplimentSelected(int position);
}
