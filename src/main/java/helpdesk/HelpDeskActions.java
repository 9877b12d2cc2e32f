/*
 * Declares two no-argument callbacks, a primary and a secondary action.
 */
package helpdesk;

public interface HelpDeskActions {

    void onPrimaryAction();
    void onSecondaryAction();
}
