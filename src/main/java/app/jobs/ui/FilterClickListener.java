/*
 * Receives the adapter position of the filter row whose radio option was tapped.
 */
package app.jobs.ui;

public interface FilterClickListener {
    public void onFilterClick(int position);
}
