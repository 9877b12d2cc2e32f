/*
 * Callback that reports the adapter position of a tapped order.
 */
package ui.lists;

public interface OrderClickListener {
    public void onOrderClick(int position);
}
