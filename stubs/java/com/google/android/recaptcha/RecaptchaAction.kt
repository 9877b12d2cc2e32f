/*
 * Stand-in for Google reCAPTCHA's com.google.android.recaptcha.RecaptchaAction (see Recaptcha.kt):
 * the one action the app names.
 */
package com.google.android.recaptcha

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField
        val LOGIN = RecaptchaAction("login")
    }
}
