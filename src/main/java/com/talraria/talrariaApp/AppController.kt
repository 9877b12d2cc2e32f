package com.talraria.talrariaApp

import android.app.Application
import android.content.Context
import app.notification.NotificationOpenedHandler
import app.notification.NotificationReceivedHandler
import app.di.AppModule
import app.di.DaggerAppComponent
import app.di.RepositoryModule
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import di.ViewModelFactory
import com.onesignal.OneSignal
import org.json.JSONObject
import javax.inject.Inject

/**
 * The application. Its companion holds the server's translation table, set at start-up by the
 * splash screen and read by LocalisationUtil. onCreate builds the app component and injects
 * itself, so screens are injected through androidInjector(), and starts OneSignal with the app's
 * push handlers (its NotificationServiceExtension is named in the manifest).
 */
class AppController : Application(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /** The component's ViewModelFactory. */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate() {
        super.onCreate()
        DaggerAppComponent.builder()
            .appController(this)
            .appModule(AppModule())
            .repositoryModule(RepositoryModule())
            .build()
            .inject(this)
        instance = this
        OneSignal.initWithContext(this)
        OneSignal.setAppId(getString(R.string.onesignal_app_id))
        OneSignal.setNotificationOpenedHandler(NotificationOpenedHandler(this))
        OneSignal.setNotificationWillShowInForegroundHandler(NotificationReceivedHandler(this))
    }

    /** A new AppController, not the running one (as NotificationServiceExtension makes), answers with the running app. */
    override fun getApplicationContext(): Context? = if (baseContext != null) super.getApplicationContext() else instance

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    companion object {
        var appConfigData: JSONObject? = null
        private var instance: AppController? = null
    }
}
