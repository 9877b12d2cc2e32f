/*
 * Callback that receives the View clicked for a menu item.
 */
package maher.profile.reviews;

import android.view.View;

public interface OnMenuItemClickListener {
    void onMenuItemClick(View view);
}
