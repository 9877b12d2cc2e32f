/*
 * Converts date and time strings between fixed text layouts and maps weekday and month names or
 * indices to labels fetched from a LocalisationUtil. Every method builds its own SimpleDateFormat
 * objects per call, so no formatter state is shared between calls or threads; the only shared
 * object is the stateless INSTANCE. Many parsers read "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" where the Z
 * is literal text, so the value is read in the device's default time zone. Unparseable input is
 * usually rethrown unchecked through sneakyThrow, while toShortDayDate, toTime12hDot,
 * toLocalTime12h and toEpochMillis swallow errors and return a fallback. weekdayToIndex and
 * indexToWeekday share one numbering: Saturday 0, Sunday 1, up to Friday 6.
 */
package app.common;

import logging.AppLog;

import kotlin.text.StringsKt;

import com.talraria.talrariaApp.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Date and time formatting utilities.
 *
 * <p>Use the shared {@link #INSTANCE}.
 */
public final class DateFormatUtil {

    /**
     * Single shared instance; the class holds no fields, so it can be used from any thread.
     */
    public static final DateFormatUtil INSTANCE = new DateFormatUtil();

    /**
     * Private so INSTANCE stays the only instance.
     */
    private DateFormatUtil() {
        }

        /**
         * Parses the long layout that toLongDateString produces, whose zone name decides the
         * offset. It then rewrites the value as ISO text in the device's default zone, because the
         * output formatter gets no zone and the trailing Z is literal text.
         */
        public final String toIsoDateTime(String str) {
            boolean z;
            if (str != null && str.length() != 0) {
                z = false;
            } else {
                z = true;
            }
            // Null or empty input gives "" before any parsing is attempted.
            if (z) {
                return "";
            }
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH);
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);                            return simpleDateFormat1.format(simpleDateFormat.parse(str));
            }
            catch (ParseException e) {
                // The ParseException reaches the caller unchanged even though this method declares
                // no checked exception.
                throw sneakyThrow(e);
            }
        }


      /**
       * Treats the input as UTC and prints it in the local zone. With a device at UTC+2,
       * "…T14:05:00" gives "04:05 PM". Trailing text such as ".000Z" is ignored, because
       * parse(String) needs only a matching prefix.
       */
      public final String toLocalTime12h(String time) {
          if (time == null || time.length() == 0) {
              return "";
          }

          SimpleDateFormat parser =
                  new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

          parser.setTimeZone(TimeZone.getTimeZone("UTC"));

          try {
              Date date = parser.parse(time);

              SimpleDateFormat formatter =
                      new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

              formatter.setTimeZone(TimeZone.getDefault());   // local timezone

              return formatter.format(date);

          } catch (java.text.ParseException e) {
              // Bad input is logged and control falls through to the "" at the end, so callers
              // never see an exception here.
              e.printStackTrace();
          }

          return "";
      }

       // Returns the current hour (0-23) in the device's local timezone.
       public final int currentHour() {
           return java.util.Calendar.getInstance(TimeZone.getDefault())
                  .get(java.util.Calendar.HOUR_OF_DAY);
      }

      /**
       * Returns the two-digit day of month, for example "05". A null languageCode falls back to
       * "en", and the literal Z means the day is read in the local zone.
       */
      public final String toDayOfMonth(String str, String languageCode) {
          boolean z;
          if (str != null && str.length() != 0) {
              z = false;
          } else {
              z = true;
          }
          if (z) {
              return "";
          }
          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", new Locale(languageCode != null ? languageCode : "en"));
          SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd", new Locale(languageCode != null ? languageCode : "en"));


          try {
              return simpleDateFormat1.format(simpleDateFormat.parse(str));
          } catch (ParseException e) {
              throw sneakyThrow(e);
          }
      }

      /**
       * Null gives "--". An empty string reaches parse, fails, and also ends at "--" through the
       * catch.
       */
      public final String toShortDayDate(String str, String languageCode) {
          if (str == null) {
                return "--";
         }
          try {
                // This pattern has no Z, but prefix parsing still accepts inputs that end in "Z".
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", new Locale(languageCode != null ? languageCode : "en"));
                Date date = simpleDateFormat.parse(str);
                               // Reuses the same object as the formatter, so the parse locale
                               // carries over to the weekday and month names.
                               simpleDateFormat.applyPattern("EEE, dd MMM");
                              return date != null ? simpleDateFormat.format(date) : "--";
          } catch (Exception e) {
                               e.printStackTrace();
                               return "--";
          }
      }

      /**
       * Keeps only the calendar day of str, appends the "HH:mm:ss" time in str2, and returns epoch
       * millis for that local wall-clock moment. For example, str2 "09:30:00" gives 09:30 local
       * time on str's day.
       */
      public final long toEpochMillis(String str, String str2) {
        Locale locale = Locale.ENGLISH;
            try {
                                // Null or empty str skips straight to the 0L return.
                                if (!(str == null || str.length() == 0)) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale);
                        String day = new SimpleDateFormat("yyyy-MM-dd", locale).format(simpleDateFormat.parse(str));
                        // A null or malformed str2 makes this parse fail. The catch then logs the
                        // message and 0L is returned, so 0 doubles as the failure value.
                        Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).parse(day + " " + str2);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        return calendar.getTimeInMillis();
                    }
            } catch (Exception e) {
                                                    AppLog.logger.log(String.valueOf(e.getMessage()));
            }
                return 0L;
      }



      /**
       * "EEEE" gives the full weekday name in the requested language, for example "Tuesday" for
       * "en".
       */
      public final String toWeekdayName(String str, String languageCode) {
          boolean z;
          if (str != null && str.length() != 0) {
              z = false;
          } else {
              z = true;
          }
          if (z) {
              return "";
          }
          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", new Locale(languageCode != null ? languageCode : "en"));
          SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("EEEE", new Locale(languageCode != null ? languageCode : "en"));
          try {
              return simpleDateFormat1.format(simpleDateFormat.parse(str));
          } catch (ParseException e) {
              throw sneakyThrow(e);
          }
      }
  /**
   * Compares day against each localised label in turn and returns the first index that matches.
   * Saturday and any unmatched value, null included, both give 0, so callers cannot tell them
   * apart. Sunday 1 through Friday 6 equal Calendar.DAY_OF_WEEK values, and Saturday wraps to 0.
   */
  public final int weekdayToIndex(String day, LocalisationUtil localisationUtil) {
          if (!Objects.equals(day, localisationUtil.getLocalisedString(R.string.mon, "calendarweek_MON"))) {
              if (Objects.equals(day, localisationUtil.getLocalisedString(R.string.tue, "calendarweek_TUE"))) {
                  return 3;
              } else if (!Objects.equals(day, localisationUtil.getLocalisedString(R.string.wed, "calendarweek_WED"))) {
                  if (!Objects.equals(day, localisationUtil.getLocalisedString(R.string.thu, "calendarweek_THU"))) {
                      if (!Objects.equals(day, localisationUtil.getLocalisedString(R.string.fri, "calendarweek_FRI"))) {
                          if (!Objects.equals(day, localisationUtil.getLocalisedString(R.string.sat, "calendarweek_SAT"))) {
                              return Objects.equals(day, localisationUtil.getLocalisedString(R.string.sun, "calendarweek_SUN")) ? 1 : 0;
                          }
                          return 0;
                      }
                      return 6;
                  }
                  return 5;
              }
              return 4;
          }
          return 2;
      }

       /**
        * Inverse of weekdayToIndex. Any index outside 0 to 6 gives "--".
        */
       public final String indexToWeekday(int dayIndex, LocalisationUtil localisationUtil) {
           switch (dayIndex) {
               case 0:
                   return localisationUtil.getLocalisedString(R.string.sat, "calendarweek_SAT");
               case 1:
                   return localisationUtil.getLocalisedString(R.string.sun, "calendarweek_SUN");
               case 2:
                   return localisationUtil.getLocalisedString(R.string.mon, "calendarweek_MON");
               case 3:
                   return localisationUtil.getLocalisedString(R.string.tue, "calendarweek_TUE");
               case 4:
                   return localisationUtil.getLocalisedString(R.string.wed, "calendarweek_WED");
               case 5:
                   return localisationUtil.getLocalisedString(R.string.thu, "calendarweek_THU");
               case 6:
                   return localisationUtil.getLocalisedString(R.string.fri, "calendarweek_FRI");
               default:
                   return "--";
           }
       }

     /**
      * The quoted comma is emitted literally, giving short weekday, comma, short month and
      * two-digit day.
      */
     public final String toShortWeekdayDate(String str, String languageCode) {
         boolean z;
         if (str != null && str.length() != 0) {
             z = false;
         } else {
             z = true;
         }
         if (z) {
             return "";
         }
         SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", new Locale(languageCode != null ? languageCode : "en"));
         SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("EEE',' MMM dd", new Locale(languageCode != null ? languageCode : "en"));
         try {
             return simpleDateFormat1.format(simpleDateFormat.parse(str));
         } catch (ParseException e) {
             throw sneakyThrow(e);
         }
     }

     /**
      * Like toShortWeekdayDate, but adds a year after a second comma. Unparseable input is
      * rethrown.
      */
     public final String toFullDateLabel(String str, String languageCode) {
         boolean z;
         if (str != null && str.length() != 0) {
             z = false;
         } else {
             z = true;
         }
         if (z) {
             return "";
         }
         SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", new Locale(languageCode != null ? languageCode : "en"));
         SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("EEE, MMM dd, yyyy", new Locale(languageCode != null ? languageCode : "en"));

         try {
             return simpleDateFormat1.format(simpleDateFormat.parse(str));
         } catch (ParseException e) {
             throw sneakyThrow(e);
         }
     }

    /**
     * Converts a 24-hour "HH:mm:ss" string to 12-hour form: "14:05:00" gives "02:05 PM" for "en".
     * The AM/PM marker follows languageCode. Unlike toTime12hDot, bad input throws instead of
     * returning "--".
     */
    public final String toTime12h(String str, String languageCode) {
        boolean z;
        if (str != null && str.length() != 0) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", new Locale(languageCode != null ? languageCode : "en"));
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("hh:mm a", new Locale(languageCode != null ? languageCode : "en"));
        try {
            return simpleDateFormat1.format(simpleDateFormat.parse(str));
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Matches three-letter English abbreviations ignoring case, so "MON" and "mon" both work. Null
     * or any other text falls through to the Sunday label.
     */
    public final String localiseWeekday(String str, LocalisationUtil localisationUtil) {
          int resId;
          String key;
          if (StringsKt.equals(str, "mon", true)) {
            resId = R.string.mon;
            key = "calendarweek_MON";
        } else if (StringsKt.equals(str, "tue", true)) {
            resId = R.string.tue;
            key = "calendarweek_TUE";
        } else if (StringsKt.equals(str, "wed", true)) {
            resId = R.string.wed;
            key = "calendarweek_WED";
        } else if (StringsKt.equals(str, "thu", true)) {
            resId = R.string.thu;
            key = "calendarweek_THU";
        } else if (StringsKt.equals(str, "fri", true)) {
            resId = R.string.fri;
            key = "calendarweek_FRI";
        } else if (StringsKt.equals(str, "sat", true)) {
            resId = R.string.sat;
            key = "calendarweek_SAT";
        } else {
            resId = R.string.sun;
            key = "calendarweek_SUN";
        }
        return localisationUtil.getLocalisedString(resId, key);
    }

    /**
     * Matches three-letter month abbreviations ignoring case and builds the lookup key from the
     * upper-case full month name.
     */
    public final String localiseMonth(String str, LocalisationUtil localisationUtil) {
        int i;
        String key;
        int i2;
        String lowerCase;
        if (StringsKt.equals(str, "jan", true)) {
            i = R.string.jan;
            lowerCase = "JANUARY";
        } else if (StringsKt.equals(str, "feb", true)) {
            i = R.string.feb;
            lowerCase = "FEBRUARY";
        } else if (StringsKt.equals(str, "mar", true)) {
            i = R.string.mar;
            lowerCase = "MARCH";
        } else if (StringsKt.equals(str, "apr", true)) {
            i = R.string.apr;
            lowerCase = "APRIL";
        } else if (StringsKt.equals(str, "may", true)) {
            i = R.string.may_;
            lowerCase = "MAY";
        } else if (StringsKt.equals(str, "jun", true)) {
            i = R.string.jun;
            lowerCase = "JUNE";
        } else if (StringsKt.equals(str, "jul", true)) {
            i = R.string.jul;
            lowerCase = "JULY";
        } else if (StringsKt.equals(str, "aug", true)) {
            i = R.string.aug;
            lowerCase = "AUGUST";
        } else if (StringsKt.equals(str, "sep", true)) {
            i = R.string.sep;
            lowerCase = "SEPTEMBER";
        } else if (StringsKt.equals(str, "oct", true)) {
            i = R.string.oct;
            lowerCase = "OCTOBER";
        } else if (StringsKt.equals(str, "nov", true)) {
            i = R.string.nov;
            lowerCase = "NOVEMBER";
        } else {
            // The result of this comparison is discarded, so every unmatched input, null included,
            // yields the December label.
            StringsKt.equals(str, "dec", true);
            i2 = R.string.dec;
            key = "calendarmonth_DECEMBER";
            return localisationUtil.getLocalisedString(i2, key);
        }
        // For example, "mar" gives resId R.string.mar and key "calendarmonth_MARCH".
        key = "calendarmonth_" + lowerCase;
        i2 = i;
        return localisationUtil.getLocalisedString(i2, key);
    }

    /**
     * "MMM" gives the short month name in the requested language, read in the local zone.
     */
    public final String toMonthAbbrev(String str, String languageCode) {
          boolean z;
          if (str != null && str.length() != 0) {
              z = false;
          } else {
              z = true;
          }
          if (z) {
              return "";
          }
          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", new Locale(languageCode != null ? languageCode : "en"));
          SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MMM", new Locale(languageCode != null ? languageCode : "en"));

          try {
              return simpleDateFormat1.format(simpleDateFormat.parse(str));
          } catch (ParseException e) {
              throw sneakyThrow(e);
          }
      }

      /**
       * dayOfMonth is the day of month, month the Calendar month (0-based, so 0 is January), year
       * the year and dayOfWeek the day of week. Any null gives "". If time is empty, the current
       * time of day is kept. Milliseconds always stay from "now".
       */
      public final String buildCalendarDate(Integer dayOfMonth, Integer month, Integer year, Integer dayOfWeek, String time) {
          boolean noTime;
          if (dayOfMonth == null || month == null || year == null || dayOfWeek == null) {
              return "";
          }
          Calendar calendar = Calendar.getInstance(TimeZone.getDefault());

          if (time != null && time.length() != 0) {
              noTime = false;
          } else {
              noTime = true;
          }
          if (!noTime) {
              try {
                  Locale locale = Locale.ENGLISH;
                  // Parses the "HH:mm:ss" text, then formats each field back out to get integers.
                  // "07:45:30" sets hour 7, minute 45 and second 30 on the calendar, which started
                  // at the current moment.
                  Date parse = new SimpleDateFormat("HH:mm:ss", locale).parse(time);
                  SimpleDateFormat hourFormat = new SimpleDateFormat("HH", locale);
                  SimpleDateFormat minuteFormat = new SimpleDateFormat("mm", locale);
                  SimpleDateFormat secondFormat = new SimpleDateFormat("ss", locale);
                  calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hourFormat.format(parse)));
                  calendar.set(Calendar.MINUTE, Integer.parseInt(minuteFormat.format(parse)));
                  calendar.set(Calendar.SECOND, Integer.parseInt(secondFormat.format(parse)));
              } catch (ParseException e) {
                  throw sneakyThrow(e);
              }
          }
          // Fields are only resolved when getTime runs. The result is Date.toString in the default
          // zone, not an ISO string.
          calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek.intValue());
          calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth.intValue());
          calendar.set(Calendar.YEAR, year.intValue());
          calendar.set(Calendar.MONTH, month.intValue());
          String date = calendar.getTime().toString();
          return date;
      }

      /**
       * Same conversion as toTime12h but with a dot separator: "14:05:00" gives "02.05 PM". Null,
       * empty or bad input all give "--".
       */
      public final String toTime12hDot(String str, String languageCode) {
          if (str == null) {
              return "--";
          }
          try {
              SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", new Locale(languageCode != null ? languageCode : "en"));
              Date date = simpleDateFormat.parse(str);
              simpleDateFormat.applyPattern("hh.mm a");
              return date != null ? simpleDateFormat.format(date) : "--";
          } catch (Exception e) {
              e.printStackTrace();
              return "--";
          }
      }

      /**
       * Produces the long layout with the full zone name in the device's zone. toIsoDateTime and
       * toUtcIsoFromLongDate parse this layout back.
       */
      public final String toLongDateString(String str) {
          SimpleDateFormat simpleDateFormat;
          boolean z = str == null || str.length() == 0;
          if (z) {
              return ""; // Return an empty string if the input is invalid
          }

          // Parse the input string
          SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
          Date parse;
          try {
              parse = simpleDateFormat2.parse(str);
          } catch (ParseException e) {
              throw sneakyThrow(e);
          }

          // Define the output format
          simpleDateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH);

          // Format the date to the desired string format
          return simpleDateFormat.format(parse);
      }

      /**
       * Reverses toLongDateString into UTC ISO text. The zone name inside the input sets the parse
       * offset.
       */
      public final String toUtcIsoFromLongDate(String str) {
          boolean z;
          if (str != null && str.length() != 0) {
              z = false;
          } else {
              z = true;
          }
          if (z) {
              return "";
          }

          // Set up the input format for the provided string
          SimpleDateFormat inputFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH);

          // Set up the output format with UTC timezone
          SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
          // Setting UTC here makes the literal Z match the value. A long date at 14:05 in a UTC+2
          // zone becomes "…T12:05:00Z".
          outputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

          // Parse the input date and format it to the output format
          try {
              return outputFormat.format(inputFormat.parse(str));
          } catch (ParseException e) {
              throw sneakyThrow(e);
          }
      }

      /**
        * Checks whether two ISO datetime strings fall on the same calendar day
        * and carry the same time segment label.
        *
        * @param dateOne          First ISO datetime, or null.
        * @param timeSegmentOne   Time segment label for [dateOne], or null.
        * @param dateTwo          Second ISO datetime, or null.
        * @param timeSegmentTwo   Time segment label for [dateTwo], or null.
        * @return `true` only when both datetimes fall on the same {dayOfMonth, month, year} and the provided [timeSegmentOne] equals [timeSegmentTwo].
        */
       public final boolean isSameDay(String dateOne, String timeSegmentOne,
                                       String dateTwo, String timeSegmentTwo) {
            // ── Input guard ───────────────────────────────────────────────────
            if (dateOne == null || dateOne.length() == 0 ||
                    dateTwo == null || dateTwo.length() == 0) {
                // Any missing date gives false, even when both are missing.
                return false;
            }

            // ── Same date + tag? ──────────────────────────────────────────
            SimpleDateFormat simpleDateFormatOne =
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);

            // Both calendars use the local zone, so two instants count as the same day by local
            // wall-clock date.
            Calendar calOne = Calendar.getInstance(TimeZone.getDefault());
            Calendar calTwo = Calendar.getInstance(TimeZone.getDefault());
            try {
                calOne.setTime(simpleDateFormatOne.parse(dateOne));

                calTwo.setTime(simpleDateFormatOne.parse(dateTwo));
            } catch (ParseException e) {
                throw sneakyThrow(e);
            }

            // Compares day, month and year separately; the time of day is ignored.
            boolean sameDayMonthYear =
                    calOne.get(Calendar.DAY_OF_MONTH) == calTwo.get(Calendar.DAY_OF_MONTH)
                            && calOne.get(Calendar.MONTH)        == calTwo.get(Calendar.MONTH)
                            && calOne.get(Calendar.YEAR)         == calTwo.get(Calendar.YEAR);

            // Objects.equals treats two null segment labels as equal, so they still match.
            return sameDayMonthYear && Objects.equals(timeSegmentOne, timeSegmentTwo);
        }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original checked exception propagates as
        // is. The RuntimeException return type only lets callers write "throw sneakyThrow(e)" so
        // their methods need no return after it.
        throw (T) thrown;
    }
    }
