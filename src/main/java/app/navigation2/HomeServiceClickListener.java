/*
 * Callbacks for tapping or removing a service row, each given the row's adapter position.
 */
package app.navigation2;

public abstract interface HomeServiceClickListener {
    abstract void onServiceClick (int position);
    abstract void onServiceRemove (int position);
}
