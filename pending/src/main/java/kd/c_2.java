package kd;

import ig.p_2;

import info.mqtt.android.service.MqttAndroidClient;

/**
 * A token that also carries the message it was created for, which getMessage() returns.
 */
public final class c_2 extends info.mqtt.android.service.c_2 implements ig.e_2 {
    private p_2 g;

    public c_2(MqttAndroidClient client, Object userContext, ig.c_2 listener, p_2 message) {
        super(client, userContext, listener, null, 8, null);
        this.g = message;
    }

    @Override
    public p_2 getMessage() {
        return this.g;
    }
}
