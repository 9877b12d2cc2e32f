/*
 * Callback receiving a row's adapter position, split into a whole-row tap and a details tap.
 */
package app.maher;

public interface VendorActionListener {
    void onItemClicked(int position);

    void onDetailsClicked(int position);
}
