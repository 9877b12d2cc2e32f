/*
 * Reads a job id and an AddressModel out of a navigation Bundle and exposes them through typed
 * getters. fromBundle is the only way to create an instance. It stores an entry for both keys
 * every time, using null when a key is absent, so the getters never meet a missing key. equals,
 * hashCode and toString are built from those two values.
 */
package app.maher;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.talraria.talrariaApp.ui.location.model.AddressModel;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class SearchMaherFragmentArgs {
    private final HashMap arguments = new HashMap();

    private SearchMaherFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SearchMaherFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SearchMaherFragmentArgs __result = new SearchMaherFragmentArgs();
        // The class loader is set before any read so the bundle can unmarshal the AddressModel
        // with this class's loader.
        bundle.setClassLoader(SearchMaherFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("jobId")) {
            String jobId;
            jobId = bundle.getString("jobId");
            __result.arguments.put("jobId", jobId);
        } else {
            __result.arguments.put("jobId", null);
        }
        if (bundle.containsKey("addressModel")) {
            AddressModel addressModel;
            // This checks only the type, not the value; if AddressModel implemented neither
            // interface, every bundle carrying the key would throw here.
            if (Parcelable.class.isAssignableFrom(AddressModel.class) || Serializable.class.isAssignableFrom(AddressModel.class)) {
                addressModel = (AddressModel) bundle.get("addressModel");
            } else {
                throw new UnsupportedOperationException(AddressModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("addressModel", addressModel);
        } else {
            __result.arguments.put("addressModel", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public AddressModel getAddressModel() {
        return (AddressModel) arguments.get("addressModel");
    }

    @SuppressWarnings("unchecked")
    public String getJobId() {
        return (String) arguments.get("jobId");
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SearchMaherFragmentArgs that = (SearchMaherFragmentArgs) object;
        // These key-presence checks always agree for instances from fromBundle, since both keys
        // are stored in every case, so equality rests on the values.
        if (arguments.containsKey("jobId") != that.arguments.containsKey("jobId")) {
            return false;
        }
        if (getJobId() != null ? !getJobId().equals(that.getJobId()) : that.getJobId() != null) {
            return false;
        }
        if (arguments.containsKey("addressModel") != that.arguments.containsKey("addressModel")) {
            return false;
        }
        if (getAddressModel() != null ? !getAddressModel().equals(that.getAddressModel()) : that.getAddressModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with both values null the result is 31 * (31 * 1 + 0) + 0 = 961.
        result = 31 * result + (getJobId() != null ? getJobId().hashCode() : 0);
        result = 31 * result + (getAddressModel() != null ? getAddressModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SearchMaherFragmentArgs{" +
                "jobId=" + getJobId() +
                ", addressModel=" + getAddressModel() +
                "}";
    }
}
