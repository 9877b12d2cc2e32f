/*
 * Callback that receives the adapter position of a tapped cancel-reason row.
 */
package app.jobs.ui;

public interface CancelReasonClickListener {

    void onReasonClick(int position);
}
