package app.outcomes;

import com.onesignal.OutcomeSession;

import app.influence.InfluenceData;

import java.util.List;
import java.util.Set;

/**
 * Storage for outcome events, influences, saved outcomes and notification ids. Each implementation
 * decides how they are kept.
 */
public interface OutcomeCache {
    public void addInfluence(OutcomeEvent influence);

    void removeOutcomeRows(String activityId, String notificationId);

    void removeInfluence(OutcomeEvent influence);

    void saveInfluence(OutcomeEvent influence);

    void saveOutcome(String name, int weight, OutcomeEvent influence, OutcomeSession session);

    List<OutcomeEvent> getInfluences();

    List<InfluenceData> mergeOutcomes(String name, List<InfluenceData> notificationInfluences);

    Set<String> getNotificationIds();

    void saveNotificationIds(Set<String> notificationIds);
}
