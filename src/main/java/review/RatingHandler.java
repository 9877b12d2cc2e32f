package review;

/**
 * Handler for a click on a rating row (profile_view's "rated" variable).
 */
public interface RatingHandler {

    void onAction();
}
