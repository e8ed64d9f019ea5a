/*
 * A field-free class that @Keep protects from removal or renaming during shrinking.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities;

import androidx.annotation.Keep;

@Keep
public final class UpdateSettingDefault {
}
