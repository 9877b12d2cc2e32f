/*
 * Immutable pairing of an influence id with the channel it came from. Both constructor arguments
 * are null-checked, so an instance that is built successfully never holds a null field.
 */
package app.outcomes;

import androidx.annotation.NonNull;

import com.onesignal.influence.domain.OSInfluenceChannel;

import kotlin.jvm.internal.Intrinsics;

public class Influence {
    private final OSInfluenceChannel channel;
    private final String influenceId;

    public Influence(@NonNull String influenceId, @NonNull OSInfluenceChannel channel) {
        // A null argument makes construction throw, so a null never reaches either getter.
        Intrinsics.checkNotNullParameter(influenceId, "influenceId");
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.influenceId = influenceId;
        this.channel = channel;
    }

    public String getInfluenceId() {
        return this.influenceId;
    }

    public OSInfluenceChannel getChannel() {
        return this.channel;
    }
}
