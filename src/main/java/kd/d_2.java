/*
 * Binder that hands the MqttService it was created with to a bound client through a().
 */
package kd;

import android.os.Binder;

import info.mqtt.android.service.MqttService;

public final class d_2 extends Binder {
    private final MqttService a;

    public d_2(MqttService service) {
        super();
        this.a = service;
    }

    public final void b(String message) {
    }

    public final MqttService a() {
        return this.a;
    }
}
