package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import org.json.JSONObject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// MutableStateFlow.value = update (the state flow's internal updateState)
internal fun <T> MutableStateFlow<T>.j(expect: Any?, update: T) {
    value = update
}

/** A Realtime Database value (maps, lists and scalars) as a JSON tree, for kotlinx.serialization. */
internal fun Any?.toJsonElement(): JsonElement = when (this) {
    null -> JsonNull
    is Map<*, *> -> JsonObject(entries.associate { (k, v) -> k.toString() to v.toJsonElement() })
    is List<*> -> JsonArray(map { it.toJsonElement() })
    is String -> JsonPrimitive(this)
    is Number -> JsonPrimitive(this)
    is Boolean -> JsonPrimitive(this)
    else -> JsonPrimitive(toString())
}

// Play Billing members under the names the callbacks read
internal val BillingResult.a: Int get() = responseCode
internal val ProductDetails.c: String get() = productId
internal fun ProductDetails.a(): ProductDetails.OneTimePurchaseOfferDetails? = oneTimePurchaseOfferDetails
internal val ProductDetails.OneTimePurchaseOfferDetails.a: Long get() = priceAmountMicros
internal val ProductDetails.OneTimePurchaseOfferDetails.b: String get() = priceCurrencyCode
// the purchase's JSON ("purchaseState" 4 is pending) and its product ids
internal val Purchase.c: JSONObject get() = JSONObject(originalJson)
internal fun Purchase.a(): List<String> = products
