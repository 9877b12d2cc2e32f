/*
 * Logs the outcome of the topic subscription made after connecting. The connection id is read at
 * callback time, so the logged id is the current one and can differ from the subscribed id if
 * setConnection ran in between.
 */
package app.common;

import logging.AppLog;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

public final class SubscribeCallback implements IMqttActionListener {
    @Override
    public void onSuccess(IMqttToken asyncActionToken) {
        AppLog.logger.debug("MQTT_subscribe success:" + MqttManager.INSTANCE.getConnectionId());
    }

    @Override
    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        AppLog.logger.error("MQTT_subscribe failure:" + MqttManager.INSTANCE.getConnectionId());
    }
}
