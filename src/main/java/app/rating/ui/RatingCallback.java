/*
 * Notified when a rating is submitted or the rating flow is cancelled.
 */
package app.rating.ui;

public interface RatingCallback {
    void onRatingSubmitted();

    void onCancel();
}
