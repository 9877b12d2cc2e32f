/*
 * Declares the Dagger Android injector for WebViewActivity, with a nested factory that creates one
 * from an activity instance.
 */
package app.di;

import com.talraria.talrariaApp.ui.webview.view.WebViewActivity;
import dagger.android.AndroidInjector;

public abstract interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {

    // factory that creates this injector
    interface WebViewActivitySubcomponentBuilder extends AndroidInjector.Factory<WebViewActivity> {}

}
