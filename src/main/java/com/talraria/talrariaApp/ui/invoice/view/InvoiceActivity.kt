/*
 * Hosts the invoice navigation graph. onCreate reads the status, job id and optional order data
 * from the launching intent and sets the content view. It then creates the Fort payment callback
 * manager, starts the graph and attaches the loader view. A statusId of 8 opens the payment
 * screen; any other value opens the detail screen. Activity results with request code 222 are
 * passed to the callback manager.
 */
package com.talraria.talrariaApp.ui.invoice.view

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.databinding.InvoiceActivityBinding
import app.support.ScreenCallback
import com.talraria.talrariaApp.R
import com.talraria.talrariaApp.ui.base.view.BaseActivity
import com.talraria.talrariaApp.ui.my_order.model.OrderData
import com.lannotix.fortpaymentsdk.callbacks.FortCallBackManager

class InvoiceActivity : BaseActivity(),
  ScreenCallback {

  private var dataBinding: InvoiceActivityBinding? = null
  private var navController: NavController? = null
  private var statusId: Int? = 0
  private var jobId: Long? = 0
  private var orderData: OrderData? = null
  var fortCallBackManager: FortCallBackManager?=null
  override fun getFragmentContainerId(): Int = R.id.invoiceFragmentContainerView

  private fun initNavigation() {
    dataBinding?.lifecycleOwner=this
    navController =
        (supportFragmentManager
            .findFragmentById(R.id.invoiceFragmentContainerView) as NavHostFragment?)?.navController
    val bundle=Bundle()
    // The start destination gets jobId as a String and orderData as a Serializable that stays null
    // when the intent carried none.
    bundle.putString("jobId",jobId!!.toString())
    bundle.putSerializable("orderData",orderData)
    navigateToDestination(navController, bundle, R.navigation.invoice_nav_graph, resolveStartDestination())
  }
  private fun resolveStartDestination(): Int {
    // Example: statusId 8 gives invoicePaymentFragment, while 3 or null gives
    // invoiceDetailFragment.
    return if (statusId == null||statusId!=8){
      R.id.invoiceDetailFragment
    }else{
      R.id.invoicePaymentFragment
    }
  }

  override fun onDestinationChanged(
    controller: NavController, destination: NavDestination, arguments: Bundle?) {
  }

  private fun applyLayoutPadding() {
    // Passes the root layout to the base class loader setup, and onDismiss and onCancel then show
    // and hide that loader.
    createLoaderView(dataBinding?.rootLayout!!)
  }

  private fun initFortCallbackManager() {
    fortCallBackManager = FortCallBackManager.Factory.create()
  }
  override fun onDismiss() {
    showLoader()
  }

  override fun onCancel() {
    hideLoader()
  }
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only results with request code 222 reach the Fort callback manager.
    if (requestCode == 222) {
      fortCallBackManager?.onActivityResult(requestCode, resultCode, data)
    }
  }
  override fun onBackPressed() {
    super.onBackPressed()
    // Swaps the default transition for the exit and slide-out-right animations after the normal
    // back handling.
    overridePendingTransition(
      com.talraria.talrariaApp.R.anim.exit_animation,
      com.talraria.talrariaApp.R.anim.slide_out_right
    )

  }
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The binding is inflated only when none exists yet.
    if (dataBinding == null) dataBinding = InvoiceActivityBinding.inflate(layoutInflater)
    if (intent != null){
      statusId=intent.extras?.get("statusId") as Int
       jobId=intent.extras?.get("jobId") as Long
      // orderData is set only when the extra is present.
      if (intent.extras?.get("orderData")!=null){
        orderData=intent.extras?.get("orderData") as OrderData
      }
    }
    // This must come before initNavigation, which looks up the NavHostFragment in this layout.
    setContentView(dataBinding?.root)
    initFortCallbackManager()
    initNavigation()
    applyLayoutPadding()
  }
}
