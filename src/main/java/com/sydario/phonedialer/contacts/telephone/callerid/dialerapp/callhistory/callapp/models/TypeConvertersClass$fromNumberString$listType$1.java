/*
 * A Gson TypeToken subclass that records List<? extends NumberEntity> in its class signature, so
 * getType() returns the full generic type despite erasure.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models;

import com.google.gson.reflect.TypeToken;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.NumberEntity;

import java.util.List;

public final class TypeConvertersClass$fromNumberString$listType$1 extends TypeToken<List<? extends NumberEntity>> {
}
