package app.sqltypes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.t_2;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Gson adapter that reads and writes java.sql.Date as text in the pattern "MMM d, yyyy". Month
 * names and time zone follow the JVM defaults in effect when the format is built.
 */
final class SqlDateAdapter extends TypeAdapter<Date> {
  /**
   * Matches only the exact raw type java.sql.Date, not subclasses. Returning null lets Gson try
   * later factories. Each create call builds its own adapter and format.
   */
  static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
    }
  };

  /**
   * SimpleDateFormat keeps mutable state while parsing or formatting, so every use below holds
   * this adapter's lock.
   */
  private final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

  private SqlDateAdapter() {
  }

  @Override public Date read(y8.a_2 in) throws IOException {
    // A JSON null gives a null Date without touching the format.
    if (in.U0() == y8.b_2.NULL) {
      in.M0();
      return null;
    }
    String s = in.S0();
    try {
      synchronized (this) {
        java.util.Date utilDate = format.parse(s);
        // Only the millisecond value is carried over. A parsed day lands at midnight in the
        // default time zone.
        return new Date(utilDate.getTime());
      }
    } catch (ParseException e) {
      // The message keeps the rejected text and the JSON path, and the ParseException stays
      // attached as the cause.
      throw new t_2("Failed parsing '" + s + "' as SQL Date; at path " + in.K(), e);
    }
  }

  @Override public void write(y8.c_2 out, Date value) throws IOException {
    if (value == null) {
      out.Y();
      return;
    }

    String dateFormatAsString;
    synchronized (this) {
      dateFormatAsString = format.format(value);
    }
    out.W0(dateFormatAsString);
  }
}
