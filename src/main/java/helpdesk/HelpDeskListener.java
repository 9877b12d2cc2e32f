/*
 * Declares two no-argument callbacks, one for retrying and one for closing.
 */
package helpdesk;

public interface HelpDeskListener {

    void onRetry();
    void onClose();
}
