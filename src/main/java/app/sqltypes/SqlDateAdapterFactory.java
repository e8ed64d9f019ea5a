/*
 * Returns a new SQL Date adapter only when the requested raw type is exactly java.sql.Date. For
 * any other type it returns null so Gson tries other factories.
 */
package app.sqltypes;

import com.google.gson.reflect.TypeToken;

import java.sql.Date;

import gson.Gson;
import gson.TypeAdapter;
import gson.TypeAdapterFactory;

public final class SqlDateAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        if (typeToken.rawType == Date.class) {
            return new SqlDateAdapter(0);
        }
        return null;
    }
}
