/*
 * Value object for a named event with a timestamp and parameters. The caller's map is copied, so
 * later changes to it don't reach the event. Equals, hashCode and toString all use name, timestamp
 * and params.
 */
package app.core2;

import java.util.HashMap;

public final class Event2 {
    public String name;
    public final long timestamp;
    public final HashMap params;

    public Event2(String name, long timestamp, HashMap params) {
        this.name = name;
        this.timestamp = timestamp;
        // A null params argument yields an empty map rather than null, so equals, hashCode and
        // toString can call map methods without a check.
        this.params = new HashMap();
        if (params != null) {
            this.params.putAll(params);
        }
    }

    @Override
    public final Event2 clone() {
        return new Event2(this.name, this.timestamp, new HashMap(this.params));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Event2)) {
            return false;
        }
        Event2 that = (Event2) obj;
        if (this.timestamp != that.timestamp) {
            return false;
        }
        // Name must be non-null here and in hashCode, or a NullPointerException is thrown. Because
        // name is not final, changing it changes hashCode.
        if (!this.name.equals(that.name)) {
            return false;
        }
        return this.params.equals(that.params);
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode();
        // Folds the 64-bit timestamp into an int by XORing its high and low halves, the same mix
        // Long.hashCode uses.
        result = (result * 31) + (int) (this.timestamp ^ (this.timestamp >>> 32));
        return (result * 31) + this.params.hashCode();
    }

    @Override
    public final String toString() {
        String name = this.name;
        String params = this.params.toString();
        StringBuilder sb = new StringBuilder();
        sb.append("Event{name='");
        sb.append(name);
        sb.append("', timestamp=");
        sb.append(this.timestamp);
        sb.append(", params=");
        sb.append(params);
        sb.append("}");
        return sb.toString();
    }
}
