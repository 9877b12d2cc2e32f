/*
 * Callback with no arguments, signalling that a country was selected.
 */
package app.login.bindings;

public interface CountrySelectionListener {
    void onCountrySelected();
}
