/*
 * Stand-in for the MQTT Android service library's MqttService (info.mqtt.android.service), which
 * no package registry serves. The manifest declares it as the library's own manifest does; the
 * stand-in MqttAndroidClient talks to Paho directly, so nothing binds to it.
 */
package info.mqtt.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MqttService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
