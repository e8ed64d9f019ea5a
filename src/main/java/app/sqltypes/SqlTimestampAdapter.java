/*
 * Gson adapter for java.sql.Timestamp that hands all text handling to the adapter Gson uses for
 * java.util.Date. It converts between the two types by millisecond value.
 */
package app.sqltypes;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Date;

import gson.TypeAdapter;
import jsonstream.JsonReader;
import jsonstream.JsonWriter;
import jsonstream.MalformedJsonException;

public final class SqlTimestampAdapter extends TypeAdapter {
    public static final SqlTimestampAdapterFactory FACTORY = new SqlTimestampAdapterFactory();
    public final TypeAdapter delegate;

    public SqlTimestampAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonReader reader) throws MalformedURLException, UnknownHostException, MalformedJsonException {
        Date date = (Date) this.delegate.read(reader);
        if (date != null) {
            // The Timestamp takes the delegate's millisecond value, and a null from the delegate
            // stays null.
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        Timestamp timestamp = (Timestamp) obj;
        // A Timestamp is a java.util.Date, so the delegate can write it unchanged.
        this.delegate.write(writer, timestamp);
    }
}
