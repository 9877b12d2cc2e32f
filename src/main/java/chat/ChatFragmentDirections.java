package chat;

import app.chat.ShowImageVideoFragmentDirections;

/**
 * The chat screen's action to the image/video preview: the same action, with its path argument,
 * that ShowImageVideoFragmentDirections builds.
 */
public class ChatFragmentDirections extends ShowImageVideoFragmentDirections {
  public static NavigateToPreviewFragment navigateToPreviewFragment() {
    return toPreviewFragment();
  }
}
