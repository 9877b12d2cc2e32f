package com.talraria.talrariaApp.ui.my_order.view

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.databinding.OrderDetailBinding3
import app.support.ScreenCallback
import com.talraria.talrariaApp.R
import com.talraria.talrariaApp.ui.base.view.BaseActivity

/**
 * One job's detail (order_detail_nav_graph, from OrderDetailFragment), as the my-orders list, the
 * search, SoldaRa, the invoice payment and a push open it with the job id (a Long extra).
 */
class OrderDetailActivity : BaseActivity(), ScreenCallback {
    private var binding: OrderDetailBinding3? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (binding == null) binding = OrderDetailBinding3.inflate(layoutInflater)
        setContentView(binding?.root)
        val bundle = Bundle()
        bundle.putLong("jobId", intent.getLongExtra("jobId", -1L))
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.orderDetailFragmentContainerView) as NavHostFragment?
        navigateToDestination(navHostFragment?.navController, bundle, R.navigation.order_detail_nav_graph, R.id.orderDetailFragment)
        createLoaderView(binding?.rootLayout!!)
    }

    override fun onDismiss() {
        showLoader()
    }

    override fun onCancel() {
        hideLoader()
    }

    override fun getFragmentContainerId(): Int = R.id.orderDetailFragmentContainerView
}
