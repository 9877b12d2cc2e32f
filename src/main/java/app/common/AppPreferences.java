/*
 * Keeps the app's small persistent settings in one private SharedPreferences file named
 * "sample_app", with one getter and setter per key and recent searches stored as Gson JSON of a
 * RecentSearchModel under a single key. Every write goes through edit() then apply(), so the
 * in-memory value changes at once while the disk write finishes in the background. Each getter
 * carries its own default for an absent key, and clearAll empties the whole file.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.talraria.talrariaApp.ui.search.model.RecentSearchModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import logging.AppLog;

public final class AppPreferences {

    /**
     * Shared by every accessor; key names are literal strings repeated in each getter and setter,
     * so renaming a key in only one of them makes reads fall back to the default.
     */
    private final SharedPreferences prefs;

    public AppPreferences(Context context) {
        // Fails fast with a NullPointerException on a null context, before the preferences file is
        // opened.
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences =
                context.getSharedPreferences("sample_app", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences,
                "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;
    }



    /**
     * Removes every key in the given file, including the access token and recent searches, with
     * the disk write done asynchronously by apply().
     */
    private void clearPreferences(SharedPreferences prefs) {
        prefs.edit().clear().apply();
    }

    /**
     * Returns null when nothing was saved or the stored string is empty; malformed JSON makes Gson
     * throw rather than return null.
     */
    public RecentSearchModel getRecentSearch() {
        String recentSearchJson = prefs.getString("recentSearch",
                null);
        if(TextUtils.isEmpty(recentSearchJson)){
            return null;
        }else{
            Gson gson = new Gson();
            return gson.fromJson(recentSearchJson,RecentSearchModel.class);
        }
    }

    /**
     * Builds a fresh list with the new term first, followed by earlier terms that do not match it
     * ignoring case, then overwrites the stored JSON; null or empty input writes nothing.
     */
    public void saveRecentSearch(String searchStr) {
        if (!TextUtils.isEmpty(searchStr)) {
            RecentSearchModel recentSearchModel = getRecentSearch();
            List<String> recentSearches = new ArrayList<>();
            recentSearches.add(searchStr);
            if (recentSearchModel!=null && recentSearchModel.getRecentSearchList() != null
                    && !recentSearchModel.getRecentSearchList().isEmpty()) {
                List<String> oldRecentSearches = recentSearchModel.getRecentSearchList();
                // Removes the fourth entry only when more than three are stored, so lists written
                // by this method never exceed four entries. Example: stored [a, b, c, d], saving
                // "B" drops d, skips b as a case-insensitive match and stores [B, a, c].
                if (oldRecentSearches.size() > 3) {
                    oldRecentSearches.remove(3);
                }

                // Filtering drops an older copy of the new term wherever it sat, so a repeated
                // search moves to the front instead of appearing twice.
                for (String searchVal : oldRecentSearches) {
                    if (!StringsKt.equals(searchVal, searchStr, true)) {
                        recentSearches.add(searchVal);
                    }

                }
            }

            RecentSearchModel currentRecentSearchModel =
                    new RecentSearchModel();
            currentRecentSearchModel.setRecentSearchList(recentSearches);

            Gson gson = new Gson();
            String recentSearchJson = gson.toJson(currentRecentSearchModel);

            // Replaces the whole stored list rather than merging, so the last save wins.
            prefs.edit().putString("recentSearch",
                    recentSearchJson).apply();
            AppLog.logger.log("recentSearchSaved=>%s", searchStr);
        }
    }

    /**
     * Returns null until first set; passing null to any string setter removes the key, so getters
     * with a "" or "0.0" default then return that default instead of null.
     */
    public String getConfigFileUpdatedOn() {
        return prefs.getString("configFileUpdatedOn",
                null);
    }

    public void setConfigFileUpdatedOn(String configFileUpdatedOn) {
        prefs.edit().putString("configFileUpdatedOn",
                configFileUpdatedOn).apply();
    }

    public String getHomeData() {
        return prefs.getString("homeData",
                null);
    }

    public void setHomeData(String homeData) {
        prefs.edit().putString("homeData",
                homeData).apply();
    }


    public String getLocalizationData() {
        return prefs.getString("localizationData",
                null);
    }

    public void setLocalizationData(String localizationData) {
        prefs.edit().putString("localizationData",
                localizationData).apply();
    }

    public String getCustomerCareNumber() {
        return prefs.getString("customerCareNumber",
                "");
    }

    public void setCustomerCareNumber(String customerCareNumber) {
        prefs.edit().putString("customerCareNumber", customerCareNumber).apply();
    }

    /**
     * Boolean flags read as false until written; reading a key stored under another type throws
     * ClassCastException.
     */
    public void setRedeemDone(boolean isRedeemDone) {
        prefs.edit().putBoolean("isRedeemDone",
                isRedeemDone).apply();
    }

    public boolean isRedeemDone() {
        return prefs.getBoolean("isRedeemDone",
                false);
    }

    public void setWalletRechargeDone(boolean isWalletRechargeDone) {
        prefs.edit().putBoolean("isWalletRechargeDone",
                isWalletRechargeDone).apply();
    }

    public boolean isWalletRechargeDone() {
        return prefs.getBoolean("isWalletRechargeDone",
                false);
    }

    public void setUserCurrentLatitude(String latitude) {
        prefs.edit().putString("userCurrentLatitude",
                latitude).apply();
    }

    /**
     * Coordinates are kept as strings, and an unset value reads as "0.0", which callers cannot
     * tell apart from a stored zero.
     */
    public String getUserCurrentLatitude() {
        return prefs.getString("userCurrentLatitude",
                "0.0");
    }

    public void setUserCurrentLongitude(String longitude) {
        prefs.edit().putString("userCurrentLongitude",
                longitude).apply();
    }

    public String getUserCurrentLongitude() {
        return prefs.getString("userCurrentLongitude",
                "0.0");
    }

    public String getOnesignalUserId() {
        return prefs.getString("onesignalUserID",
                "");
    }

    public void setOnesignalUserId(String onesignalUserId) {
        prefs.edit().putString("onesignalUserID",
                onesignalUserId).apply();
    }

    public String getOnesignalRegId() {
        return prefs.getString("onesignalRegID",
                "");
    }

    public void setOnesignalRegId(String onesignalRegId) {
        prefs.edit().putString("onesignalRegID",
                onesignalRegId).apply();
    }

    public String getUserName() {
        return prefs.getString("userName",
                "");
    }

    public void setUserName(String userName) {
        prefs.edit().putString("userName",
                userName).apply();
    }

    /**
     * Defaults to null rather than "", so a null check tells whether any token is stored.
     */
    public String getUserAccessToken() {
        return prefs.getString("userAccessToken",
                null);
    }

    public void setUserAccessToken(String userAccessToken) {
        prefs.edit().putString("userAccessToken",
                userAccessToken).apply();
    }

    /**
     * Balance is stored as a string defaulting to "0.0"; turning it into a number is left to
     * callers.
     */
    public String getWalletBalance() {
        return prefs.getString("walletBalance",
                "0.0");
    }

    public void setWalletBalance(String walletBalance) {
        prefs.edit().putString("walletBalance",
                walletBalance).apply();
    }

    public void setShowOnBoarding(boolean isShowOnBoarding) {
        prefs.edit().putBoolean("showOnBoarding",
                isShowOnBoarding).apply();
    }

    public void setUserEmail(String userEmail) {
        prefs.edit().putString("userEmail",
                userEmail).apply();
    }

    public String getUserEmail() {
        return prefs.getString("userEmail",
                "");
    }

    public void setCalendarSync(boolean isCalendarSync) {
        prefs.edit().putBoolean("calendarSync",
                isCalendarSync).apply();
    }

    public boolean isCalendarSync() {
        return prefs.getBoolean("calendarSync",
                false);
    }

    public void setSelectedAddressModel(String addressModelJson) {
        prefs.edit().putString("selectedAddressModel",
                addressModelJson).apply();
    }

    public String getSelectedAddressModel() {
        return prefs.getString("selectedAddressModel",
                "");
    }

    public void setPreviouslySelectedAddress(String previouslySelectedAddressJson) {
        prefs.edit().putString("previouslySelectedAddress",
                previouslySelectedAddressJson).apply();
    }

    public String getPreviouslySelectedAddress() {
        return prefs.getString("previouslySelectedAddress",
                "");
    }

    public void setUserHasDefaultAddress(boolean isUserHasDefaultAddress) {
        prefs.edit().putBoolean("userHasDefaultAddress",
                isUserHasDefaultAddress).apply();
    }

    public boolean isUserHasDefaultAddress() {
        return prefs.getBoolean("userHasDefaultAddress",
                false);
    }

    public void setRequestDeleteAccount(boolean isRequestDeleteAccount) {
        prefs.edit().putBoolean("isRequestDeleteAccount",
                isRequestDeleteAccount).apply();
    }

    public boolean isRequestDeleteAccount() {
        return prefs.getBoolean("isRequestDeleteAccount",
                false);
    }

    public void setUserPhoneNumber(String phoneNumber) {
        prefs.edit().putString("userPhoneNumber",
                phoneNumber).apply();
    }

    public String getUserPhoneNumber() {
        return prefs.getString("userPhoneNumber",
                "");
    }

    public void setFreeTourEnabled(boolean isFreeTourEnabled) {
        prefs.edit().putBoolean("isFreeTourEnabled",
                isFreeTourEnabled).apply();
    }

    public boolean isFreeTourEnabled() {
        return prefs.getBoolean("isFreeTourEnabled",
                false);
    }

    public void setUserConfirmedLocation(boolean isUserConfirmedLocation) {
        prefs.edit().putBoolean("isUserConfirmedLocation",
                isUserConfirmedLocation).apply();
    }

    public boolean isUserConfirmedLocation() {
        return prefs.getBoolean("isUserConfirmedLocation",
                false);
    }

    public void setCurrentLocationSelected(boolean isCurrentLocationSelected) {
        prefs.edit().putBoolean("isCurrentLocationSelected",
                isCurrentLocationSelected).apply();
    }

    public void setMyOrderNeedToBeUpdated(boolean isMyOrderNeedToBeUpdated) {
        prefs.edit().putBoolean("isMyOrderNeedToBeUpdated",
                isMyOrderNeedToBeUpdated).apply();
    }

    public void setUserProfileUpdated(boolean isUserProfileUpdated) {
        prefs.edit().putBoolean("isUserProfileUpdated",
                isUserProfileUpdated).apply();
    }

    public boolean isUserProfileUpdated() {
        return prefs.getBoolean("isUserProfileUpdated",
                false);
    }

    public void setUserLanguage(String language) {
        prefs.edit().putString("userLanguage",
                language).apply();
    }

    public String getUserLanguage() {
        // The default is read from the device locale on every call, so until a language is saved
        // the result follows system locale changes, as a bare language code such as "en".
        return prefs.getString("userLanguage",
                Locale.getDefault().getLanguage());
    }

    /**
     * Every getter returns to its default afterwards, including the access token and recent
     * searches.
     */
    public final void clearAll() {
        this.clearPreferences(this.prefs);
    }
}
