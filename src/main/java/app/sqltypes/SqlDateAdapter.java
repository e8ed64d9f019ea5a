/*
 * Gson adapter that reads and writes java.sql.Date values as text in the pattern MMM d, yyyy. JSON
 * null maps to Java null in both directions. Each adapter shares one SimpleDateFormat, so every
 * parse and format runs under the adapter's lock.
 */
package app.sqltypes;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import gson.JsonSyntaxException;
import gson.TypeAdapter;
import jsonstream.JsonReader;
import jsonstream.JsonWriter;

public final class SqlDateAdapter extends TypeAdapter {
    public static final SqlDateAdapterFactory FACTORY = new SqlDateAdapterFactory();
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateAdapter() {
    }

    @Override
    public final Object read(JsonReader reader) {
        // 9 is the token for a JSON null
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        String text = reader.nextString();
        // SimpleDateFormat keeps mutable state, so parsing is serialized. The time zone is
        // captured before parsing and put back on both the success path and the failure path.
        synchronized (this) {
            TimeZone timeZone = this.format.getTimeZone();
            try {
                try {
                    Date date = new Date(this.format.parse(text).getTime());
                    this.format.setTimeZone(timeZone);
                    return date;
                } catch (ParseException e) {
                    // The message includes the offending text and the JSON path, so the bad value
                    // can be found in the input.
                    throw new JsonSyntaxException(
                            "Failed parsing '" + text + "' as SQL Date; at path " + reader.getPath(true), e);
                }
            } catch (Throwable throwable) {
                this.format.setTimeZone(timeZone);
                throw throwable;
            }
        }
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        Date date = (Date) obj;
        if (date == null) {
            writer.nullValue();
            return;
        }
        String formatted;
        synchronized (this) {
            formatted = this.format.format(date);
        }
        writer.value(formatted);
    }

    public SqlDateAdapter(int i) {
        this();
    }
}
