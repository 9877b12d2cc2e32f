package com.talraria.talrariaApp.ui.push_notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import logging.AppLog;

import com.talraria.talrariaApp.AppController;
import com.talraria.talrariaApp.R;
import com.onesignal.OSMutableNotification;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * OneSignal extender hook that customizes notification artwork and colors.
 */
public final class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {
    private final String logPrefix = "NOTIFICATION=>";

    /**
     * Enhances incoming OneSignal notifications by setting the large icon and red accent color.
     *
     * @param context                   context owned by the receiving component.
     * @param notificationReceivedEvent OneSignal event object exposing notification metadata and completion hooks.
     */
    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(notificationReceivedEvent, "notificationReceivedEvent");
        OSNotification osNotification = notificationReceivedEvent.getNotification();
        final AppController appController = new AppController();
        // All changes go to this mutable copy, and only the copy is passed to complete() below.
        OSMutableNotification mutableNotification = osNotification.mutableCopy();
        Intrinsics.checkNotNullExpressionValue(mutableNotification, "osNotification.mutableCopy()");
        // Decoded once, before the extender is set, so the lambda only captures a finished bitmap.
        // requireNonNull throws if the AppController yields no application context, which skips
        // complete() and the log.
        Bitmap largeIcon =
                BitmapFactory.decodeResource(Objects.requireNonNull(appController.getApplicationContext()).getResources(), R.mipmap.ic_launcher);
        // The extender runs later, when the notification is built, so it uses only the captured
        // icon and the receiving context's resources.
        mutableNotification.setExtender((builder) -> {
            builder.setLargeIcon(largeIcon);
            return builder.setColor(context.getResources().getColor(R.color.pf_red));
        });
        // Hands the customized copy back to OneSignal for display. The log line runs only after
        // this returns.
        notificationReceivedEvent.complete(mutableNotification);
        AppLog.INSTANCE.log(NotificationServiceExtension.this.logPrefix + "id: " + mutableNotification.getNotificationId());
    }
}
