/*
 * Receives MQTT client events and forwards them to the screen callback held by the common
 * MqttManager. A successful connection subscribes to the topic named by the stored connection id
 * when one is set. A lost connection triggers an immediate reconnect before the callback is told.
 * Incoming messages that have a topic are passed on, and the remaining events are only logged.
 */
package app.common;

import logging.AppLog;

import app.mqtt.MqttEventListener;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public final class MqttClientCallback implements MqttEventListener {
    @Override
    public void onMessageArrived(String topic, MqttMessage message) {
        AppLog.logger.debug("MQTT_Incoming message : " + message);
        boolean isNullOrEmpty = topic == null || topic.length() == 0;
        // Messages without a topic are dropped, and with no registered callback a message is only
        // logged.
        if (!isNullOrEmpty) {
            MqttManager.MqttEventCallback callback = MqttManager.INSTANCE.getEventCallback();
            if (callback != null) {
                callback.onMessage(topic, message);
            }
        }

    }

    @Override
    public void onDeliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
        try {
            AppLog.logger.debug(">> MQTT_Delivery Complete : " + (iMqttDeliveryToken != null ? iMqttDeliveryToken.getMessage() : null));
        } catch (Throwable thrown) {
            // Rethrows whatever getMessage throws unchanged, including checked exceptions, without
            // declaring them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onReconnectComplete(boolean reconnect, String serverURI) {
        AppLog.logger.debug("MQTT_reconnect : " + serverURI);
    }

    @Override
    public void onConnectionLost(Throwable cause) {
        AppLog.logger.error(">> MQTT_Connection Lost");
        MqttManager manager = MqttManager.INSTANCE;
        app.mqtt.MqttManager client = manager.getMqttClient();
        if (client != null) {
            // Calls the client directly rather than MqttManager.connect, so there is no
            // connectivity check and no new listener is added.
            client.connect();
        }

        MqttManager.MqttEventCallback callback = manager.getEventCallback();
        if (callback != null) {
            callback.onConnectionLost();
        }

    }

    @Override
    public void onConnectFailure(IMqttToken iMqttToken, Throwable cause) {
        AppLog.logger.error("connection failure");
    }

    @Override
    public void onConnectSuccess(IMqttToken iMqttToken) {
        AppLog.logger.debug(">> MQTT_Connection Success");
        MqttManager manager = MqttManager.INSTANCE;
        // The connection id doubles as the topic. It is empty until setConnection is called, and
        // then there is nothing to subscribe to.
        boolean notEmpty = manager.getConnectionId().length() > 0;

        if (notEmpty){
            app.mqtt.MqttManager client = manager.getMqttClient();
            if (client != null) {
                client.subscribe(manager.getConnectionId(), new SubscribeCallback());
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
