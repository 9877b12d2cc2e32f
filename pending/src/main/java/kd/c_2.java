/*
 * Pairs an MQTT delivery token with the message it was created for: client, user context and
 * listener go to the superclass, and getMessage returns the stored message.
 */
package kd;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import info.mqtt.android.service.MqttAndroidClient;

public final class c_2 extends info.mqtt.android.service.c_2 implements IMqttDeliveryToken {
    /**
     * Set only in the constructor and returned unchanged by getMessage, so it is null if the
     * caller passed null.
     */
    private MqttMessage g;

    public c_2(MqttAndroidClient client, Object userContext, IMqttActionListener listener, MqttMessage message) {
        super(client, userContext, listener, null, 8, null);
        this.g = message;
    }

    @Override
    public MqttMessage getMessage() {
        return this.g;
    }
}
