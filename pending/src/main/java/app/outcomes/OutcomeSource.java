package app.outcomes;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the direct and indirect source bodies, and either may be null. The with methods change
 * this instance and return it, so calls chain without copying.
 */
public final class OutcomeSource {
    private OutcomeSourceBody directSource;
    private OutcomeSourceBody indirectSource;


    public OutcomeSource(OutcomeSourceBody directSource, OutcomeSourceBody indirectBody) {
        this.directSource = directSource;
        this.indirectSource = indirectBody;
    }

    public OutcomeSourceBody getDirectSource() {
        return directSource;
    }

    public OutcomeSourceBody getIndirectSource() {
        return indirectSource;
    }

    public OutcomeSource withDirectSource(OutcomeSourceBody directBody) {
        this.directSource = directBody;
        return this;
    }

    public OutcomeSource withIndirectSource(OutcomeSourceBody indirectBody) {
        this.indirectSource = indirectBody;
        return this;
    }


    /**
     * Null bodies are left out, so with both null the result is an empty object. A nested toJson
     * may throw JSONException.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        if (directSource != null)
            json.put("direct", directSource.toJson());
        if (indirectSource != null)
            json.put("indirect", indirectSource.toJson());

        return json;
    }

    @Override
    public String toString() {
        return "OSOutcomeSource{" +
                "directBody=" + directSource +
                ", indirectBody=" + indirectSource +
                '}';
    }
}
