/*
 * Contract for storing and querying outcome-event data: adding, saving and removing influence
 * params, recording a named, weighted outcome together with a response handler, merging stored
 * influences for an outcome name, and keeping a set of notification ids. Each implementation
 * chooses where this data lives.
 */
package app.outcomes;

import com.onesignal.OneSignalApiResponseHandler;
import com.onesignal.influence.domain.OSInfluence;
import com.onesignal.outcomes.domain.OSOutcomeEventParams;

import java.util.List;
import java.util.Set;

public interface OutcomeCache {
    public void addInfluence(OSOutcomeEventParams influence);

    void removeOutcomeRows(String activityId, String notificationId);

    void removeInfluence(OSOutcomeEventParams influence);

    void saveInfluence(OSOutcomeEventParams influence);

    void saveOutcome(String name, int weight, OSOutcomeEventParams influence, OneSignalApiResponseHandler session);

    List<OSOutcomeEventParams> getInfluences();

    List<OSInfluence> mergeOutcomes(String name, List<OSInfluence> notificationInfluences);

    Set<String> getNotificationIds();

    void saveNotificationIds(Set<String> notificationIds);
}
