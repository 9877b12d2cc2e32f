/*
 * Signals the start and the end of a chat load.
 */
package app.chat;

public interface ChatLoadCallbacks {
  void onLoadStarted();

  void onLoadFinished();
}
