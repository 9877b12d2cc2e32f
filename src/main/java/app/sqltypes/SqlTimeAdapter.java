/*
 * Gson type adapter that reads and writes java.sql.Time as text in the pattern "hh:mm:ss a", with
 * JSON null mapping to Java null both ways. FACTORY creates a new adapter only when the requested
 * raw type is exactly java.sql.Time. For any other type it returns null so Gson keeps searching.
 */
package app.sqltypes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

final class SqlTimeAdapter extends TypeAdapter<Time> {
  static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      // The class is compared exactly, so subclasses of java.sql.Time are not matched.
      return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
    }
  };

  /**
   * hh is the 1-to-12 hour and a is the AM/PM marker, so 13:05 is written as 01:05:00 PM. Because
   * the formatter holds mutable state, each use below is synchronized on the adapter.
   */
  private final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

  private SqlTimeAdapter() {
  }

  @Override public Time read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String s = in.nextString();
    try {
      synchronized (this) {
        java.util.Date date = format.parse(s);
        // The pattern has no date fields, so the parsed instant falls on the epoch day in the
        // default time zone. Only its milliseconds go into the Time.
        return new Time(date.getTime());
      }
    } catch (ParseException e) {
      // The path of the consumed value is added so the error names the field that failed.
      throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Time; at path " + in
          .getPreviousPath(), e);
    }
  }

  @Override public void write(JsonWriter out, Time value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    String timeFormatAsString;
    synchronized (this) {
      timeFormatAsString = format.format(value);
    }
    // Written after the lock is released; only the formatter call needs it.
    out.value(timeFormatAsString);
  }
}
