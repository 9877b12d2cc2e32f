/*
 * Stand-in for Google reCAPTCHA's com.google.android.recaptcha.Recaptcha (the reCAPTCHA SDK for
 * Android is served by no package registry here). Google's service can't be reached from this
 * build, and the token is checked only by the app's server (the stand-in server takes any), so
 * the client is always had and hands out a local token.
 */
package com.google.android.recaptcha

import android.app.Application

object Recaptcha {
    suspend fun getClient(application: Application, siteKey: String): Result<RecaptchaClient> =
        Result.success(RecaptchaClient(siteKey))
}
