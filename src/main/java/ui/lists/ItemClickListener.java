/*
 * Callback that reports the adapter position of a clicked list item.
 */
package ui.lists;

public interface ItemClickListener {
    public void onItemClick(int position);
}
