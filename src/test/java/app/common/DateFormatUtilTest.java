/*
 * Tests DateFormatUtil's conversions with the default time zone pinned to GMT+03:00, so local and
 * UTC times differ by three hours in the expected values. The previous zone is saved before each
 * test and restored after it, because TimeZone.setDefault changes the zone for the whole JVM.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.ParseException;
import java.util.TimeZone;

/** Job 77: the dates and times shown for jobs, slots and invoices. */
@RunWith(RobolectricTestRunner.class)
public class DateFormatUtilTest {
    private final DateFormatUtil util = DateFormatUtil.INSTANCE;
    private TimeZone zone;

    @Before
    public void setZone() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void isoAndLongDatesRoundTripThroughUtc() {
        // toUtcIsoFromLongDate shifts the long date back three hours, 17:30 to 14:30Z, while
        // toIsoDateTime keeps 17:30 and only marks it Z.
        String longDate = util.toLongDateString("2024-03-05T17:30:00.000Z");
        assertEquals("2024-03-05T14:30:00Z", util.toUtcIsoFromLongDate(longDate));
        assertEquals("2024-03-05T17:30:00Z", util.toIsoDateTime(longDate));
        // A string without a zone is read as UTC here: 14:30 + 3 h gives 05:30 PM.
        assertEquals("05:30 PM", util.toLocalTime12h("2024-03-05T14:30:00"));
    }

    @Test
    public void twelveHourTimes() {
        assertEquals("02:05 PM", util.toTime12h("14:05:00", "en"));
        // A null language still formats, midnight comes out as 12:00 AM, and an empty input gives
        // an empty result instead of an error.
        assertEquals("12:00 AM", util.toTime12h("00:00:00", null));
        assertEquals("", util.toTime12h("", "en"));
    }

    @Test
    public void weekdayNamesAndIndexesAreInverse() {
        LocalisationUtil localisation = new LocalisationUtil(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 7; i++) {
            assertEquals(i, util.weekdayToIndex(util.indexToWeekday(i, localisation), localisation));
        }
        // Index 0 is Saturday, any index past 6 gives the placeholder "--", and localiseWeekday
        // accepts upper-case input.
        assertEquals("Sat", util.indexToWeekday(0, localisation));
        assertEquals("--", util.indexToWeekday(7, localisation));
        assertEquals("Tue", util.localiseWeekday("TUE", localisation));
    }

    @Test
    public void sameDayNeedsTheSameDateAndSegment() {
        // Same date 12 hours apart still counts when the segments match; a different segment, a
        // different date or a null date each give false.
        assertTrue(util.isSameDay("2024-03-05T08:00:00.000Z", "morning", "2024-03-05T20:00:00.000Z", "morning"));
        assertFalse(util.isSameDay("2024-03-05T08:00:00.000Z", "morning", "2024-03-05T08:00:00.000Z", "evening"));
        assertFalse(util.isSameDay("2024-03-05T08:00:00.000Z", "morning", "2024-03-06T08:00:00.000Z", "morning"));
        assertFalse(util.isSameDay(null, "morning", "2024-03-05T08:00:00.000Z", "morning"));
    }

    @Test
    public void malformedInput() {
        // Bad input goes two ways: toLocalTime12h and toEpochMillis return "" and 0, while
        // toTime12h and toUtcIsoFromLongDate throw ParseException.
        assertEquals("", util.toLocalTime12h("not a time"));
        assertEquals(0L, util.toEpochMillis("not a date", "10:00:00"));
        assertThrows(ParseException.class, () -> util.toTime12h("2 pm", "en"));
        assertThrows(ParseException.class, () -> util.toUtcIsoFromLongDate("yesterday"));
    }
}
