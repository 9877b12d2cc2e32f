/*
 * Reads the single verifyOtpData argument of the reactivate-account screen out of a Bundle into a
 * private map. Only fromBundle can create an instance. It always stores the key, with null when
 * the bundle lacks it, so the getter returns null both for a missing argument and for a null one.
 * equals, hashCode and toString all go through that getter.
 */
package app.login.bindings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talraria.talrariaApp.ui.login.model.VerifyOtpResponseModel;

import java.io.Serializable;
import java.util.HashMap;

public class ReactivateAccountFragmentArgs {
    private final HashMap arguments = new HashMap<>();

    private ReactivateAccountFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ReactivateAccountFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ReactivateAccountFragmentArgs __result = new ReactivateAccountFragmentArgs();
        // The class loader lets the bundle rebuild VerifyOtpResponseModel, a class of this app,
        // when it unparcels its contents.
        bundle.setClassLoader(ReactivateAccountFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("verifyOtpData")) {
            // This checks the declared class, so it throws whenever the key is present and
            // VerifyOtpResponseModel is neither Parcelable nor Serializable, even for a null
            // value.
            boolean isParcelable = Parcelable.class.isAssignableFrom(VerifyOtpResponseModel.class);
            boolean isSerializable = Serializable.class.isAssignableFrom(VerifyOtpResponseModel.class);
            if (!isParcelable && !isSerializable) {
                throw new UnsupportedOperationException(VerifyOtpResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            VerifyOtpResponseModel verifyOtpData = (VerifyOtpResponseModel) bundle.get("verifyOtpData");
            __result.arguments.put("verifyOtpData", verifyOtpData);
        } else {
            __result.arguments.put("verifyOtpData", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public VerifyOtpResponseModel getVerifyOtpData() {
        return (VerifyOtpResponseModel) arguments.get("verifyOtpData");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            ReactivateAccountFragmentArgs that = (ReactivateAccountFragmentArgs) object;
            // fromBundle always stores the key, so this presence check always passes and only the
            // value comparison can fail.
            if (arguments.containsKey("verifyOtpData") != that.arguments.containsKey("verifyOtpData")) {
                return false;
            }
            if (getVerifyOtpData() != null ? !getVerifyOtpData().equals(that.getVerifyOtpData()) : that.getVerifyOtpData() != null) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Example: a null value gives 31*1+0 = 31.
        __result = 31 * __result + (getVerifyOtpData() != null ? getVerifyOtpData().hashCode() : 0);
        return __result;
    }

    @Override
    public String toString() {
        return "ReactivateAccountFragmentArgs{"
                + "verifyOtpData=" + getVerifyOtpData()
                + "}";
    }
}
