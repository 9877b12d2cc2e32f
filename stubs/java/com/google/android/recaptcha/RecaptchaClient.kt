/*
 * Stand-in for Google reCAPTCHA's com.google.android.recaptcha.RecaptchaClient (see Recaptcha.kt):
 * execute always succeeds with a local token naming the site key and the action.
 */
package com.google.android.recaptcha

class RecaptchaClient internal constructor(private val siteKey: String) {
    suspend fun execute(action: RecaptchaAction): Result<String> =
        Result.success("stand-in-token:" + siteKey + ":" + action.action)
}
