/*
 * Routes clicks from many screens through one View.OnClickListener, with the branch chosen by the
 * integer action fixed at construction. Each branch casts target and argument to the types it
 * expects, so whoever builds a dispatcher must pair them with the matching action, or the click
 * throws ClassCastException. Branches cover call audio routing, quick-reply rejection, bin
 * select-all, search clearing, a WhatsApp number picker, list selections, remembering a SIM,
 * choosing a default number or email, and keypad actions. Any action outside 0 to 14 falls to the
 * recent-calls branch.
 */
package app.ui.click

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.util.Xml
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.app.AppCompatDelegate
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecyclerBinActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SearchActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactInfoActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.adapter.RemindersAdapter
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.LanguageModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.PhoneAccountHandleModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SIMAccount
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.EmailEntity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.NumberEntity
import reminder.ReminderData
import android.app.LocaleManager
import android.os.LocaleList
import app.callhistory.listeners.PopupItemClickListener
import app.callhistory.listeners.WhatsAppClickCallback
import app.adapter.ItemListAdapter
import app.adapter.MultiTypeAdapter
import app.tasks.updateEmail
import app.tasks.updateNumber
import app.utils.openWhatsApp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.popup.WhatsAppPopup
import androidx.core.os.LocaleListCompat
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import app.ui.binding.ActivityCallingBinding
import app.ui.binding.CardActionTarget
import app.ui.binding.KeypadBinding
import app.ui.binding.ListActionTarget
import app.ui.binding.SectionDialogBinding
import com.google.gson.Gson
import app.dialogs.SetDefaultDialog
import app.dialogs.ToggleFragment
import app.helpers.CallManager
import app.contacts.ContactFragment
import app.contacts.KeypadFragment
import app.contacts.RecentCallsFragment
import kotlinx.coroutines.Dispatchers
import audio.AudioRoute
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

/**
 * target is the object acted on and argument its companion value; both are untyped and only have
 * meaning together with action.
 */
