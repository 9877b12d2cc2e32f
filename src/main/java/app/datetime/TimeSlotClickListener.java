package app.datetime;

/**
 * Listener for time slot selection
 */
public interface TimeSlotClickListener {

    /**
     * constraintSatisfied is true only for a slot that is neither blocked nor already past.
     */
    void onSlotSelected(int position, boolean constraintSatisfied);
}
