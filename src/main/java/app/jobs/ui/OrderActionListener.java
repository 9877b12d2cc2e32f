/*
 * Reports, by adapter position, a tap on an order row or on its cancel control.
 */
package app.jobs.ui;

public interface OrderActionListener {
    public void onItemClick(int position);
    public void onCancelClick(int position);
}