class ClickDispatcher(
    val target: Any?,
    val action: Int,
    val argument: Any?,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {

            // The wrapped listener runs before the popup is dismissed with code 1, so if the
            // listener throws, the popup stays open.
            0 -> {
                val popup = target as OptionsPopup
                val listener = argument as View.OnClickListener
                listener.onClick(v)
                popup.dismiss(1)
            }

            // Audio goes to Bluetooth only when CallManager lists it among the supported routes;
            // otherwise the system Bluetooth settings screen opens so the user can connect a
            // device.
            1 -> {
                val activity = target as CallingActivity
                val binding = argument as ActivityCallingBinding
                val routes = CallManager.getSupportedRoutes()
                if (AudioRoute.BLUETOOTH in routes) {
                    CallManager.routeToBluetooth()
                } else {
                    activity.startActivity(Intent("android.settings.BLUETOOTH_SETTINGS"))
                }
            }

            // Errors from rejecting are printed and swallowed, so the quick-reply dialog is
            // dismissed whether or not the rejection succeeded.
            2 -> {
                val activity = target as CallingActivity
                val message = argument as String
                try {
                    activity.rejectCall(message)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.getQuickReplyDialog().dismiss()
            }

            // Toggles select-all using the stored is_click flag as the current state. When it is
            // false, every bin item is selected, so with four items in binList the count shows 4
            // and the icon turns selected. When it is true, the selection is emptied and the count
            // shows 0. The flag is written last, so the next click takes the other path.
            3 -> {
                val activity = target as RecyclerBinActivity
                val binding = argument as SectionDialogBinding
                val isClicked = activity.sharedPreferencesHelper.preferences.getBoolean("is_click", false)
                val selectIcon = binding.labelView
                if (!isClicked) {
                    activity.setSelectAll(true)
                    // Clearing first keeps earlier picks from staying alongside the full list that
                    // is added next.
                    activity.commonAdapter.selectedItems.clear()
                    activity.commonAdapter.selectedItems.addAll(activity.binList)
                    activity.updateSelectedCount(activity.commonAdapter.selectedItems.size)
                    (selectIcon as AppCompatImageView).setImageResource(R.drawable.ic_select_item2)
                    activity.sharedPreferencesHelper.setClicked(true)
                } else {
                    activity.setSelectAll(false)
                    activity.commonAdapter.selectedItems.clear()
                    activity.updateSelectedCount(activity.commonAdapter.selectedItems.size)
                    (selectIcon as AppCompatImageView).setImageResource(R.drawable.ic_unselect_icon)
                    activity.sharedPreferencesHelper.setClicked(false)
                }
            }

            4 -> {
                val activity = target as SearchActivity
                val etSearch = argument as EditText
                activity.clearSearch()
            }

            // With more than one number, a popup lists each of them; with one, WhatsApp opens for
            // it straight away. An empty list takes the else path, where first() throws
            // NoSuchElementException.
            5 -> {
                val numbers = target as List<NumberEntity>
                val activity = argument as ViewContactInfoActivity
                if (numbers.size > 1) {
                    val callback = WhatsAppClickCallback(activity, 1)
                    val popup = WhatsAppPopup(activity, numbers, callback)
                    val anchor = activity.binding.whatsAppConnectItem
                    val popupView = LayoutInflater.from(anchor.context).inflate(R.layout.dialog_whatsapp, null)
                    // The window is focusable and also closes on touches outside it.
                    val window = PopupWindow(popupView, -2, -2, true)
                    window.isOutsideTouchable = true
                    val container: ViewGroup = popupView.findViewById<LinearLayoutCompat>(R.id.llContainerWhatsApp)
                    val title = popupView.findViewById<TextView>(R.id.tvTitleWhatsapp)
                    // Starts as the popup's context and is replaced by a context with overridden
                    // locales only on API 32 and below when app locales were found.
                    var localizedContext = popup.context as Context

                    // Resolve the app-specific locales to localize the popup title.
                    val locales: LocaleListCompat
                    // On API 33 and above the platform LocaleManager supplies the per-app locales;
                    // if the service is absent, the list is empty.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val localeService = localizedContext.getSystemService("locale")
                        locales = if (localeService != null) {
                            LocaleListCompat.wrap((localeService as LocaleManager).applicationLocales)
                        } else {
                            LocaleListCompat.getEmptyLocaleList()
                        }
                    } else {
                        // Below API 33 the locales come from the record file that
                        // AppCompatDelegate keeps. Locking on the AppCompatDelegate class
                        // serializes access to that file, and a missing file leaves storedTags
                        // empty.
                        var storedTags = ""
                        synchronized(AppCompatDelegate::class.java) {
                            val stream: FileInputStream? = try {
                                localizedContext.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
                            } catch (e: FileNotFoundException) {
                                null
                            }
                            if (stream != null) {
                                try {
                                    val parser = Xml.newPullParser()
                                    parser.setInput(stream, "UTF-8")
                                    // The starting depth bounds the scan, so an end tag at or
                                    // above it stops reading without a match.
                                    val depth = parser.depth
                                    while (true) {
                                        val next = parser.next()
                                        if (next == XmlPullParser.END_DOCUMENT ||
                                            next == XmlPullParser.END_TAG && parser.depth <= depth
                                        ) {
                                            break
                                        }
                                        // The first start tag named locales supplies the
                                        // application_locales attribute, and the scan stops there.
                                        if (next != XmlPullParser.END_TAG && next != XmlPullParser.TEXT &&
                                            parser.name == "locales"
                                        ) {
                                            storedTags = parser.getAttributeValue(null, "application_locales")
                                            break
                                        }
                                    }
                                } catch (e: XmlPullParserException) {
                                    // An unreadable record counts as no stored locales.
                                } catch (e: IOException) {
                                    // An unreadable record counts as no stored locales.
                                } finally {
                                    try {
                                        stream.close()
                                    } catch (e: IOException) {
                                    }
                                }
                                // A record that yields no tags, including one that failed to
                                // parse, is deleted so that later reads skip it.
                                if (storedTags.isEmpty()) {
                                    localizedContext.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
                                }
                            }
                        }
                        // An empty tag string gives an empty list, which skips the configuration
                        // override below.
                        locales = LocaleListCompat.forLanguageTags(storedTags)
                    }
                    // Only API 32 and below rebuild the context. A copy of the current
                    // configuration gets the found locales, and getString then reads the title
                    // from resources for those locales.
                    if (Build.VERSION.SDK_INT <= 32 && !locales.isEmpty) {
                        val configuration = localizedContext.resources.configuration
                        val localizedConfiguration = Configuration(configuration)
                        localizedConfiguration.setLocales(locales.unwrap() as LocaleList)
                        localizedContext = localizedContext.createConfigurationContext(localizedConfiguration)
                    }
                    title.text = localizedContext.getString(R.string.whatsapp)

                    // Each number gets its own row inflated into the container. Tapping a row
                    // hands the popup, that entity and the window to PopupItemClickListener with
                    // code 5. Row labels use the anchor's context, not the localized one, so only
                    // the title follows the stored locales.
                    for (entity in popup.items as List<NumberEntity>) {
                        val itemView = LayoutInflater.from(anchor.context)
                            .inflate(R.layout.item_whatsapp_layout, container, false)
                        container.addView(itemView)
                        val numberText = itemView.findViewById<TextView>(R.id.tv_numbers)
                        val itemContainer: View = itemView.findViewById<ConstraintLayout>(R.id.cl_container)
                        numberText.text = anchor.context.getString(R.string.message) + " " + entity.number
                        itemContainer.setOnClickListener(PopupItemClickListener(popup, entity, window, 5))
                    }

                    // Show the popup above the anchor and dim the screen behind it.
                    val location = IntArray(2)
                    anchor.getLocationOnScreen(location)
                    // Gravity 0 with x 0. y is the anchor's top on screen minus the measured
                    // height of the popup content.
                    popupView.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    window.showAtLocation(anchor, 0, 0, location[1] - popupView.measuredHeight)
                    // Dimming applies only when the popup root has WindowManager.LayoutParams; the
                    // new flags and the 0.3 dim amount take effect through updateViewLayout.
                    val layoutParams = window.contentView.rootView.layoutParams
                    val params = layoutParams as? WindowManager.LayoutParams
                    if (params != null) {
                        params.flags = 2
                        params.dimAmount = 0.3f
                        val windowManager = window.contentView.context.getSystemService("window") as WindowManager
                        windowManager.updateViewLayout(window.contentView.rootView, params)
                    }
                } else {
                    openWhatsApp(activity, numbers.first().number)
                }
            }

            // Passes the chosen language code to the adapter's listener, which must be a function
            // of a nullable String. The code is then stored as the selection and every row is
            // redrawn, so the row that was selected before also refreshes.
            6 -> {
                val adapter = target as ItemListAdapter
                val language = argument as LanguageModel
                (adapter.listener as (String?) -> Unit).invoke(language.languageCode)
                adapter.selection = language.languageCode
                adapter.notifyDataSetChanged()
            }

            // The adapter's context field is cast to a function taking SpeedDial and called with
            // the clicked entry.
            7 -> {
                val adapter = target as MultiTypeAdapter
                val item = argument as SpeedDial
                (adapter.context as (SpeedDial) -> Unit).invoke(item)
            }

            // Selection handling for reminders is delegated to the view holder's helper together
            // with the clicked view.
            8 -> {
                val adapter = target as RemindersAdapter
                val reminder = argument as ReminderData
                RemindersAdapter.ReminderViewHolder.onReminderClick(adapter, reminder, v)
            }

            // When the remember toggle is checked, the SIM's handle is saved as JSON of its
            // package, class and id under a key built from the phone number; for number 555 the
            // key is remember_sim_555. The selection callback runs either way, and the dialog is
            // dismissed only if one is present.
            9 -> {
                val fragment = target as ToggleFragment
                val account = argument as SIMAccount
                val handle = account.handle
                if (fragment.bindingLazy.value.actionView.isChecked) {
                    // Remember the chosen SIM for this number.
                    val number = fragment.phoneNumber
                    val editor = CallManager.getPreferences().preferences.edit()
                    val key = "remember_sim_$number"
                    val componentName = handle.componentName
                    val packageName = componentName.packageName
                    val className = componentName.className
                    val id = handle.id
                    val model = PhoneAccountHandleModel(packageName, className, id)
                    // apply() writes in the background, so onSimSelected below runs without
                    // waiting for the disk write.
                    editor.putString(key, Gson().toJson(model)).apply()
                }
                fragment.onSimSelected.invoke(handle)
                fragment.simDialog?.dismiss()
            }

            // Saves the chosen number as the contact's default on Dispatchers.IO in the view
            // model's scope. The dialog reports the value and closes at once, so the update may
            // finish after the dialog is gone.
            10 -> {
                val dialog = target as SetDefaultDialog
                val numberEntity = argument as NumberEntity
                val number = numberEntity.number
                val contactId = dialog.contact.contactId
                val dispatcherIO = Dispatchers.IO
                val viewModel = dialog.viewModel
                viewModel.viewModelScope.launch(dispatcherIO) {
                    updateNumber(viewModel, number, contactId)
                }
                dialog.onValueSelected(numberEntity.number)
                dialog.closeDialog(false, false)
            }

            // Same flow for email, except that emailCallback receives the address before
            // onValueSelected and the dialog closes.
            11 -> {
                val dialog = target as SetDefaultDialog
                val emailEntity = argument as EmailEntity
                val email = emailEntity.email
                val contactId = dialog.contact.contactId
                val dispatcherIO = Dispatchers.IO
                val viewModel = dialog.viewModel
                viewModel.viewModelScope.launch(dispatcherIO) {
                    updateEmail(viewModel, email, contactId)
                }
                dialog.emailCallback.invoke(emailEntity.email)
                dialog.onValueSelected(emailEntity.email)
                dialog.closeDialog(false, false)
            }

            // Leaves contact selection mode: the selected list becomes empty, searching ends and
            // the select-all icon resets to unselected.
            12 -> {
                val fragment = target as ContactFragment
                val binding = argument as CardActionTarget
                fragment.setSelectionMode(false)
                fragment.viewModel.selectedContacts.value = emptyList<Any>()
                fragment.viewModel.isSearching = false
                binding.ivSelectAll.setImageResource(R.drawable.ic_unselect_icon)
            }

            13 -> {
                val fragment = target as KeypadFragment
                val binding = argument as KeypadBinding
                val dialpadInput = binding.dialpadInput
                // The call uses the dialpad text after KeypadFragment.getTrimmedText.
                fragment.callNumber(KeypadFragment.getTrimmedText(dialpadInput))
            }

            // Opens ViewContactActivity with the typed digits as the int extra DialpadKey and
            // SpeedDial set to true; input 3 gives DialpadKey 3. If the trimmed text is empty or
            // not a number, Integer.parseInt throws NumberFormatException, so no activity starts
            // and the dialog stays open.
            14 -> {
                val fragment = target as KeypadFragment
                val dialog = argument as Dialog
                val context = fragment.requireContext()
                val intent = Intent(context, ViewContactActivity::class.java)
                val dialpadInput = fragment.binding.dialpadInput
                intent.putExtra("DialpadKey", Integer.parseInt(KeypadFragment.getTrimmedText(dialpadInput)))
                intent.putExtra("SpeedDial", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                fragment.startActivity(intent)
                dialog.dismiss()
            }

            else -> {
                // Any action outside 0 to 14 ends up here and leaves selection mode in the
                // recent-calls list, the same way branch 12 does for contacts.
                val fragment = target as RecentCallsFragment
                val binding = argument as ListActionTarget
                fragment.setSelectionMode(false)
                fragment.viewModel.selectedGroups.value = emptyList<Any>()
                fragment.viewModel.isCallSelection = false
                binding.ivSelectAll.setImageResource(R.drawable.ic_unselect_icon)
            }
        }
    }
}
