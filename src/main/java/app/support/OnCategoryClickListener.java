/*
 * Callback that receives the list position of a tapped home category tile.
 */
package app.support;

public interface OnCategoryClickListener {

    public void onCategoryClick(int position);

}
