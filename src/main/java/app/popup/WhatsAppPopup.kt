package app.popup

import android.content.Context

/**
 * The WhatsApp number picker of the contact screen: the numbers it lists and what a picked row runs.
 */
class WhatsAppPopup(val context: Context, val items: List<*>, val callback: (Any?) -> Unit)
