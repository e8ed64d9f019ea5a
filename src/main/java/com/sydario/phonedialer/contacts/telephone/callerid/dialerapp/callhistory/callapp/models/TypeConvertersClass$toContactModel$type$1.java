/*
 * A Gson TypeToken subclass whose getType() yields ContactModel wherever Gson expects a Type.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models;

import com.google.gson.reflect.TypeToken;

public final class TypeConvertersClass$toContactModel$type$1 extends TypeToken<ContactModel> {
}
