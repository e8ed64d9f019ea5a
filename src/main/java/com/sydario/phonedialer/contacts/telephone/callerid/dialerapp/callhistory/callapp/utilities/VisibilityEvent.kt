/*
 * Pairs a section with a visibility flag; @Keep guards it from shrinking.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities

import androidx.annotation.Keep
import app.utils.Section

@Keep
data class VisibilityEvent(val section: Section, val isVisible: Boolean)
