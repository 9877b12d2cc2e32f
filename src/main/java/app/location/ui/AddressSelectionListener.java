package app.location.ui;

/**
 * Single-method callback taking an item position; AddressAdapter hands it to each holder it
 * creates.
 */
public interface AddressSelectionListener {
    void onItemSelected(int position);


}
