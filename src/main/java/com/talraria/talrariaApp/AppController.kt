package com.talraria.talrariaApp

import android.app.Application
import app.di.AppModule
import app.di.DaggerAppComponent
import app.di.RepositoryModule
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import di.ViewModelFactory
import org.json.JSONObject
import javax.inject.Inject

/**
 * The application. Its companion holds the server's translation table, set at start-up by the
 * splash screen and read by LocalisationUtil. onCreate builds the app component and injects
 * itself, so screens are injected through androidInjector().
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
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    companion object {
        var appConfigData: JSONObject? = null
    }
}
