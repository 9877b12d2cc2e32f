/*
 * Reads the home screen's navigation argument from a Bundle into a map and exposes it as a
 * boolean, with value equality, hashing and a readable toString. fromBundle is the only way to
 * build one, and it always stores needToOpenLocation, defaulting to false when the bundle lacks
 * the key.
 */
package app.home.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.HashMap;

public class HomeFragmentArgs {
    private final HashMap values;

    private HomeFragmentArgs() {
        values = new HashMap();
    }

    public static HomeFragmentArgs fromBundle(Bundle bundle) {
        HomeFragmentArgs homeFragmentArgs = new HomeFragmentArgs();
        // Bundle needs the class loader set before it unpacks custom types; a null bundle throws a
        // NullPointerException here.
        bundle.setClassLoader(HomeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("needToOpenLocation")) {
            boolean z = bundle.getBoolean("needToOpenLocation");
            homeFragmentArgs.values.put("needToOpenLocation", Boolean.valueOf(z));
        } else {
            homeFragmentArgs.values.put("needToOpenLocation", Boolean.FALSE);
        }
        return homeFragmentArgs;
    }

    public boolean getNeedToOpenLocation() {
        // Unboxes the stored Boolean; fromBundle always stores one, so the lookup does not return
        // null.
        return ((Boolean) values.get("needToOpenLocation")).booleanValue();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (HomeFragmentArgs.class == obj.getClass()) {
                HomeFragmentArgs homeFragmentArgs = (HomeFragmentArgs) obj;
                if (this.values.containsKey("needToOpenLocation") != homeFragmentArgs.values.containsKey("needToOpenLocation")) {
                    return false;
                }
                return getNeedToOpenLocation() == homeFragmentArgs.getNeedToOpenLocation();
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: true hashes to 32 and false to 31.
        return 31 + (getNeedToOpenLocation() ? 1 : 0);
    }

    @Override
    public String toString() {
        return "HomeFragmentArgs{needToOpenLocation=" + getNeedToOpenLocation() + "}";
    }
}
