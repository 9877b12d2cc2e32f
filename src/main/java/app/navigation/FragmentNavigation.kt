package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Closes fragment's screen and hands bundle back under requestCode to the screen that opened it
 * with SupportFragment.navigateForResult.
 */
fun navigateUp(fragment: Fragment, requestCode: Int, bundle: Bundle) {
    fragment.parentFragmentManager.setFragmentResult(requestCode.toString(), bundle)
    fragment.findNavController().navigateUp()
}
