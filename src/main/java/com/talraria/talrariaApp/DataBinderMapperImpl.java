/*
 * Turns an inflated root view into its data-binding object for the androidx data binding library,
 * which asks this mapper for a binding by layout id. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 169. That number picks one switch case
 * in getDataBinder, which checks the root view's tag string and builds the matching binding class.
 * InnerLayoutIdLookup holds the reverse table from tag string to layout id for getLayoutId, and
 * InnerBrLookup turns the one registered variable id, 0, into "_all". Unknown ids and tags give
 * null or 0, while a known layout with a missing or unexpected tag throws.
 */
package com.talraria.talrariaApp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AccountProfileBinding;
import app.databinding.ActionTextBinding;
import app.databinding.ActivityDateTimeBinding;
import app.databinding.ActivityHelpBinding;
import app.databinding.ActivityTalrariaPointBinding;
import app.databinding.ActivityMaherProfileBinding;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.ActivitySpecialOfferBindingImpl;
import app.databinding.AdapterAvailableCouponBindingImpl;
import app.databinding.AdapterSoldaRaBinding;
import app.databinding.AdapterCustomerReviewsBinding;
import app.databinding.AdapterTagBinding;
import app.databinding.AddressItemBinding;
import app.databinding.AdapterLocationBindingImpl;
import app.databinding.AddressSelectionBinding;
import app.databinding.AmountInputBinding;
import app.databinding.CompanyDetailsBinding;
import app.databinding.ApiFailureBinding;
import app.databinding.CouponsBinding;
import app.databinding.CancelJobBottomSheetBindingImpl;
import app.databinding.CancelReasonBinding;
import app.databinding.CardMobileNumberBinding;
import app.databinding.CategoryImageBindingImpl;
import app.databinding.CategoryListBinding;
import app.databinding.CategoryWithDateViewBinding;
import app.databinding.ChatFragmentBinding;
import app.databinding.ChatMessagesBinding;
import app.databinding.SoldaRaBinding2;
import app.databinding.ClickableTextBinding;
import app.databinding.TextLabelBindingImpl;
import app.databinding.ClickableTextBindingImpl;
import app.databinding.ClickableTitleBinding;
import app.databinding.ConfirmBinding;
import app.databinding.ContactOptionsBinding;
import app.databinding.CountriesSearchBinding;
import app.databinding.CouponBinding;
import app.databinding.CreditFragmentBinding;
import app.databinding.DateItemBindingImpl;
import app.databinding.DateTimePickerBinding;
import app.databinding.DeleteAccountBinding;
import app.databinding.DeleteAccountBinding2;
import app.databinding.DescriptionInputBinding;
import app.databinding.EmailInputBinding;
import app.databinding.ErrorLayoutBinding;
import app.databinding.ValtaVioItemBinding;
import app.databinding.ValtaVioDetailBindingImpl;
import app.databinding.FiltersBinding;
import app.databinding.FragmentChatBinding;
import app.databinding.FragmentChooseJobPaymentMethodBindingImpl;
import app.databinding.FragmentChoosePaymentMethodBinding;
import app.databinding.FragmentEditMobileNumberBindingImpl;
import app.databinding.FragmentEnterLocationBinding;
import app.databinding.FragmentValtaVioBindingImpl;
import app.databinding.FragmentHelpBinding;
import app.databinding.FragmentTalrariaPointBindingImpl;
import app.databinding.FragmentMaherProfileBinding;
import app.databinding.FragmentMyAccountBinding;
import app.databinding.FragmentMyWalletBinding;
import app.databinding.FragmentRateMaherBindingImpl;
import app.databinding.FragmentReactivateAccountBindingImpl;
import app.databinding.FragmentRegisterBinding;
import app.databinding.FragmentSearchLocationBinding;
import app.databinding.FragmentSplashBindingImpl;
import app.databinding.FragmentViewMoreReviewBindingImpl;
import app.databinding.FragmentWebViewBinding;
import app.databinding.HelpDeskBinding;
import app.databinding.HistoryBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomeFragmentBinding2;
import app.databinding.HomeSectionBinding;
import app.databinding.HomeSpecialOfferLayoutBinding;
import app.databinding.ImageActionsBinding;
import app.databinding.ImageItemBinding;
import app.databinding.ImageItemBindingImpl;
import app.databinding.ImagesPagerBindingImpl;
import app.databinding.InputFieldBinding;
import app.databinding.InvoiceAmountBinding;
import app.databinding.InvoiceDetailsBinding;
import app.databinding.InvoiceFragmentBinding;
import app.databinding.ItemActionsBinding;
import app.databinding.CancelReasonItemBinding;
import app.databinding.ItemCategoryShimmerViewBinding;
import app.databinding.CountrySelectorBinding;
import app.databinding.ItemEditDeleteAddressBinding;
import app.databinding.SingleTextBinding;
import app.databinding.CompanyCardBinding;
import app.databinding.ItemHomeCarouselBinding;
import app.databinding.ItemHomeCategoryBinding;
import app.databinding.ItemMaherBindingImpl;
import app.databinding.ItemMaherComplimentBinding;
import app.databinding.ItemSearchJobBinding;
import app.databinding.OrderItemBinding;
import app.databinding.IconTextBinding;
import app.databinding.ItemVendorClassBinding;
import app.databinding.JobActionsBinding;
import app.databinding.JobsBinding;
import app.databinding.LabelValueBindingImpl;
import app.databinding.LayoutAddBalanceBinding;
import app.databinding.LayoutChoosePaymentMethodBinding;
import app.databinding.LayoutCouponSuccessAlertBinding;
import app.databinding.LayoutGuestUserProfileBinding;
import app.databinding.LayoutLoyaltyPointPopUpBinding;
import app.databinding.LayoutPaymentSuccessBinding;
import app.databinding.LayoutShowImageVideoBinding;
import app.databinding.LocationItemBindingImpl;
import app.databinding.LocationProfileBinding;
import app.databinding.LoginBottomSheetBinding;
import app.databinding.LoginFragmentBinding;
import app.databinding.LoyaltyDescriptionBindingImpl;
import app.databinding.MaherProfileToolbarBinding;
import app.databinding.MaherSearchBinding;
import app.databinding.MainFragmentBinding;
import app.databinding.MenuItemBinding;
import app.databinding.MobileRegisterBinding;
import app.databinding.NegativeBalanceBinding;
import app.databinding.NoDataLayoutBinding;
import app.databinding.OfferCardBinding;
import app.databinding.OffersBinding;
import app.databinding.InvoicePaymentBindingImpl;
import app.databinding.OrderDetailBindingImpl;
import app.databinding.OrderDetailBindingImpl2;
import app.databinding.OrderDetailFieldBinding;
import app.databinding.OrderSummaryBinding;
import app.databinding.OtpVerifyBinding;
import app.databinding.PaymentBinding2;
import app.databinding.PaymentMethodItemBinding;
import app.databinding.PaymentSuccessBinding;
import app.databinding.PhotoInputDescriptionLayoutBinding;
import app.databinding.PointHistoryItemBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ProfileViewBinding;
import app.databinding.ProviderCardBinding;
import app.databinding.RateMaherBinding;
import app.databinding.RateUsPopupLayoutBinding;
import app.databinding.RecentSearchBindingImpl;
import app.databinding.ReviewBinding;
import app.databinding.ReviewItemBindingImpl;
import app.databinding.SaveLocationBinding;
import app.databinding.SavedAddressBindingImpl;
import app.databinding.SavedCardItemBinding;
import app.databinding.SearchContainerBinding;
import app.databinding.SearchFragmentBindingImpl;
import app.databinding.SearchResultFieldBinding;
import app.databinding.SelectedCouponViewBinding;
import app.databinding.SelectedFavMaherBinding;
import app.databinding.ServiceBookingBinding;
import app.databinding.ServiceFragmentBinding;
import app.databinding.ServiceItemBinding;
import app.databinding.AdapterServicesBindingImpl;
import app.databinding.ServiceNameViewBinding;
import app.databinding.SocialSignInBindingImpl;
import app.databinding.SpecialOfferBinding3;
import app.databinding.AdapterOffersBindingImpl;
import app.databinding.CardListBindingImpl;
import app.databinding.SplashFragmentBinding;
import app.databinding.TabToolBarBinding;
import app.databinding.TimePickerViewBinding;
import app.databinding.TimeSlotBinding;
import app.databinding.ToolbarSettingsBinding;
import app.databinding.TransparentAppToolbarBinding;
import app.databinding.UnitRateBindingImpl;
import app.databinding.VendorClassBindingImpl;
import app.databinding.WalletFragmentBinding;
import app.databinding.WebViewFragmentBinding2;

