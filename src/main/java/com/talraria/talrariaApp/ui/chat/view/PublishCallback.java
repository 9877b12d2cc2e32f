/*
 * Receives the outcome of an MQTT publish and only logs whether it succeeded or failed; sendAck
 * passes one per ack it publishes.
 */
package com.talraria.talrariaApp.ui.chat.view;

import logging.AppLog;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

public final class PublishCallback implements IMqttActionListener {
    /**
     * Package-private, so only classes in this package can create it.
     */
    PublishCallback() {
    }

    @Override
    public void onFailure(IMqttToken iMqttToken, Throwable th2) {
        AppLog.INSTANCE.error("publish failure");
    }

    @Override
    public void onSuccess(IMqttToken iMqttToken) {
        AppLog.INSTANCE.info("publish success");
    }
}
