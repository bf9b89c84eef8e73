package Y1

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions

// Compile-only counterparts of the NavController internals that DispatchingThunk kind 4 copies.
// The controller, with its internal state b
abstract class o_2(context: Context) : NavHostController(context) {
    abstract val b: Internals

    abstract class Internals {
        // the graph, null until set
        abstract val c: NavGraph?
        // the top graph
        abstract fun i(): y_2
        // navigate(node, args, navOptions)
        abstract fun k(node: w_2, args: Bundle?, navOptions: NavOptions?)
    }
}

// A graph that matches a route: g(route, searchChildren, lastVisited)
abstract class y_2 {
    abstract fun g(route: String, searchChildren: Boolean, lastVisited: y_2): v_2?
}

// A deep-link match: the destination k and its arguments l
class v_2(val k: w_2, val l: Bundle?)

// A destination: a(args) adds default arguments, l.e is its route
abstract class w_2 {
    abstract val l: Route
    abstract fun a(args: Bundle?): Bundle?

    class Route(val e: Any?)
}