/**
 * All state is static and filled in class initialisers, so an instance has no fields of its own
 * and every call reads the same tables. The constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch and
 * InnerLayoutIdLookup must all list the same layouts. If a layout is in the id table but has no
 * switch case, getDataBinder falls through to null for it. If it is missing from
 * InnerLayoutIdLookup, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. A layout
   * given 0 could not be told apart from an unknown layout and would never reach its case. The
   * values only need to be distinct and positive, and they never leave this class, so renumbering
   * them changes nothing outside it.
   */
  private static final int LAYOUT_ACTIONTEXTLAYOUT = 1;

  private static final int LAYOUT_ACTIONTEXTTYPETWOLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYCHAT = 3;

  private static final int LAYOUT_ACTIVITYCHOOSEMAHER = 4;

  private static final int LAYOUT_ACTIVITYDATETIME = 5;

  private static final int LAYOUT_ACTIVITYFAVMAHER = 6;

  private static final int LAYOUT_ACTIVITYGETCREDIT = 7;

  private static final int LAYOUT_ACTIVITYHELP = 8;

  private static final int LAYOUT_ACTIVITYHELPDESK = 9;

  private static final int LAYOUT_ACTIVITYINVOICE = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  /**
   * This constant is paired with the activity_talraria_point layout even though its name says
   * MAHARAH. The put in the static block and the switch case are what tie the two together, so
   * trace this entry by the layout name rather than the constant name.
   */
  private static final int LAYOUT_ACTIVITYMAHARAHPOINT = 12;

  private static final int LAYOUT_ACTIVITYMAHERPROFILE = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 15;

  private static final int LAYOUT_ACTIVITYMYWALLET = 16;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 17;

  private static final int LAYOUT_ACTIVITYRATEMAHER = 18;

  private static final int LAYOUT_ACTIVITYSEARCHLOCATION = 19;

  private static final int LAYOUT_ACTIVITYSELECTSERVICE = 20;

  private static final int LAYOUT_ACTIVITYSETTING = 21;

  private static final int LAYOUT_ACTIVITYSPECIALOFFER = 22;

  private static final int LAYOUT_ACTIVITYSPLASH = 23;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 24;

  private static final int LAYOUT_ADAPTERAVAILABLECOUPON = 25;

  private static final int LAYOUT_ADAPTERCATEGORY = 26;

  private static final int LAYOUT_ADAPTERCHAT = 27;

  private static final int LAYOUT_ADAPTERCHOOSEMAHER = 28;

  private static final int LAYOUT_ADAPTERCUSTOMERREVIEWS = 29;

  private static final int LAYOUT_ADAPTERDATE = 30;

  private static final int LAYOUT_ADAPTERFAVORITEMAHER = 31;

  private static final int LAYOUT_ADAPTERINVOICECALCULATION = 32;

  private static final int LAYOUT_ADAPTERLOCATION = 33;

  private static final int LAYOUT_ADAPTERLOYALTYDESCRIPTION = 34;

  private static final int LAYOUT_ADAPTERMAHER = 35;

  private static final int LAYOUT_ADAPTERMENU = 36;

  private static final int LAYOUT_ADAPTEROFFERS = 37;

  private static final int LAYOUT_ADAPTERORDERIMAGES = 38;

  private static final int LAYOUT_ADAPTERORDERREVIEW = 39;

  private static final int LAYOUT_ADAPTERPAYMENTMETHOD = 40;

  private static final int LAYOUT_ADAPTERPOINTHISTORY = 41;

  private static final int LAYOUT_ADAPTERPREVIOUSSELECTEDADDRESS = 42;

  private static final int LAYOUT_ADAPTERRECENTSEARCH = 43;

  private static final int LAYOUT_ADAPTERSAVEDCARD = 44;

  private static final int LAYOUT_ADAPTERSERVICE = 45;

  private static final int LAYOUT_ADAPTERSERVICES = 46;

  private static final int LAYOUT_ADAPTERSPECIALOFFER = 47;

  private static final int LAYOUT_ADAPTERTAG = 48;

  private static final int LAYOUT_ADAPTERTIME = 49;

  private static final int LAYOUT_ADAPTERUNIT = 50;

  private static final int LAYOUT_ADDRESSFIELD = 51;

  private static final int LAYOUT_ALERTIMAGES = 52;

  private static final int LAYOUT_ALERTITEMIMAGE = 53;

  private static final int LAYOUT_APPCHATTOOLBAR = 54;

  private static final int LAYOUT_APPINVOICETOOLBAR = 55;

  private static final int LAYOUT_APPPHONETOOLBAR = 56;

  private static final int LAYOUT_APPTOOLBAR = 57;

  private static final int LAYOUT_APPLYPROMOCODELAYOUT = 58;

  private static final int LAYOUT_BOTTOMSHEETDELETEACCOUNT = 59;

  private static final int LAYOUT_CASHPAYMENTLAYOUT = 60;

  private static final int LAYOUT_CATEGORYWITHDATEVIEW = 61;

  private static final int LAYOUT_COMMONINPUTLAYOUT = 62;

  private static final int LAYOUT_CUSTOMERRATINGLAYOUT = 63;

  private static final int LAYOUT_DATEPICKERVIEW = 64;

  private static final int LAYOUT_DATETIMEFIELD = 65;

  private static final int LAYOUT_ERRORVIEWFIELD = 66;

  private static final int LAYOUT_FRAGMENTADDBALANCE = 67;

  private static final int LAYOUT_FRAGMENTADDMOBILENUMBER = 68;

  private static final int LAYOUT_FRAGMENTAPARTMENTCATEGORY = 69;

  private static final int LAYOUT_FRAGMENTAPIFAILURE = 70;

  private static final int LAYOUT_FRAGMENTAPPLYCOUPON = 71;

  private static final int LAYOUT_FRAGMENTCANCELJOB = 72;

  private static final int LAYOUT_FRAGMENTCHAT = 73;

  private static final int LAYOUT_FRAGMENTCHOOSEJOBPAYMENTMETHOD = 74;

  private static final int LAYOUT_FRAGMENTCHOOSEMAHER = 75;

  private static final int LAYOUT_FRAGMENTCHOOSEPAYMENT = 76;

  private static final int LAYOUT_FRAGMENTCHOOSEPAYMENTMETHOD = 77;

  private static final int LAYOUT_FRAGMENTCONFIRMCANCELJOBBOTTOMSHEET = 78;

  private static final int LAYOUT_FRAGMENTCOUNTRY = 79;

  private static final int LAYOUT_FRAGMENTCREATEORDER = 80;

  private static final int LAYOUT_FRAGMENTDATETIME = 81;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNTINFO = 82;

  private static final int LAYOUT_FRAGMENTEDITACCOUNT = 83;

  private static final int LAYOUT_FRAGMENTEDITEMAIL = 84;

  private static final int LAYOUT_FRAGMENTEDITMOBILENUMBER = 85;

  private static final int LAYOUT_FRAGMENTENTERLOCATION = 86;

  private static final int LAYOUT_FRAGMENTFAVMAHER = 87;

  private static final int LAYOUT_FRAGMENTFAVMAHERDETAIL = 88;

  private static final int LAYOUT_FRAGMENTGETCREDIT = 89;

  private static final int LAYOUT_FRAGMENTHELP = 90;

  private static final int LAYOUT_FRAGMENTHELPDESK = 91;

  private static final int LAYOUT_FRAGMENTHOME = 92;

  private static final int LAYOUT_FRAGMENTINVOICEDETAIL = 93;

  private static final int LAYOUT_FRAGMENTINVOICEPAYMENT = 94;

  private static final int LAYOUT_FRAGMENTJOBFILTERS = 95;

  private static final int LAYOUT_FRAGMENTLOGIN = 96;

  private static final int LAYOUT_FRAGMENTLOGINBOTTOMSHEET = 97;

  /**
   * Like the activity constant above, this one carries the MAHARAH name but is paired with
   * fragment_talraria_point, both in the static block and in its switch case.
   */
  private static final int LAYOUT_FRAGMENTMAHARAHPOINT = 98;

  private static final int LAYOUT_FRAGMENTMAHERPROFILE = 99;

  private static final int LAYOUT_FRAGMENTMENU = 100;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 101;

  private static final int LAYOUT_FRAGMENTMYORDER = 102;

  private static final int LAYOUT_FRAGMENTMYWALLET = 103;

  private static final int LAYOUT_FRAGMENTNEGATIVEBALANCE = 104;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 105;

  private static final int LAYOUT_FRAGMENTOTP = 106;

  private static final int LAYOUT_FRAGMENTPAYMENT = 107;

  private static final int LAYOUT_FRAGMENTPOINTHISTORY = 108;

  private static final int LAYOUT_FRAGMENTRATEMAHER = 109;

  private static final int LAYOUT_FRAGMENTRATEMAHERBOTTOMSHEETDIALOG = 110;

  private static final int LAYOUT_FRAGMENTREACTIVATEACCOUNT = 111;

  private static final int LAYOUT_FRAGMENTREGISTER = 112;

  private static final int LAYOUT_FRAGMENTSAVELOCATION = 113;

  private static final int LAYOUT_FRAGMENTSAVEDADDRESS = 114;

  private static final int LAYOUT_FRAGMENTSEARCH = 115;

  private static final int LAYOUT_FRAGMENTSEARCHLOCATION = 116;

  private static final int LAYOUT_FRAGMENTSEARCHMAHER = 117;

  private static final int LAYOUT_FRAGMENTSELECTSERVICE = 118;

  private static final int LAYOUT_FRAGMENTSETTINGS = 119;

  private static final int LAYOUT_FRAGMENTSOCIALSIGNIN = 120;

  private static final int LAYOUT_FRAGMENTSPECIALOFFER = 121;

  private static final int LAYOUT_FRAGMENTSPLASH = 122;

  private static final int LAYOUT_FRAGMENTVENDORCLASS = 123;

  private static final int LAYOUT_FRAGMENTVIEWMOREREVIEW = 124;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 125;

  private static final int LAYOUT_HOMECATEGORYLAYOUT = 126;

  private static final int LAYOUT_HOMEMAHERPOOLLAYOUT = 127;

  private static final int LAYOUT_HOMESHIMMERVIEW = 128;

  private static final int LAYOUT_HOMESPECIALOFFERLAYOUT = 129;

  private static final int LAYOUT_HOMETOOLBAR = 130;

  private static final int LAYOUT_INPUTSEARCH = 131;

  private static final int LAYOUT_ITEMCANCELJOB = 132;

  private static final int LAYOUT_ITEMCATEGORYSHIMMERVIEW = 133;

  private static final int LAYOUT_ITEMCOUNTRY = 134;

  private static final int LAYOUT_ITEMEDITDELETEADDRESS = 135;

  private static final int LAYOUT_ITEMHELP = 136;

  private static final int LAYOUT_ITEMHOMEAPARTMENT = 137;

  private static final int LAYOUT_ITEMHOMECAROUSEL = 138;

  private static final int LAYOUT_ITEMHOMECATEGORY = 139;

  private static final int LAYOUT_ITEMINPUTDESCIMAGE = 140;

  private static final int LAYOUT_ITEMJOBFILTER = 141;

  private static final int LAYOUT_ITEMMAHERCOMPLIMENT = 142;

  private static final int LAYOUT_ITEMMYORDER = 143;

  private static final int LAYOUT_ITEMSEARCHJOB = 144;

  private static final int LAYOUT_ITEMSOCIALSIGNIN = 145;

  private static final int LAYOUT_ITEMVENDORCLASS = 146;

  private static final int LAYOUT_LAYOUTADDBALANCE = 147;

  private static final int LAYOUT_LAYOUTCHOOSEPAYMENTMETHOD = 148;

  private static final int LAYOUT_LAYOUTCOUPONSUCCESSALERT = 149;

  private static final int LAYOUT_LAYOUTGUESTUSERPROFILE = 150;

  private static final int LAYOUT_LAYOUTLOYALTYPOINTPOPUP = 151;

  private static final int LAYOUT_LAYOUTPAYMENTSUCCESS = 152;

  private static final int LAYOUT_LAYOUTRECEIVEMESSAGE = 153;

  private static final int LAYOUT_LAYOUTSENDMESSAGE = 154;

  private static final int LAYOUT_LAYOUTSHOWIMAGEVIDEO = 155;

  private static final int LAYOUT_MAHERPROFILETOOLBAR = 156;

  private static final int LAYOUT_MOBILENUMBERINPUT = 157;

  private static final int LAYOUT_NODATALAYOUT = 158;

  private static final int LAYOUT_ORDERDETAILFIELD = 159;

  private static final int LAYOUT_PHOTOINPUTDESCRIPTIONLAYOUT = 160;

  private static final int LAYOUT_PROFILEVIEW = 161;

  private static final int LAYOUT_RATEUSPOPUPLAYOUT = 162;

  private static final int LAYOUT_SEARCHRESULTFIELD = 163;

  private static final int LAYOUT_SELECTEDCOUPONVIEW = 164;

  private static final int LAYOUT_SELECTEDFAVMAHER = 165;

  private static final int LAYOUT_SERVICENAMEVIEW = 166;

  private static final int LAYOUT_TABTOOLBAR = 167;

  private static final int LAYOUT_TIMEPICKERVIEW = 168;

  /**
   * 169 is the highest local number, and the same figure is the starting capacity of both lookup
   * tables. A new layout would take 170. The capacities are only initial sizes, so going past them
   * costs a resize, not an error.
   */
  private static final int LAYOUT_TRANSPARENTAPPTOOLBAR = 169;

  /**
   * Maps each layout id in the static block to its local number. SparseIntArray keeps its int keys
   * sorted and finds them by binary search, so no boxed Integer keys are needed. It is filled once
   * during class initialisation, and the code here only reads it after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(169);

  static {
    // Each put pairs one layout id with one LAYOUT_ constant. If two layouts were paired with the
    // same constant, both would reach the same case, and the second layout's tag would fail that
    // case's string check and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_text_layout, LAYOUT_ACTIONTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_text_type_two_layout, LAYOUT_ACTIONTEXTTYPETWOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_maher, LAYOUT_ACTIVITYCHOOSEMAHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_date_time, LAYOUT_ACTIVITYDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fav_maher, LAYOUT_ACTIVITYFAVMAHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_credit, LAYOUT_ACTIVITYGETCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_desk, LAYOUT_ACTIVITYHELPDESK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice, LAYOUT_ACTIVITYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_talraria_point goes to the MAHARAH-named constant. This put is the only link
    // between that layout id and its switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_talraria_point, LAYOUT_ACTIVITYMAHARAHPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maher_profile, LAYOUT_ACTIVITYMAHERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_maher, LAYOUT_ACTIVITYRATEMAHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_location, LAYOUT_ACTIVITYSEARCHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_service, LAYOUT_ACTIVITYSELECTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_offer, LAYOUT_ACTIVITYSPECIALOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_available_coupon, LAYOUT_ADAPTERAVAILABLECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_category, LAYOUT_ADAPTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat, LAYOUT_ADAPTERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_choose_maher, LAYOUT_ADAPTERCHOOSEMAHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_customer_reviews, LAYOUT_ADAPTERCUSTOMERREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_date, LAYOUT_ADAPTERDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_favorite_maher, LAYOUT_ADAPTERFAVORITEMAHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_invoice_calculation, LAYOUT_ADAPTERINVOICECALCULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_location, LAYOUT_ADAPTERLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_loyalty_description, LAYOUT_ADAPTERLOYALTYDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_maher, LAYOUT_ADAPTERMAHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_menu, LAYOUT_ADAPTERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_offers, LAYOUT_ADAPTEROFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_images, LAYOUT_ADAPTERORDERIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_review, LAYOUT_ADAPTERORDERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_payment_method, LAYOUT_ADAPTERPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_point_history, LAYOUT_ADAPTERPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_previous_selected_address, LAYOUT_ADAPTERPREVIOUSSELECTEDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recent_search, LAYOUT_ADAPTERRECENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_saved_card, LAYOUT_ADAPTERSAVEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_service, LAYOUT_ADAPTERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_services, LAYOUT_ADAPTERSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_special_offer, LAYOUT_ADAPTERSPECIALOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tag, LAYOUT_ADAPTERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_time, LAYOUT_ADAPTERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_unit, LAYOUT_ADAPTERUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_field, LAYOUT_ADDRESSFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_images, LAYOUT_ALERTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_item_image, LAYOUT_ALERTITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_chat_toolbar, LAYOUT_APPCHATTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_invoice_toolbar, LAYOUT_APPINVOICETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_phone_toolbar, LAYOUT_APPPHONETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_toolbar, LAYOUT_APPTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apply_promo_code_layout, LAYOUT_APPLYPROMOCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_delete_account, LAYOUT_BOTTOMSHEETDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_payment_layout, LAYOUT_CASHPAYMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_with_date_view, LAYOUT_CATEGORYWITHDATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_input_layout, LAYOUT_COMMONINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_rating_layout, LAYOUT_CUSTOMERRATINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_picker_view, LAYOUT_DATEPICKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_time_field, LAYOUT_DATETIMEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_view_field, LAYOUT_ERRORVIEWFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_balance, LAYOUT_FRAGMENTADDBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_mobile_number, LAYOUT_FRAGMENTADDMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apartment_category, LAYOUT_FRAGMENTAPARTMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_api_failure, LAYOUT_FRAGMENTAPIFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_coupon, LAYOUT_FRAGMENTAPPLYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_job, LAYOUT_FRAGMENTCANCELJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_job_payment_method, LAYOUT_FRAGMENTCHOOSEJOBPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_maher, LAYOUT_FRAGMENTCHOOSEMAHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_payment, LAYOUT_FRAGMENTCHOOSEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_payment_method, LAYOUT_FRAGMENTCHOOSEPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_cancel_job_bottom_sheet, LAYOUT_FRAGMENTCONFIRMCANCELJOBBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country, LAYOUT_FRAGMENTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_order, LAYOUT_FRAGMENTCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_time, LAYOUT_FRAGMENTDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account_info, LAYOUT_FRAGMENTDELETEACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_account, LAYOUT_FRAGMENTEDITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_email, LAYOUT_FRAGMENTEDITEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_mobile_number, LAYOUT_FRAGMENTEDITMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_location, LAYOUT_FRAGMENTENTERLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fav_maher, LAYOUT_FRAGMENTFAVMAHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fav_maher_detail, LAYOUT_FRAGMENTFAVMAHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_credit, LAYOUT_FRAGMENTGETCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_desk, LAYOUT_FRAGMENTHELPDESK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_detail, LAYOUT_FRAGMENTINVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_payment, LAYOUT_FRAGMENTINVOICEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_filters, LAYOUT_FRAGMENTJOBFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_bottom_sheet, LAYOUT_FRAGMENTLOGINBOTTOMSHEET);
    // fragment_talraria_point goes to the MAHARAH-named fragment constant. Keep this pairing and
    // the switch case together when renaming either.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_talraria_point, LAYOUT_FRAGMENTMAHARAHPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maher_profile, LAYOUT_FRAGMENTMAHERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_wallet, LAYOUT_FRAGMENTMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_negative_balance, LAYOUT_FRAGMENTNEGATIVEBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_history, LAYOUT_FRAGMENTPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate_maher, LAYOUT_FRAGMENTRATEMAHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate_maher_bottom_sheet_dialog, LAYOUT_FRAGMENTRATEMAHERBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reactivate_account, LAYOUT_FRAGMENTREACTIVATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_location, LAYOUT_FRAGMENTSAVELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_address, LAYOUT_FRAGMENTSAVEDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_location, LAYOUT_FRAGMENTSEARCHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_maher, LAYOUT_FRAGMENTSEARCHMAHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_service, LAYOUT_FRAGMENTSELECTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_sign_in, LAYOUT_FRAGMENTSOCIALSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_offer, LAYOUT_FRAGMENTSPECIALOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vendor_class, LAYOUT_FRAGMENTVENDORCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_more_review, LAYOUT_FRAGMENTVIEWMOREREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_category_layout, LAYOUT_HOMECATEGORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_maher_pool_layout, LAYOUT_HOMEMAHERPOOLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_shimmer_view, LAYOUT_HOMESHIMMERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_special_offer_layout, LAYOUT_HOMESPECIALOFFERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_toolbar, LAYOUT_HOMETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_search, LAYOUT_INPUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancel_job, LAYOUT_ITEMCANCELJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_shimmer_view, LAYOUT_ITEMCATEGORYSHIMMERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_delete_address, LAYOUT_ITEMEDITDELETEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help, LAYOUT_ITEMHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_apartment, LAYOUT_ITEMHOMEAPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_carousel, LAYOUT_ITEMHOMECAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_category, LAYOUT_ITEMHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_input_desc_image, LAYOUT_ITEMINPUTDESCIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_filter, LAYOUT_ITEMJOBFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_maher_compliment, LAYOUT_ITEMMAHERCOMPLIMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order, LAYOUT_ITEMMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_job, LAYOUT_ITEMSEARCHJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_sign_in, LAYOUT_ITEMSOCIALSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vendor_class, LAYOUT_ITEMVENDORCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_balance, LAYOUT_LAYOUTADDBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_payment_method, LAYOUT_LAYOUTCHOOSEPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_success_alert, LAYOUT_LAYOUTCOUPONSUCCESSALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guest_user_profile, LAYOUT_LAYOUTGUESTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_point_pop_up, LAYOUT_LAYOUTLOYALTYPOINTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_success, LAYOUT_LAYOUTPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_receive_message, LAYOUT_LAYOUTRECEIVEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_send_message, LAYOUT_LAYOUTSENDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_show_image_video, LAYOUT_LAYOUTSHOWIMAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maher_profile_toolbar, LAYOUT_MAHERPROFILETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_number_input, LAYOUT_MOBILENUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_data_layout, LAYOUT_NODATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_field, LAYOUT_ORDERDETAILFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_input_description_layout, LAYOUT_PHOTOINPUTDESCRIPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_view, LAYOUT_PROFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_us_popup_layout, LAYOUT_RATEUSPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_result_field, LAYOUT_SEARCHRESULTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_coupon_view, LAYOUT_SELECTEDCOUPONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_fav_maher, LAYOUT_SELECTEDFAVMAHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_name_view, LAYOUT_SERVICENAMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_tool_bar, LAYOUT_TABTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_picker_view, LAYOUT_TIMEPICKERVIEW);
    // This is the last of 169 puts, one per constant above, so every local number from 1 to 169
    // can be reached from some layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transparent_app_toolbar, LAYOUT_TRANSPARENTAPPTOOLBAR);
  }

  /**
   * Builds the binding for one root view. It maps layoutId to a local number, rejects a view with
   * no tag, then lets the case for that number compare the tag with the one string it accepts.
   * Example: the adapter_tag layout id gives 48. A tag of "layout/adapter_tag_0" returns a new
   * AdapterTagBinding, while "layout/adapter_tag_1" throws an IllegalArgumentException naming
   * adapter_tag and the tag it received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table gives 0 from SparseIntArray.get. That skips the whole
    // block and ends at return null, without ever reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is between 1 and 169, so only an absent key produces the 0 that this test
    // lets fall through.
    if(localizedLayoutId > 0) {
      // The tag is read once here and compared with String.equals in the chosen case. A tag that
      // is not a String never equals the expected text, so it reaches the case's throw rather than
      // a cast error.
      final Object tag = view.getTag();
      // This null check runs before the switch. A known layout with no tag therefore fails with
      // this generic RuntimeException, not the per-layout message. An unknown layout never gets
      // here and returns null even when its view has no tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case handles one local number and either returns a new binding or throws, so no case
      // falls through into the next and none reaches the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIONTEXTLAYOUT: {
          // The comparison is exact: only "layout/action_text_layout_0" passes. A view tagged for
          // this layout with any other suffix, or with surrounding spaces, goes to the throw
          // below.
          if ("layout/action_text_layout_0".equals(tag)) {
            // The class name does not follow the layout name here. action_text_layout builds
            // ClickableTextBinding, action_text_type_two_layout builds TextLabelBindingImpl,
            // date_picker_view builds ClickableTextBindingImpl, and fragment_login builds
            // ActionTextBinding.
            return new ClickableTextBinding(component, view);
          }
          // The message names the layout and repeats the tag it received. A log line then shows
          // whether a view from another layout, or another variant of this one, was sent with this
          // layout id.
          throw new IllegalArgumentException("The tag for action_text_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONTEXTTYPETWOLAYOUT: {
          if ("layout/action_text_type_two_layout_0".equals(tag)) {
            // Code that holds the binding for action_text_type_two_layout gets
            // TextLabelBindingImpl, so any cast at the call site must name that class.
            return new TextLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_text_type_two_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            // activity_chat builds ChatFragmentBinding, while the separate fragment_chat case
            // builds FragmentChatBinding. The two chat screens' bindings are different types and
            // cannot be swapped in calling code.
            return new ChatFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEMAHER: {
          if ("layout/activity_choose_maher_0".equals(tag)) {
            // activity_choose_maher builds SoldaRaBinding2. Its class name carries no hint of the
            // layout, so look this case up by the layout name or by the tag string above.
            return new SoldaRaBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_maher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATETIME: {
          if ("layout/activity_date_time_0".equals(tag)) {
            // activity_date_time builds ActivityDateTimeBinding. The related fragment_date_time
            // builds DateTimePickerBinding and date_time_field builds LabelValueBindingImpl, so
            // the three date-time layouts share no class.
            return new ActivityDateTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_date_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVMAHER: {
          // The tag must equal "layout/activity_fav_maher_0" exactly before MainFragmentBinding is
          // built. A favourite-maher fragment or item view sent with this id fails here, because
          // its tag names a different layout.
          if ("layout/activity_fav_maher_0".equals(tag)) {
            // activity_fav_maher builds MainFragmentBinding. The other favourite-maher layouts use
            // FragmentValtaVioBindingImpl (fragment_fav_maher), ValtaVioDetailBindingImpl
            // (fragment_fav_maher_detail) and ValtaVioItemBinding (adapter_favorite_maher).
            return new MainFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fav_maher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETCREDIT: {
          if ("layout/activity_get_credit_0".equals(tag)) {
            // activity_get_credit builds CreditFragmentBinding, while fragment_get_credit builds
            // JobActionsBinding. The activity and the fragment of this flow use unrelated binding
            // classes.
            return new CreditFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            // activity_help builds ActivityHelpBinding. fragment_help builds FragmentHelpBinding
            // and item_help builds SingleTextBinding, each in its own case further down.
            return new ActivityHelpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPDESK: {
          if ("layout/activity_help_desk_0".equals(tag)) {
            // activity_help_desk builds HelpDeskBinding, whereas fragment_help_desk builds
            // AddressSelectionBinding. Changing one of these cases does not affect the other.
            return new HelpDeskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_desk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICE: {
          if ("layout/activity_invoice_0".equals(tag)) {
            // activity_invoice builds InvoiceFragmentBinding. The other invoice layouts go to
            // InvoiceAmountBinding, InvoiceDetailsBinding and InvoicePaymentBindingImpl, and
            // app_invoice_toolbar goes to ImageActionsBinding.
            return new InvoiceFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          // Only the activity_login tag passes here. A view tagged for fragment_login or
          // fragment_login_bottom_sheet but sent with this layout id reaches the throw, because
          // the id and the tag must come from the same layout.
          if ("layout/activity_login_0".equals(tag)) {
            // activity_login builds LoginFragmentBinding, fragment_login builds ActionTextBinding,
            // and fragment_login_bottom_sheet builds MobileNumberFragmentBinding.
            return new LoginFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAHARAHPOINT: {
          // The tag string uses the name activity_talraria_point while the case label uses the
          // MAHARAH constant. Both refer to the single pairing made in the static block.
          if ("layout/activity_talraria_point_0".equals(tag)) {
            // The activity layout uses ActivityTalrariaPointBinding, and fragment_talraria_point
            // uses FragmentTalrariaPointBindingImpl.
            return new ActivityTalrariaPointBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_talraria_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAHERPROFILE: {
          if ("layout/activity_maher_profile_0".equals(tag)) {
            // activity_maher_profile builds ActivityMaherProfileBinding. fragment_maher_profile
            // builds FragmentMaherProfileBinding and maher_profile_toolbar builds
            // MaherProfileToolbarBinding, so the profile screen spans three cases.
            return new ActivityMaherProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maher_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // activity_main builds ActivityMainBindingImpl, one of the cases where the class name
            // follows the layout name.
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYACCOUNT: {
          if ("layout/activity_my_account_0".equals(tag)) {
            // activity_my_account builds FragmentMyAccountBinding, while fragment_my_account
            // builds LocationProfileBinding. Here the Fragment-named class belongs to the activity
            // layout, not to the fragment layout.
            return new FragmentMyAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWALLET: {
          if ("layout/activity_my_wallet_0".equals(tag)) {
            // activity_my_wallet builds WalletFragmentBinding and fragment_my_wallet builds
            // FragmentMyWalletBinding. The two wallet classes differ in name order, so check which
            // one a caller expects.
            return new WalletFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          // Only the activity variant's tag is accepted here. A fragment_order_detail view sent
          // with this id carries the wrong tag and throws instead of building a different
          // order-detail class.
          if ("layout/activity_order_detail_0".equals(tag)) {
            // Three order-detail classes are in use: activity_order_detail builds
            // OrderDetailBindingImpl2, fragment_order_detail builds OrderDetailBindingImpl, and
            // fragment_invoice_payment builds InvoicePaymentBindingImpl. Keep them apart when editing
            // any of these cases.
            return new OrderDetailBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATEMAHER: {
          // The tag must name activity_rate_maher itself. The rate-maher fragment and bottom-sheet
          // views have their own ids and tags and cannot be routed through this case.
          if ("layout/activity_rate_maher_0".equals(tag)) {
            // activity_rate_maher builds RateMaherBinding, fragment_rate_maher builds
            // FragmentRateMaherBindingImpl, and fragment_rate_maher_bottom_sheet_dialog builds
            // ProviderCardBinding.
            return new RateMaherBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rate_maher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHLOCATION: {
          if ("layout/activity_search_location_0".equals(tag)) {
            // activity_search_location builds SearchContainerBinding. fragment_search_location
            // builds FragmentSearchLocationBinding and fragment_search builds
            // SearchFragmentBindingImpl, so the three search layouts each have their own type.
            return new SearchContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSERVICE: {
          if ("layout/activity_select_service_0".equals(tag)) {
            // activity_select_service builds ServiceFragmentBinding, while fragment_select_service
            // builds HomeSectionBinding. Again the Fragment-named class belongs to the activity
            // layout.
            return new ServiceFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            // activity_setting builds ToolbarSettingsBinding. fragment_settings, spelled with a
            // trailing s, builds OrderSummaryBinding, so the two setting layouts are not matched
            // by name.
            return new ToolbarSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALOFFER: {
          // Only the activity special-offer tag is accepted. Each of the other offer layouts must
          // be sent with its own layout id to reach the case that builds its class.
          if ("layout/activity_special_offer_0".equals(tag)) {
            // The special-offer layouts map to different classes. activity_special_offer builds
            // ActivitySpecialOfferBindingImpl and fragment_special_offer builds OffersBinding.
            // adapter_special_offer builds SpecialOfferBinding3, adapter_offers builds
            // AdapterOffersBindingImpl, home_shimmer_view builds CardListBindingImpl, and
            // home_special_offer_layout builds HomeSpecialOfferLayoutBinding.
            return new ActivitySpecialOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          // A view tagged "layout/fragment_splash_0" builds FragmentSplashBindingImpl only when it
          // comes with that layout's id. Sent with this activity id, it fails the check and
          // throws.
          if ("layout/activity_splash_0".equals(tag)) {
            // activity_splash builds SplashFragmentBinding, while fragment_splash builds
            // FragmentSplashBindingImpl.
            return new SplashFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            // activity_web_view builds WebViewFragmentBinding2, while fragment_web_view builds
            // FragmentWebViewBinding. The suffix 2 and the word order are what separate the two
            // web-view classes.
            return new WebViewFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERAVAILABLECOUPON: {
          if ("layout/adapter_available_coupon_0".equals(tag)) {
            // adapter_available_coupon builds AdapterAvailableCouponBindingImpl. The other coupon
            // layouts build CouponsBinding, CouponBinding, LayoutCouponSuccessAlertBinding and
            // SelectedCouponViewBinding in their own cases.
            return new AdapterAvailableCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_available_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCATEGORY: {
          if ("layout/adapter_category_0".equals(tag)) {
            // adapter_category builds CategoryImageBindingImpl. item_home_category,
            // home_category_layout and category_with_date_view each build a different class, so
            // category rows are not interchangeable.
            return new CategoryImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCHAT: {
          if ("layout/adapter_chat_0".equals(tag)) {
            // adapter_chat builds ChatMessagesBinding. The send-message and receive-message
            // layouts further down build ChatMessageItemBinding and ChatMessageBinding, which are
            // not the same type.
            return new ChatMessagesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCHOOSEMAHER: {
          if ("layout/adapter_choose_maher_0".equals(tag)) {
            // VendorItemBinding is written with its full package because it has no import above.
            // adapter_choose_maher therefore builds app.databinding.VendorItemBinding.
            return new app.databinding.VendorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_choose_maher is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCUSTOMERREVIEWS: {
          if ("layout/adapter_customer_reviews_0".equals(tag)) {
            // JobReviewItemBinding is also written with its full package for lack of an import.
            // customer_rating_layout builds ReviewBinding and adapter_order_review builds
            // ReviewItemBindingImpl, so review rows come in three types.
            return new app.databinding.JobReviewItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_customer_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDATE: {
          if ("layout/adapter_date_0".equals(tag)) {
            // adapter_date builds DateItemBindingImpl, while its companion list layout
            // adapter_time builds TimeSlotBinding. The date and time rows share no binding class.
            return new DateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFAVORITEMAHER: {
          if ("layout/adapter_favorite_maher_0".equals(tag)) {
            // adapter_favorite_maher builds ValtaVioItemBinding, while selected_fav_maher builds
            // SelectedFavMaherBinding. The list row and the selected view of favourites are
            // separate types.
            return new ValtaVioItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_favorite_maher is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINVOICECALCULATION: {
          if ("layout/adapter_invoice_calculation_0".equals(tag)) {
            // adapter_invoice_calculation builds InvoiceAmountBinding, so a list of invoice lines
            // uses a class with Amount rather than Calculation in its name.
            return new InvoiceAmountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_invoice_calculation is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLOCATION: {
          // Only the adapter_location tag passes here. A row from
          // adapter_previous_selected_address, however similar its content, must come with its own
          // id to reach its own case.
          if ("layout/adapter_location_0".equals(tag)) {
            // adapter_location builds AdapterLocationBindingImpl, while adapter_previous_selected_address
            // builds AddressItemBinding.
            return new AdapterLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLOYALTYDESCRIPTION: {
          if ("layout/adapter_loyalty_description_0".equals(tag)) {
            // adapter_loyalty_description builds LoyaltyDescriptionBindingImpl, and the loyalty
            // pop-up layout builds LayoutLoyaltyPointPopUpBinding in its own case further down.
            return new LoyaltyDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_loyalty_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAHER: {
          if ("layout/adapter_maher_0".equals(tag)) {
            // adapter_maher builds ItemMaherBindingImpl. The similarly named adapter_choose_maher
            // and adapter_favorite_maher build VendorItemBinding and ValtaVioItemBinding, so the
            // three maher row types differ.
            return new ItemMaherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_maher is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMENU: {
          if ("layout/adapter_menu_0".equals(tag)) {
            // adapter_menu builds MenuItemBinding, while fragment_menu builds
            // AccountProfileBinding. The menu row and the menu screen use unrelated classes.
            return new MenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEROFFERS: {
          if ("layout/adapter_offers_0".equals(tag)) {
            // adapter_offers builds AdapterOffersBindingImpl. adapter_special_offer is a different
            // layout, built as SpecialOfferBinding3 in its own case.
            return new AdapterOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERIMAGES: {
          // The tag must be the adapter_order_images one. A view from alert_item_image uses a
          // class with the same stem but a different id and tag, and would fail here.
          if ("layout/adapter_order_images_0".equals(tag)) {
            // adapter_order_images builds ImageItemBindingImpl, alert_item_image builds
            // ImageItemBinding, and alert_images builds ImagesPagerBindingImpl.
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERREVIEW: {
          if ("layout/adapter_order_review_0".equals(tag)) {
            // adapter_order_review builds ReviewItemBindingImpl, which is separate from the
            // ReviewBinding used by customer_rating_layout.
            return new ReviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPAYMENTMETHOD: {
          if ("layout/adapter_payment_method_0".equals(tag)) {
            // adapter_payment_method builds PaymentMethodItemBinding. The screen that lists
            // payment methods, fragment_choose_payment_method, builds
            // FragmentChoosePaymentMethodBinding in its own case.
            return new PaymentMethodItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOINTHISTORY: {
          if ("layout/adapter_point_history_0".equals(tag)) {
            // adapter_point_history builds PointHistoryItemBinding, while its screen layout
            // fragment_point_history builds HistoryBinding.
            return new PointHistoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_point_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPREVIOUSSELECTEDADDRESS: {
          if ("layout/adapter_previous_selected_address_0".equals(tag)) {
            // adapter_previous_selected_address builds AddressItemBinding. address_field builds
            // LocationItemBindingImpl and item_edit_delete_address builds
            // ItemEditDeleteAddressBinding, so the address rows are three types.
            return new AddressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_previous_selected_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRECENTSEARCH: {
          if ("layout/adapter_recent_search_0".equals(tag)) {
            // adapter_recent_search builds RecentSearchBindingImpl, unrelated to the search-screen
            // classes built for fragment_search and input_search.
            return new RecentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_recent_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSAVEDCARD: {
          if ("layout/adapter_saved_card_0".equals(tag)) {
            // adapter_saved_card builds SavedCardItemBinding. It has no shared class with
            // adapter_payment_method, even though both are payment rows.
            return new SavedCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_saved_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSERVICE: {
          if ("layout/adapter_service_0".equals(tag)) {
            // adapter_service and adapter_services differ by one letter. They build
            // ServiceItemBinding and AdapterServicesBindingImpl respectively.
            return new ServiceItemBinding(component, view);
          }
          // A view tagged "layout/adapter_services_0" but sent with the adapter_service id ends
          // here. The one-letter difference makes the strings unequal, so the mix-up fails loudly
          // instead of building the wrong class.
          throw new IllegalArgumentException("The tag for adapter_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSERVICES: {
          if ("layout/adapter_services_0".equals(tag)) {
            // adapter_services builds AdapterServicesBindingImpl. The singular adapter_service is
            // the case just above and builds a different class.
            return new AdapterServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSPECIALOFFER: {
          if ("layout/adapter_special_offer_0".equals(tag)) {
            // adapter_special_offer builds SpecialOfferBinding3, separate from
            // AdapterOffersBindingImpl used by adapter_offers.
            return new SpecialOfferBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_special_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTAG: {
          if ("layout/adapter_tag_0".equals(tag)) {
            // adapter_tag builds AdapterTagBinding, a class that follows its layout name, so no
            // cross-reference is needed for this case.
            return new AdapterTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTIME: {
          if ("layout/adapter_time_0".equals(tag)) {
            // adapter_time builds TimeSlotBinding, and time_picker_view builds
            // TimePickerViewBinding in a later case. The time slot row and the picker are separate
            // types.
            return new TimeSlotBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERUNIT: {
          if ("layout/adapter_unit_0".equals(tag)) {
            // adapter_unit builds UnitRateBindingImpl, so code holding a unit row must use that
            // class rather than one named after the layout.
            return new UnitRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSFIELD: {
          if ("layout/address_field_0".equals(tag)) {
            // address_field builds LocationItemBindingImpl, a class with Location rather than
            // Address in its name. Trace it from the tag string, not the class name.
            return new LocationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_field is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTIMAGES: {
          if ("layout/alert_images_0".equals(tag)) {
            // alert_images builds ImagesPagerBindingImpl, and alert_item_image, the next case,
            // builds ImageItemBinding.
            return new ImagesPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTITEMIMAGE: {
          if ("layout/alert_item_image_0".equals(tag)) {
            // ImageItemBinding here and ImageItemBindingImpl for adapter_order_images are two
            // distinct classes despite the shared stem. A caller expecting one cannot receive the
            // other.
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_APPCHATTOOLBAR: {
          if ("layout/app_chat_toolbar_0".equals(tag)) {
            // app_chat_toolbar builds ProfileHeaderBinding. None of the four app_ toolbar layouts
            // maps to a class with Toolbar in its name.
            return new ProfileHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_chat_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_APPINVOICETOOLBAR: {
          if ("layout/app_invoice_toolbar_0".equals(tag)) {
            // app_invoice_toolbar builds ImageActionsBinding, the class to use wherever the
            // invoice toolbar's binding is held.
            return new ImageActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_invoice_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_APPPHONETOOLBAR: {
          if ("layout/app_phone_toolbar_0".equals(tag)) {
            // app_phone_toolbar builds ItemActionsBinding, a name close to ImageActionsBinding
            // from the invoice toolbar case above. The two are different classes.
            return new ItemActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_phone_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_APPTOOLBAR: {
          if ("layout/app_toolbar_0".equals(tag)) {
            // app_toolbar builds ConfirmBinding, while transparent_app_toolbar builds
            // TransparentAppToolbarBinding in the last case.
            return new ConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLYPROMOCODELAYOUT: {
          if ("layout/apply_promo_code_layout_0".equals(tag)) {
            // apply_promo_code_layout builds CouponBinding, singular. It is distinct from
            // CouponsBinding, which fragment_apply_coupon builds.
            return new CouponBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for apply_promo_code_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDELETEACCOUNT: {
          if ("layout/bottomsheet_delete_account_0".equals(tag)) {
            // bottomsheet_delete_account builds DeleteAccountBinding2, and
            // fragment_delete_account_info builds DeleteAccountBinding. The suffix 2 is all that
            // separates the two delete-account classes.
            return new DeleteAccountBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHPAYMENTLAYOUT: {
          if ("layout/cash_payment_layout_0".equals(tag)) {
            // cash_payment_layout builds ClickableTitleBinding, a class with no payment word in
            // its name. Trace it from the tag.
            return new ClickableTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cash_payment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYWITHDATEVIEW: {
          if ("layout/category_with_date_view_0".equals(tag)) {
            // category_with_date_view builds CategoryWithDateViewBinding, which follows its layout
            // name.
            return new CategoryWithDateViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for category_with_date_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONINPUTLAYOUT: {
          if ("layout/common_input_layout_0".equals(tag)) {
            // common_input_layout builds DescriptionInputBinding. Any screen that includes this
            // layout gets that class for it.
            return new DescriptionInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for common_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMERRATINGLAYOUT: {
          if ("layout/customer_rating_layout_0".equals(tag)) {
            // customer_rating_layout builds ReviewBinding, separate from the review row classes
            // built for adapter_order_review and adapter_customer_reviews.
            return new ReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for customer_rating_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DATEPICKERVIEW: {
          if ("layout/date_picker_view_0".equals(tag)) {
            // date_picker_view builds ClickableTextBindingImpl, while time_picker_view builds
            // TimePickerViewBinding. The two pickers use unrelated classes.
            return new ClickableTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_picker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DATETIMEFIELD: {
          if ("layout/date_time_field_0".equals(tag)) {
            // date_time_field builds LabelValueBindingImpl, not the ActivityDateTimeBinding or
            // DateTimePickerBinding of the other date-time layouts.
            return new LabelValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_time_field is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORVIEWFIELD: {
          if ("layout/error_view_field_0".equals(tag)) {
            // error_view_field builds ErrorLayoutBinding. fragment_api_failure and no_data_layout
            // each have their own class, so the three empty or error views are not
            // interchangeable.
            return new ErrorLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for error_view_field is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDBALANCE: {
          if ("layout/fragment_add_balance_0".equals(tag)) {
            // fragment_add_balance builds AmountInputBinding, while layout_add_balance builds
            // LayoutAddBalanceBinding further down.
            return new AmountInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDMOBILENUMBER: {
          if ("layout/fragment_add_mobile_number_0".equals(tag)) {
            // fragment_add_mobile_number builds CardMobileNumberBinding.
            // fragment_edit_mobile_number builds FragmentEditMobileNumberBindingImpl and
            // mobile_number_input builds PhoneInputBinding, so the phone-number layouts are three
            // types.
            return new CardMobileNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_mobile_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPARTMENTCATEGORY: {
          if ("layout/fragment_apartment_category_0".equals(tag)) {
            // fragment_apartment_category builds CompanyDetailsBinding, and item_home_apartment
            // builds CompanyCardBinding. The apartment layouts map to Company-named classes.
            return new CompanyDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apartment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPIFAILURE: {
          if ("layout/fragment_api_failure_0".equals(tag)) {
            // fragment_api_failure builds ApiFailureBinding, which follows its layout name.
            return new ApiFailureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_api_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYCOUPON: {
          if ("layout/fragment_apply_coupon_0".equals(tag)) {
            // fragment_apply_coupon builds CouponsBinding, plural. The singular CouponBinding
            // belongs to apply_promo_code_layout.
            return new CouponsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELJOB: {
          if ("layout/fragment_cancel_job_0".equals(tag)) {
            // fragment_cancel_job builds CancelReasonBinding. item_cancel_job builds
            // CancelReasonItemBinding and the confirm bottom sheet builds
            // CancelJobBottomSheetBindingImpl.
            return new CancelReasonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_job is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            // fragment_chat builds FragmentChatBinding. The activity_chat case builds a different
            // class, ChatFragmentBinding.
            return new FragmentChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEJOBPAYMENTMETHOD: {
          if ("layout/fragment_choose_job_payment_method_0".equals(tag)) {
            // fragment_choose_job_payment_method builds FragmentChooseJobPaymentMethodBindingImpl,
            // the longest of the similarly named payment classes.
            return new FragmentChooseJobPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_job_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEMAHER: {
          if ("layout/fragment_choose_maher_0".equals(tag)) {
            // fragment_choose_maher builds HomeFragmentBinding2, while fragment_home builds
            // HomeFragmentBinding. activity_choose_maher builds SoldaRaBinding2, and
            // adapter_choose_maher builds AdapterSoldaRaBinding.
            return new HomeFragmentBinding2(component, view);
          }
          // A view from activity_choose_maher or fragment_home reaches this throw if sent with the
          // fragment_choose_maher id, because only this layout's tag is accepted.
          throw new IllegalArgumentException("The tag for fragment_choose_maher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEPAYMENT: {
          if ("layout/fragment_choose_payment_0".equals(tag)) {
            // Four similarly named payment layouts map to four classes. fragment_choose_payment
            // builds PaymentBinding2 and fragment_choose_payment_method builds
            // FragmentChoosePaymentMethodBinding. fragment_choose_job_payment_method builds
            // FragmentChooseJobPaymentMethodBindingImpl, and layout_choose_payment_method builds
            // LayoutChoosePaymentMethodBinding.
            return new PaymentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEPAYMENTMETHOD: {
          if ("layout/fragment_choose_payment_method_0".equals(tag)) {
            // fragment_choose_payment_method builds FragmentChoosePaymentMethodBinding, with no
            // Impl suffix. The job variant two cases up uses the Impl class.
            return new FragmentChoosePaymentMethodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMCANCELJOBBOTTOMSHEET: {
          if ("layout/fragment_confirm_cancel_job_bottom_sheet_0".equals(tag)) {
            // The confirm-cancel bottom sheet builds CancelJobBottomSheetBindingImpl, separate
            // from the CancelReasonBinding of fragment_cancel_job.
            return new CancelJobBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_cancel_job_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRY: {
          if ("layout/fragment_country_0".equals(tag)) {
            // fragment_country builds CountriesSearchBinding, and each item_country row builds
            // CountrySelectorBinding.
            return new CountriesSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEORDER: {
          if ("layout/fragment_create_order_0".equals(tag)) {
            // fragment_create_order builds ServiceBookingBinding, so the order-creation screen is
            // held under a Service-named class.
            return new ServiceBookingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATETIME: {
          if ("layout/fragment_date_time_0".equals(tag)) {
            // fragment_date_time builds DateTimePickerBinding, unlike ActivityDateTimeBinding for
            // the activity layout.
            return new DateTimePickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEACCOUNTINFO: {
          if ("layout/fragment_delete_account_info_0".equals(tag)) {
            // fragment_delete_account_info builds DeleteAccountBinding, without the suffix 2 that
            // the bottom-sheet class carries.
            return new DeleteAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITACCOUNT: {
          if ("layout/fragment_edit_account_0".equals(tag)) {
            // fragment_edit_account builds MobileRegisterBinding, while fragment_register builds
            // FragmentRegisterBinding. The edit screen uses the Register-named class.
            return new MobileRegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITEMAIL: {
          if ("layout/fragment_edit_email_0".equals(tag)) {
            // fragment_edit_email builds EmailInputBinding, which is the type to use wherever this
            // screen's binding is held.
            return new EmailInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITMOBILENUMBER: {
          if ("layout/fragment_edit_mobile_number_0".equals(tag)) {
            // fragment_edit_mobile_number builds FragmentEditMobileNumberBindingImpl, the one
            // phone-number class that follows its layout name.
            return new FragmentEditMobileNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_mobile_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERLOCATION: {
          if ("layout/fragment_enter_location_0".equals(tag)) {
            // fragment_enter_location builds FragmentEnterLocationBinding. fragment_save_location
            // and fragment_search_location build SaveLocationBinding and
            // FragmentSearchLocationBinding.
            return new FragmentEnterLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVMAHER: {
          if ("layout/fragment_fav_maher_0".equals(tag)) {
            // fragment_fav_maher builds FragmentValtaVioBindingImpl, so the favourites screen is
            // held under a ValtaVio-named class.
            return new FragmentValtaVioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fav_maher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVMAHERDETAIL: {
          if ("layout/fragment_fav_maher_detail_0".equals(tag)) {
            // fragment_fav_maher_detail builds ValtaVioDetailBindingImpl, the detail counterpart
            // of the favourites screen class.
            return new ValtaVioDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fav_maher_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGETCREDIT: {
          if ("layout/fragment_get_credit_0".equals(tag)) {
            // fragment_get_credit builds JobActionsBinding, while the activity case for the same
            // flow builds CreditFragmentBinding.
            return new JobActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            // fragment_help builds FragmentHelpBinding, which follows its layout name, unlike the
            // help-desk fragment in the next case.
            return new FragmentHelpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPDESK: {
          if ("layout/fragment_help_desk_0".equals(tag)) {
            // fragment_help_desk builds AddressSelectionBinding. Look this case up by its tag,
            // since the class name points elsewhere.
            return new AddressSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_desk is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            // fragment_home builds HomeFragmentBinding. home_toolbar builds ContactOptionsBinding
            // and home_maher_pool_layout builds OfferCardBinding.
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICEDETAIL: {
          if ("layout/fragment_invoice_detail_0".equals(tag)) {
            // fragment_invoice_detail builds InvoiceDetailsBinding, plural, the class to use for
            // the invoice detail screen.
            return new InvoiceDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICEPAYMENT: {
          if ("layout/fragment_invoice_payment_0".equals(tag)) {
            // fragment_invoice_payment builds InvoicePaymentBindingImpl, which sits among the
            // order-detail classes in the activity_order_detail note.
            return new InvoicePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBFILTERS: {
          if ("layout/fragment_job_filters_0".equals(tag)) {
            // fragment_job_filters builds FiltersBinding, and each item_job_filter row builds
            // FilterRadioButtonBinding.
            return new FiltersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            // fragment_login builds ActionTextBinding, so the login screen's binding has the name
            // one might expect for action_text_layout.
            return new ActionTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINBOTTOMSHEET: {
          if ("layout/fragment_login_bottom_sheet_0".equals(tag)) {
            // MobileNumberFragmentBinding is written with its full package because it has no
            // import above.
            return new app.databinding.MobileNumberFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAHARAHPOINT: {
          if ("layout/fragment_talraria_point_0".equals(tag)) {
            // The MAHARAH case label and the talraria tag belong to one entry.
            // FragmentTalrariaPointBindingImpl is reached only through that pairing.
            return new FragmentTalrariaPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_talraria_point is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAHERPROFILE: {
          if ("layout/fragment_maher_profile_0".equals(tag)) {
            // fragment_maher_profile builds FragmentMaherProfileBinding, the fragment half of the
            // maher profile, whose activity half has its own case.
            return new FragmentMaherProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maher_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            // fragment_menu builds AccountProfileBinding, so the menu screen is held under an
            // account-profile class.
            return new AccountProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if ("layout/fragment_my_account_0".equals(tag)) {
            // fragment_my_account builds LocationProfileBinding, while activity_my_account builds
            // FragmentMyAccountBinding. Trace the two by tag, not by class name.
            return new LocationProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYORDER: {
          if ("layout/fragment_my_order_0".equals(tag)) {
            // fragment_my_order builds JobsBinding, and each item_my_order row builds
            // MyOrderItemBindingImpl.
            return new JobsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYWALLET: {
          if ("layout/fragment_my_wallet_0".equals(tag)) {
            // fragment_my_wallet builds FragmentMyWalletBinding, while the wallet activity builds
            // WalletFragmentBinding.
            return new FragmentMyWalletBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEGATIVEBALANCE: {
          if ("layout/fragment_negative_balance_0".equals(tag)) {
            // CardOptionsBinding is written with its full package for lack of an import.
            // fragment_negative_balance therefore builds app.databinding.CardOptionsBinding.
            return new app.databinding.CardOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_negative_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAIL: {
          if ("layout/fragment_order_detail_0".equals(tag)) {
            // fragment_order_detail builds OrderDetailBindingImpl, and order_detail_field builds
            // OrderDetailFieldBinding for the single field layout.
            return new OrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTP: {
          if ("layout/fragment_otp_0".equals(tag)) {
            // fragment_otp builds OtpVerifyBinding, which is the type to use wherever the OTP
            // screen's binding is held.
            return new OtpVerifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            // fragment_payment builds PaymentSuccessBinding, and layout_payment_success builds
            // LayoutPaymentSuccessBinding. Both the screen and the success layout map to
            // Success-named classes.
            return new PaymentSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTHISTORY: {
          if ("layout/fragment_point_history_0".equals(tag)) {
            // fragment_point_history builds HistoryBinding, the screen that holds the
            // PointHistoryItemBinding rows.
            return new HistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATEMAHER: {
          if ("layout/fragment_rate_maher_0".equals(tag)) {
            // fragment_rate_maher builds FragmentRateMaherBindingImpl. The separate
            // rate_us_popup_layout builds RateUsPopupLayoutBinding.
            return new FragmentRateMaherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate_maher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATEMAHERBOTTOMSHEETDIALOG: {
          if ("layout/fragment_rate_maher_bottom_sheet_dialog_0".equals(tag)) {
            // The rate-maher bottom sheet builds ProviderCardBinding, a class whose name shares
            // nothing with the layout.
            return new ProviderCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate_maher_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREACTIVATEACCOUNT: {
          if ("layout/fragment_reactivate_account_0".equals(tag)) {
            // fragment_reactivate_account builds FragmentReactivateAccountBindingImpl, which
            // follows its layout name.
            return new FragmentReactivateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reactivate_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            // fragment_register builds FragmentRegisterBinding, while the account edit screen
            // builds the similarly purposed MobileRegisterBinding.
            return new FragmentRegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVELOCATION: {
          if ("layout/fragment_save_location_0".equals(tag)) {
            // fragment_save_location builds SaveLocationBinding, distinct from the saved-address
            // screen's SavedAddressBindingImpl in the next case.
            return new SaveLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_save_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDADDRESS: {
          if ("layout/fragment_saved_address_0".equals(tag)) {
            // fragment_saved_address builds SavedAddressBindingImpl. Its rows use the address item
            // classes from the adapter cases.
            return new SavedAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            // fragment_search builds SearchFragmentBindingImpl. search_result_field and
            // input_search build SearchResultFieldBinding and InputFieldBinding.
            return new SearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHLOCATION: {
          if ("layout/fragment_search_location_0".equals(tag)) {
            // fragment_search_location builds FragmentSearchLocationBinding, while the activity
            // for location search builds SearchContainerBinding.
            return new FragmentSearchLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHMAHER: {
          if ("layout/fragment_search_maher_0".equals(tag)) {
            // fragment_search_maher builds MaherSearchBinding, separate from the general search
            // classes above.
            return new MaherSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_maher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTSERVICE: {
          if ("layout/fragment_select_service_0".equals(tag)) {
            // fragment_select_service builds HomeSectionBinding, and service_name_view builds
            // ServiceNameViewBinding.
            return new HomeSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            // fragment_settings builds OrderSummaryBinding, so the settings screen is held under
            // an order-summary class.
            return new OrderSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALSIGNIN: {
          if ("layout/fragment_social_sign_in_0".equals(tag)) {
            // fragment_social_sign_in builds SocialSignInBindingImpl, and each item_social_sign_in
            // entry builds IconTextBinding.
            return new SocialSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPECIALOFFER: {
          if ("layout/fragment_special_offer_0".equals(tag)) {
            // fragment_special_offer builds OffersBinding, separate from the special-offer
            // activity's ActivitySpecialOfferBindingImpl.
            return new OffersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_special_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            // fragment_splash builds FragmentSplashBindingImpl, while activity_splash builds
            // SplashFragmentBinding.
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVENDORCLASS: {
          if ("layout/fragment_vendor_class_0".equals(tag)) {
            // fragment_vendor_class builds VendorClassBindingImpl, and item_vendor_class builds
            // ItemVendorClassBinding for its rows.
            return new VendorClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vendor_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWMOREREVIEW: {
          if ("layout/fragment_view_more_review_0".equals(tag)) {
            // fragment_view_more_review builds FragmentViewMoreReviewBindingImpl, which follows
            // its layout name.
            return new FragmentViewMoreReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_more_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            // fragment_web_view builds FragmentWebViewBinding, while activity_web_view builds
            // WebViewFragmentBinding2.
            return new FragmentWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECATEGORYLAYOUT: {
          if ("layout/home_category_layout_0".equals(tag)) {
            // home_category_layout builds CategoryListBinding, the section that holds
            // item_home_category rows built as CategoryItemBinding.
            return new CategoryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_category_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMAHERPOOLLAYOUT: {
          if ("layout/home_maher_pool_layout_0".equals(tag)) {
            // home_maher_pool_layout builds OfferCardBinding, so this home section is held under
            // an offer-named class.
            return new OfferCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_maher_pool_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHIMMERVIEW: {
          if ("layout/home_shimmer_view_0".equals(tag)) {
            // home_shimmer_view builds CardListBindingImpl. item_category_shimmer_view has its own
            // case and class further down.
            return new CardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_shimmer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESPECIALOFFERLAYOUT: {
          if ("layout/home_special_offer_layout_0".equals(tag)) {
            // home_special_offer_layout builds HomeSpecialOfferLayoutBinding, one of several
            // special-offer classes listed at the activity_special_offer case.
            return new HomeSpecialOfferLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_special_offer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETOOLBAR: {
          if ("layout/home_toolbar_0".equals(tag)) {
            // home_toolbar builds ContactOptionsBinding, unrelated to the app_ toolbar classes
            // above.
            return new ContactOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTSEARCH: {
          if ("layout/input_search_0".equals(tag)) {
            // input_search builds InputFieldBinding, which is what a search screen that includes
            // it receives.
            return new InputFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for input_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANCELJOB: {
          if ("layout/item_cancel_job_0".equals(tag)) {
            // item_cancel_job builds CancelReasonItemBinding, the row type inside the
            // CancelReasonBinding screen.
            return new CancelReasonItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cancel_job is invalid. Received: " + tag);
        }
        // As in every case, construction happens only after the tag matches. A shimmer view from
        // home_shimmer_view arrives with its own id and never reaches this case.
        case  LAYOUT_ITEMCATEGORYSHIMMERVIEW: {
          if ("layout/item_category_shimmer_view_0".equals(tag)) {
            // ItemCategoryShimmerViewBinding (app.databinding) is the shimmer placeholder's binding.
            return new ItemCategoryShimmerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_shimmer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRY: {
          if ("layout/item_country_0".equals(tag)) {
            // item_country builds CountrySelectorBinding, the row inside fragment_country's
            // CountriesSearchBinding.
            return new CountrySelectorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITDELETEADDRESS: {
          if ("layout/item_edit_delete_address_0".equals(tag)) {
            // item_edit_delete_address builds ItemEditDeleteAddressBinding, which follows its
            // layout name.
            return new ItemEditDeleteAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_delete_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELP: {
          if ("layout/item_help_0".equals(tag)) {
            // item_help builds SingleTextBinding, so help rows are held under a generic text
            // class.
            return new SingleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEAPARTMENT: {
          if ("layout/item_home_apartment_0".equals(tag)) {
            // item_home_apartment builds CompanyCardBinding, the card counterpart of
            // fragment_apartment_category's CompanyDetailsBinding.
            return new CompanyCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_apartment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECAROUSEL: {
          if ("layout/item_home_carousel_0".equals(tag)) {
            // item_home_carousel builds ItemHomeCarouselBinding, which follows its layout name.
            return new ItemHomeCarouselBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECATEGORY: {
          if ("layout/item_home_category_0".equals(tag)) {
            // CategoryItemBinding is written with its full package for lack of an import.
            // item_home_category therefore builds app.databinding.CategoryItemBinding.
            return new app.databinding.CategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINPUTDESCIMAGE: {
          if ("layout/item_input_desc_image_0".equals(tag)) {
            // DescImageBinding is also written with its full package.
            // photo_input_description_layout builds PhotoInputDescriptionLayoutBinding in its own
            // case.
            return new app.databinding.DescImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_input_desc_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOBFILTER: {
          if ("layout/item_job_filter_0".equals(tag)) {
            // FilterRadioButtonBinding is written with its full package. These rows belong to
            // fragment_job_filters' FiltersBinding.
            return new app.databinding.FilterRadioButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAHERCOMPLIMENT: {
          if ("layout/item_maher_compliment_0".equals(tag)) {
            // item_maher_compliment builds ItemMaherComplimentBinding, which follows its layout
            // name.
            return new ItemMaherComplimentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_maher_compliment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYORDER: {
          if ("layout/item_my_order_0".equals(tag)) {
            // MyOrderItemBindingImpl is written with its full package for lack of an import. It is
            // the row type for fragment_my_order.
            return new app.databinding.MyOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHJOB: {
          if ("layout/item_search_job_0".equals(tag)) {
            // item_search_job builds OrderItemBinding, so job search rows are held under an
            // order-named class.
            return new OrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOCIALSIGNIN: {
          if ("layout/item_social_sign_in_0".equals(tag)) {
            // item_social_sign_in builds IconTextBinding, the row type for the social sign-in
            // screen.
            return new IconTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_social_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVENDORCLASS: {
          if ("layout/item_vendor_class_0".equals(tag)) {
            // item_vendor_class builds ItemVendorClassBinding, the row type inside
            // fragment_vendor_class.
            return new ItemVendorClassBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vendor_class is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDBALANCE: {
          if ("layout/layout_add_balance_0".equals(tag)) {
            // layout_add_balance builds LayoutAddBalanceBinding, separate from
            // fragment_add_balance's AmountInputBinding.
            return new LayoutAddBalanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHOOSEPAYMENTMETHOD: {
          if ("layout/layout_choose_payment_method_0".equals(tag)) {
            // layout_choose_payment_method builds LayoutChoosePaymentMethodBinding, the fourth of
            // the choose-payment classes.
            return new LayoutChoosePaymentMethodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_choose_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOUPONSUCCESSALERT: {
          if ("layout/layout_coupon_success_alert_0".equals(tag)) {
            // layout_coupon_success_alert builds LayoutCouponSuccessAlertBinding, one of five
            // coupon-related classes in this mapper.
            return new LayoutCouponSuccessAlertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coupon_success_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUESTUSERPROFILE: {
          if ("layout/layout_guest_user_profile_0".equals(tag)) {
            // layout_guest_user_profile builds LayoutGuestUserProfileBinding, which follows its
            // layout name.
            return new LayoutGuestUserProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guest_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOYALTYPOINTPOPUP: {
          if ("layout/layout_loyalty_point_pop_up_0".equals(tag)) {
            // The loyalty pop-up builds LayoutLoyaltyPointPopUpBinding, separate from
            // LoyaltyDescriptionBindingImpl for the loyalty description rows.
            return new LayoutLoyaltyPointPopUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loyalty_point_pop_up is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTSUCCESS: {
          if ("layout/layout_payment_success_0".equals(tag)) {
            // layout_payment_success builds LayoutPaymentSuccessBinding, while fragment_payment
            // builds PaymentSuccessBinding.
            return new LayoutPaymentSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECEIVEMESSAGE: {
          if ("layout/layout_receive_message_0".equals(tag)) {
            // layout_receive_message builds ChatMessageBinding and layout_send_message builds
            // ChatMessageItemBinding. The class names do not say which is sent and which is
            // received, so go by the tag.
            return new app.databinding.ChatMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_receive_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSENDMESSAGE: {
          if ("layout/layout_send_message_0".equals(tag)) {
            // ChatMessageItemBinding is written with its full package for lack of an import, like
            // ChatMessageBinding in the case above.
            return new app.databinding.ChatMessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_send_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHOWIMAGEVIDEO: {
          if ("layout/layout_show_image_video_0".equals(tag)) {
            // layout_show_image_video builds LayoutShowImageVideoBinding, which follows its layout
            // name.
            return new LayoutShowImageVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_show_image_video is invalid. Received: " + tag);
        }
        case  LAYOUT_MAHERPROFILETOOLBAR: {
          if ("layout/maher_profile_toolbar_0".equals(tag)) {
            // maher_profile_toolbar builds MaherProfileToolbarBinding, the toolbar piece of the
            // maher profile screens.
            return new MaherProfileToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for maher_profile_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_MOBILENUMBERINPUT: {
          if ("layout/mobile_number_input_0".equals(tag)) {
            // PhoneInputBinding is written with its full package for lack of an import.
            // mobile_number_input therefore builds app.databinding.PhoneInputBinding.
            return new app.databinding.PhoneInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mobile_number_input is invalid. Received: " + tag);
        }
        case  LAYOUT_NODATALAYOUT: {
          if ("layout/no_data_layout_0".equals(tag)) {
            // no_data_layout builds NoDataLayoutBinding, separate from ErrorLayoutBinding and
            // ApiFailureBinding.
            return new NoDataLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for no_data_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILFIELD: {
          if ("layout/order_detail_field_0".equals(tag)) {
            // order_detail_field builds OrderDetailFieldBinding, the single-field class used
            // alongside the order-detail screen classes.
            return new OrderDetailFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_field is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOINPUTDESCRIPTIONLAYOUT: {
          if ("layout/photo_input_description_layout_0".equals(tag)) {
            // photo_input_description_layout builds PhotoInputDescriptionLayoutBinding, while
            // item_input_desc_image builds DescImageBinding.
            return new PhotoInputDescriptionLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_input_description_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEVIEW: {
          if ("layout/profile_view_0".equals(tag)) {
            // profile_view builds ProfileViewBinding, distinct from ProfileHeaderBinding for
            // app_chat_toolbar.
            return new ProfileViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RATEUSPOPUPLAYOUT: {
          if ("layout/rate_us_popup_layout_0".equals(tag)) {
            // rate_us_popup_layout builds RateUsPopupLayoutBinding, unrelated to the rate-maher
            // classes.
            return new RateUsPopupLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rate_us_popup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTFIELD: {
          if ("layout/search_result_field_0".equals(tag)) {
            // search_result_field builds SearchResultFieldBinding, which follows its layout name.
            return new SearchResultFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_field is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTEDCOUPONVIEW: {
          if ("layout/selected_coupon_view_0".equals(tag)) {
            // selected_coupon_view builds SelectedCouponViewBinding, the last of the
            // coupon-related cases.
            return new SelectedCouponViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for selected_coupon_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTEDFAVMAHER: {
          if ("layout/selected_fav_maher_0".equals(tag)) {
            // selected_fav_maher builds SelectedFavMaherBinding, separate from the ValtaVio-named
            // favourites classes.
            return new SelectedFavMaherBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for selected_fav_maher is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICENAMEVIEW: {
          if ("layout/service_name_view_0".equals(tag)) {
            // service_name_view builds ServiceNameViewBinding, which follows its layout name.
            return new ServiceNameViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for service_name_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TABTOOLBAR: {
          if ("layout/tab_tool_bar_0".equals(tag)) {
            // The tag for this case is "layout/tab_tool_bar_0", with underscores between tab, tool
            // and bar. A tag written without them would not match.
            return new TabToolBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_tool_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMEPICKERVIEW: {
          if ("layout/time_picker_view_0".equals(tag)) {
            // time_picker_view builds TimePickerViewBinding, while date_picker_view builds
            // ClickableTextBindingImpl.
            return new TimePickerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for time_picker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPARENTAPPTOOLBAR: {
          if ("layout/transparent_app_toolbar_0".equals(tag)) {
            // transparent_app_toolbar builds TransparentAppToolbarBinding, while the plain
            // app_toolbar builds ConfirmBinding.
            return new TransparentAppToolbarBinding(component, view);
          }
          // This is the last per-layout failure. Like the others, it fires only for a known layout
          // whose view has a non-null tag that is not the single accepted string.
          throw new IllegalArgumentException("The tag for transparent_app_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is unknown, since each case returns or throws. Null tells the
    // caller that this mapper has no binding for that id.
    return null;
  }

  /**
   * The array form of getDataBinder. No case here builds a binding, so for any input it returns
   * null, unless a known layout's first view has no tag, which throws as in the single-view
   * method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, so views[0] below is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method. A result of 0 means the layout is not in this
    // mapper, and the tag is never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; later entries in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every call that does not throw, including known layouts whose first view is
    // tagged. Callers of this form therefore get null from this mapper.
    return null;
  }

  /**
   * Lists the further mappers to consult. Each call returns a new one-element list holding a new
   * instance of the library's base-adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call. This class does not cache the dependency mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Only id 0 is registered, as
   * "_all". SparseArray.get returns null for any other id, so convertBrIdToString(5) returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use of InnerBrLookup triggers its static block, so that table is built on the
    // first call rather than when this mapper is loaded.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The reverse of the switch: given a view tag string, returns the layout id registered for it,
   * or 0 when the tag is null or unknown. Example: "layout/fragment_otp_0" gives the fragment_otp
   * layout id, while "layout/fragment_otp" without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so such a call does not load
    // that table.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is null for a missing key. Unboxing it directly would throw a
    // NullPointerException, which the conditional on the next line avoids by returning 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the binding-variable names in a nested class, so under Java's class initialisation rules
   * the table is created only on first access.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 for the single entry below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0, named "_all", is the only key, so every other id passed to convertBrIdToString gives
      // null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * The tag-to-layout table used only by getLayoutId. It lists the same 169 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP but keyed by tag string, so a layout added to the switch also needs
   * an entry here for getLayoutId to find it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap created with capacity 169 rounds its table up to 256 buckets. At the default 0.75
     * load factor the resize threshold is 192, so all 169 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(169);

    static {
      // Each key must match, character for character, the tag tested in the matching switch case,
      // and the value is that layout's id. That keeps getLayoutId and getDataBinder in agreement
      // for every tag.
      sKeys.put("layout/action_text_layout_0", com.talraria.talrariaApp.R.layout.action_text_layout);
      sKeys.put("layout/action_text_type_two_layout_0", com.talraria.talrariaApp.R.layout.action_text_type_two_layout);
      sKeys.put("layout/activity_chat_0", com.talraria.talrariaApp.R.layout.activity_chat);
      sKeys.put("layout/activity_choose_maher_0", com.talraria.talrariaApp.R.layout.activity_choose_maher);
      sKeys.put("layout/activity_date_time_0", com.talraria.talrariaApp.R.layout.activity_date_time);
      sKeys.put("layout/activity_fav_maher_0", com.talraria.talrariaApp.R.layout.activity_fav_maher);
      sKeys.put("layout/activity_get_credit_0", com.talraria.talrariaApp.R.layout.activity_get_credit);
      sKeys.put("layout/activity_help_0", com.talraria.talrariaApp.R.layout.activity_help);
      sKeys.put("layout/activity_help_desk_0", com.talraria.talrariaApp.R.layout.activity_help_desk);
      sKeys.put("layout/activity_invoice_0", com.talraria.talrariaApp.R.layout.activity_invoice);
      sKeys.put("layout/activity_login_0", com.talraria.talrariaApp.R.layout.activity_login);
      sKeys.put("layout/activity_maher_profile_0", com.talraria.talrariaApp.R.layout.activity_maher_profile);
      sKeys.put("layout/activity_main_0", com.talraria.talrariaApp.R.layout.activity_main);
      sKeys.put("layout/activity_my_account_0", com.talraria.talrariaApp.R.layout.activity_my_account);
      sKeys.put("layout/activity_my_wallet_0", com.talraria.talrariaApp.R.layout.activity_my_wallet);
      sKeys.put("layout/activity_order_detail_0", com.talraria.talrariaApp.R.layout.activity_order_detail);
      sKeys.put("layout/activity_rate_maher_0", com.talraria.talrariaApp.R.layout.activity_rate_maher);
      sKeys.put("layout/activity_search_location_0", com.talraria.talrariaApp.R.layout.activity_search_location);
      sKeys.put("layout/activity_select_service_0", com.talraria.talrariaApp.R.layout.activity_select_service);
      sKeys.put("layout/activity_setting_0", com.talraria.talrariaApp.R.layout.activity_setting);
      sKeys.put("layout/activity_special_offer_0", com.talraria.talrariaApp.R.layout.activity_special_offer);
      sKeys.put("layout/activity_splash_0", com.talraria.talrariaApp.R.layout.activity_splash);
      // activity_talraria_point sits here rather than next to its local number 12. HashMap ignores
      // insertion order, so the position of a put has no effect on lookups.
      sKeys.put("layout/activity_talraria_point_0", com.talraria.talrariaApp.R.layout.activity_talraria_point);
      sKeys.put("layout/activity_web_view_0", com.talraria.talrariaApp.R.layout.activity_web_view);
      sKeys.put("layout/adapter_available_coupon_0", com.talraria.talrariaApp.R.layout.adapter_available_coupon);
      sKeys.put("layout/adapter_category_0", com.talraria.talrariaApp.R.layout.adapter_category);
      sKeys.put("layout/adapter_chat_0", com.talraria.talrariaApp.R.layout.adapter_chat);
      sKeys.put("layout/adapter_choose_maher_0", com.talraria.talrariaApp.R.layout.adapter_choose_maher);
      sKeys.put("layout/adapter_customer_reviews_0", com.talraria.talrariaApp.R.layout.adapter_customer_reviews);
      sKeys.put("layout/adapter_date_0", com.talraria.talrariaApp.R.layout.adapter_date);
      sKeys.put("layout/adapter_favorite_maher_0", com.talraria.talrariaApp.R.layout.adapter_favorite_maher);
      sKeys.put("layout/adapter_invoice_calculation_0", com.talraria.talrariaApp.R.layout.adapter_invoice_calculation);
      sKeys.put("layout/adapter_location_0", com.talraria.talrariaApp.R.layout.adapter_location);
      sKeys.put("layout/adapter_loyalty_description_0", com.talraria.talrariaApp.R.layout.adapter_loyalty_description);
      sKeys.put("layout/adapter_maher_0", com.talraria.talrariaApp.R.layout.adapter_maher);
      sKeys.put("layout/adapter_menu_0", com.talraria.talrariaApp.R.layout.adapter_menu);
      sKeys.put("layout/adapter_offers_0", com.talraria.talrariaApp.R.layout.adapter_offers);
      sKeys.put("layout/adapter_order_images_0", com.talraria.talrariaApp.R.layout.adapter_order_images);
      sKeys.put("layout/adapter_order_review_0", com.talraria.talrariaApp.R.layout.adapter_order_review);
      sKeys.put("layout/adapter_payment_method_0", com.talraria.talrariaApp.R.layout.adapter_payment_method);
      sKeys.put("layout/adapter_point_history_0", com.talraria.talrariaApp.R.layout.adapter_point_history);
      sKeys.put("layout/adapter_previous_selected_address_0", com.talraria.talrariaApp.R.layout.adapter_previous_selected_address);
      sKeys.put("layout/adapter_recent_search_0", com.talraria.talrariaApp.R.layout.adapter_recent_search);
      sKeys.put("layout/adapter_saved_card_0", com.talraria.talrariaApp.R.layout.adapter_saved_card);
      sKeys.put("layout/adapter_service_0", com.talraria.talrariaApp.R.layout.adapter_service);
      sKeys.put("layout/adapter_services_0", com.talraria.talrariaApp.R.layout.adapter_services);
      sKeys.put("layout/adapter_special_offer_0", com.talraria.talrariaApp.R.layout.adapter_special_offer);
      sKeys.put("layout/adapter_tag_0", com.talraria.talrariaApp.R.layout.adapter_tag);
      sKeys.put("layout/adapter_time_0", com.talraria.talrariaApp.R.layout.adapter_time);
      sKeys.put("layout/adapter_unit_0", com.talraria.talrariaApp.R.layout.adapter_unit);
      sKeys.put("layout/address_field_0", com.talraria.talrariaApp.R.layout.address_field);
      sKeys.put("layout/alert_images_0", com.talraria.talrariaApp.R.layout.alert_images);
      sKeys.put("layout/alert_item_image_0", com.talraria.talrariaApp.R.layout.alert_item_image);
      sKeys.put("layout/app_chat_toolbar_0", com.talraria.talrariaApp.R.layout.app_chat_toolbar);
      sKeys.put("layout/app_invoice_toolbar_0", com.talraria.talrariaApp.R.layout.app_invoice_toolbar);
      sKeys.put("layout/app_phone_toolbar_0", com.talraria.talrariaApp.R.layout.app_phone_toolbar);
      sKeys.put("layout/app_toolbar_0", com.talraria.talrariaApp.R.layout.app_toolbar);
      sKeys.put("layout/apply_promo_code_layout_0", com.talraria.talrariaApp.R.layout.apply_promo_code_layout);
      sKeys.put("layout/bottomsheet_delete_account_0", com.talraria.talrariaApp.R.layout.bottomsheet_delete_account);
      sKeys.put("layout/cash_payment_layout_0", com.talraria.talrariaApp.R.layout.cash_payment_layout);
      sKeys.put("layout/category_with_date_view_0", com.talraria.talrariaApp.R.layout.category_with_date_view);
      sKeys.put("layout/common_input_layout_0", com.talraria.talrariaApp.R.layout.common_input_layout);
      sKeys.put("layout/customer_rating_layout_0", com.talraria.talrariaApp.R.layout.customer_rating_layout);
      sKeys.put("layout/date_picker_view_0", com.talraria.talrariaApp.R.layout.date_picker_view);
      sKeys.put("layout/date_time_field_0", com.talraria.talrariaApp.R.layout.date_time_field);
      sKeys.put("layout/error_view_field_0", com.talraria.talrariaApp.R.layout.error_view_field);
      sKeys.put("layout/fragment_add_balance_0", com.talraria.talrariaApp.R.layout.fragment_add_balance);
      sKeys.put("layout/fragment_add_mobile_number_0", com.talraria.talrariaApp.R.layout.fragment_add_mobile_number);
      sKeys.put("layout/fragment_apartment_category_0", com.talraria.talrariaApp.R.layout.fragment_apartment_category);
      sKeys.put("layout/fragment_api_failure_0", com.talraria.talrariaApp.R.layout.fragment_api_failure);
      sKeys.put("layout/fragment_apply_coupon_0", com.talraria.talrariaApp.R.layout.fragment_apply_coupon);
      sKeys.put("layout/fragment_cancel_job_0", com.talraria.talrariaApp.R.layout.fragment_cancel_job);
      sKeys.put("layout/fragment_chat_0", com.talraria.talrariaApp.R.layout.fragment_chat);
      sKeys.put("layout/fragment_choose_job_payment_method_0", com.talraria.talrariaApp.R.layout.fragment_choose_job_payment_method);
      sKeys.put("layout/fragment_choose_maher_0", com.talraria.talrariaApp.R.layout.fragment_choose_maher);
      sKeys.put("layout/fragment_choose_payment_0", com.talraria.talrariaApp.R.layout.fragment_choose_payment);
      sKeys.put("layout/fragment_choose_payment_method_0", com.talraria.talrariaApp.R.layout.fragment_choose_payment_method);
      sKeys.put("layout/fragment_confirm_cancel_job_bottom_sheet_0", com.talraria.talrariaApp.R.layout.fragment_confirm_cancel_job_bottom_sheet);
      sKeys.put("layout/fragment_country_0", com.talraria.talrariaApp.R.layout.fragment_country);
      sKeys.put("layout/fragment_create_order_0", com.talraria.talrariaApp.R.layout.fragment_create_order);
      sKeys.put("layout/fragment_date_time_0", com.talraria.talrariaApp.R.layout.fragment_date_time);
      sKeys.put("layout/fragment_delete_account_info_0", com.talraria.talrariaApp.R.layout.fragment_delete_account_info);
      sKeys.put("layout/fragment_edit_account_0", com.talraria.talrariaApp.R.layout.fragment_edit_account);
      sKeys.put("layout/fragment_edit_email_0", com.talraria.talrariaApp.R.layout.fragment_edit_email);
      sKeys.put("layout/fragment_edit_mobile_number_0", com.talraria.talrariaApp.R.layout.fragment_edit_mobile_number);
      sKeys.put("layout/fragment_enter_location_0", com.talraria.talrariaApp.R.layout.fragment_enter_location);
      sKeys.put("layout/fragment_fav_maher_0", com.talraria.talrariaApp.R.layout.fragment_fav_maher);
      sKeys.put("layout/fragment_fav_maher_detail_0", com.talraria.talrariaApp.R.layout.fragment_fav_maher_detail);
      sKeys.put("layout/fragment_get_credit_0", com.talraria.talrariaApp.R.layout.fragment_get_credit);
      sKeys.put("layout/fragment_help_0", com.talraria.talrariaApp.R.layout.fragment_help);
      sKeys.put("layout/fragment_help_desk_0", com.talraria.talrariaApp.R.layout.fragment_help_desk);
      sKeys.put("layout/fragment_home_0", com.talraria.talrariaApp.R.layout.fragment_home);
      sKeys.put("layout/fragment_invoice_detail_0", com.talraria.talrariaApp.R.layout.fragment_invoice_detail);
      sKeys.put("layout/fragment_invoice_payment_0", com.talraria.talrariaApp.R.layout.fragment_invoice_payment);
      sKeys.put("layout/fragment_job_filters_0", com.talraria.talrariaApp.R.layout.fragment_job_filters);
      sKeys.put("layout/fragment_login_0", com.talraria.talrariaApp.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_bottom_sheet_0", com.talraria.talrariaApp.R.layout.fragment_login_bottom_sheet);
      sKeys.put("layout/fragment_maher_profile_0", com.talraria.talrariaApp.R.layout.fragment_maher_profile);
      sKeys.put("layout/fragment_menu_0", com.talraria.talrariaApp.R.layout.fragment_menu);
      sKeys.put("layout/fragment_my_account_0", com.talraria.talrariaApp.R.layout.fragment_my_account);
      sKeys.put("layout/fragment_my_order_0", com.talraria.talrariaApp.R.layout.fragment_my_order);
      sKeys.put("layout/fragment_my_wallet_0", com.talraria.talrariaApp.R.layout.fragment_my_wallet);
      sKeys.put("layout/fragment_negative_balance_0", com.talraria.talrariaApp.R.layout.fragment_negative_balance);
      sKeys.put("layout/fragment_order_detail_0", com.talraria.talrariaApp.R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_otp_0", com.talraria.talrariaApp.R.layout.fragment_otp);
      sKeys.put("layout/fragment_payment_0", com.talraria.talrariaApp.R.layout.fragment_payment);
      sKeys.put("layout/fragment_point_history_0", com.talraria.talrariaApp.R.layout.fragment_point_history);
      sKeys.put("layout/fragment_rate_maher_0", com.talraria.talrariaApp.R.layout.fragment_rate_maher);
      sKeys.put("layout/fragment_rate_maher_bottom_sheet_dialog_0", com.talraria.talrariaApp.R.layout.fragment_rate_maher_bottom_sheet_dialog);
      sKeys.put("layout/fragment_reactivate_account_0", com.talraria.talrariaApp.R.layout.fragment_reactivate_account);
      sKeys.put("layout/fragment_register_0", com.talraria.talrariaApp.R.layout.fragment_register);
      sKeys.put("layout/fragment_save_location_0", com.talraria.talrariaApp.R.layout.fragment_save_location);
      sKeys.put("layout/fragment_saved_address_0", com.talraria.talrariaApp.R.layout.fragment_saved_address);
      sKeys.put("layout/fragment_search_0", com.talraria.talrariaApp.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_location_0", com.talraria.talrariaApp.R.layout.fragment_search_location);
      sKeys.put("layout/fragment_search_maher_0", com.talraria.talrariaApp.R.layout.fragment_search_maher);
      sKeys.put("layout/fragment_select_service_0", com.talraria.talrariaApp.R.layout.fragment_select_service);
      sKeys.put("layout/fragment_settings_0", com.talraria.talrariaApp.R.layout.fragment_settings);
      sKeys.put("layout/fragment_social_sign_in_0", com.talraria.talrariaApp.R.layout.fragment_social_sign_in);
      sKeys.put("layout/fragment_special_offer_0", com.talraria.talrariaApp.R.layout.fragment_special_offer);
      sKeys.put("layout/fragment_splash_0", com.talraria.talrariaApp.R.layout.fragment_splash);
      // fragment_talraria_point is likewise placed by its layout name, away from the MAHARAH-named
      // constant it pairs with in the switch.
      sKeys.put("layout/fragment_talraria_point_0", com.talraria.talrariaApp.R.layout.fragment_talraria_point);
      sKeys.put("layout/fragment_vendor_class_0", com.talraria.talrariaApp.R.layout.fragment_vendor_class);
      sKeys.put("layout/fragment_view_more_review_0", com.talraria.talrariaApp.R.layout.fragment_view_more_review);
      sKeys.put("layout/fragment_web_view_0", com.talraria.talrariaApp.R.layout.fragment_web_view);
      sKeys.put("layout/home_category_layout_0", com.talraria.talrariaApp.R.layout.home_category_layout);
      sKeys.put("layout/home_maher_pool_layout_0", com.talraria.talrariaApp.R.layout.home_maher_pool_layout);
      sKeys.put("layout/home_shimmer_view_0", com.talraria.talrariaApp.R.layout.home_shimmer_view);
      sKeys.put("layout/home_special_offer_layout_0", com.talraria.talrariaApp.R.layout.home_special_offer_layout);
      sKeys.put("layout/home_toolbar_0", com.talraria.talrariaApp.R.layout.home_toolbar);
      sKeys.put("layout/input_search_0", com.talraria.talrariaApp.R.layout.input_search);
      sKeys.put("layout/item_cancel_job_0", com.talraria.talrariaApp.R.layout.item_cancel_job);
      sKeys.put("layout/item_category_shimmer_view_0", com.talraria.talrariaApp.R.layout.item_category_shimmer_view);
      sKeys.put("layout/item_country_0", com.talraria.talrariaApp.R.layout.item_country);
      sKeys.put("layout/item_edit_delete_address_0", com.talraria.talrariaApp.R.layout.item_edit_delete_address);
      sKeys.put("layout/item_help_0", com.talraria.talrariaApp.R.layout.item_help);
      sKeys.put("layout/item_home_apartment_0", com.talraria.talrariaApp.R.layout.item_home_apartment);
      sKeys.put("layout/item_home_carousel_0", com.talraria.talrariaApp.R.layout.item_home_carousel);
      sKeys.put("layout/item_home_category_0", com.talraria.talrariaApp.R.layout.item_home_category);
      sKeys.put("layout/item_input_desc_image_0", com.talraria.talrariaApp.R.layout.item_input_desc_image);
      sKeys.put("layout/item_job_filter_0", com.talraria.talrariaApp.R.layout.item_job_filter);
      sKeys.put("layout/item_maher_compliment_0", com.talraria.talrariaApp.R.layout.item_maher_compliment);
      sKeys.put("layout/item_my_order_0", com.talraria.talrariaApp.R.layout.item_my_order);
      sKeys.put("layout/item_search_job_0", com.talraria.talrariaApp.R.layout.item_search_job);
      sKeys.put("layout/item_social_sign_in_0", com.talraria.talrariaApp.R.layout.item_social_sign_in);
      sKeys.put("layout/item_vendor_class_0", com.talraria.talrariaApp.R.layout.item_vendor_class);
      sKeys.put("layout/layout_add_balance_0", com.talraria.talrariaApp.R.layout.layout_add_balance);
      sKeys.put("layout/layout_choose_payment_method_0", com.talraria.talrariaApp.R.layout.layout_choose_payment_method);
      sKeys.put("layout/layout_coupon_success_alert_0", com.talraria.talrariaApp.R.layout.layout_coupon_success_alert);
      sKeys.put("layout/layout_guest_user_profile_0", com.talraria.talrariaApp.R.layout.layout_guest_user_profile);
      sKeys.put("layout/layout_loyalty_point_pop_up_0", com.talraria.talrariaApp.R.layout.layout_loyalty_point_pop_up);
      sKeys.put("layout/layout_payment_success_0", com.talraria.talrariaApp.R.layout.layout_payment_success);
      sKeys.put("layout/layout_receive_message_0", com.talraria.talrariaApp.R.layout.layout_receive_message);
      sKeys.put("layout/layout_send_message_0", com.talraria.talrariaApp.R.layout.layout_send_message);
      sKeys.put("layout/layout_show_image_video_0", com.talraria.talrariaApp.R.layout.layout_show_image_video);
      sKeys.put("layout/maher_profile_toolbar_0", com.talraria.talrariaApp.R.layout.maher_profile_toolbar);
      sKeys.put("layout/mobile_number_input_0", com.talraria.talrariaApp.R.layout.mobile_number_input);
      sKeys.put("layout/no_data_layout_0", com.talraria.talrariaApp.R.layout.no_data_layout);
      sKeys.put("layout/order_detail_field_0", com.talraria.talrariaApp.R.layout.order_detail_field);
      sKeys.put("layout/photo_input_description_layout_0", com.talraria.talrariaApp.R.layout.photo_input_description_layout);
      sKeys.put("layout/profile_view_0", com.talraria.talrariaApp.R.layout.profile_view);
      sKeys.put("layout/rate_us_popup_layout_0", com.talraria.talrariaApp.R.layout.rate_us_popup_layout);
      sKeys.put("layout/search_result_field_0", com.talraria.talrariaApp.R.layout.search_result_field);
      sKeys.put("layout/selected_coupon_view_0", com.talraria.talrariaApp.R.layout.selected_coupon_view);
      sKeys.put("layout/selected_fav_maher_0", com.talraria.talrariaApp.R.layout.selected_fav_maher);
      sKeys.put("layout/service_name_view_0", com.talraria.talrariaApp.R.layout.service_name_view);
      sKeys.put("layout/tab_tool_bar_0", com.talraria.talrariaApp.R.layout.tab_tool_bar);
      sKeys.put("layout/time_picker_view_0", com.talraria.talrariaApp.R.layout.time_picker_view);
      // The last of 169 entries, matching the capacity above and the highest local number, 169.
      sKeys.put("layout/transparent_app_toolbar_0", com.talraria.talrariaApp.R.layout.transparent_app_toolbar);
    }
  }
}
