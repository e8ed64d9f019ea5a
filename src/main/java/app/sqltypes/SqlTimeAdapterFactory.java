/*
 * Returns a new SQL Time adapter only when the raw type is exactly java.sql.Time, and null for any
 * other type so Gson moves on.
 */
package app.sqltypes;

import com.google.gson.reflect.TypeToken;

import java.sql.Time;

import gson.Gson;
import gson.TypeAdapter;
import gson.TypeAdapterFactory;

public final class SqlTimeAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        if (typeToken.rawType == Time.class) {
            return new SqlTimeAdapter(0);
        }
        return null;
    }
}
