/*
 * Single-method callback that an implementer supplies to be told when a retry is requested.
 */
package account;

public interface AccountRetryListener {
   void onRetry();
}
