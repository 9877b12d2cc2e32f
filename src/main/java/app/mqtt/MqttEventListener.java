/*
 * Callbacks for MQTT events; MqttManager forwards each Paho connection, message and delivery event
 * to every registered implementation, and onConnectSuccess may receive a null token.
 */
package app.mqtt;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public interface MqttEventListener {
    void onMessageArrived(String topic, MqttMessage message);

    void onConnectionLost(Throwable exception);

    void onReconnectComplete(boolean reconnect, String serverURI);

    void onDeliveryComplete(IMqttDeliveryToken token);

    void onConnectSuccess(IMqttToken asyncActionToken);

    void onConnectFailure(IMqttToken asyncActionToken, Throwable exception);
}
