package app.di;

import com.talraria.talrariaApp.ui.webview.view.WebViewActivity;
import app.injection.b_2;

/**
 * Injector for WebViewActivity; the builder below must name the same type.
 */
public abstract interface WebViewActivitySubcomponent extends b_2<WebViewActivity> {

    // factory that creates this injector
    interface WebViewActivitySubcomponentBuilder extends b_2.a_2<WebViewActivity> {}

}
