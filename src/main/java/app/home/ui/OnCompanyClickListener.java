package app.home.ui;

/**
 * Tap on a company row; position is the row's index in the adapter's list.
 */
public interface OnCompanyClickListener {
    void onCompanyClicked(int position);
}
