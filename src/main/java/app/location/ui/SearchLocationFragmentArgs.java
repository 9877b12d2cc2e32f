/*
 * Reads the single fromProfile navigation argument out of a Bundle into a map and exposes it as a
 * boolean, with value-based equals, hashCode and toString.
 */
package app.location.ui;

import android.os.Bundle;

import java.util.HashMap;

public class SearchLocationFragmentArgs {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from fromBundle, which always stores fromProfile;
     * getFromProfile therefore always finds a value to unbox.
     */
    private SearchLocationFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static SearchLocationFragmentArgs fromBundle(Bundle bundle) {
        SearchLocationFragmentArgs __result = new SearchLocationFragmentArgs();
        // Sets the class loader so the bundle's values unparcel with this app's classes; bundle
        // must be non-null, or this call throws.
        bundle.setClassLoader(SearchLocationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("fromProfile")) {
            boolean fromProfile;
            fromProfile = bundle.getBoolean("fromProfile");
            __result.arguments.put("fromProfile", fromProfile);
        } else {
            // A missing key defaults to false.
            __result.arguments.put("fromProfile", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromProfile() {
        return (boolean) arguments.get("fromProfile");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            SearchLocationFragmentArgs that = (SearchLocationFragmentArgs) object;
            // Instances built by fromBundle always hold the key, so in practice the value
            // comparison below decides.
            if (arguments.containsKey("fromProfile") != that.arguments.containsKey("fromProfile")) {
                return false;
            }
            if (getFromProfile() != that.getFromProfile()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // true hashes to 32 and false to 31.
        result = 31 * result + (getFromProfile() ? 1 : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "SearchLocationFragmentArgs{"
                + "fromProfile=" + getFromProfile()
                + "}";
    }
}
