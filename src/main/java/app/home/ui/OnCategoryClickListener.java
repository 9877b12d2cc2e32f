/*
 * Callback receiving the adapter position of a tapped category row.
 */
package app.home.ui;

public interface OnCategoryClickListener {
    void onCategoryClicked(int position);
}
