package com.talraria.talrariaApp

import android.app.Application
import org.json.JSONObject

/**
 * The application. Its companion holds the server's translation table, set at start-up by the
 * splash screen and read by LocalisationUtil.
 */
class AppController : Application() {

    companion object {
        var appConfigData: JSONObject? = null
    }
}
