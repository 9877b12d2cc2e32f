package logging

import timber.log.Timber

/**
 * The app's log, written through Timber. Callers reach the same logger as AppLog.logger,
 * AppLog.INSTANCE or the companion itself.
 */
class AppLog {

    open class Logger {
        fun log(message: String, vararg args: Any?) = Timber.d(message, *args)

        fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

        fun info(message: String, vararg args: Any?) = Timber.i(message, *args)

        fun error(message: String, vararg args: Any?) = Timber.e(message, *args)
    }

    companion object : Logger() {
        @JvmField
        val logger: Logger = this

        @JvmField
        val INSTANCE: Logger = this
    }
}
