/*
 * Wraps one Paho Android MQTT client and passes its events on to registered MqttEventListener
 * objects. The constructor sets the connect and offline-buffer options and builds two shared
 * handlers: callback, which is attached to each new client, and actionListener, which receives the
 * outcome of connect(). Publish, subscribe and unsubscribe do nothing until connect() has created
 * a client. A failed connect or a disconnect() drops the client, so the next connect() builds a
 * fresh one. The connected flag is written by both handlers and tracks broker state separately
 * from whether a client object exists.
 */
package app.mqtt;

import android.content.Context;

import org.eclipse.paho.client.mqttv3.MqttClient;

import info.mqtt.android.service.MqttAndroidClient;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Objects;

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import logging.AppLog;

import com.talraria.talrariaApp.R;

public class MqttManager {
    private final Context context;
    private final String serverUri;
    /**
     * Generated once per manager, so every client built by connect() reuses this id; with clean
     * session off, the broker can resume the same session.
     */
    private final String clientId = MqttClient.generateClientId();
    /**
     * Null until connect() runs, and null again after a failed connect or disconnect();
     * isConnected() tests only this field.
     */
    private MqttAndroidClient client;
    private MqttConnectOptions connectOptions;
    private DisconnectedBufferOptions bufferOptions;
    private MqttCallbackExtended callback;
    private IMqttActionListener actionListener;
    private ArrayList<MqttEventListener> listeners;
    /**
     * Broker state as last reported by the handlers or reset by connect()/disconnect();
     * addListener and publish read it.
     */
    private boolean connected;

