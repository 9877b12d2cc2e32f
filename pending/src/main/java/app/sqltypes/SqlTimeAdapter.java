package app.sqltypes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.t_2;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Gson adapter for java.sql.Time as 12-hour text with an AM/PM marker, as in pattern "hh:mm:ss a".
 * Locale and zone are the JVM defaults.
 */
final class SqlTimeAdapter extends TypeAdapter<Time> {
  /**
   * Matches only the exact raw type java.sql.Time. Null hands other types on to later factories.
   * Each create call gets its own format.
   */
  static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
    }
  };

  /**
   * Not thread-safe on its own, so read and write both lock this adapter around every use.
   */
  private final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

  private SqlTimeAdapter() {
  }

  @Override public Time read(y8.a_2 in) throws IOException {
    // A JSON null gives a null Time without parsing.
    if (in.U0() == y8.b_2.NULL) {
      in.M0();
      return null;
    }
    String s = in.S0();
    try {
      synchronized (this) {
        java.util.Date date = format.parse(s);
        // Fields absent from the pattern take SimpleDateFormat defaults, so only the time of day
        // carries meaning.
        return new Time(date.getTime());
      }
    } catch (ParseException e) {
      // Wraps the ParseException together with the offending text and the JSON path.
      throw new t_2("Failed parsing '" + s + "' as SQL Time; at path " + in
          .K(), e);
    }
  }

  @Override public void write(y8.c_2 out, Time value) throws IOException {
    if (value == null) {
      out.Y();
      return;
    }
    String timeFormatAsString;
    synchronized (this) {
      timeFormatAsString = format.format(value);
    }
    out.W0(timeFormatAsString);
  }
}
