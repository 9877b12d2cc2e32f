/*
 * Declares text and string-list access plus registration of a Listener that declares no methods.
 */
package api;

import i6.l_2;

public interface TextSource {
  String getText();

  l_2<String> getStrings();

  void addListener(Listener listener);

  interface Listener {
  }

}
