/*
 * Receives the adapter position of the tapped service image row.
 */
package app.jobs.ui;

public interface ServiceClickListener {
    public void onServiceClick(int position);
}
