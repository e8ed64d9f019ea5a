/*
 * For an exact java.sql.Timestamp request, looks up Gson's java.util.Date adapter and wraps it in
 * a timestamp adapter. Any other type gets null.
 */
package app.sqltypes;

import com.google.gson.reflect.TypeToken;

import java.sql.Timestamp;
import java.util.Date;

import gson.Gson;
import gson.TypeAdapter;
import gson.TypeAdapterFactory;

public final class SqlTimestampAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        if (typeToken.rawType == Timestamp.class) {
            TypeAdapter delegate = gson.getAdapter(new TypeToken<>(Date.class));
            return new SqlTimestampAdapter(delegate);
        }
        return null;
    }
}
