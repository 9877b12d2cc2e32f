/*
 * Supplies the app-wide objects that DaggerAppComponent asks for, each built from the
 * AppController it is given. Each provide method rejects a null app with an exception, then
 * constructs a new object on every call. The only caching of the services object is done by the
 * component, not here.
 */
package app.di;

import com.talraria.talrariaApp.AppController;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.data.remote.ApiServices;

import app.analytics.AnalyticsEventTracker;
import app.common.AppPreferences;
import app.common.LocalisationUtil;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * App-wide objects. The server's address is the base_url setting (res/values/settings.xml).
 */
public final class AppModule {

    public final AppPreferences providePreferences(AppController app) {
        Intrinsics.checkNotNullParameter(app, "app");
        return new AppPreferences(app);
    }

    public final ApiServices provideApiServices(AppController app) {
        Intrinsics.checkNotNullParameter(app, "app");
        // The string resource becomes Retrofit's base URL, so it must be an absolute http or https
        // URL ending in a slash, or Retrofit throws IllegalArgumentException while building.
        return createApiServices(app.getString(R.string.base_url));
    }

    public final LocalisationUtil provideLocalisationUtil(AppController app) {
        Intrinsics.checkNotNullParameter(app, "app");
        return new LocalisationUtil(app);
    }

    public final AnalyticsEventTracker provideAnalyticsEventTracker(AppController app) {
        Intrinsics.checkNotNullParameter(app, "app");
        return new AnalyticsEventTracker(app);
    }

    /**
     * Retrofit over the given base URL, with Gson bodies and RxJava 2 Observables.
     */
    public static ApiServices createApiServices(String baseUrl) {
        // No OkHttp client is set, so Retrofit creates its own default client. The RxJava 2 call
        // adapter lets ApiServices methods return RxJava 2 types, and Gson converts request and
        // response bodies.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiServices.class);
    }
}
