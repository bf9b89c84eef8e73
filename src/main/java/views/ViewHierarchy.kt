package views

import android.view.View
import android.view.ViewGroup

object ViewHierarchy {
    /** The view itself if it is a ViewGroup, else its nearest ViewGroup ancestor. */
    @JvmStatic
    fun findNearestViewGroup(initialView: View): ViewGroup {
        var view: View = initialView
        while (view !is ViewGroup) {
            val parent = view.parent
            // A null or non-View parent means the root was reached without finding a ViewGroup,
            // and check then throws IllegalStateException.
            check(parent is View) { "Couldn't find a valid parent for $view. Is it attached to the view hierarchy?" }
            view = parent
        }
        return view
    }
}
