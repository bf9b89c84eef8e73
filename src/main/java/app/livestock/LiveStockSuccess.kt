/*
 * Success state carrying the stock response, its update time and an optional outage message.
 */
package app.livestock

import com.galvilia.growagardencompanion.data.network.model.FirebaseStockResponse

data class LiveStockSuccess(
    val response: FirebaseStockResponse,
    val updatedAt: Long,
    val outageMessage: String?
) : LiveStockUiState()
