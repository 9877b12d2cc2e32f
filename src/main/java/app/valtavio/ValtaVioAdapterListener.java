/*
 * Two click callbacks, each given the position of the row involved.
 */
package app.valtavio;

public interface ValtaVioAdapterListener {


    void onItemClick(int position);
    void onFavoriteClick(int position);
}
