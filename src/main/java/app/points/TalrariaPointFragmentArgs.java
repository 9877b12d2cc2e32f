/*
 * Reads the homeData argument from a navigation Bundle into a holder that has no setters.
 * fromBundle is the only way to create an instance, and it always stores a homeData entry, which
 * is null when the bundle lacks the key. equals, hashCode and toString depend on that value alone.
 */
package app.points;

import android.os.Bundle;
import android.os.Parcelable;

import com.talraria.talrariaApp.ui.main.model.HomeData;

import java.io.Serializable;
import java.util.HashMap;

public class TalrariaPointFragmentArgs {
    private final HashMap arguments = new HashMap();

    private TalrariaPointFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static TalrariaPointFragmentArgs fromBundle(Bundle bundle) {
        TalrariaPointFragmentArgs __result = new TalrariaPointFragmentArgs();
        // The class loader lets the bundle rebuild the HomeData object it carries.
        bundle.setClassLoader(TalrariaPointFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("homeData")) {
            // This test depends only on HomeData's type, so it gives the same answer on every
            // call; if HomeData implements neither interface, any bundle holding the key throws.
            if (Parcelable.class.isAssignableFrom(HomeData.class) || Serializable.class.isAssignableFrom(HomeData.class)) {
                HomeData homeData = (HomeData) bundle.get("homeData");
                __result.arguments.put("homeData", homeData);
            } else {
                throw new UnsupportedOperationException(HomeData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key still stores an entry, so getHomeData returns null.
            __result.arguments.put("homeData", null);
        }
        return __result;
    }

    public HomeData getHomeData() {
        return (HomeData) arguments.get("homeData");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TalrariaPointFragmentArgs that = (TalrariaPointFragmentArgs) object;
        // fromBundle always stores the key, so for instances it builds this check never returns
        // false.
        if (arguments.containsKey("homeData") != that.arguments.containsKey("homeData")) {
            return false;
        }
        // Two null HomeData values count as equal.
        if (getHomeData() != null ? !getHomeData().equals(that.getHomeData()) : that.getHomeData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a null HomeData gives 31 * 1 + 0 = 31.
        result = 31 * result + (getHomeData() != null ? getHomeData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TalrariaPointFragmentArgs{"
                + "homeData=" + getHomeData()
                + "}";
    }
}
