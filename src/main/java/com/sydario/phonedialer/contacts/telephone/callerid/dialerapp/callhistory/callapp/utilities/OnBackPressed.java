/*
 * An immutable holder of one back-pressed flag, fixed at construction and kept by @Keep so
 * shrinking does not remove it.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities;

import androidx.annotation.Keep;

@Keep
public final class OnBackPressed {
  private final boolean isBackPressed;

  public OnBackPressed(boolean isBackPressed) {
    this.isBackPressed = isBackPressed;
  }

  public final boolean isBackPressed() {
    return this.isBackPressed;
  }
}
