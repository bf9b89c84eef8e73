package navigation

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions

// Compile-only counterparts of the NavController internals that DispatchingThunk kind 4 copies.
// The controller, with its internal state
abstract class NavControllerWithInternals(context: Context) : NavHostController(context) {
    abstract val internals: Internals

    abstract class Internals {
        // the graph, null until set
        abstract val graph: NavGraph?
        // the top graph
        abstract fun topGraph(): RouteGraph
        // navigate(node, args, navOptions)
        abstract fun navigate(node: Destination, args: Bundle?, navOptions: NavOptions?)
    }
}

// A graph that matches a route: matchRoute(route, searchChildren, lastVisited)
abstract class RouteGraph {
    /**
     * A null result means nothing matched route, and callers must handle it before reading
     * destination.
     */
    abstract fun matchRoute(route: String, searchChildren: Boolean, lastVisited: RouteGraph): RouteMatch?
}

// A deep-link match: the destination and its matching arguments
class RouteMatch(val destination: Destination, val matchingArgs: Bundle?)

// A destination: addInDefaultArgs(args) adds default arguments, impl.route is its route
abstract class Destination {
    /**
     * impl.route is typed Any? and may be null.
     */
    abstract val impl: Impl
    /**
     * Both the arguments and the result may be null.
     */
    abstract fun addInDefaultArgs(args: Bundle?): Bundle?

    class Impl(val route: Any?)
}
