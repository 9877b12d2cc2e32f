/*
 * Single-method callback interface that receives a row position and a boolean selection state
 * through onDateSelected.
 */
package app.datetime;

public interface DateSelectionListener {
    void onDateSelected(int selectedPosition, boolean selectedState);
}
