package com.talraria.talrariaApp.ui.webview.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.WebViewBinding
import app.databinding.WebViewFragmentBinding
import app.menu.MenuViewModel
import app.support.ActionHandler
import com.talraria.talrariaApp.R
import com.talraria.talrariaApp.ui.base.view.BaseActivity
import di.ViewModelFactory

/**
 * A legal or about page, as the menu opens it: the extra webViewScreen (privacyPolicy,
 * termsAndConditions or aboutTalraria) picks the title and the page MenuViewModel gives for the
 * user's language, and WebViewFragment shows the page.
 */
class WebViewActivity : BaseActivity(), ActionHandler {

    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = WebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val viewModel = ViewModelProvider(this, viewModelFactory)[MenuViewModel::class.java]
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.profileInclude.setHandler(this)
        val screen = intent.getStringExtra("webViewScreen")
        viewModel.loadTitle(screen)
        viewModel.loadUrl(screen)
        navigateToDestination(null, null, R.navigation.web_view_nav_graph, R.id.webViewFragment)
    }

    override fun getFragmentContainerId(): Int = R.id.webViewFragmentContainerView

    override fun onOpen() {
        onBackPressed()
    }
}

/** Loads the page of its activity's MenuViewModel in fragment_web_view's WebView. */
class WebViewFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WebViewFragmentBinding.inflate(inflater, container, false)
        val viewModel = ViewModelProvider(requireActivity())[MenuViewModel::class.java]
        binding.setViewModel(viewModel)
        viewModel.url.observe(viewLifecycleOwner) { binding.webView.loadUrl(it) }
        return binding.root
    }
}
