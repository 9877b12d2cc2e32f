/*
 * Callback for three account screen actions: cancel, delete the account, and save changes.
 */
package account;

public interface AccountScreenListener {
   void onCancel();

   void onDeleteAccount();

   void onSaveChanges();
}