    public MqttManager(Context context) {
        this.context = context;
        this.serverUri = context.getString(R.string.mqtt_server_uri);
        this.connectOptions = new MqttConnectOptions();
        // Automatic reconnect lets the client restore a lost link by itself and report it through
        // connectComplete with reconnect true; session state is kept across connections because
        // clean session is off.
        this.connectOptions.setAutomaticReconnect(true);
        this.connectOptions.setCleanSession(false);
        // Broker credentials depend on the build environment
        String environmentName = "prod";
        if (environmentName.equals("dev")) {
            this.connectOptions.setUserName("<dev-mqtt-username>");
            this.connectOptions.setPassword("<dev-mqtt-password>".toCharArray());
        } else {
            this.connectOptions.setUserName("<mqtt-username>");
            this.connectOptions.setPassword("<mqtt-password>".toCharArray());
        }
        // While the link is down, up to 2000 publishes are held in memory only, and the oldest are
        // not discarded to make room; these options are applied to the client only after a
        // successful connect.
        this.bufferOptions = new DisconnectedBufferOptions();
        this.bufferOptions.setBufferEnabled(true);
        this.bufferOptions.setBufferSize(2000);
        this.bufferOptions.setPersistBuffer(false);
        this.bufferOptions.setDeleteOldestMessages(false);
        // Attached to each new client in connect(); each event sets or clears connected where
        // relevant and is relayed to all listeners in the order they were added. The listeners
        // list is assigned later in the constructor, which works because these methods run only
        // after connect().
        this.callback = new MqttCallbackExtended() {
            @Override
            public void connectionLost(Throwable cause) {
                connected = false;
                for (MqttEventListener listener : listeners) {
                    listener.onConnectionLost(cause);
                }
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                for (MqttEventListener listener : listeners) {
                    listener.onMessageArrived(topic, message);
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                for (MqttEventListener listener : listeners) {
                    listener.onDeliveryComplete(token);
                }
            }

            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                // Runs on the first connect and on automatic reconnects; listeners hear both as
                // onReconnectComplete and can tell them apart by reconnect.
                connected = true;
                for (MqttEventListener listener : listeners) {
                    listener.onReconnectComplete(reconnect, serverURI);
                }
            }
        };
        // Receives only the result of the connect() call; automatic reconnects report through
        // callback instead.
        this.actionListener = new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken asyncActionToken) {
                connected = true;
                try {
                    // Buffer options can be set only once a client exists, so they are set here
                    // after connecting; if this fails, the error is printed and the listeners are
                    // still notified.
                    client.setBufferOpts(bufferOptions);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                for (MqttEventListener listener : listeners) {
                    // Each listener is guarded separately, so one that throws does not stop the
                    // rest from being told.
                    try {
                        listener.onConnectSuccess(asyncActionToken);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                connected = false;
                // Dropping the client makes isConnected() false, so the next connect() builds a
                // new client instead of returning early.
                client = null;
                for (MqttEventListener listener : listeners) {
                    listener.onConnectFailure(asyncActionToken, exception);
                }
            }
        };
        this.listeners = new ArrayList<>();
    }

    public void addListener(MqttEventListener callback) {
        // Duplicates are not checked; a listener added twice receives every event twice.
        listeners.add(callback);
        // A listener added once the connection is up hears of it at once (it subscribes the topic it comes for).
        if (connected) {
            // The token is null here, so onConnectSuccess implementations must not rely on it.
            callback.onConnectSuccess(null);
        }
    }

    public void connect() {
        // isConnected() only tests for a client, so a connect still in flight also makes this
        // return early.
        if (isConnected()) {
            return;
        }
        try {
            client = new MqttAndroidClient(context, serverUri, clientId);
            client.setCallback(callback);
            // The outcome arrives asynchronously in actionListener; the client's own context is
            // passed as the user context.
            client.connect(connectOptions, client.getContext(), actionListener);
        } catch (MqttException e) {
            // Only a synchronous failure lands here; it resets the same fields as onFailure but
            // notifies no listener.
            connected = false;
            client = null;
        }
    }

    public void disconnect() {
        if (!isConnected()) {
            return;
        }
        try {
            if (client != null) {
                // Asynchronous, with no completion listener, and the fields below are cleared
                // without waiting for it; if this call throws, the catch leaves client and
                // connected unchanged.
                client.disconnect(context, null);
            }
            client = null;
            connected = false;
        } catch (MqttException e) {
        }
    }

    public boolean isConnected() {
        // Stays true from connect() until a failure or disconnect(), even while the link is down.
        return client != null;
    }

    public void publish(String topic, String message, IMqttActionListener listener) {
        // Returns only when there is no client but the flag still says connected; with no client
        // and the flag false, execution falls through and the null check below skips the send.
        if (!isConnected() && connected) {
            return;
        }
        try {
            MqttMessage payload = new MqttMessage(message.getBytes(Charset.forName("UTF-8")));
            // Retained, so the broker keeps this as the topic's last value for later subscribers;
            // QoS 2 requests exactly-once delivery.
            payload.setRetained(true);
            payload.setQos(2);
            if (client != null) {
                client.publish(topic, payload, context, listener);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * Subscribes at QoS 2; the listener learns asynchronously whether the broker accepted it.
     */
    public void subscribe(String topic, IMqttActionListener listener) {
        if (!isConnected()) {
            return;
        }
        try {
            // Fails with a NullPointerException when no client has been created
            Objects.requireNonNull(client == null ? null : client.subscribe(topic, 2, context, listener));
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public void unsubscribe(String topic, IMqttActionListener listener) {
        if (!isConnected()) {
            return;
        }
        try {
            if (client != null) {
                // An MqttException thrown here is swallowed without output, unlike in publish and
                // subscribe, which print it.
                client.unsubscribe(topic, context, listener);
            }
        } catch (MqttException e) {
        }
    }

    public void unsubscribeWithLog(String topic) {
        try {
            // Skips an empty topic or a missing client; a null topic throws from length(), and the
            // catch below prints it.
            if (client != null && topic.length() > 0) {
                unsubscribe(topic, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        AppLog.INSTANCE.log("MQTT_unsubscribe_success");
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        AppLog.INSTANCE.log("MQTT_unsubscribe_failure");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
