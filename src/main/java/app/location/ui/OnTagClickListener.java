/*
 * Callback that LocationTagViewHolder calls with the tapped tag's bound position.
 */
package app.location.ui;

public interface OnTagClickListener {
    void onTagClick(int position);
}
