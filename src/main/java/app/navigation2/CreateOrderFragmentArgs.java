/*
 * Holds the arguments for an order-creation screen: fromBundle reads them once from a Bundle into
 * a private map keyed by argument name, and typed getters read them back. fromBundle is the only
 * way to build an instance, and it stores all thirteen keys, putting null, false or -1 in place of
 * any the Bundle lacks, so every getter finds its key. equals, hashCode and toString all work over
 * the same thirteen values. Two instances are equal exactly when every value matches, and equal
 * instances therefore hash alike.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData;
import com.talraria.talrariaApp.ui.location.model.AddressModel;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataCategory;
import com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer;
import com.talraria.talrariaApp.ui.search.model.SelectedServices;

import java.io.Serializable;
import java.util.HashMap;

public class CreateOrderFragmentArgs {
    /**
     * Raw map from argument name to its boxed value. It is filled only inside fromBundle and
     * written nowhere else, so an instance does not change once it is returned.
     */
    private final HashMap values;

    /**
     * Returns null when the Bundle had no homeData entry or held null under it; a value of another
     * type would already have failed the cast in fromBundle.
     */
    public HomeData getHomeData() {
        return (HomeData) this.values.get("homeData");
    }

    public HomeDataCategory getCategory() {
        return (HomeDataCategory) this.values.get("category");
    }

    public HomeDataSpecialOffer getPackageData() {
        return (HomeDataSpecialOffer) this.values.get("packageData");
    }

    /**
     * Unboxing cannot fail because fromBundle always stores a Boolean here, false when the key was
     * absent; the same holds for isFromSearch and isCreateApartmentJob.
     */
    public boolean isFromPackage() {
        return ((Boolean) this.values.get("fromPackage")).booleanValue();
    }

    public boolean isFromSearch() {
        return ((Boolean) this.values.get("fromSearch")).booleanValue();
    }

    public SelectedServices getServices() {
        return (SelectedServices) this.values.get("services");
    }


    public boolean isCreateApartmentJob() {
        return ((Boolean) this.values.get("createApartmentJob")).booleanValue();
    }

    /**
     * Like getTime and getTimeSlot, this returns the raw string from the Bundle with no parsing.
     * It is null when the key was absent or held something other than a String.
     */
    public String getDate() {
        return (String) this.values.get("date");
    }

    public String getTime() {
        return (String) this.values.get("time");
    }

    public String getTimeSlot() {
        return (String) this.values.get("timeSlot");
    }

    public AddressModel getAddressModel() {
        return (AddressModel) this.values.get("addressModel");
    }

    public ValtaVioData getValtaVioData() {
        return (ValtaVioData) this.values.get("valtaVioData");
    }

    /**
     * Always a boxed Long, so unboxing cannot fail; -1 means the Bundle had no companyId entry.
     */
    public long getCompanyId() {
        return ((Long) this.values.get("companyId")).longValue();
    }

    /**
     * Compares the thirteen arguments in declaration order and returns false at the first
     * difference. For each argument, the key's presence must match and then the values must match;
     * two nulls count as equal, and object values are compared with their own equals. The exact
     * class is compared rather than using instanceof.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o != null) {
            Class clazz = o.getClass();
            if (CreateOrderFragmentArgs.class == clazz) {
                CreateOrderFragmentArgs other = (CreateOrderFragmentArgs) o;

                boolean equal;
                // The labelled blocks act as early exits. The only way out of allChecks without
                // returning is the break at the end of the services branch, which carries the
                // results of the later flag and companyId comparisons down to the final test of
                // equal.
                allChecks:
                {
                    // Presence checks always agree for instances built by fromBundle, since it
                    // stores every key. They still keep a map missing a key unequal to one holding
                    // that key as null.
                    if (this.values.containsKey("homeData") != other.values.containsKey("homeData")) {
                        equal = false;
                    } else {
                        // For homeData, category and packageData, a mismatch breaks out of the
                        // labelled block and lands on the return false placed just after it;
                        // falling through to the next field means the values matched.
                        homeDataCheck:
                        {
                            if (this.getHomeData() != null) {
                                if (!this.getHomeData().equals(other.getHomeData())) {
                                    break homeDataCheck;
                                }
                            } else if (other.getHomeData() != null) {
                                break homeDataCheck;
                            }

                            if (this.values.containsKey("category") != other.values.containsKey("category")) {
                                equal = false;
                            } else {
                                categoryCheck:
                                {
                                    if (this.getCategory() != null) {
                                        if (!this.getCategory().equals(other.getCategory())) {
                                            break categoryCheck;
                                        }
                                    } else if (other.getCategory() != null) {
                                        break categoryCheck;
                                    }

                                    if (this.values.containsKey("packageData") != other.values.containsKey("packageData")) {
                                        equal = false;
                                    } else {
                                        packageDataCheck:
                                        {
                                            if (this.getPackageData() != null) {
                                                if (!this.getPackageData().equals(other.getPackageData())) {
                                                    break packageDataCheck;
                                                }
                                            } else if (other.getPackageData() != null) {
                                                break packageDataCheck;
                                            }

                                            // A difference in presence or value of either flag, or
                                            // in presence of services, sets equal to false and
                                            // drops to the return false after this if-else chain,
                                            // so that path never reaches the final test.
                                            if (this.values.containsKey("fromPackage") != other.values.containsKey("fromPackage")) {
                                                equal = false;
                                            } else if (this.isFromPackage() != other.isFromPackage()) {
                                                equal = false;
                                            } else if (this.values.containsKey("fromSearch") != other.values.containsKey("fromSearch")) {
                                                equal = false;
                                            } else if (this.isFromSearch() != other.isFromSearch()) {
                                                equal = false;
                                            } else if (this.values.containsKey("services") != other.values.containsKey("services")) {
                                                equal = false;
                                            } else {
                                                // From services onward the pattern is inverted: a
                                                // match breaks out of the block, and a mismatch
                                                // falls through to the return false inside it.
                                                // Example: both services null takes the else-if
                                                // branch and breaks, so comparison moves on to
                                                // createApartmentJob.
                                                servicesCheck:
                                                {
                                                    if (this.getServices() != null) {
                                                        if (this.getServices().equals(other.getServices())) {
                                                            break servicesCheck;
                                                        }
                                                    } else if (other.getServices() == null) {
                                                        break servicesCheck;
                                                    }

                                                    return false;
                                                }

                                                // From here on, differences in a flag or in a key's
                                                // presence set equal to false and travel through
                                                // break allChecks to the final test, instead of
                                                // returning directly.
                                                if (this.values.containsKey("createApartmentJob") != other.values.containsKey("createApartmentJob")) {
                                                    equal = false;
                                                } else if (this.isCreateApartmentJob() != other.isCreateApartmentJob()) {
                                                    equal = false;
                                                } else if (this.values.containsKey("date") != other.values.containsKey("date")) {
                                                    equal = false;
                                                } else {
                                                    dateCheck:
                                                    {
                                                        // Example: this date set to some string and the
                                                        // other's date null makes String.equals return
                                                        // false, so neither break fires and control falls to
                                                        // the return false below.
                                                        if (this.getDate() != null) {
                                                            if (this.getDate().equals(other.getDate())) {
                                                                break dateCheck;
                                                            }
                                                        } else if (other.getDate() == null) {
                                                            break dateCheck;
                                                        }

                                                        return false;
                                                    }

                                                    if (this.values.containsKey("time") != other.values.containsKey("time")) {
                                                        equal = false;
                                                    } else {
                                                        timeCheck:
                                                        {
                                                            if (this.getTime() != null) {
                                                                if (this.getTime().equals(other.getTime())) {
                                                                    break timeCheck;
                                                                }
                                                            } else if (other.getTime() == null) {
                                                                break timeCheck;
                                                            }

                                                            return false;
                                                        }

                                                        if (this.values.containsKey("timeSlot") != other.values.containsKey("timeSlot")) {
                                                            equal = false;
                                                        } else {
                                                            timeSlotCheck:
                                                            {
                                                                if (this.getTimeSlot() != null) {
                                                                    if (this.getTimeSlot().equals(other.getTimeSlot())) {
                                                                        break timeSlotCheck;
                                                                    }
                                                                } else if (other.getTimeSlot() == null) {
                                                                    break timeSlotCheck;
                                                                }

                                                                return false;
                                                            }

                                                            if (this.values.containsKey("addressModel") != other.values.containsKey("addressModel")) {
                                                                equal = false;
                                                            } else {
                                                                addressModelCheck:
                                                                {
                                                                    if (this.getAddressModel() != null) {
                                                                        if (this.getAddressModel().equals(other.getAddressModel())) {
                                                                            break addressModelCheck;
                                                                        }
                                                                    } else if (other.getAddressModel() == null) {
                                                                        break addressModelCheck;
                                                                    }

                                                                    return false;
                                                                }

                                                                if (this.values.containsKey("valtaVioData") != other.values.containsKey("valtaVioData")) {
                                                                    equal = false;
                                                                } else {
                                                                    valtaVioDataCheck:
                                                                    {
                                                                        if (this.getValtaVioData() != null) {
                                                                            if (this.getValtaVioData().equals(other.getValtaVioData())) {
                                                                                break valtaVioDataCheck;
                                                                            }
                                                                        } else if (other.getValtaVioData() == null) {
                                                                            break valtaVioDataCheck;
                                                                        }

                                                                        return false;
                                                                    }

                                                                    if (this.values.containsKey("companyId") != other.values.containsKey("companyId")) {
                                                                        equal = false;
                                                                    } else {
                                                                        // companyId is the last field, so this comparison
                                                                        // alone decides equal once everything before it
                                                                        // matched; -1 on both sides, meaning both absent,
                                                                        // counts as equal.
                                                                        equal = this.getCompanyId() == other.getCompanyId();
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                break allChecks;
                                            }

                                            return false;
                                        }

                                        return false;
                                    }

                                    return false;
                                }

                                return false;
                            }

                            return false;
                        }

                        return false;
                    }

                    return false;
                }

                // equal is false here only through a createApartmentJob difference, a presence
                // difference after services, or a companyId difference; every other mismatch has
                // already returned.
                if (!equal) {
                    return false;
                }

                return true;
            }
        }

        // Null and objects of any other class are unequal.
        return false;
    }

    /**
     * Folds the same thirteen values into one int with the usual multiply-by-31 scheme, so
     * instances equal under equals hash alike. Null references contribute 0, as do false flags,
     * and true flags contribute 1. The key-presence checks in equals are not hashed, which is
     * consistent because every instance holds every key.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.getHomeData() != null ? this.getHomeData().hashCode() : 0);
        result = 31 * result + (this.getCategory() != null ? this.getCategory().hashCode() : 0);
        result = 31 * result + (this.getPackageData() != null ? this.getPackageData().hashCode() : 0);
        result = 31 * result + (this.isFromPackage() ? 1 : 0);
        result = 31 * result + (this.isFromSearch() ? 1 : 0);
        result = 31 * result + (this.getServices() != null ? this.getServices().hashCode() : 0);
        result = 31 * result + (this.isCreateApartmentJob() ? 1 : 0);
        result = 31 * result + (this.getDate() != null ? this.getDate().hashCode() : 0);
        result = 31 * result + (this.getTime() != null ? this.getTime().hashCode() : 0);
        result = 31 * result + (this.getTimeSlot() != null ? this.getTimeSlot().hashCode() : 0);
        result = 31 * result + (this.getAddressModel() != null ? this.getAddressModel().hashCode() : 0);
        result = 31 * result + (this.getValtaVioData() != null ? this.getValtaVioData().hashCode() : 0);
        // The shift binds tighter than the xor, so this mixes the high 32 bits of companyId into
        // the low ones, as Long.hashCode does. For the absent default -1, both halves are all
        // ones, the low 32 bits cancel to zero, and the term adds 0.
        result = 31 * result + (int) (this.getCompanyId() ^ this.getCompanyId() >>> 32);
        return result;
    }

    /**
     * Prints every argument through its getter, so objects use their own toString, and absent
     * arguments show as null, false or -1.
     */
    @Override
    public String toString() {
        return "CreateOrderFragmentArgs{" +
                "homeData=" + getHomeData() +
                ", category=" + getCategory() +
                ", packageData=" + getPackageData() +
                ", fromPackage=" + isFromPackage() +
                ", fromSearch=" + isFromSearch() +
                ", services=" + getServices() +
                ", createApartmentJob=" + isCreateApartmentJob() +
                ", date=" + getDate() +
                ", time=" + getTime() +
                ", timeSlot=" + getTimeSlot() +
                ", addressModel=" + getAddressModel() +
                ", valtaVioData=" + getValtaVioData() +
                ", companyId=" + getCompanyId() +
                "}";
    }

    /**
     * Private, so fromBundle is the only way to obtain an instance, which is what guarantees that
     * every key is present in values.
     */
    private CreateOrderFragmentArgs() {
        this.values = new HashMap();
    }

    /**
     * Copies each known key from the bundle into values, using a default when the key is absent;
     * keys not listed here are ignored. A null bundle throws NullPointerException at the
     * setClassLoader call.
     */
    public static CreateOrderFragmentArgs fromBundle(Bundle bundle) {
        CreateOrderFragmentArgs result = new CreateOrderFragmentArgs();
        // Setting this class's loader before any read lets the Bundle resolve the app's own
        // Parcelable and Serializable model classes when it unmarshals them.
        bundle.setClassLoader(CreateOrderFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("homeData")) {
            // This type test depends only on the declared interfaces of HomeData, so for a given
            // build it either always throws or never does; the same test guards every object-typed
            // key below.
            if (!Parcelable.class.isAssignableFrom(HomeData.class) &&
                    !Serializable.class.isAssignableFrom(HomeData.class)) {
                throw new UnsupportedOperationException(HomeData.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }

            // A value of another type stored under this key throws ClassCastException at this
            // cast. A key present with a null value stores null, the same result as an absent key.
            HomeData homeData = (HomeData) bundle.get("homeData");
            result.values.put("homeData", homeData);
        } else {
            // Storing an explicit null rather than skipping the put keeps every key present, which
            // the getters and the presence checks in equals rely on.
            result.values.put("homeData", null);
        }

        if (bundle.containsKey("category")) {
            if (!Parcelable.class.isAssignableFrom(HomeDataCategory.class) &&
                    !Serializable.class.isAssignableFrom(HomeDataCategory.class)) {
                throw new UnsupportedOperationException(HomeDataCategory.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }

            HomeDataCategory category = (HomeDataCategory) bundle.get("category");
            result.values.put("category", category);
        } else {
            result.values.put("category", null);
        }

        if (bundle.containsKey("packageData")) {
            if (!Parcelable.class.isAssignableFrom(HomeDataSpecialOffer.class) &&
                    !Serializable.class.isAssignableFrom(HomeDataSpecialOffer.class)) {
                throw new UnsupportedOperationException(HomeDataSpecialOffer.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }

            HomeDataSpecialOffer packageData = (HomeDataSpecialOffer) bundle.get("packageData");
            result.values.put("packageData", packageData);
        } else {
            result.values.put("packageData", null);
        }

        // getBoolean reads false both for a stored false and for a stored value of another type,
        // so only a stored true makes the flag true; the same applies to fromSearch and
        // createApartmentJob.
        if (bundle.containsKey("fromPackage")) {
            boolean fromPackage = bundle.getBoolean("fromPackage");
            result.values.put("fromPackage", fromPackage);
        } else {
            result.values.put("fromPackage", false);
        }

        if (bundle.containsKey("fromSearch")) {
            boolean fromSearch = bundle.getBoolean("fromSearch");
            result.values.put("fromSearch", fromSearch);
        } else {
            result.values.put("fromSearch", false);
        }

        if (bundle.containsKey("services")) {
            if (!Parcelable.class.isAssignableFrom(SelectedServices.class) &&
                    !Serializable.class.isAssignableFrom(SelectedServices.class)) {
                throw new UnsupportedOperationException(SelectedServices.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }

            SelectedServices services = (SelectedServices) bundle.get("services");
            result.values.put("services", services);
        } else {
            result.values.put("services", null);
        }

        if (bundle.containsKey("createApartmentJob")) {
            boolean createApartmentJob = bundle.getBoolean("createApartmentJob");
            result.values.put("createApartmentJob", createApartmentJob);
        } else {
            result.values.put("createApartmentJob", false);
        }

        // getString returns null for a value that is not a String, so a wrongly typed date reads
        // the same as a missing one; time and timeSlot behave alike.
        if (bundle.containsKey("date")) {
            String date = bundle.getString("date");
            result.values.put("date", date);
        } else {
            result.values.put("date", null);
        }

        if (bundle.containsKey("time")) {
            String time = bundle.getString("time");
            result.values.put("time", time);
        } else {
            result.values.put("time", null);
        }

        if (bundle.containsKey("timeSlot")) {
            String timeSlot = bundle.getString("timeSlot");
            result.values.put("timeSlot", timeSlot);
        } else {
            result.values.put("timeSlot", null);
        }

        if (bundle.containsKey("addressModel")) {
            if (!Parcelable.class.isAssignableFrom(AddressModel.class) &&
                    !Serializable.class.isAssignableFrom(AddressModel.class)) {
                throw new UnsupportedOperationException(AddressModel.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }

            AddressModel addressModel = (AddressModel) bundle.get("addressModel");
            result.values.put("addressModel", addressModel);
        } else {
            result.values.put("addressModel", null);
        }

        if (bundle.containsKey("valtaVioData")) {
            if (!Parcelable.class.isAssignableFrom(ValtaVioData.class) &&
                    !Serializable.class.isAssignableFrom(ValtaVioData.class)) {
                throw new UnsupportedOperationException(ValtaVioData.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }

            ValtaVioData valtaVioData = (ValtaVioData) bundle.get("valtaVioData");
            result.values.put("valtaVioData", valtaVioData);
        } else {
            result.values.put("valtaVioData", null);
        }

        // getLong yields 0 for a stored value that is not a long, which differs from the -1 put
        // below when the key is absent.
        if (bundle.containsKey("companyId")) {
            long companyId = bundle.getLong("companyId");
            result.values.put("companyId", companyId);
        } else {
            result.values.put("companyId", -1L);
        }

        return result;
    }
}
