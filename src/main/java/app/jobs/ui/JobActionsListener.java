/*
 * Callback set for the actions offered on a single job, from cancelling, rescheduling, accepting
 * and paying to rating, chat and calls.
 */
package app.jobs.ui;

public interface JobActionsListener {
    public void onCancelJob();
    public void onRetry();
    public void onReschedule();
    public void onDecline();
    public void onAccept();
    public void onPay();
    public void onClose2();
    public void onRate();
    public void onOpenChat();
    public void onCallVendor();
    public void onOpenMaherProfile();
}
