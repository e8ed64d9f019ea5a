/*
 * Runs the call-history tab's list, search, selection and deletion around a view model shared with
 * the activity. onCreateView wires the adapter, the swipe handling, the toolbar menu and the click
 * listeners, and it reads sharedPreferencesHelper, so injection must already have set it; an unset
 * lateinit throws. A search text change and a saved filter both end in reloadCalls, which narrows
 * the current snapshot of viewModel.recentCalls by the search text and passes the result to
 * RecentCallsUpdateJob. setSelectionMode keeps the selection flag in step across this fragment,
 * the adapter and the view model. deleteSelectedCalls maps selected rows back to call ids and
 * removes them from the device call log and from the local DAO.
 */
package app.contacts

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.CallLog
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow

import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.GroupedContact
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.HideBottomNavigation
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.WrapContentLinearLayoutManager

import app.adapter.RecentContactsAdapter
import app.calling.CallNotifier
import app.calling.SwipeActionCallback
import app.calling.SwipePrefs
import app.callhistory.listeners.ContactActionLambda
import app.callhistory.listeners.PopupDismissClickListener
import app.calllog.dao.deleteByIds
import app.clicks.ViewClickHandler
import app.dialogs.FilterChangeListener
import app.dialogs.FilterDialogFragment
import app.extensions.gone
import app.extensions.visible
import app.listeners.ContactSelectionListener
import app.permissions.PermissionUtils
import app.tasks.DialerViewModel
import app.ui.binding.ListActionTarget
import app.ui.binding.PopupMenuBinding
import app.ui.click.ClickDispatcher
import app.utils.callWithPermissions
import app.utils.formatDate
import app.utils.getCallPermissions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

/**
 * The call-history tab: the stored calls grouped by date (one row per number and day), filtered
 * by the saved call type, searchable, with multi-select and delete, and call / message / details
 * actions on each row.
 */
