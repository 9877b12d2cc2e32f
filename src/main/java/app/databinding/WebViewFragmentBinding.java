/*
 * Abstract binding for the fragment_web_view layout that exposes the WebView and its
 * ConstraintLayout container. A subclass implements setViewModel for the MenuViewModel layout
 * variable. Inflation goes through ViewDataBinding.inflateInternal with the fragment_web_view
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.menu.MenuViewModel;

import com.talraria.talrariaApp.R;

public abstract class WebViewFragmentBinding extends ViewDataBinding {
  public final ConstraintLayout webContainer;

  public final WebView webView;

  protected WebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout webContainer, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webContainer = webContainer;
    this.webView = webView;
  }

  public abstract void setViewModel(MenuViewModel viewModel);

  /**
   * Delegates with DataBindingUtil's default component as the binding component.
   */
  public static WebViewFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<WebViewFragmentBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }
}
