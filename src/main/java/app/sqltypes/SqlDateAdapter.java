/*
 * Gson type adapter that reads and writes java.sql.Date as text in the pattern "MMM d, yyyy", with
 * JSON null mapping to Java null both ways. FACTORY creates a new adapter only when the requested
 * raw type is exactly java.sql.Date. For any other type it returns null so Gson keeps searching.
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
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

final class SqlDateAdapter extends TypeAdapter<Date> {
  static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      // The class is compared exactly, so subclasses of java.sql.Date are not matched.
      return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
    }
  };

  /**
   * SimpleDateFormat holds mutable state, so every parse and format below runs while holding this
   * adapter's lock. No locale is given, so month names follow the JVM default locale.
   */
  private final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

  private SqlDateAdapter() {
  }

  @Override public Date read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String s = in.nextString();
    try {
      synchronized (this) {
        java.util.Date utilDate = format.parse(s);
        // Only the epoch milliseconds of the parsed instant are kept. Because the pattern has no
        // time fields, that instant is midnight in the default time zone.
        return new Date(utilDate.getTime());
      }
    } catch (ParseException e) {
      // getPreviousPath gives the JSON path of the value just consumed, so the message names the
      // field that failed.
      throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path " + in.getPreviousPath(), e);
    }
  }

  @Override public void write(JsonWriter out, Date value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }

    String dateFormatAsString;
    synchronized (this) {
      dateFormatAsString = format.format(value);
    }
    // The string is written outside the lock, since only the formatter needs protecting.
    out.value(dateFormatAsString);
  }
}
