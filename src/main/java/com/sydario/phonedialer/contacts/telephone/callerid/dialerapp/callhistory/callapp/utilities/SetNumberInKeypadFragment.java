/*
 * An immutable holder of one number string, kept by @Keep; the constructor neither checks nor
 * copies it, so it may be null.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities;

import androidx.annotation.Keep;

@Keep
public final class SetNumberInKeypadFragment {
  
  private final String number;
  
  public SetNumberInKeypadFragment(String number) {
    this.number = number;
  }
  
  public final String getNumber() {
    return this.number;
  }
}
