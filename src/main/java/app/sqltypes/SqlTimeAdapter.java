/*
 * Gson adapter that reads and writes java.sql.Time values as twelve-hour clock text with seconds
 * and a day-period marker, using the pattern hh:mm:ss a. JSON null maps to Java null in both
 * directions. One SimpleDateFormat per adapter is guarded by the adapter's lock.
 */
package app.sqltypes;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import gson.JsonSyntaxException;
import gson.TypeAdapter;
import jsonstream.JsonReader;
import jsonstream.JsonWriter;

public final class SqlTimeAdapter extends TypeAdapter {
    public static final SqlTimeAdapterFactory FACTORY = new SqlTimeAdapterFactory();
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    private SqlTimeAdapter() {
    }

    @Override
    public final Object read(JsonReader reader) {
        // 9 is the token for a JSON null
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        String text = reader.nextString();
        // Parsing is serialized because SimpleDateFormat is mutable. The captured time zone is
        // restored whether parsing succeeds or throws.
        synchronized (this) {
            TimeZone timeZone = this.format.getTimeZone();
            try {
                try {
                    // Only the millisecond value of the parsed java.util.Date is kept, wrapped as
                    // a java.sql.Time.
                    Time time = new Time(this.format.parse(text).getTime());
                    this.format.setTimeZone(timeZone);
                    return time;
                } catch (ParseException e) {
                    // The error names the unparseable text and its JSON path.
                    throw new JsonSyntaxException("Failed parsing '" + text + "' as SQL Time; at path " + reader.getPath(true), e);
                }
            } catch (Throwable throwable) {
                this.format.setTimeZone(timeZone);
                throw throwable;
            }
        }
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        Time time = (Time) obj;
        if (time == null) {
            writer.nullValue();
            return;
        }
        String formatted;
        synchronized (this) {
            formatted = this.format.format(time);
        }
        writer.value(formatted);
    }

    public SqlTimeAdapter(int i) {
        this();
    }
}
