/*
 * Reports that a chat row was selected or removed, giving its position.
 */
package app.chat;

public interface ChatItemListener {

  void onItemSelected(int position);

  void onItemRemoved(int position);
}
