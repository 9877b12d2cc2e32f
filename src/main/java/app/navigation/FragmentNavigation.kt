package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Closes fragment's screen and hands bundle back under requestCode to the screen that opened it
 * with SupportFragment.navigateForResult. The screen is closed first, so an opener that is still
 * started under a closing dialog navigates on from its own destination.
 */
fun navigateUp(fragment: Fragment, requestCode: Int, bundle: Bundle) {
    val fragmentManager = fragment.parentFragmentManager
    fragment.findNavController().navigateUp()
    fragmentManager.setFragmentResult(requestCode.toString(), bundle)
}
