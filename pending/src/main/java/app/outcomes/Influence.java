package app.outcomes;

import androidx.annotation.NonNull;

import app.influence.InfluenceChannel;

import kotlin.jvm.internal.Intrinsics;

public class Influence {
    private final InfluenceChannel channel;
    private final String influenceId;

    /**
     * Both arguments are required, and a null throws before any field is set. The fields are
     * final, so an Influence never changes after construction.
     */
    public Influence(@NonNull String influenceId, @NonNull InfluenceChannel channel) {
        Intrinsics.checkNotNullParameter(influenceId, "influenceId");
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.influenceId = influenceId;
        this.channel = channel;
    }

    public String getInfluenceId() {
        return this.influenceId;
    }

    public InfluenceChannel getChannel() {
        return this.channel;
    }
}
