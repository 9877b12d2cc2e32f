/*
 * Callback carrying the list position of a clicked country row.
 */
package app.login.bindings;

public interface CountryClickListener {
    void onCountryClick(int position);
}
