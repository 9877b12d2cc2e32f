/*
 * Checks that java.sql Date, Time and Timestamp survive a Gson round trip through the three
 * adapter factories registered on one instance. It also covers null in both directions and the
 * error for text that does not parse.
 */
package app.sqltypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import org.junit.Test;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/** Job 78: java.sql values survive a trip through Gson. */
public class SqlTypeAdaptersTest {
    /**
     * Each factory handles one type, and all three are registered because each type is serialized
     * below.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(SqlTypeAdapters.DATE_ADAPTER_FACTORY)
            .registerTypeAdapterFactory(SqlTypeAdapters.TIME_ADAPTER_FACTORY)
            .registerTypeAdapterFactory(SqlTypeAdapters.TIMESTAMP_ADAPTER_FACTORY)
            .create();

    @Test
    public void roundTrips() {
        Date date = Date.valueOf("2024-03-05");
        assertEquals(date, gson.fromJson(gson.toJson(date), Date.class));
        Time time = Time.valueOf("14:05:09");
        assertEquals(time, gson.fromJson(gson.toJson(time), Time.class));
        Timestamp timestamp = Timestamp.valueOf("2024-03-05 14:05:09");
        assertEquals(timestamp, gson.fromJson(gson.toJson(timestamp), Timestamp.class));
        // JSON null reads back as a null Date, and a null Time writes as the text null.
        assertNull(gson.fromJson("null", Date.class));
        assertEquals("null", gson.toJson(null, Time.class));
    }

    @Test
    public void malformedTextIsASyntaxError() {
        JsonSyntaxException error = assertThrows(JsonSyntaxException.class, () -> gson.fromJson("\"soon\"", Date.class));
        // The message names the failing text, the target type and the JSON path, $ for the
        // top-level value.
        assertEquals("Failed parsing 'soon' as SQL Date; at path $", error.getMessage());
    }
}
