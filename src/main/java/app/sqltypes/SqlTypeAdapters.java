/*
 * Checks once, when the class loads, whether java.sql is available. If it is, the class publishes
 * the SQL date, time and timestamp adapter factories plus two DefaultDateTypeAdapter date types.
 * If it is not, all five are null, so callers must check SQL_TYPES_SUPPORTED, or the field for
 * null, before using them.
 */
package app.sqltypes;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlTypeAdapters {
    public static final boolean SQL_TYPES_SUPPORTED;

    public static DefaultDateTypeAdapter.DateType<? extends java.util.Date> DATE_FACTORY;

    public static DefaultDateTypeAdapter.DateType<? extends java.util.Date> TIMESTAMP_FACTORY;

    public static TypeAdapterFactory DATE_ADAPTER_FACTORY;

    public static TypeAdapterFactory TIME_ADAPTER_FACTORY;

    public static final TypeAdapterFactory TIMESTAMP_ADAPTER_FACTORY;

    static {
        boolean sqlTypesSupported;
        try {
            // Loading java.sql.Date by name is the probe. A ClassNotFoundException sets the flag
            // to false instead of failing class initialization.
            Class.forName("java.sql.Date");
            sqlTypesSupported = true;
        } catch (ClassNotFoundException e) {
            sqlTypesSupported = false;
        }
        SQL_TYPES_SUPPORTED = sqlTypesSupported;

        // These adapters are only supported if java.sql is available
        TypeAdapterFactory timestampAdapterFactory;
        // The final timestamp field can be assigned only once, so each branch sets the local
        // variable and a single assignment follows the if.
        if (SQL_TYPES_SUPPORTED) {
            // Each DateType turns the parsed java.util.Date into its SQL subtype by copying the
            // epoch milliseconds.
            DATE_FACTORY = new DefaultDateTypeAdapter.DateType<Date>(Date.class) {
                @Override
                protected Date deserialize(java.util.Date in) {
                    return new Date(in.getTime());
                }
            };

            TIMESTAMP_FACTORY = new DefaultDateTypeAdapter.DateType<Timestamp>(Timestamp.class) {
                @Override
                protected Timestamp deserialize(java.util.Date in) {
                    return new Timestamp(in.getTime());
                }
            };

            // Adapters for the exact java.sql.Date and java.sql.Time types, each writing its own
            // fixed text pattern.
            DATE_ADAPTER_FACTORY = SqlDateAdapter.FACTORY;

            TIME_ADAPTER_FACTORY = SqlTimeAdapter.FACTORY;

            timestampAdapterFactory = SqlTimestampAdapter.FACTORY;

        } else {
            // Every factory is nulled in this branch, so none of them refers to a java.sql class.
            timestampAdapterFactory = null;
            DATE_FACTORY = null;
            TIMESTAMP_FACTORY = null;
            DATE_ADAPTER_FACTORY = null;
            TIME_ADAPTER_FACTORY = null;
        }

        TIMESTAMP_ADAPTER_FACTORY = timestampAdapterFactory;
    }
}
