/*
 * Holds one process-wide MQTT client and its state in static fields behind a singleton: the
 * client, the connection id used as the subscription topic, an application context and the screen
 * callback that MqttClientCallback forwards events to. init must run first to create the client.
 * setConnection stores the id and connects, and connect proceeds only when ConnectivityChecker
 * reports a network.
 */
package app.common;

import android.annotation.SuppressLint;
import android.content.Context;

import org.eclipse.paho.client.mqttv3.MqttMessage;

@SuppressLint({"StaticFieldLeak"})
public final class MqttManager {
    public static final MqttManager INSTANCE = new MqttManager();
    private static app.mqtt.MqttManager mqttClient;
    private static MqttManager.MqttEventCallback eventCallback;
    private static String connectionId = "";
    // A context kept in a static field is why the StaticFieldLeak lint warning is suppressed;
    // passing the application context keeps no screen alive.
    private static Context appContext;

    private MqttManager() {
    }

    public final app.mqtt.MqttManager getMqttClient() {
        return mqttClient;
    }

    public final MqttManager.MqttEventCallback getEventCallback() {
        return eventCallback;
    }

    public final String getConnectionId() {
        return connectionId;
    }

    public final void setConnection(String connection) {
        connectionId = connection;
        this.connect();
    }

    public final void init(Context context) {
        appContext = context;
        if (context != null) {
            // A null context leaves any existing client in place, while calling init again with a
            // context replaces the client.
            mqttClient = new app.mqtt.MqttManager(context);
        }

    }

    public final void setEventCallback(MqttManager.MqttEventCallback callback) {
        eventCallback = callback;
    }

    /** Drops the event callback if it is still the given one (a screen that is going away). */
    public final void releaseEventCallback(MqttManager.MqttEventCallback callback) {
        if (eventCallback == callback) {
            eventCallback = null;
        }
    }

    public final void connect() {
        if (ConnectivityChecker.INSTANCE.isConnected(appContext)) {
            app.mqtt.MqttManager client = mqttClient;
            if (client != null) {
                // Each call that gets past the connectivity check registers a new
                // MqttClientCallback before connecting.
                client.addListener(new MqttClientCallback());
            }

            client = mqttClient;
            if (client != null) {
                client.connect();
            }
        }

    }

    public interface MqttEventCallback {
        void onMessage(String topic, MqttMessage message);

        void onConnectionLost();
    }
}
