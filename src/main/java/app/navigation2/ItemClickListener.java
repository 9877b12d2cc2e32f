/*
 * Callback that receives the position of a clicked list item.
 */
package app.navigation2;

public interface ItemClickListener {

    void onItemClick(int position);
}
