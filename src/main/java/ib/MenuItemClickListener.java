package ib;

/**
 * A tap on a menu row; the value is the row's key, the string resource id of its title.
 */
public interface MenuItemClickListener {
    void onItemClick(Integer key);
}
