package com.talraria.talrariaApp.ui.chat.view;

import logging.AppLog;

import mqtt.MqttActionListener;
import mqtt.MqttToken;

/**
 * Only logs the outcome. A failed publish is not retried, and the throwable is not logged.
 */
public final class PublishCallback implements MqttActionListener {
    PublishCallback() {
    }

    @Override
    public void onFailure(MqttToken iMqttToken, Throwable th2) {
        AppLog.INSTANCE.error("publish failure");
    }

    @Override
    public void onSuccess(MqttToken iMqttToken) {
        AppLog.INSTANCE.info("publish success");
    }
}
