/*
 * Signals when the chat screen opens and when it closes.
 */
package app.chat;

public interface ChatScreenCallbacks {
  void onChatOpened();

  void onChatClosed();
}
