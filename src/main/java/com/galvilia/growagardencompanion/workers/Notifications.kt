/*
 * Used by both workers to post alerts. It checks the permission gate, then ensures the channel
 * exists, then builds and posts the notification. The returned Boolean tells whether notify was
 * reached.
 */
package com.galvilia.growagardencompanion.workers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * The channel and every notification share this id, so all alerts fall under one user-visible
 * channel setting.
 */
private const val CHANNEL_ID = "stock_and_weather"

/**
 * Posts one notification on the app's channel, made first if needed; nothing is posted without the
 * POST_NOTIFICATIONS permission on SDK 33 and up.
 */
internal fun Context.postNotification(id: Int, title: String, text: String): Boolean {
    // Below SDK 33 no runtime permission is checked. A denial returns false before the channel is
    // ever created.
    if (Build.VERSION.SDK_INT >= 33 &&
        ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
    ) return false
    // Creating a channel with an id that already exists does not duplicate it, so repeating this
    // on every post is fine.
    NotificationManagerCompat.from(this).createNotificationChannel(
        NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT).setName("Stock and weather alerts").build()
    )
    val notification = NotificationCompat.Builder(this, CHANNEL_ID)
        .setSmallIcon(android.R.drawable.ic_dialog_info)
        .setContentTitle(title)
        .setContentText(text)
        .setAutoCancel(true)
        .build()
    // Posting again with an id that is already shown replaces that notification instead of adding
    // a second one.
    NotificationManagerCompat.from(this).notify(id, notification)
    return true
}
