/*
 * Packs many small no-argument callbacks into one class. The integer kind picks a branch, and that
 * branch casts the two captured values, first and second, to the types it expects. The branches
 * unregister a network callback, return serializer descriptors, build a JSON alternative-name
 * index, clear a flag and then run a callback, navigate to a route, launch billing, pop a dialog
 * entry and resolve dependency instances. Each kind must be created with matching argument types,
 * or the casts throw ClassCastException when the thunk runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.billing

import androidx.navigation.NavOptions
import navigation.NavControllerWithInternals
import navigation.Destination
import navigation.RouteGraph
import json.JsonException
import json.JsonNamesMap

import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.navOptions

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames

import org.koin.core.instance.ResolutionContext
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.instance.SingleInstanceFactory

import app.navigation.NavigationItem
import app.network.NetworkStateCallback
import app.ui.NavOptionsLambda
import app.weather.screen.WeatherViewModel

class DispatchingThunk(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            // collectNetworkState uses this branch on close, with the NetworkMonitor in first and
            // the callback it registered in second.
            0 -> {
                (first as NetworkMonitor).connectivityManager.unregisterNetworkCallback(second as NetworkStateCallback)
                Unit
            }
            // The descriptor branches differ in where the serializer is held: kinds 1 and 8 read
            // it from second, and kind 7 reads it from first.
            1 -> (second as SealedClassSerializer<*>).descriptor
            2 -> {
                // Maps every alternative JSON name to the index of its element
                val map: MutableMap<String, Int> = LinkedHashMap()
                val json = second as Json
                val descriptor = first as SerialDescriptor
                JsonNamesMap.checkNamingStrategy(descriptor, json)
                val count = descriptor.elementsCount
                for (index in 0 until count) {
                    val annotations: Iterable<*> = descriptor.getElementAnnotations(index)
                    val matching = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is JsonNames) {
                            matching.add(annotation)
                        }
                    }
                    // Only an element with exactly one JsonNames annotation contributes names; zero or
                    // several are ignored.
                    val jsonNames = (if (matching.size == 1) matching[0] else null) as JsonNames?
                    if (jsonNames != null) {
                        for (name in jsonNames.names) {
                            val kindName = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                            // A name used by two elements throws JsonException, and the message
                            // names both elements and the descriptor. For example, the name "id"
                            // on elements 0 and 2 fails while element 2 is being scanned.
                            if (map.containsKey(name)) {
                                val message = "The suggested name '" + name + "' for " + kindName + " " + descriptor.getElementName(index) +
                                        " is already one of the names for " + kindName + " " +
                                        descriptor.getElementName(map.getValue(name)) + " in " + descriptor
                                throw JsonException(message)
                            }
                            // The map keeps insertion order, so names appear in element order.
                            map[name] = index
                        }
                    }
                }
                // An empty map gives the shared EmptyMap value instead of a new empty map.
                if (map.isEmpty()) emptyMap() else map
            }
            // The flag in second is set to false before the callback in first runs, so the
            // callback already sees it cleared.
            3 -> {
                (second as MutableState<Boolean>).value = false
                (first as () -> Any?).invoke()
                Unit
            }
            4 -> {
                val route = (second as NavigationItem).route
                val navController = first as NavControllerWithInternals
                // NavOptionsLambda supplies the builder block that is passed to navOptions.
                val optionsBuilder = NavOptionsLambda(navController, 3)
                val controller = navController.internals
                val navOptions: NavOptions = navOptions(optionsBuilder)
                // Navigating before a graph is set fails with IllegalArgumentException, and the
                // message names the route and the controller.
                if (controller.graph == null) {
                    throw IllegalArgumentException(
                        "Cannot navigate to " + route + ". Navigation graph has not been set for NavController " + controller + "."
                    )
                }
                val graph: RouteGraph = controller.topGraph()
                // A route with no matching destination in the top graph also throws
                // IllegalArgumentException.
                val match: navigation.RouteMatch = graph.matchRoute(route, true, graph)
                    ?: throw IllegalArgumentException(
                        "Navigation destination that matches route " + route + " cannot be found in the navigation graph " + controller.graph
                    )
                val arguments = match.matchingArgs
                val destination: Destination = match.destination
                // The route arguments are merged with the destination's defaults, and a null
                // result is replaced by an empty bundle so the deep-link intent still has a place
                // to go.
                var bundle = destination.addInDefaultArgs(arguments)
                if (bundle == null) {
                    bundle = bundleOf()
                }
                val destinationRoute = destination.impl.route as String?
                val uriString = if (destinationRoute != null) {
                    "android-app://androidx.navigation/" + destinationRoute
                } else {
                    ""
                }
                val uri = Uri.parse(uriString)
                val intent = Intent()
                intent.setDataAndType(uri, null)
                intent.action = null
                // The intent travels to navigate inside the same bundle as the matched arguments.
                bundle.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
                controller.navigate(destination, bundle, navOptions)
                Unit
            }
            // first is a WeatherViewModel and second is the Activity for the purchase screen. If
            // no product is selected yet, only an error is logged.
            5 -> {
                val viewModel = first as WeatherViewModel
                val activity = second as Activity
                viewModel.billingManager.launchBillingFlow(activity)
                Unit
            }
            // Removes the dialog entry in second from the back stack of the navigator in first,
            // passing false as the second argument.
            6 -> {
                (first as DialogNavigator).popBackStack(second as NavBackStackEntry, false)
                Unit
            }
            7 -> (first as EnumSerializer<*>).descriptor
            8 -> (second as ObjectSerializer<*>).descriptor
            // Kind 9 resolves through a scoped factory, and every other unmatched kind, such as
            // 10, is treated as a single-instance factory.
            9 -> (first as ScopedInstanceFactory<*>).get(second as ResolutionContext)
            else -> (first as SingleInstanceFactory<*>).get(second as ResolutionContext)
        }
    }
}
