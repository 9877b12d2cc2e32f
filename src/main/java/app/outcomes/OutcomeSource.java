/*
 * Mutable holder for a direct and an indirect outcome source body, serialised into a JSON object
 * under the keys "direct" and "indirect". The with-methods overwrite a field in place and return
 * the same instance, so calls can be chained, but no copy is made. toString reports the two fields
 * under the labels directBody and indirectBody.
 */
package app.outcomes;

import com.onesignal.outcomes.domain.OSOutcomeSourceBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class OutcomeSource {
    private OSOutcomeSourceBody directSource;
    private OSOutcomeSourceBody indirectSource;


    /**
     * The second parameter fills indirectSource. Either argument may be null, and toJson then
     * leaves that key out.
     */
    public OutcomeSource(OSOutcomeSourceBody directSource, OSOutcomeSourceBody indirectBody) {
        this.directSource = directSource;
        this.indirectSource = indirectBody;
    }

    public OSOutcomeSourceBody getDirectSource() {
        return directSource;
    }

    public OSOutcomeSourceBody getIndirectSource() {
        return indirectSource;
    }

    public OutcomeSource withDirectSource(OSOutcomeSourceBody directBody) {
        this.directSource = directBody;
        return this;
    }

    public OutcomeSource withIndirectSource(OSOutcomeSourceBody indirectBody) {
        this.indirectSource = indirectBody;
        return this;
    }


    /**
     * Null bodies are left out, so with both null the result is an empty object. A nested toJSONObject
     * may throw JSONException.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        if (directSource != null)
            json.put("direct", directSource.toJSONObject());
        if (indirectSource != null)
            json.put("indirect", indirectSource.toJSONObject());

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
