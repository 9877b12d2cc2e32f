/*
 * Builds Firebase Analytics events for the app's service catalogue, checkout, sign-in and button
 * taps. Each logging method packs its arguments into a Bundle and passes it to logEvent on the one
 * FirebaseAnalytics handle made in the constructor. Methods that take a list of
 * SubCategoryViewItemsModel turn each entry into an item Bundle with the same keys, SAR currency
 * and a price cut from the entry's price text, then attach the list under "items";
 * getSubcategoryItemList builds such lists from parallel id and price lists. The checkout methods
 * mark their order with checkout_step 1, 2 and 3, and steps 2 and 3 share the checkout_progress
 * event name. Each logging method runs inside a try block, so a bad price, a null list or a
 * failing call ends only that one event, and only customerCheckoutStep logs a reduced event when
 * that happens.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import kotlin.text.StringsKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talraria.talrariaApp.eventsAnalytics.eventDataModels.SubCategoryViewItemsModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class AnalyticsEventTracker {

    /**
     * The single analytics handle that every logging method writes through; it is set once in the
     * constructor and never replaced.
     */
    private FirebaseAnalytics firebaseAnalytics;
    private Context context;

    public AnalyticsEventTracker(Context context) {
        this.context = context;
        // The handle is fetched here, so a tracker can log as soon as it is constructed, with no
        // separate setup call.
        firebaseAnalytics  = FirebaseAnalytics.getInstance(context);
    }



    /**
     * Logs add_to_cart with one item Bundle per list entry; the category id and name go on the
     * outer event as item_list_id and item_list_name rather than on each item.
     */
    public void addToCart(String itemCategoryId,String itemCategoryName, ArrayList<SubCategoryViewItemsModel> subCategoriesEvent) {
        try{
            ArrayList<Bundle> itemList = new ArrayList<>();
            // A null or empty list is not an error here: the event is still logged, with an empty
            // items array.
            if (subCategoriesEvent != null && !subCategoriesEvent.isEmpty()) {
                for (SubCategoryViewItemsModel item : subCategoriesEvent) {
                    Bundle itemBundle = new Bundle();
                    itemBundle.putString("item_id", item.getServiceId());
                    itemBundle.putString("item_name", item.getServiceName());
                    itemBundle.putString("item_category", itemCategoryName);
                    itemBundle.putString("item_variant", "");
                    itemBundle.putString("item_brand", "");
                    itemBundle.putString("currency", "SAR");
                    String priceStr = item.getServicePrice();
                    // Takes the leading number of prices like "100 - 200" or "100 SAR"; 200 when no price is given
                    double servicePrice = 200.0;

                    if (!TextUtils.isEmpty(priceStr)) {
                        if (StringsKt.contains(priceStr, " -", false)) {
                            // For "100 - 200" the dash is at index 4, so cutting one character
                            // before it drops the space and keeps "100"; this spaced-range test
                            // runs first, so the plain-dash branch below only sees ranges without
                            // spaces.
                            String priceParse = priceStr.substring(0, StringsKt.indexOf(priceStr, "-", 0, false)-1);
                            servicePrice = Double.parseDouble(priceParse);
                        } else if (StringsKt.contains(priceStr, "-", false)) {
                            // For "100-200" the dash is at index 3, and substring(0, 3) gives
                            // "100".
                            String priceParse = priceStr.substring(0,  StringsKt.indexOf(priceStr, "-", 0, false));
                            servicePrice = Double.parseDouble(priceParse);
                        } else if (StringsKt.endsWith(priceStr, " SAR", true)) {
                            // For "100 SAR" the S is at index 4, and cutting at 3 drops the space
                            // to leave "100".
                            String priceParse = priceStr.substring(0,  StringsKt.indexOf(priceStr, "S", 0, false)-1);
                            servicePrice = Double.parseDouble(priceParse);
                        }else if(StringsKt.endsWith(priceStr, "SAR", true)){
                            String priceParse = priceStr.substring(0, StringsKt.indexOf(priceStr, "S", 0, false));
                            servicePrice = Double.parseDouble(priceParse);
                        } else {
                            // Plain text such as "150" is parsed whole; text that is not a number
                            // throws NumberFormatException, which the catch turns into a stack
                            // trace, so no add_to_cart event is sent for the whole list.
                            servicePrice = Double.parseDouble(priceStr);
                        }
                    }
                    itemBundle.putDouble("price", servicePrice);

                    // The position comes from the model itself, not from where the entry sits in
                    // this list.
                    itemBundle.putLong("index", item.getServiceItemPosition());

                    itemList.add(itemBundle);
                }
            }

            Bundle addToCart = new Bundle();
            // Items go in as a parcelable list of Bundles, the shape logEvent expects for
            // multi-item events.
            addToCart.putParcelableArrayList("items", itemList);
            addToCart.putString("item_list_name", itemCategoryName);
            addToCart.putString("item_list_id", itemCategoryId);
            firebaseAnalytics.logEvent("add_to_cart", addToCart);

        }catch (Exception exception){
            exception.printStackTrace();
        }
    }

    /**
     * Shares the ButtonClick event name with the other button methods; the ButtonText value tells
     * them apart, and any failure is swallowed without a trace.
     */
    public void CategoriesButtonClick(String categoryName){
        try{

            Bundle params = new Bundle();
            params.putString("ButtonText","CategoriesClicks");
            params.putString("Category",categoryName);

            firebaseAnalytics.logEvent("ButtonClick",params);
        }catch (Exception exception){

        }
    }

    /**
     * Logs begin_checkout as step 1 of the checkout sequence, carrying the caller's checkout
     * option on the outer event.
     */
    public void beginCheckout(String itemListId, String itemListCategory, ArrayList<SubCategoryViewItemsModel> subCategoriesEvent, String checkoutOption) {
        try {
            ArrayList<Bundle> itemList = new ArrayList<>();
            // Unlike addToCart there is no null check: a null list throws here, the catch prints
            // it, and nothing is logged.
            if (!subCategoriesEvent.isEmpty()) {
                for (SubCategoryViewItemsModel item : subCategoriesEvent) {
                    Bundle itemBundle = new Bundle();
                    itemBundle.putString("item_id", item.getServiceId());
                    itemBundle.putString("item_name", item.getServiceName());
                    itemBundle.putString("item_category", itemListCategory);
                    itemBundle.putString("item_variant", "");
                    itemBundle.putString("item_brand", "");
                    itemBundle.putString("currency", "SAR");
                    String priceStr = item.getServicePrice();
                    double servicePrice = 200.0;
                    if (!TextUtils.isEmpty(priceStr)) {
                        if (StringsKt.contains(priceStr, " -", false)) {
                            // Same leading-number cut as the other price parsers: "80 - 120"
                            // becomes "80", "80SAR" becomes "80", and an empty price keeps 200.
                            String priceParse = priceStr.substring(0, StringsKt.indexOf(priceStr, "-", 0, false)-1);
                            servicePrice = Double.parseDouble(priceParse);
                        } else if (StringsKt.contains(priceStr, "-", false)) {
                            String priceParse = priceStr.substring(0,  StringsKt.indexOf(priceStr, "-", 0, false));
                            servicePrice = Double.parseDouble(priceParse);
                        } else if (StringsKt.endsWith(priceStr, " SAR", true)) {
                            String priceParse = priceStr.substring(0,  StringsKt.indexOf(priceStr, "S", 0, false)-1);
                            servicePrice = Double.parseDouble(priceParse);
                        }else if(StringsKt.endsWith(priceStr, "SAR", true)){
                            String priceParse = priceStr.substring(0, StringsKt.indexOf(priceStr, "S", 0, false));
                            servicePrice = Double.parseDouble(priceParse);
                        } else {
                            servicePrice = Double.parseDouble(priceStr);
                        }
                    }
                    itemBundle.putDouble("price", servicePrice);
                    // Each item here also carries the category id, which addToCart only puts on
                    // the outer event.
                    itemBundle.putString("CategoryId", itemListId);
                    itemBundle.putLong("index", item.getServiceItemPosition());

                    itemList.add(itemBundle);
                }
            }
            Bundle beginCheckout = new Bundle();
            beginCheckout.putParcelableArrayList("items", itemList);
            // Step 1 of the 1, 2, 3 sequence that checkout_progress and customerCheckoutStep
            // continue.
            beginCheckout.putLong("checkout_step", 1L);
            beginCheckout.putString("checkout_option", checkoutOption);

            firebaseAnalytics.logEvent("begin_checkout", beginCheckout);
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }

    /**
     * Logs checkout step 2 under the checkout_progress event, stamping every item with the
     * category id and the job id.
     */
    public void checkout_progress(String categoryId,String itemListCategory, ArrayList<SubCategoryViewItemsModel> subCategoriesEvent, String jobId) {
        try{

            ArrayList<Bundle> itemList = new ArrayList<>();
            // A null list throws here and the catch drops the event.
            if (!subCategoriesEvent.isEmpty()) {
                for (SubCategoryViewItemsModel item : subCategoriesEvent) {
                    Bundle itemBundle = new Bundle();
                    itemBundle.putString("item_id", item.getServiceId());
                    itemBundle.putString("item_name", item.getServiceName());
                    itemBundle.putString("item_category", itemListCategory);
                    itemBundle.putString("item_variant", "");
                    itemBundle.putString("item_brand", "");
                    itemBundle.putString("currency", "SAR");
                    String priceStr = item.getServicePrice();
                    double servicePrice = 200.0;
                    if (!TextUtils.isEmpty(priceStr)) {
                        if (StringsKt.contains(priceStr, " -", false)) {
                            // "300 - 450" is cut to "300"; a price that cannot be parsed aborts
                            // the whole event rather than only its item.
                            String priceParse = priceStr.substring(0,  StringsKt.indexOf(priceStr, "-", 0, false)-1);
                            servicePrice = Double.parseDouble(priceParse);
                        } else if (StringsKt.contains(priceStr, "-", false)) {
                            String priceParse = priceStr.substring(0,  StringsKt.indexOf(priceStr, "-", 0, false));
                            servicePrice = Double.parseDouble(priceParse);
                        } else if (StringsKt.endsWith(priceStr, " SAR", true)) {
                            String priceParse = priceStr.substring(0,  StringsKt.indexOf(priceStr, "S", 0, false)-1);
                            servicePrice = Double.parseDouble(priceParse);
                        }else if(StringsKt.endsWith(priceStr, "SAR", true)){
                            String priceParse = priceStr.substring(0,  StringsKt.indexOf(priceStr, "S", 0, false));
                            servicePrice = Double.parseDouble(priceParse);
                        } else {
                            servicePrice = Double.parseDouble(priceStr);
                        }
                    }
                    itemBundle.putDouble("price", servicePrice);
                    itemBundle.putString("CategoryId", categoryId);
                    // The job id is copied onto each item, so an order with three entries repeats
                    // it three times.
                    itemBundle.putString("JobId", jobId);
                    itemBundle.putLong("index", item.getServiceItemPosition());

                    itemList.add(itemBundle);
                }
            }
            Bundle checkoutProgress = new Bundle();
            checkoutProgress.putParcelableArrayList("items", itemList);
            // No checkout_option is set at this step, unlike steps 1 and 3.
            checkoutProgress.putLong("checkout_step", 2L);

            firebaseAnalytics.logEvent("checkout_progress", checkoutProgress);

        }catch (Exception exception){
            exception.printStackTrace();
        }
    }

    /**
     * Logs checkout step 3 under the same checkout_progress event as step 2, adding the provider
     * name and job id to each item; when anything in the try fails, the catch still records step 3
     * without items.
     */
    public void customerCheckoutStep(String categoryId,String itemListCategory, ArrayList<SubCategoryViewItemsModel> subCategoriesEvent,String jobId, String maherName){
        try{
            ArrayList<Bundle> itemList = new ArrayList<>();
            if (!subCategoriesEvent.isEmpty()) {
                for (SubCategoryViewItemsModel item : subCategoriesEvent) {
                    Bundle itemBundle = new Bundle();
                    itemBundle.putString("item_id", item.getServiceId());
                    itemBundle.putString("item_name", item.getServiceName());
                    itemBundle.putString("item_category", itemListCategory);
                    itemBundle.putString("item_variant", "");
                    itemBundle.putString("item_brand", "");
                    itemBundle.putString("currency", "SAR");

                    // Stored per item under MaherName; a null name is simply put as null and does
                    // not trigger the fallback.
                    itemBundle.putString("MaherName",maherName);
                    // A missing job id falls through to the reduced event in the catch block
                    itemBundle.putString("JobId", Objects.requireNonNull(jobId));

                    String priceStr = item.getServicePrice();
                    double servicePrice = 200.0;
                    if (!TextUtils.isEmpty(priceStr)) {
                        if (StringsKt.contains(priceStr, " -", false)) {
                            // Same leading-number cut; a parse failure here sends control to the
                            // reduced event below instead of dropping step 3 entirely.
                            String priceParse = priceStr.substring(0,  StringsKt.indexOf(priceStr, "-", 0, false)-1);
                            servicePrice = Double.parseDouble(priceParse);
                        } else if (StringsKt.contains(priceStr, "-", false)) {
                            String priceParse = priceStr.substring(0,  StringsKt.indexOf(priceStr, "-", 0, false));
                            servicePrice = Double.parseDouble(priceParse);
                        } else if (StringsKt.endsWith(priceStr, " SAR", true)) {
                            String priceParse = priceStr.substring(0,  StringsKt.indexOf(priceStr, "S", 0, false)-1);
                            servicePrice = Double.parseDouble(priceParse);
                        }else if(StringsKt.endsWith(priceStr, "SAR", true)){
                            String priceParse = priceStr.substring(0,  StringsKt.indexOf(priceStr, "S", 0, false));
                            servicePrice = Double.parseDouble(priceParse);
                        } else {
                            servicePrice = Double.parseDouble(priceStr);
                        }
                    }
                    itemBundle.putDouble("price", servicePrice);
                    itemBundle.putString("CategoryId", categoryId);
                    itemBundle.putLong("index", item.getServiceItemPosition());

                    itemList.add(itemBundle);
                }
            }
            Bundle checkoutProgress = new Bundle();
            checkoutProgress.putParcelableArrayList("items", itemList);
            // The step number and option match the fallback below, so the step is counted the same
            // whether or not the items could be built.
            checkoutProgress.putLong("checkout_step", 3L);
            checkoutProgress.putString("checkout_option", "Android_Customer");

            firebaseAnalytics.logEvent("checkout_progress", checkoutProgress);

        }catch (Exception exception){
            exception.printStackTrace();
            // Reached on a null list, a null job id or an unparsable price; the reduced event
            // keeps only the step and option, so the funnel still sees step 3.
            Bundle checkoutProgress = new Bundle();
            checkoutProgress.putLong("checkout_step", 3L);
            checkoutProgress.putString("checkout_option", "Android_Customer");
            firebaseAnalytics.logEvent("checkout_progress", checkoutProgress);
        }
    }

    /**
     * Logs a ButtonClick event with fixed text; failures are swallowed silently.
     */
    public void ContactUsButtonClick(){
        try{

            Bundle params = new Bundle();
            params.putString("ButtonText","Contact Us");

            firebaseAnalytics.logEvent("ButtonClick",params);
        }catch (Exception exception){

        }
    }

    /**
     * Zips the id list with the price list into models sharing one id and service name; entry i
     * gets the i-th value of each list and i as its position.
     */
    public ArrayList<SubCategoryViewItemsModel> getSubcategoryItemList(String itemId, String maidServiceName, List<String> maidPrice, List<Long> mylist){

        ArrayList<SubCategoryViewItemsModel> subCategoriesViewItemsModelList = new ArrayList<>();
        // If either list is null the result is an empty list, not null. The price list must hold
        // at least as many entries as mylist, or get(i) throws, and nothing here catches it.
        if (mylist != null && maidPrice!= null) {
            for (int i = 0; i < mylist.size(); i++) {
                // String.valueOf on a null Long element yields the text "null" rather than
                // throwing.
                SubCategoryViewItemsModel subCategoriesViewAttributes = new SubCategoryViewItemsModel(itemId, maidServiceName, String.valueOf(mylist.get(i)), maidPrice.get(i), "", i);
                subCategoriesViewItemsModelList.add(subCategoriesViewAttributes);
            }
        }
        return subCategoriesViewItemsModelList;
    }

    /**
     * Logs the login event with the sign-in method and a status string built from the outcome.
     */
    public void logLogin(String logInType, String mobileNumber, boolean status, String errorMsg){

        try{

            Bundle bundle = new Bundle();
            bundle.putString("method", logInType);
            // On failure the message is appended with no space, so "timeout" gives "Login
            // Failed:timeout", and a null message gives "Login Failed:null".
            bundle.putString("Status",status?"Login Success":"Login Failed:" + errorMsg);
            firebaseAnalytics.logEvent("login", bundle);

        }catch (Exception exception){
            exception.printStackTrace();
        }
    }

    /**
     * Logs a finished order with its id and total; any failure is swallowed silently.
     */
    public void logCompletedOrder(String orderId,String orderTotal){
        try{
            Bundle params = new Bundle();
            params.putString("transaction_id", orderId);
            params.putString("affiliation", "Android App");
            // The total is stored as text exactly as given, with no parsing, unlike the numeric
            // value in logPurchase.
            params.putString("value", orderTotal);
            firebaseAnalytics.logEvent("CompetedOrder", params);
        }catch (Exception exception){

        }
    }

    /**
     * Logs the coupon code and an outcome string in the same "Failed:" plus message form as the
     * login status.
     */
    public void logCouponRedemption(String couponName, boolean status, String errorMsg){
        try{
            Bundle bundlel = new Bundle();
            bundlel.putString("Code",couponName);
            bundlel.putString("Status",status?"Coupon Success":"Coupon Failed:" + errorMsg);
            firebaseAnalytics.logEvent("CouponRedemption",bundlel);
        }catch (Exception exception){

        }
    }

    /**
     * Logs a rating event; the star count arrives as text and is turned into a float.
     */
    public void logRating(String categoryName,String MaherName,String whatYouLiked,String ratingCount){
        try{
            Bundle rating = new Bundle();
            rating.putString("Category",categoryName);
            rating.putString("MaherName",MaherName);
            rating.putString("WhatYouLiked",whatYouLiked);
            // "4.5" becomes 4.5f; a null or non-numeric count throws, and the silent catch means
            // no Rating event and no trace.
            rating.putFloat("Stars",Float.parseFloat(ratingCount));
            firebaseAnalytics.logEvent("Rating",rating);
        }catch (Exception exception){

        }
    }

    /**
     * Logs sign_up with a fixed method label, today's date and an outcome string.
     */
    public void logSignUp(String logInType, Boolean status, String errorMsg){

        String format = "";

        try{

            Date date = new Date();
            // The date is the device's current day in day-month-year order, formatted with the
            // default locale, so digits and separators follow the device settings.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            format = simpleDateFormat.format(date);

            Bundle singup = new Bundle();
            singup.putString("method", "Mobile Number");
            singup.putString("CreationDate", format);
            // Boolean.TRUE.equals treats a null status as failure instead of throwing on unboxing.
            singup.putString("Status", Boolean.TRUE.equals(status)?"Signup Success":"Signup Failed:" + errorMsg);

            firebaseAnalytics.logEvent("sign_up", singup);
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }

    public void logOtpScreen(String logInType, String mobileNumber, Boolean status, String errorMsg){

        try{
            Bundle OTP = new Bundle();
            OTP.putString("method", logInType);
            // As in logSignUp, a null status counts as a failed OTP rather than raising an
            // exception.
            OTP.putString("OTP_Status", Boolean.TRUE.equals(status)?"OTP Success":"OTP Failed:" + errorMsg);
            firebaseAnalytics.logEvent("OTP_Screen", OTP);
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }

    /**
     * Logs select_content for a single tapped product, wrapping the one item Bundle in a list so
     * it has the same shape as the multi-item events.
     */
    public void logProductClick(String itemCategoryId, String itemCategoryName, String itemId, String itemName, String itemPrice, long itemIndex){
        try{
            Bundle bundle = new Bundle();
            bundle.putString("item_id", itemId);
            bundle.putString("item_name", itemName);
            bundle.putString("item_category", itemCategoryName);
            bundle.putString("item_variant", "");
            bundle.putString("item_brand", "");
            bundle.putString("currency", "SAR");
            double servicePrice = 200.0;
            // The 200 default applies to a null or empty price.
            String priceStr = itemPrice;
            if (!TextUtils.isEmpty(priceStr)) {
                // Same price cut as the list methods: "90 - 110" gives 90, "90 SAR" gives 90, and
                // a bad price drops the event.
                if (StringsKt.contains(priceStr, " -", false)) {
                    String priceParse = priceStr.substring(0,  StringsKt.indexOf(priceStr, "-", 0, false)-1);
                    servicePrice = Double.parseDouble(priceParse);
                } else if (StringsKt.contains(priceStr, "-", false)) {
                    String priceParse = priceStr.substring(0,  StringsKt.indexOf(priceStr, "-", 0, false));
                    servicePrice = Double.parseDouble(priceParse);
                } else if (StringsKt.endsWith(priceStr, " SAR", true)) {
                    String priceParse = priceStr.substring(0,  StringsKt.indexOf(priceStr, "S", 0, false)-1);
                    servicePrice = Double.parseDouble(priceParse);
                }else if(StringsKt.endsWith(priceStr, "SAR", true)){
                    String priceParse = priceStr.substring(0,  StringsKt.indexOf(priceStr, "S", 0, false));
                    servicePrice = Double.parseDouble(priceParse);
                } else {
                    servicePrice = Double.parseDouble(priceStr);
                }
            }
            bundle.putDouble("price", servicePrice);
            // The index is taken from the caller, since there is no model here to supply a
            // position.
            bundle.putLong("index", itemIndex);
            ArrayList<Bundle> itemList = new ArrayList<>();
            itemList.add(bundle);
            Bundle viewItem = new Bundle();
            viewItem.putParcelableArrayList("items", itemList);
            viewItem.putString("content_type", "Product Click");
            viewItem.putString("item_list_id", itemCategoryId);
            viewItem.putString("item_list_name", itemCategoryName);

            firebaseAnalytics.logEvent("select_content", viewItem);
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }

    /**
     * Logs view_item for a list of products; unlike addToCart, a null or empty list logs nothing
     * at all.
     */
    public void logProductDetailView(String itemCategoryId, String itemCategoryName, ArrayList<SubCategoryViewItemsModel> subCategoriesEvent) {
        try{
            if (subCategoriesEvent != null && !subCategoriesEvent.isEmpty()) {
                ArrayList<Bundle> itemList = new ArrayList<>();
                for (int j = 0; j < subCategoriesEvent.size(); j++) {
                    Bundle bundle = new Bundle();
                    // String.valueOf turns a null id into the text "null" rather than failing.
                    bundle.putString("item_id", String.valueOf(subCategoriesEvent.get(j).getServiceId()));
                    bundle.putString("item_name", subCategoriesEvent.get(j).getServiceName());
                    bundle.putString("item_category", itemCategoryName);
                    bundle.putString("item_variant", "");
                    bundle.putString("item_brand", "");
                    bundle.putString("currency", "SAR");
                    double servicePrice = 200.0;
                    // toString is called on the model's price, so a null price throws and drops
                    // the whole event instead of falling back to 200.
                    String priceStr = subCategoriesEvent.get(j).getServicePrice().toString();
                    if (!TextUtils.isEmpty(priceStr)) {
                        if (StringsKt.contains(priceStr, " -", false)) {
                            // Here the trimmed text replaces priceStr and is parsed once below; a
                            // string with no dash or SAR suffix reaches that parse unchanged.
                            priceStr = priceStr.substring(0,  StringsKt.indexOf(priceStr, "-", 0, false)-1);
                        } else if (StringsKt.contains(priceStr, "-", false)) {
                            priceStr = priceStr.substring(0,  StringsKt.indexOf(priceStr, "-", 0, false));
                        } else if (StringsKt.endsWith(priceStr, " SAR", true)) {
                            priceStr = priceStr.substring(0,  StringsKt.indexOf(priceStr, "S", 0, false)-1);
                        }else if(StringsKt.endsWith(priceStr, "SAR", true)){
                            priceStr = priceStr.substring(0,  StringsKt.indexOf(priceStr, "S", 0, false));
                        }
                        servicePrice = Double.parseDouble(priceStr);
                    }

                    bundle.putDouble("price", servicePrice);
                    // The index is the entry's place in this list, not the model's stored position
                    // as the other list methods use.
                    bundle.putLong("index", j);
                    itemList.add(bundle);
                }

                // Only a list with entries reaches this point, and each entry adds one Bundle or
                // throws, so the list is filled whenever this check runs.
                if(!itemList.isEmpty()){
                    Bundle viewItem = new Bundle();
                    viewItem.putParcelableArrayList("items", itemList);
                    viewItem.putString("content_type", "Product Detail");
                    viewItem.putString("item_list_name", itemCategoryName);
                    viewItem.putString("item_list_id", itemCategoryId);
                    firebaseAnalytics.logEvent("view_item", viewItem);
                }
            }
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }

    /**
     * Logs select_promotion with the promotion id and name, and derives the creative fields from
     * them.
     */
    public void logPromotionSelect(String promotionId, String promotionName, int position) {
        try {
            Bundle selectPromotion = new Bundle();
            selectPromotion.putString("promotion_id", promotionId);
            selectPromotion.putString("promotion_name", promotionName);
            selectPromotion.putString(FirebaseAnalytics.Param.CREATIVE_NAME, promotionName + "_banner");
            // Name "Summer" at position 3 gives creative name "Summer_banner" and slot "slot_3".
            selectPromotion.putString(FirebaseAnalytics.Param.CREATIVE_SLOT, "slot_" + position);

            ArrayList<Bundle> itemList = new ArrayList<>();
            itemList.add(selectPromotion);

            // The promotion Bundle itself is the event's parameter set; the list built just above
            // is not attached to it.
            firebaseAnalytics.logEvent("select_promotion", selectPromotion);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs ecommerce_purchase for the listed services under one transaction id, with the event
     * value being the sum of the item prices.
     */
    public void logPurchase(String itemCategoryId,String itemCategoryName, ArrayList<SubCategoryViewItemsModel> subCategoriesEvent, String transactionId) {

        try {

            double totalSum = 0;

            ArrayList<Bundle> itemList = new ArrayList<>();
            // A null list throws here and the catch drops the purchase event.
            if (!subCategoriesEvent.isEmpty()) {
                for (SubCategoryViewItemsModel item : subCategoriesEvent) {
                    Bundle itemPurchase = new Bundle();
                    itemPurchase.putString("item_id", item.getServiceId());
                    itemPurchase.putString("item_name", item.getServiceName());
                    itemPurchase.putString("item_category", itemCategoryName);
                    itemPurchase.putString("item_variant", "");
                    itemPurchase.putString("item_brand", "");
                    itemPurchase.putString("currency", "SAR");

                    String priceStr = item.getServicePrice();
                    double servicePrice = 200.0;

                    if (!TextUtils.isEmpty(priceStr)) {
                        if (StringsKt.contains(priceStr, " -", false)) {
                            // Prices are cut as in the other methods; a price that cannot be
                            // parsed aborts the whole purchase event, and its partial total is
                            // discarded.
                            String priceParse = priceStr.substring(0, StringsKt.indexOf(priceStr, "-", 0, false)-1);
                            servicePrice = Double.parseDouble(priceParse);
                        } else if (StringsKt.contains(priceStr, "-", false)) {
                            String priceParse = priceStr.substring(0,  StringsKt.indexOf(priceStr, "-", 0, false));
                            servicePrice = Double.parseDouble(priceParse);
                        } else if (StringsKt.endsWith(priceStr, " SAR", true)) {
                            String priceParse = priceStr.substring(0,  StringsKt.indexOf(priceStr, "S", 0, false)-1);
                            servicePrice = Double.parseDouble(priceParse);
                        }else if(StringsKt.endsWith(priceStr, "SAR", true)){
                            String priceParse = priceStr.substring(0,  StringsKt.indexOf(priceStr, "S", 0, false));
                            servicePrice = Double.parseDouble(priceParse);
                        } else {
                            servicePrice = Double.parseDouble(priceStr);
                        }
                    }
                    itemPurchase.putDouble("price", servicePrice);
                    itemPurchase.putString("CategoryId", itemCategoryId);
                    itemPurchase.putLong("index", item.getServiceItemPosition());

                    itemList.add(itemPurchase);

                    // Each item's parsed price is added to the total, including the 200 default,
                    // so "100 - 200" and "50SAR" give a value of 150.
                    totalSum += servicePrice;
                }

            }
            Bundle eccommercePurchase = new Bundle();
            eccommercePurchase.putParcelableArrayList("items", itemList);
            eccommercePurchase.putString("transaction_id", transactionId);
            eccommercePurchase.putString("affiliation", "Android App");
            eccommercePurchase.putString("currency", "SAR");
            eccommercePurchase.putDouble("value", totalSum);
            // Tax and shipping are fixed numbers that do not depend on the items or the total.
            eccommercePurchase.putDouble("tax", 15.0);
            eccommercePurchase.putDouble("shipping", 0.0);


            firebaseAnalytics.logEvent("ecommerce_purchase", eccommercePurchase);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Logs a ButtonClick for the call-verification button; failures are swallowed silently.
     */
    public void verifyByCallButtonClick() {
        try {

            Bundle Verify_by_Call = new Bundle();
            Verify_by_Call.putString("ButtonText", "Verify by Call");
            firebaseAnalytics.logEvent("ButtonClick", Verify_by_Call);
        } catch (Exception e) {

        }
    }

    /**
     * Logs a ButtonClick for resending the OTP, told apart from the other buttons only by its
     * ButtonText value.
     */
    public void resendOtpButtonClick() {
        try {

            Bundle Resend_Otp = new Bundle();
            Resend_Otp.putString("ButtonText", "ResendOTP");
            firebaseAnalytics.logEvent("ButtonClick", Resend_Otp);
        } catch (Exception e) {

        }
    }
}
