package com.talraria.talrariaApp.ui.push_notification;

import push.PushMessageHandler;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.internal.Intrinsics;

/**
 * Firebase Cloud Messaging entry point that hands incoming messages off to {@link PushMessageHandler}.
 */
public final class FirebaseMessageReceivingService extends FirebaseMessagingService {
    /**
     * Processes an incoming push message and delegates it to the shared handler.
     *
     * @param remoteMessage Firebase message payload.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Throws before any handling if the message is null, so the shared handler never receives
        // a null payload.
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        super.onMessageReceived(remoteMessage);
        // Runs after the base class's default handling, for every incoming message regardless of
        // its content.
        PushMessageHandler.handle(this, remoteMessage);
    }

    /**
     * Receives a refreshed registration token; only the default handling is applied.
     *
     * @param p0 new Firebase registration token.
     */
    @Override
    public void onNewToken(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onNewToken(p0);
    }
}
