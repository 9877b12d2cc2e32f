/*
 * Supports the order-flow screens. It picks the next destination for a category, sets a title for
 * each destination, holds the category and services being ordered, toggles the proceed button, and
 * sends analytics for viewed and chosen services. The screens share state only through the
 * LiveData fields. Text comes from getLocalisationUtil and events go through
 * getFireBaseEventsHandler, and both throw until the injector assigns them. Most writes use
 * postValue, but bindCategory sets services with setValue, so it must run on the main thread.
 */
package app.checkout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.eventsAnalytics.eventDataModels.SubCategoryViewItemsModel;
import com.talraria.talrariaApp.ui.main.model.HomeDataCategory;
import com.talraria.talrariaApp.ui.main.model.HomeDataService;
import com.talraria.talrariaApp.ui.select_service.view.CreateOrderFragment;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;
import app.analytics.AnalyticsEventTracker;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class OrderFlowViewModel extends ViewModel {
   public LocalisationUtil localisationUtil;
   public AnalyticsEventTracker fireBaseEventsHandler;
   private final MutableLiveData<String> categoryReadable = new MutableLiveData<>();
   /**
    * Set to TRUE by changeTitle for each destination it recognises; this class never posts FALSE.
    */
   private final MutableLiveData<Boolean> whichNavigation = new MutableLiveData<>();
   private final MutableLiveData<String> chooseServiceTitle = new MutableLiveData<>();
   private final MutableLiveData<String> proceedButtonText = new MutableLiveData<>();
   private final MutableLiveData<String> categoryLabel = new MutableLiveData<>();
   private final MutableLiveData<String> categoryDescription = new MutableLiveData<>();
   private final MutableLiveData<String> pleaseSelectServiceText = new MutableLiveData<>();
   /**
    * Changed only by enableProceed and disableProceed.
    */
   private final MutableLiveData<Boolean> proceedEnabled = new MutableLiveData<>();
   /**
    * Replaced by bindCategory only when the category has at least one service, so an empty or null
    * service list leaves the previous list in place.
    */
   private MutableLiveData<List<HomeDataService>> selectedServices = new MutableLiveData<>();

   public OrderFlowViewModel(ApiRepository remoteRepository) {
   }

   public final String loadAddFavouriteText() {
      // Returns the text directly rather than posting it, so the caller uses it at once.
      return this.getLocalisationUtil().getLocalisedString(R.string.order_detail_button_add_fav, "orderservicescreen_ADD");
   }

   public final MutableLiveData<String> getCategoryDescription() {
      return this.categoryDescription;
   }

   public final MutableLiveData<String> getCategoryLabel() {
      return this.categoryLabel;
   }

   public final MutableLiveData<String> getChooseServiceTitle() {
      return this.chooseServiceTitle;
   }

   // Package or emergency services go straight to the order details screen.
   public final int resolveNextDestination(Boolean isPackage, Boolean isApartment, Boolean isEmergencyService) {
      // Null flags count as false, and package or emergency takes priority over apartment. For
      // example, isPackage TRUE with isApartment TRUE still returns createOrderFragment, and three
      // nulls return selectServiceFragment.
      if (Intrinsics.areEqual(isPackage, Boolean.TRUE) || Intrinsics.areEqual(isEmergencyService, Boolean.TRUE)) {
         return R.id.createOrderFragment;
      } else if (Intrinsics.areEqual(isApartment, Boolean.TRUE)) {
         return R.id.apartmentCategoryFragment;
      } else {
         return R.id.selectServiceFragment;
      }
   }

   public final AnalyticsEventTracker getFireBaseEventsHandler() {
      AnalyticsEventTracker fireBaseEventsHandler = this.fireBaseEventsHandler;
      if (fireBaseEventsHandler != null) {
         return fireBaseEventsHandler;
      }
      // Throws until the members injector assigns the tracker; the return after it is unreachable.
      Intrinsics.throwUninitializedPropertyAccessException("fireBaseEventsHandler");
      return null;
   }

   public final LocalisationUtil getLocalisationUtil() {
      LocalisationUtil localisationUtil = this.localisationUtil;
      if (localisationUtil != null) {
         return localisationUtil;
      }
      Intrinsics.throwUninitializedPropertyAccessException("localisationUtil");
      return null;
   }

   public final String loadNumberOfUnitsText() {
      return this.getLocalisationUtil().getLocalisedString(R.string.number_of_units, "orderservicescreen_NUMBEROFUNITS");
   }

   public final MutableLiveData<String> getProceedButtonText() {
      return this.proceedButtonText;
   }

   public final MutableLiveData<String> getPleaseSelectServiceText() {
      return this.pleaseSelectServiceText;
   }

   public final MutableLiveData<List<HomeDataService>> getSelectedServices() {
      return this.selectedServices;
   }

   public final MutableLiveData<Boolean> getProceedEnabled() {
      return this.proceedEnabled;
   }

   public final MutableLiveData<Boolean> getWhichNavigation() {
      return this.whichNavigation;
   }

   public final MutableLiveData<String> getCategoryReadable() {
      return this.categoryReadable;
   }

   public final void disableProceed() {
      this.proceedEnabled.postValue(Boolean.FALSE);
   }

   public final boolean hasSelectedQuantity(List<HomeDataService> list) {
      boolean isHaveCount = false;
      // A null or empty list returns false. Each element and its quantity must be non-null or
      // checkNotNull throws, and the loop does not stop at the first match. Example: quantities
      // [0, 2, 0] give true, and [0, 0] give false.
      if (list != null && !list.isEmpty()) {
         for (HomeDataService service : list) {
            Integer quantity = service == null ? null : service.getQuantity();
            Intrinsics.checkNotNull(quantity);
            if (quantity > 0) {
               isHaveCount = true;
            }
         }
      }

      return isHaveCount;
   }

   public final void trackOrderEvent(int quantity, String serviceId, String serviceTitle, String serviceDescription, String selectedCategoryName, String rate) {
      // The analytics call takes quantity as its last argument, not its first.
      this.getFireBaseEventsHandler().logProductClick(serviceId, serviceTitle, serviceDescription, selectedCategoryName, rate, quantity);
   }

   public final void sendServiceSelectionEvents(String selectedCategoryId, String selectedCategoryName, List<HomeDataService> list) {
      // A null or empty list still sends both events, with an empty cart list.
      ArrayList<SubCategoryViewItemsModel> carts = new ArrayList<>();
      if (list != null && !list.isEmpty()) {
         int size = list.size();

         for (int index = 0; index < size; ++index) {
            // All three lookups read the same element. A null element or service id becomes the
            // string "null" through String.valueOf, a missing rate becomes "", and the loop index
            // is stored as the position. Example: element 0 with id 7 and a null rate gives "7",
            // "", 0.
            HomeDataService idService = list.get(index);
            HomeDataService nameService = list.get(index);
            HomeDataService rateService = list.get(index);
            carts.add(new SubCategoryViewItemsModel(selectedCategoryId, selectedCategoryName,
                  String.valueOf(idService == null ? null : idService.getService_id()),
                  nameService == null ? null : nameService.getService(),
                  rateService == null || rateService.getRate_string() == null ? "" : rateService.getRate_string(), index));
         }
      }

      // Both events receive the same cart list object: product detail view first, then add to
      // cart.
      this.getFireBaseEventsHandler().logProductDetailView(selectedCategoryId, selectedCategoryName, carts);
      this.getFireBaseEventsHandler().addToCart(selectedCategoryId, selectedCategoryName, carts);
   }

   public final void bindCategory(HomeDataCategory category) {
      // category must be non-null. Label and description are only scheduled, while services are
      // set immediately, so observers see the new services before the new label.
      this.categoryLabel.postValue(category.getCategory_label());
      this.categoryDescription.postValue(category.getDescription());
      List<HomeDataService> services = category.getServices();
      if (services != null && !services.isEmpty()) {
         this.selectedServices.setValue(services);
      }

   }

   public final void loadChooseServiceTitle() {
      this.chooseServiceTitle.postValue(this.getLocalisationUtil().getLocalisedString(R.string.choose_service, "orderservicescreen_CHOOSESERVICE"));
   }

   public final void loadProceedButtonText(String from) {
      // from is compared with CreateOrderFragment's simple class name. Only that exact string
      // selects R.string.proceed; any other value, null included, selects
      // R.string.choose_service_screen_button_text.
      boolean isCreateOrder = Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(CreateOrderFragment.class).getSimpleName(), from);
      if (isCreateOrder) {
         this.proceedButtonText.postValue(this.getLocalisationUtil().getLocalisedString(R.string.proceed, "orderdatescreen_PROCEED"));
      } else {
         this.proceedButtonText.postValue(this.getLocalisationUtil().getLocalisedString(R.string.choose_service_screen_button_text, "orderservicescreen_PROCEEDTOPICKDATEANDTIME"));
      }
   }

   public final void changeTitle(int DestinationId) {
      // Each recognised destination posts TRUE to whichNavigation and a localised title to
      // categoryReadable. An unknown id returns without posting, so both keep their previous
      // values.
      switch(DestinationId) {
      case R.id.selectServiceFragment:
         this.getWhichNavigation().postValue(Boolean.TRUE);
         this.getCategoryReadable().postValue(this.getLocalisationUtil().getLocalisedString(R.string.select_service, "orderservicescreen_SELECTSERVICE"));
         break;
      case R.id.createOrderFragment:
         this.getWhichNavigation().postValue(Boolean.TRUE);
         this.getCategoryReadable().postValue(this.getLocalisationUtil().getLocalisedString(R.string.order_details, "orderdetailscreen_ORDERDETAILS"));
         break;
      case R.id.applyCouponFragment:
         this.getWhichNavigation().postValue(Boolean.TRUE);
         this.getCategoryReadable().postValue(this.getLocalisationUtil().getLocalisedString(R.string.apply_coupon, "applycouponscreen_APPLYCOUPON"));
         break;
      case R.id.selectCountryFragment:
         this.getWhichNavigation().postValue(Boolean.TRUE);
         this.getCategoryReadable().postValue(this.getLocalisationUtil().getLocalisedString(R.string.choose_country, "countrycodescreen_CHOOSECOUNTRYCODE"));
         break;
      case R.id.choosePaymentFragment:
         this.getWhichNavigation().postValue(Boolean.TRUE);
         this.getCategoryReadable().postValue(this.getLocalisationUtil().getLocalisedString(R.string.choose_payment_method, "paymentmethodscreen_CHOOSEPAYMENTMETHOD"));
         break;
      case R.id.dateTimeFragment:
         this.getWhichNavigation().postValue(Boolean.TRUE);
         this.getCategoryReadable().postValue(this.getLocalisationUtil().getLocalisedString(R.string.pick_date_and_time, "orderdatescreen_PICKDATEANDTIME"));
         break;
      case R.id.apartmentCategoryFragment:
         this.getWhichNavigation().postValue(Boolean.TRUE);
         this.getCategoryReadable().postValue(this.getLocalisationUtil().getLocalisedString(R.string.select_category, "selectcategoryscreen_SELECTCATEGORY"));
         break;
      default:
         return;
      }

   }

   public final void loadPleaseSelectServiceText() {
      this.pleaseSelectServiceText.postValue(this.getLocalisationUtil().getLocalisedString(R.string.please_select_a_service, "orderservicescreen_PLEASESELECTSERVICE"));
   }

   public final void enableProceed() {
      this.proceedEnabled.postValue(Boolean.TRUE);
   }
}
