@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.billing

import Y1.D_2
import Y1.o_2
import Y1.w_2
import Y1.y_2

import Z1.s_2

import android.app.Activity
import android.content.Intent
import android.net.Uri

import b0.i0_2

import f4.A_2
import f4.v_2

import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.p_2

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
        // kind picks which action runs; first and second are cast to the types that branch
        // expects, so a mismatch throws ClassCastException.
        return when (kind) {
            0 -> {
                (first as NetworkMonitor).connectivityManager.unregisterNetworkCallback(second as NetworkStateCallback)
                Unit
            }
            1 -> (second as SealedClassSerializer<*>).descriptor
            2 -> {
                // Maps every alternative JSON name to the index of its element
                val map: MutableMap<String, Int> = LinkedHashMap()
                val json = second as kotlinx.serialization.json.c_2
                val descriptor = first as P4.g_2
                R4.g_2.l(descriptor, json)
                val count = descriptor.f()
                // Every element is scanned so that a name claimed by two elements is detected, not
                // silently overwritten.
                for (index in 0 until count) {
                    val annotations: Iterable<*> = descriptor.h(index)
                    val matching = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is p_2) {
                            matching.add(annotation)
                        }
                    }
                    // Only an element with exactly one p_2 annotation contributes names; zero or
                    // several are ignored.
                    val jsonNames = (if (matching.size == 1) matching[0] else null) as p_2?
                    if (jsonNames != null) {
                        for (name in jsonNames.names) {
                            val kindName = if (descriptor.e() == P4.l_2.q) "enum value" else "property"
                            // A repeated name throws, and the message names both elements that
                            // claim it.
                            if (map.containsKey(name)) {
                                val message = "The suggested name '" + name + "' for " + kindName + " " + descriptor.g(index) +
                                        " is already one of the names for " + kindName + " " +
                                        descriptor.g((A_2.P(name, map) as Number).toInt()) + " in " + descriptor
                                throw N4.m_2(message)
                            }
                            map[name] = index
                        }
                    }
                }
                // An empty map gives the shared v_2.k value instead of a new empty map.
                if (map.isEmpty()) v_2.k else map
            }
            3 -> {
                (second as i0_2<Boolean>).value = false
                (first as () -> Any?).invoke()
                Unit
            }
            4 -> {
                val route = (second as NavigationItem).route
                val navController = first as o_2
                val optionsBuilder = NavOptionsLambda(navController, 3)
                val controller = navController.b
                val navOptions: D_2 = s3.b_2.m0(optionsBuilder)
                // Navigating before a graph is set throws instead of failing silently.
                if (controller.c == null) {
                    throw IllegalArgumentException(
                        "Cannot navigate to " + route + ". Navigation graph has not been set for NavController " + controller + "."
                    )
                }
                val graph: y_2 = controller.i()
                // The route is matched against the whole graph; no match throws and names the
                // graph.
                val match: Y1.v_2 = graph.g(route, true, graph)
                    ?: throw IllegalArgumentException(
                        "Navigation destination that matches route " + route + " cannot be found in the navigation graph " + controller.c
                    )
                val arguments = match.l
                val destination: w_2 = match.k
                var bundle = destination.a(arguments)
                if (bundle == null) {
                    // A destination with no argument bundle gets a fresh one so the intent can be
                    // attached.
                    bundle = i5.b_2.M()
                }
                val destinationRoute = destination.l.e as String?
                val uriString = if (destinationRoute != null) {
                    "android-app://androidx.navigation/" + destinationRoute
                } else {
                    ""
                }
                val uri = Uri.parse(uriString)
                val intent = Intent()
                intent.setDataAndType(uri, null)
                intent.action = null
                // The synthetic intent records the route as the deep link that led here.
                bundle.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
                controller.k(destination, bundle, navOptions)
                Unit
            }
            5 -> {
                val viewModel = first as WeatherViewModel
                val activity = second as Activity
                // The flow runs in the given activity; with no product selected it ends early in
                // launchBillingFlow.
                viewModel.billingManager.launchBillingFlow(activity)
                Unit
            }
            6 -> {
                (first as s_2).e(second as Y1.i_2, false)
                Unit
            }
            7 -> (first as EnumSerializer<*>).descriptor
            8 -> (second as ObjectSerializer<*>).descriptor
            9 -> (first as ScopedInstanceFactory<*>).get(second as ResolutionContext)
            else -> (first as SingleInstanceFactory<*>).get(second as ResolutionContext)
        }
    }
}