class RecentCallsFragment : HiltFragmentBaseC(), ContactSelectionListener, FilterChangeListener {

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Dials the number when the call permission (id 14) is granted. Otherwise the number is
         * parked in the activity-scoped view model and the call permissions are requested.
         */
        @JvmStatic
        fun dialNumberWithPermission(fragment: RecentCallsFragment, number: String) {
            val activity = fragment.requireActivity()
            if (PermissionUtils.hasPermission(activity, 14)) {
                activity.callWithPermissions(number)
            } else {
                // The number is held in the activity-scoped view model, shared with the other
                // tabs, and is not dialed during this call.
                fragment.viewModel.selectedNumber = number
                PermissionUtils.requestPermissions(activity, getCallPermissions())
            }
        }
    }

    lateinit var binding: ListActionTarget

    lateinit var recentCallsAdapter: RecentContactsAdapter

    /** Set by HiltFragmentBaseC.injectFragment. */
    lateinit var callNotifier: CallNotifier

    /** Set by HiltFragmentBaseC.injectFragment; holds the "filter_calls" choice. */
    lateinit var sharedPreferencesHelper: SwipePrefs

    /**
     * setSelectionMode mirrors this flag into the adapter and the view model. The scroll listener
     * reads it to keep the arrow hidden, and toggleSelectAll copies it back into the adapter.
     */
    @JvmField
    var selectionMode = false

    /** The grouped calls of the list shown now (selection and select-all work on these). */
    @JvmField
    val allContacts = ArrayList<GroupedContact>()

    /** Shared with the other tabs of the main screen. */
    val viewModel: DialerViewModel by activityViewModels()

    private val swipeCallback = PhoneNumberCallback(this, 2)
    private lateinit var swipeHandler: SwipeActionCallback
    /**
     * Holds the trimmed search text last applied; an empty string means no search filter.
     */
    private var searchQuery = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListActionTarget.inflate(inflater, container, false)

        recentCallsAdapter = RecentContactsAdapter(
            requireActivity(), this,
            GroupedContactClickHandler(this, 0),
            ContactActionLambda(this, 2),
            GroupedContactClickHandler(this, 1)
        )
        binding.listView.layoutManager = WrapContentLinearLayoutManager(requireActivity())
        binding.listView.adapter = recentCallsAdapter

        // Attaching the ItemTouchHelper gives each row swipe handling through swipeCallback and
        // the saved swipe preferences.
        swipeHandler = SwipeActionCallback(requireActivity(), recentCallsAdapter, sharedPreferencesHelper, swipeCallback)
        ItemTouchHelper(swipeHandler).attachToRecyclerView(binding.listView)

        binding.toolbar.inflateMenu(R.menu.recent_calls_menu)
        // Returning true marks the item as handled; any other id returns false.
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.item_search -> {
                    openSearch()
                    true
                }
                R.id.item_filter -> {
                    showFilterDialog()
                    true
                }
                R.id.item_more_recent -> {
                    onMoreClicked()
                    true
                }
                else -> false
            }
        }

        binding.allowPermissionButton.setOnClickListener(RecentCallsClickListener(this, 0))
        binding.allowPermissionText.setOnClickListener(RecentCallsClickListener(this, 1))
        binding.searchCloseButton.setOnClickListener(RecentCallsClickListener(this, 2))
        binding.closeSelection.setOnClickListener(ClickDispatcher(this, 15, binding))
        binding.slideToTopView.setOnClickListener(ViewClickHandler(binding, 12))
        binding.ivSelectAll.setOnClickListener { toggleSelectAll() }
        binding.deleteLayout.setOnClickListener { deleteSelectedCalls() }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Only a change after trimming reloads. Typing jo and then a space gives jo again, so
            // no reload runs; deleting the o gives j and one reload.
            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString()?.trim().orEmpty()
                if (query != searchQuery) {
                    searchQuery = query
                    reloadCalls()
                }
            }
        })

        // The arrow to the top shows once the list is scrolled down, and hides shortly after the
        // list is back at the top.
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The cast throws unless the layout manager is a LinearLayoutManager. With no rows
                // the position is -1, which takes the hide branch.
                val first = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                if (first > 0) {
                    // In selection mode the arrow is left as it is; setSelectionMode already hid
                    // it on entry.
                    if (!selectionMode) binding.slideToTopView.visible()
                } else {
                    // The body of DispatchRunnable case 28 (that merged class stays out of the build).
                    Handler(Looper.getMainLooper()).postDelayed({ binding.slideToTopView.gone() }, 300)
                }
            }
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both jobs run in the view's lifecycle scope, so they stop when the view is destroyed,
        // and a fresh pair starts with each new view.
        viewLifecycleOwner.lifecycleScope.launch { HandlerCollectJob(this@RecentCallsFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { ItemCollectJob(this@RecentCallsFragment).run() }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a permission granted or revoked while the tab was away shows
        // up when the tab returns.
        showPermissionState()
    }

    /** Without the call-log permission (id 12) the list area shows the permission request. */
    private fun showPermissionState() {
        if (PermissionUtils.hasPermission(requireContext(), 12)) {
            binding.noPermissionLayout.gone()
            // noData appears only when both the adapter and the stored calls are empty. This
            // branch never hides it; hideEmptyState does that once a non-empty list arrives.
            if (recentCallsAdapter.itemCount == 0 && (viewModel.recentCalls.value as List<*>).isEmpty()) {
                binding.noData.visible()
            }
        } else {
            binding.noData.gone()
            binding.linearProgressBarRecentCallLog.gone()
            binding.noPermissionLayout.visible()
        }
    }

    /** Called with the list about to be shown: a non-empty list hides the empty and loading views. */
    fun hideEmptyState(items: List<Any>) {
        if (items.isNotEmpty()) {
            binding.noData.gone()
            binding.noPermissionLayout.gone()
            binding.linearProgressBarRecentCallLog.gone()
        }
    }

    /** Re-runs the list update on the stored calls, applying the search text. */
    fun reloadCalls() {
        val calls = viewModel.recentCalls.value as List<*>
        val query = searchQuery
        // With no query, every non-null call passes. Otherwise the name matches ignoring case and
        // the number matches as a plain substring: jo keeps a call named John, and 555 keeps the
        // number 0155512.
        val shown = if (query.isEmpty()) calls.filterNotNull() else calls.filter {
            val call = it as RecentCallLogModel
            call.recentCallName.contains(query, ignoreCase = true) || call.recentCallNumber.contains(query)
        }.filterNotNull()
        // The job runs on the fragment's lifecycleScope, not the view's, so it is tied to the
        // fragment's lifetime.
        lifecycleScope.launch { RecentCallsUpdateJob(this@RecentCallsFragment).run(shown) }
    }

    /** FilterChangeListener: a new filter was saved. */
    override fun loadRecentCalls() {
        reloadCalls()
    }

    private fun openSearch() {
        binding.searchLayout.visible()
        binding.toolbar.menu.findItem(R.id.item_search).isVisible = false
        binding.searchInput.requestFocus()
        // getSystemService can return null, hence the safe call; SHOW_IMPLICIT asks for the
        // keyboard without forcing it.
        val imm = requireContext().getSystemService(InputMethodManager::class.java)
        imm?.showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT)
        EventBus.getDefault().post(HideBottomNavigation(true))
    }

    /** After the search bar closed (RecentCallsClickListener kind 2): the keyboard goes away. */
    fun onSearchClosed() {
        // searchQuery is reset here without a reload, so if the input is cleared later,
        // afterTextChanged sees no change and does not reload.
        searchQuery = ""
        val imm = requireContext().getSystemService(InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(binding.searchInput.windowToken, 0)
    }

    private fun showFilterDialog() {
        val dialog = FilterDialogFragment()
        // This fragment becomes the dialog's FilterChangeListener before the dialog is shown.
        dialog.filterChangeListener = this
        dialog.show(childFragmentManager, "filter")
    }

    /** The more menu: select, filter, settings. */
    fun onMoreClicked() {
        val popupBinding = PopupMenuBinding.inflate(LayoutInflater.from(requireContext()))
        val popupView = popupBinding.root
        // The window is full-screen and non-focusable with a transparent background, and it is
        // shown over the root with Gravity.FILL. The area around the options therefore belongs to
        // the popup, and the listener set on popupView gets taps there.
        val popupWindow = PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, false)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.showAtLocation(binding.root, Gravity.FILL, 0, 0)

        // The binding's option views are nullable, and !! throws if one is null. The select and
        // filter labels are set on two generic option slots.
        popupBinding.speedDialOption!!.text = getString(R.string.recent_select)
        popupBinding.lastViewOption!!.text = getString(R.string.recent_filter)
        popupBinding.speedDialOption.setOnClickListener(SpeedDialClickListener(this, popupWindow, 0))
        popupBinding.lastViewOption.setOnClickListener {
            // The popup is dismissed first so that the full-screen window does not stay over the
            // dialog.
            popupWindow.dismiss()
            showFilterDialog()
        }
        popupBinding.settingsOption!!.setOnClickListener(SpeedDialClickListener(this, popupWindow, 1))
        popupView.setOnClickListener(PopupDismissClickListener(popupWindow, 3))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectionMode(enabled: Boolean) {
        selectionMode = enabled
        recentCallsAdapter.selectionMode = enabled
        viewModel.isCallSelection = enabled
        if (enabled) {
            EventBus.getDefault().post(HideBottomNavigation(true))
            binding.selectedTextLayout.visible()
            binding.bottomLayout.visible()
            binding.slideToTopView.gone()
        } else {
            EventBus.getDefault().post(HideBottomNavigation(false))
            recentCallsAdapter.selectedContacts.clear()
            viewModel.selectedGroups.value = emptyList<GroupedContact>()
            binding.selectedTextLayout.gone()
            binding.bottomLayout.gone()
            binding.ivSelectAll.setImageResource(R.drawable.ic_unselect_icon)
        }
        recentCallsAdapter.notifyDataSetChanged()
    }

    fun updateSelectedCount(count: Int) {
        binding.selectedCount.text = getString(R.string.recent_selected_count, count)
        // count must be above zero, so an empty list with nothing selected keeps the unselected
        // icon. Three selected of three rows shows the selected icon; two of three does not.
        val all = count > 0 && count == allContacts.size
        binding.ivSelectAll.setImageResource(if (all) R.drawable.ic_select_item2 else R.drawable.ic_unselect_icon)
    }

    /** ContactSelectionListener: the adapter's selection changed. */
    override fun onSelectionCountChanged(count: Int) {
        updateSelectedCount(count)
    }

    /** Selects every shown call, or clears the selection when all are selected already. */
    fun toggleSelectAll() {
        // Only sizes are compared: with 2 of 5 selected, all 5 get selected, and with 5 of 5 the
        // selection clears. With no rows, selectAll is true but the copy is empty.
        val selectAll = recentCallsAdapter.selectedContacts.size != allContacts.size || allContacts.isEmpty()
        val selection: List<GroupedContact> = if (selectAll) ArrayList(allContacts) else emptyList()
        viewModel.selectedGroups.value = selection
        recentCallsAdapter.setSelectedContacts(selection)
        // setSelectedContacts leaves selection mode with an empty selection; the tab stays in it.
        recentCallsAdapter.selectionMode = selectionMode
        updateSelectedCount(selection.size)
    }

    /**
     * Deletes the calls of the selected rows (every call of that number on that day) from the
     * device call log and from the stored calls, then leaves selection mode. Deleting from the
     * device needs WRITE_CALL_LOG, which is asked for first when missing.
     */
    private fun deleteSelectedCalls() {
        // The selection is copied so that the matching below works on a fixed list.
        val selected = ArrayList(recentCallsAdapter.selectedContacts)
        if (selected.isEmpty()) return
        val activity = requireActivity()
        // When permission id 13 is missing, the request goes out with request code 106 and this
        // call returns without deleting anything.
        if (!PermissionUtils.hasPermission(activity, 13)) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_CALL_LOG), 106)
            return
        }
        val calls = viewModel.recentCalls.value as List<*>
        val ids = calls.filterIsInstance<RecentCallLogModel>().filter { call ->
            selected.any { group ->
                val first = group.recentCall
                // A stored call belongs to a selected row when its number without country code and
                // its formatDate string both equal those of the row's recentCall. So a row for a
                // number called three times that day yields all three ids.
                first.removeCountryCodeNumber == call.removeCountryCodeNumber &&
                    formatDate(first.recentCallDate) == formatDate(call.recentCallDate)
            }
        }.map { it.recentCallId }
        val resolver = activity.contentResolver
        val dao = viewModel.repository.contactRepository.callLogDao
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Batches of 500 keep each delete's bound parameters within SQLite's limit on host
                // parameters; 1200 ids give deletes of 500, 500 and 200.
                ids.chunked(500).forEach { chunk ->
                    val placeholders = chunk.joinToString(",") { "?" }
                    resolver.delete(CallLog.Calls.CONTENT_URI, "${CallLog.Calls._ID} IN ($placeholders)", chunk.map { it.toString() }.toTypedArray())
                }
                // The local rows are removed in one call, after every device-log batch has
                // finished.
                dao.deleteByIds(ids)
            }
            // This runs back on the main thread once the IO block returns. It clears the selection
            // and restores the normal bars.
            setSelectionMode(false)
        }
    }
}
