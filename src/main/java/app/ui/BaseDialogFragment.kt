package app.ui

import androidx.appcompat.app.AppCompatDialogFragment

/**
 * Base of the app's dialog screens: an AppCompat dialog fragment that its subclasses inject and
 * fill themselves.
 */
abstract class BaseDialogFragment : AppCompatDialogFragment()
