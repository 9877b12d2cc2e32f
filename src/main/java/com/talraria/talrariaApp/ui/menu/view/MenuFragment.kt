/*
 * Drives a menu screen of three lists (main, support, legal) whose items come from MenuViewModel
 * LiveData, and sends each tapped entry to an activity, web page, dialog or login flow. Lists and
 * adapters are built in onCreateView, wired and requested in setupViews, and refreshed in place by
 * observers registered in onCreate. Entries that need an account check the stored access token and
 * otherwise open the login bottom sheet. The sheet's result (request code 889) can branch to the
 * country picker (901), social login (102) or LoginActivity, with the country and mobileNumber
 * fields carrying state across these round trips.
 */
package com.talraria.talrariaApp.ui.menu.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.common.DialogHelper
import app.common.RecyclerViewDecorator
import app.common.ResourceStatus
import app.databinding.FragmentMenuBinding
import app.databinding.RateUsPopupBinding
import di.ViewModelFactory
import app.home2.MenuViewModel
import ib.LoginNavDirections
import ib.MenuAdapter
import ib.MenuItemClickListener
import app.rating.ui.Refreshable
import app.support.ScreenCallback
import app.support.SupportFragment
import com.google.gson.Gson
import com.talraria.talrariaApp.R
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import com.talraria.talrariaApp.ui.fav_maher.view.ValtaVioActivity
import com.talraria.talrariaApp.ui.get_credit.view.GetCreditActivity
import com.talraria.talrariaApp.ui.help_desk.view.HelpDeskActivity
import com.talraria.talrariaApp.ui.location.model.AddressModel
import com.talraria.talrariaApp.ui.location.model.GetProfileResponseModel
import com.talraria.talrariaApp.ui.login.model.CountryResponseData
import com.talraria.talrariaApp.ui.login.model.SocialLoginResponseModel
import com.talraria.talrariaApp.ui.login.view.LoginActivity
import com.talraria.talrariaApp.ui.main.model.HomeData
import com.talraria.talrariaApp.ui.main.view.MainActivity
import com.talraria.talrariaApp.ui.menu.model.MenuModel
import com.talraria.talrariaApp.ui.my_account.view.MyAccountActivity
import com.talraria.talrariaApp.ui.settings.view.SettingActivity
import com.talraria.talrariaApp.ui.wallet.view.MyWalletActivity
import com.talraria.talrariaApp.ui.webview.view.WebViewActivity
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MenuFragment : SupportFragment(), MenuItemClickListener, Refreshable, DialogHelper.DialogListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily, so viewModelFactory must be injected before onCreate, where the view model
     * is first read.
     */
    private val viewModel: MenuViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MenuViewModel::class.java)
    }
    /**
     * Last country returned by the login flow; null until a result sets it, and passed both to the
     * login sheet and to LoginActivity.
     */
    private var country: CountryResponseData? = null
    private var binding: FragmentMenuBinding? = null
    private lateinit var progressDisplay: ScreenCallback
    /**
     * Number returned by the login sheet, kept so the sheet and LoginActivity reopen with it;
     * empty until an 889 result supplies one.
     */
    private var mobileNumber: String = ""
    private var firstAdapter: MenuAdapter? = null
    /**
     * Shared by reference with firstAdapter: observers clear and refill this same list instead of
     * replacing it, so the adapter keeps seeing the current items. The second and third pairs work
     * the same way.
     */
    private var firstMenuItems: MutableList<MenuModel>? = null
    private var secondAdapter: MenuAdapter? = null
    private var secondMenuItems: MutableList<MenuModel>? = null
    private var thirdAdapter: MenuAdapter? = null
    private var thirdMenuItems: MutableList<MenuModel>? = null

    /**
     * Runs from onViewCreated, after onCreateView has made the binding and adapters, so the
     * adapters set here are the fresh ones. The menu lists are filled by the item observers in
     * onCreate, not by this method.
     */
    private fun setupViews() {
        binding?.setLifecycleOwner(this)
        RecyclerViewDecorator.addDivider(requireContext(), binding?.firstList)
        RecyclerViewDecorator.addDivider(requireContext(), binding?.secondList)
        RecyclerViewDecorator.addDivider(requireContext(), binding?.thirdList)

        binding?.firstList?.adapter = firstAdapter
        binding?.secondList?.adapter = secondAdapter
        binding?.thirdList?.adapter = thirdAdapter

        viewModel.loadMenuTitle()
        viewModel.loadMenuLabels()
        viewModel.loadMainMenu(requireContext())
        viewModel.loadSupportMenu(requireContext())
        viewModel.loadLegalMenu(requireContext())

        // Binds the view model as layout state and the fragment itself as the layout's menuModel,
        // so layout expressions can read values and call back into this class.
        binding?.setState(viewModel)
        binding?.setMenuModel(this)
        viewModel.updateEmailVisibility()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement
        // ScreenCallback; handleProfileState relies on this field.
        progressDisplay = requireActivity() as ScreenCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers use the fragment, not its view, as lifecycle owner, so they survive view
        // recreation; binding access inside them stays null-safe.
        viewModel.addressRequired.observe(this) {
            if (it) {
                showLoginSheet()
            }
        }
        viewModel.profileResponse.observe(this) { profileResponseModelResource ->
            handleProfileState(
                profileResponseModelResource.status,
                profileResponseModelResource.data,
                profileResponseModelResource.error
            )
        }

        // The toolbar ratingIcon shows the customer image with a stock account icon as
        // placeholder, and its padding is zeroed so the picture is drawn without inset.
        viewModel.profile.observe(this) { profile ->
            binding?.setProfile(profile)
            val imageView: AppCompatImageView? = binding?.menuToolbar?.ratingIcon
            val imageUrl = profile?.customer_image

            val placeholder = requireContext().resources.getDrawable(R.drawable.ic_baseline_account_circle_24)
            imageLoadUtils.loadImageWithPlaceholder(imageUrl, placeholder, imageView, true)
            val imageView2 = binding?.menuToolbar?.ratingIcon
            imageView2?.setPadding(0, 0, 0, 0)

        }



        // A null list empties the menu: the backing list is cleared first, refilled only when data
        // is present, and the adapter is told to redraw either way.
        viewModel.mainMenuItems.observe(this) {
            firstMenuItems?.clear()
            if (it != null)
                firstMenuItems?.addAll(it)
            firstAdapter?.notifyDataSetChanged()
        }
        viewModel.supportMenuItems.observe(this) {
            secondMenuItems?.clear()
            if (it != null) {
                secondMenuItems?.addAll(it)
            }
            secondAdapter?.notifyDataSetChanged()
        }
        viewModel.legalMenuItems.observe(this) {
            thirdMenuItems?.clear()
            if (it != null) {
                thirdMenuItems?.addAll(it)
            }
            thirdAdapter?.notifyDataSetChanged()
        }

        // The emitted value is not read; any emission starts MainActivity and finishAffinity
        // closes this activity and those below it in the task, so back does not return here.
        viewModel.addressComplete.observe(this) { addressComplete ->
            startActivity(Intent(requireContext(), MainActivity::class.java))
            requireActivity().overridePendingTransition(
                R.anim.slide_in_right, R.anim.exit_animation
            )
            requireActivity().finishAffinity()
        }
        viewModel.addressIncomplete.observe(this) { addressInComplete ->
            navigateToEnterLocation()
        }
    }

    private fun openGetCredit() {
        startActivity(Intent(requireContext(), GetCreditActivity::class.java))
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.exit_animation)
    }

    /**
     * Reads the stored home data and selected address as JSON strings from preferences, parses
     * them with Gson into HomeData and AddressModel, and passes them as the homeData and
     * addressModel extras.
     */
    private fun openValtaVio() {
        val intent = Intent(requireContext(), ValtaVioActivity::class.java)
        intent.putExtra(
            "homeData", Gson().fromJson(
                preferenceHelper.getHomeData(), HomeData::class.java
            )
        )
        intent.putExtra(
            "addressModel", Gson().fromJson(
                preferenceHelper.getSelectedAddressModel(), AddressModel::class.java
            )
        )
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.exit_animation)
    }

    private fun openHelpDesk() {
        // Without a phone number on record a dialog is shown instead; confirming goes to the
        // enter-email screen, cancelling does nothing, and the help desk opens only when a number
        // exists.
        if (!viewModel.hasPhoneNumber()) {
            DialogHelper(requireContext()).apply {
                showDialog(
                    null,
                    viewModel.pleaseUpdateEmailMessage,
                    viewModel.yesText,
                    viewModel.cancelText
                )

                // This dialog gets its own listener, so its buttons never reach the fragment's
                // onPositive, which opens the store page.
                setListener(object : DialogHelper.DialogListener {
                    override fun onPositive() {
                        navigate(LoginNavDirections.navigateToEnterEmail())
                    }

                    override fun onNegative() {}
                })
            }

            return
        }

        startActivity(Intent(requireContext(), HelpDeskActivity::class.java))
        requireActivity().overridePendingTransition(
            R.anim.slide_in_right, R.anim.exit_animation
        )
    }


    private fun openMyWallet() {
        startActivity(Intent(requireContext(), MyWalletActivity::class.java))
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.exit_animation)
    }

    /**
     * The key tells WebViewActivity which page to show; handleMenuClick passes one fixed key per
     * legal entry.
     */
    private fun openWebView(webViewScreen: String) {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("webViewScreen", webViewScreen)
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.exit_animation)
    }

    private var clickLocked = false

    /**
     * The id is matched against string resource ids, so each entry is identified by its title
     * resource. The lock starts before the when, so even a null or unmatched id blocks clicks for
     * 700 ms. Example: taps at 0 and 300 ms run only the first; a tap at 800 ms runs again.
     */
    private fun handleMenuClick(id: Int?) {
        if (clickLocked) return
        releaseClick()

        when (id) {
            R.string.favorite_maher -> {
                // Signed-out users (null or empty access token) get the login sheet instead; get
                // credit and my wallet follow the same rule, while settings, rate, help and the
                // web pages do not check.
                if (preferenceHelper.userAccessToken.isNullOrEmpty()) showLoginSheet()
                else openValtaVio()
            }
            R.string.settings -> {
                startActivity(Intent(requireContext(), SettingActivity::class.java))
                requireActivity().overridePendingTransition(
                    R.anim.slide_in_right, R.anim.exit_animation
                )
            }

            R.string.get_credit -> {
                if (preferenceHelper.userAccessToken.isNullOrEmpty()) showLoginSheet()
                else openGetCredit()
            }


            R.string.rate_app -> {
                showRateDialog()
            }

            R.string.help -> openHelpDesk()
            R.string.privacy_policy -> openWebView("privacyPolicy")
            R.string.terms_and_conditions_text -> openWebView("termsAndConditions")
            R.string.about_talraria -> openWebView("aboutTalraria")
            R.string.my_wallet -> {
                if (preferenceHelper.userAccessToken.isNullOrEmpty()) showLoginSheet()
                else openMyWallet()
            }
        }
    }


    private fun navigateToSelectCountry() {
        // Code 901 returns to onFragmentResult, which stores the picked country and reopens the
        // login sheet.
        navigateForResult(LoginNavDirections.navigateToSelectCountryFragment(), 901)
    }

    private fun navigateToEnterLocation() {
        navigate(LoginNavDirections.navigateToEnterLocationFragment())
    }

    /**
     * Maps the profile request state onto the host's ScreenCallback: LOADING calls onDismiss,
     * SUCCESS and ERROR call onCancel. Success hands the data to the view model, errors go to
     * handleApiError with this fragment's view, and other states are ignored.
     */
    private fun handleProfileState(
        status: ResourceStatus,
        data: GetProfileResponseModel?,
        error: ApiErrorResponseModel?
    ) {
        when (status) {
            ResourceStatus.SUCCESS -> {
                progressDisplay.onCancel()
                viewModel.updateProfile(data)
            }
            ResourceStatus.LOADING -> progressDisplay.onDismiss()
            ResourceStatus.ERROR -> {
                progressDisplay.onCancel()
                handleApiError(error, requireView(), false)
            }
            else -> {}
        }
    }

    /**
     * changeMobileNumber and fromHomeOrCreateJob are fixed flags; country (possibly null) and
     * mobileNumber carry what the login sheet last returned.
     */
    private fun openLogin() {
        val intent = Intent(requireContext(), LoginActivity::class.java)
        intent.putExtra("changeMobileNumber", false)
        intent.putExtra("fromHomeOrCreateJob", true)
        intent.putExtra("country", country)
        intent.putExtra("mobileNumber", mobileNumber)
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.exit_animation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is reused if it survives from an earlier view, but the three lists and
        // adapters are rebuilt on every call, each adapter reporting taps to this fragment.
        if (binding == null) binding = FragmentMenuBinding.inflate(inflater, container, false)
        firstMenuItems = mutableListOf()
        secondMenuItems = mutableListOf()
        thirdMenuItems = mutableListOf()

        firstAdapter = MenuAdapter(requireContext(), firstMenuItems).apply { setListener(this@MenuFragment) }
        secondAdapter = MenuAdapter(requireContext(), secondMenuItems).apply { setListener(this@MenuFragment) }
        thirdAdapter = MenuAdapter(requireContext(), thirdMenuItems).apply { setListener(this@MenuFragment) }

        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Refetches only when the flag was raised, and clears it right after calling fetchProfile,
        // so a later resume without a change does not fetch again.
        if (preferenceHelper.isUserProfileUpdated()) {
            viewModel.fetchProfile()
            preferenceHelper.setUserProfileUpdated(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Results of the navigateForResult calls arrive here by request code: 901 from the country
     * picker, 889 from the login sheet, 102 from social login.
     */
    override fun onFragmentResult(requestCode: Int, bundle: Bundle) {
        when (requestCode) {
            901 -> {
                // The picker must put the country under the class's simple name; the non-null cast
                // throws otherwise.
                country = bundle.getSerializable(CountryResponseData::class.simpleName) as CountryResponseData
                showLoginSheet()
            }
            889 -> {
                // Flags are checked in order. Example: forSocialLogin true opens social login even
                // when forCountryCode is also true, and leaves country and mobileNumber unchanged.
                if (bundle.getBoolean("forSocialLogin", false)) {
                    navigateForResult(LoginNavDirections.navigateToSocialLoginFragment(), 102)
                } else if (bundle.getBoolean("forCountryCode", false)) {
                    // Country and number are saved before the picker opens, so when 901 returns,
                    // showLoginSheet passes the typed number back along with the new country.
                    country = bundle.getSerializable("country") as CountryResponseData?
                    mobileNumber = bundle.getString("mobileNumber", "")
                    navigateToSelectCountry()
                } else {
                    country = bundle.getSerializable("country") as CountryResponseData?
                    mobileNumber = bundle.getString("mobileNumber", "")
                    openLogin()
                }
            }
            102 -> {
                val loginResponse =
                    bundle.getSerializable(SocialLoginResponseModel::class.simpleName) as SocialLoginResponseModel
                // Shows the response message, then hands the response to the view model; the
                // observers in onCreate react to the LiveData it updates.
                customToastUtil.showInfoToast(loginResponse.message)
                viewModel.handleLoginResponse(loginResponse)
            }
        }
    }

    /**
     * The adapter's Int is forwarded unchanged; handleMenuClick treats it as a title resource id.
     */
    override fun onItemClick(position: Int?) {
        handleMenuClick(position)
    }

    /**
     * Reached from the rate dialog. The market: scheme needs a store app; if starting it throws,
     * the exception is caught and the web page for the same id is opened instead.
     */
    override fun onPositive() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.talraria.talrariaApp")))
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.talraria.talrariaApp")))
        }

    }

    override fun onNegative() {

    }

    // Ignores further menu clicks for a short moment after one was handled
    private fun releaseClick() {
        clickLocked = true
        // lifecycleScope cancels this coroutine when the fragment is destroyed, so the unlock
        // never runs on a dead fragment.
        lifecycleScope.launch {
            delay(700)
            clickLocked = false
        }
    }


    private fun showRateDialog() {
        // Both texts come from localisationUtil using a string resource plus a key; btnRateUs is
        // handed to the dialog as its confirm view.
        val alertDataBinding = RateUsPopupBinding.inflate(layoutInflater)
        alertDataBinding.text.text = localisationUtil.getLocalisedString(R.string.rate_us_msg, "rateapp_LOVETHEAPPRATEUS")
        alertDataBinding.btnRateUs.text =  localisationUtil.getLocalisedString(R.string.rate_us, "rateapp_RATEUS")
        DialogHelper(requireContext()).apply {
            showCustomViewDialog(alertDataBinding.root,alertDataBinding.btnRateUs,)
            // The fragment is the listener, so the confirm button leads to onPositive and the store
            // page.
            setListener(this@MenuFragment)
        }

    }

    /**
     * Applies the same token check as the menu entries: signed in opens MyAccountActivity, signed
     * out opens the login sheet.
     */
    override fun refresh() {
        if (preferenceHelper.userAccessToken.isNullOrEmpty()) showLoginSheet()
        else {
            startActivity(Intent(requireContext(), MyAccountActivity::class.java))
            requireActivity().overridePendingTransition(
                R.anim.slide_in_right, R.anim.exit_animation
            )
        }
    }

    /**
     * Passes the current country and mobileNumber so the sheet reopens with values from an earlier
     * round; its result returns under code 889.
     */
    private fun showLoginSheet() {
        // Do not open the login sheet again while it is already shown
        if (findNavController().currentDestination?.id != R.id.login_bottom_sheet) {
            navigateForResult(LoginNavDirections.navigateToLoginBottomSheetFragment().withCountry(country).withMobileNumber(mobileNumber), 889)
        }
    }
}
