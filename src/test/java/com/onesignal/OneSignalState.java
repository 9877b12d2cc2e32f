package com.onesignal;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Test-only: the OneSignal SDK's process-wide state as a device would have it for the test's app.
 * The SDK keeps it in statics from its first start in a process, and Robolectric runs every test's
 * app in one process; nor can the SDK reach its server or FCM here to register the device.
 */
public final class OneSignalState {
    private OneSignalState() {
    }

    /** Whether one of the app's screens is in front, which the SDK otherwise learns from the activities it watches. */
    public static void appInForeground(boolean inForeground) {
        OneSignal.setInForeground(inForeground);
    }

    /** The ids the SDK records once its server has registered the device and FCM has given it a push token. */
    public static void registered(Context context, String playerId, String pushToken) throws ReflectiveOperationException {
        Method current = OneSignal.class.getDeclaredMethod("getCurrentSubscriptionState", Context.class);
        current.setAccessible(true);
        OSSubscriptionState state = (OSSubscriptionState) current.invoke(null, context);
        state.setUserId(playerId);
        state.setPushToken(pushToken);
    }
}
