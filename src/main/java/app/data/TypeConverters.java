/*
 * Converts contact models, phone-number lists and email lists to and from JSON text through one
 * shared Gson instance, so they can be stored as strings. Each read passes Gson a TypeToken
 * subclass that describes the target type. The Kotlin-style checks throw if an argument is null or
 * if Gson yields null.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.reflect.TypeToken;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.TypeConvertersClass$fromEmailString$listType$1;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.TypeConvertersClass$fromNumberString$listType$1;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.TypeConvertersClass$toContactModel$type$1;

import java.util.List;

import com.google.gson.Gson;

public final class TypeConverters {
    /**
     * One instance serves every method, in both the reading and the writing direction.
     */
    public final Gson gson = new Gson();

    public final String contactModelToString(ContactModel contactModel) {
        Intrinsics.checkNotNullParameter(contactModel, "contactModel");
        String json = this.gson.toJson(contactModel);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }

    public final List emailListFromString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The TypeToken subclass carries the full generic list type that Gson needs to build the
        // elements.
        TypeToken token = new TypeConvertersClass$fromEmailString$listType$1();
        // The JSON literal null makes fromJson return null, and the next check turns that into an
        // exception instead of returning a null list.
        Object result = gson.fromJson(value, token.getType());
        Intrinsics.checkNotNullExpressionValue(result, "fromJson(...)");
        return (List) result;
    }

    public final List numberListFromString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        TypeToken token = new TypeConvertersClass$fromNumberString$listType$1();
        Object result = gson.fromJson(value, token.getType());
        Intrinsics.checkNotNullExpressionValue(result, "fromJson(...)");
        return (List) result;
    }

    public final ContactModel contactModelFromString(String contactModelString) {
        Intrinsics.checkNotNullParameter(contactModelString, "contactModelString");
        // Serializing uses the object's runtime class, but reading needs this token so Gson knows
        // which class to build.
        TypeToken token = new TypeConvertersClass$toContactModel$type$1();
        Object result = gson.fromJson(contactModelString, token.getType());
        Intrinsics.checkNotNullExpressionValue(result, "fromJson(...)");
        return (ContactModel) result;
    }

    /**
     * The list-to-JSON direction, used by the inserts and updates of the phone-number and email
     * columns.
     */
    public final String numberListToString(List value) {
        // There is no null check here, so a null list is written as the JSON text null, which the
        // reading methods then reject.
        return gson.toJson(value);
    }

    public final String emailListToString(List value) {
        return gson.toJson(value);
    }
}
