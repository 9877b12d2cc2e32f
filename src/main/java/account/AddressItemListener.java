/*
 * Callback that receives the adapter position of an address row whose edit or remove control was
 * tapped.
 */
package account;

public interface AddressItemListener {
   void onAddressEdit(int i);

   void onAddressRemove(int i);
}
