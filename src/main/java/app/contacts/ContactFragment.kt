/*
 * Shows the device's contact list in a RecyclerView with search, multi-select, swipe actions and
 * permission prompts, and drives it from a DialerViewModel shared at activity scope. Contact
 * loading runs through loadContacts, which launches a collector job, while a second collector
 * started in onViewCreated follows view-model state for the life of the view. Selection state is
 * split between the adapter's own set and the view model's selectedContacts, and setSelectionMode
 * keeps the two in step. EventBus events from the host arrive on the main thread and toggle
 * visibility, back handling and swipe support. The fragment registers with EventBus in onStart and
 * unregisters in onDestroy.
 */
package app.contacts

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SearchActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.HideBottomNavigation
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.OnBackPressed
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.SetupSwipeFunctionality
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.VisibilityEvent
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.WrapContentLinearLayoutManager

import app.adapter.ContactListAdapter
import app.calling.SwipeActionCallback
import app.calling.SwipePrefs
import app.callhistory.listeners.ContactActionLambda
import app.callhistory.listeners.PopupDismissClickListener
import app.clicks.ScrollHandler
import app.clicks.ViewClickHandler
import app.dialer.DialerAction
import app.listeners.ContactSelectionListener
import app.swipe.SwipeUiTarget
import app.permissions.PermissionUtils
import app.tasks.DialerViewModel
import app.ui.binding.CardActionTarget
import app.ui.binding.PopupMenuBinding
import app.ui.click.ClickDispatcher
import app.utils.callWithPermissions
import app.utils.getCallPermissions
import app.utils.progressDialog
import app.utils.Section

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements ContactSelectionListener so the adapter can report selection-count changes and call
 * confirmation back here, and SwipeUiTarget for the swipe callback.
 */
class ContactFragment : HiltFragmentBaseA(), ContactSelectionListener,
    SwipeUiTarget {

    // Binding
    lateinit var binding: CardActionTarget

    //Adapter
    lateinit var mainContactAdapter: ContactListAdapter

    /**
     * activityViewModels scopes the view model to the host activity, so the selection and query
     * outlive a recreated fragment view and are shared with other fragments of the same activity.
     */
    private val viewModelLazy: Lazy<DialerViewModel> = activityViewModels()

    /**
     * When true, onPrepareOptionsMenu hides the search, add and more items instead of applying the
     * selection-based visibility.
     */
    private var searchActive = false
    /**
     * Holds the query restored from the saved state in onViewCreated; it is written back into the
     * search field.
     */
    private var currentQuery: String? = null
    @JvmField val selectedItems = ArrayList<Any>()

    // Swipe Helper
    private lateinit var swipeHandler: SwipeActionCallback
    /**
     * Handed to SwipeActionCallback in onCreateView; it is built at construction, before the view
     * or the injected preferences exist.
     */
    private val swipeCallback = PhoneNumberCallback(this, 0)
    /**
     * Holds the one helper attached to the list, so it can be detached before a new one is
     * attached or when swiping is turned off.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    @Inject
    lateinit var sharedPreferencesHelper: SwipePrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onPrepareOptionsMenu would not
        // be invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.search_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflate the fragment layout
        val view = inflater.inflate(R.layout.fragment_contact, container, false)

        view.run {
            // The binding must be set before anything below reads it, including onResume and the
            // EventBus handlers, which use it without a null check.
            binding = CardActionTarget.bind(this)
            (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarMain)

            val adapterInit = requireActivity()
            val bindNumber = ContactActionHandler(this@ContactFragment, 2)
            val dialerAction = ContactActionLambda(this@ContactFragment, 1)
            val onSelectionCountSwipe = ContactActionHandler(this@ContactFragment, 3)
            // The adapter gets this fragment both as its selection listener and as the target of
            // the three action handlers.
            mainContactAdapter = ContactListAdapter(adapterInit, null, this@ContactFragment, bindNumber, dialerAction, onSelectionCountSwipe)

            // Needs sharedPreferencesHelper, so it can only be built after field injection, which
            // has happened by the time the view is created.
            swipeHandler = SwipeActionCallback(requireActivity(), mainContactAdapter,sharedPreferencesHelper,swipeCallback)

            val layoutManager = WrapContentLinearLayoutManager(requireActivity())
            binding.mainRecyclerView.layoutManager = layoutManager
            binding.mainRecyclerView.adapter = mainContactAdapter
            binding.mainRecyclerView.setHasFixedSize(true)
            // Lets the adapter keep a reference to the list it is shown in.
            mainContactAdapter.attachAdapter(binding.mainRecyclerView)

            /* Fast Scrollview */
            binding.mainRecyclerView.addOnScrollListener(ScrollHandler(this@ContactFragment))

            sharedPreferencesHelper.isSwipeEnabled()
            // Attaches the swipe helper once at start; swipeFunctionality may later detach it or
            // attach a fresh one.
            attachSwipeHelper()

            binding.searchCloseBtn.setOnClickListener(ContactOptionsClickListener(this@ContactFragment,3))

            setClickAction(binding.layoutDelete, ContactActionHandler(this@ContactFragment,1))

            binding.layoutShare.setOnClickListener(ContactOptionsClickListener(this@ContactFragment,4))

            setClickAction(binding.llAddAll, DialerAction(this@ContactFragment, 6, binding))

            binding.closeBtn.setOnClickListener(ClickDispatcher(this@ContactFragment, 12, binding))

            binding.ivSlideToTop.setOnClickListener(ViewClickHandler(binding, 11))

            // Runs before onViewCreated, so a restore there may load the contacts a second time.
            loadContacts()
            // Stops the EditText from restoring its own text, because the query is saved under
            // "searchQuery" and written back by hand in onViewCreated.
            binding.searchEditText.isSaveEnabled = false
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only when the fragment is recreated from saved state; a first creation skips to the
        // collector launch.
        savedInstanceState?.let { bundle ->
            // Restore the saved query and the current selection
            val contacts = getViewModel().selectedContacts.value as List<*>
            currentQuery = bundle.getString("searchQuery")

            // For example, after a rotation with nothing selected and an empty search box, the
            // list is reloaded and the rest of the restore is skipped.
            if (contacts.isEmpty() && currentQuery.isNullOrEmpty()) {
                // Nothing selected and no query: just reload the contacts
                loadContacts()
                return@let
            }
            mainContactAdapter.setSelectedContacts(contacts) // Ensure adapter has latest data

            currentQuery = bundle.getString("searchQuery")

            val contactsList = getViewModel().selectedContacts.value as List<*>
            // The icon follows the view model's selectionMode flag, which onSelectionCountChanged
            // sets when every contact is selected.
            if (getViewModel().selectionMode) {
                binding.ivUnselect.setImageResource(R.drawable.ic_select_item2)
            } else {
                binding.ivUnselect.setImageResource(R.drawable.ic_unselect_icon)
            }

            // A surviving selection takes priority over a saved query: the list is reloaded,
            // selection mode is re-entered and the adapter gets the selection again.
            if (contactsList.isNotEmpty()) {
                loadContacts()

                setSelectionMode(true)
                hideSearchMenuItems()
                mainContactAdapter.setSelectedContacts(contactsList)
                // Set so that onPrepareOptionsMenu keeps the toolbar items hidden while the
                // selection is shown.
                searchActive = true
            } else {

                if (!currentQuery.isNullOrEmpty()) {
                    // Toggles the search bar from whatever state the inflated layout left it in;
                    // the menu group is shown only while the bar is hidden.
                    if (binding.searchLayout.visibility == View.VISIBLE) {
                        hide(binding.searchLayout)
                        binding.toolbarMain.menu.setGroupVisible(R.id.menu_group, true)
                    } else {
                        show(binding.searchLayout)
                        binding.toolbarMain.menu.setGroupVisible(R.id.menu_group, false)
                        binding.searchEditText.requestFocus()
                    }

                    // The query is written back even when the branch above just hid the search
                    // bar.
                    binding.searchEditText.setText(currentQuery)
                    searchActive = true
                } else {
                    hide(binding.searchLayout)
                    searchActive = false
                }
            }
        }


        // The collector is tied to the view's lifecycle scope and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { StateCollectJob(this@ContactFragment).run() }
    }

    /**
     * The menu is rebuilt from searchActive alone, so it must be set correctly before any
     * invalidation of the menu.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (searchActive) {
            // Hide specific menu items when searching
            hideSearchMenuItems()
        } else {
            // Show menu items based on selection mode
            updateMenuVisibility()
        }
    }

    override fun onResume() {
        super.onResume()
        // The tab shown owns the action bar (each tab has its own toolbar and menu).
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarMain)

        val context = requireContext()
        // Any selection still held in the view model is dropped on resume: setSelectionMode(false)
        // clears both the adapter set and the view-model list.
        if ((getViewModel().selectedContacts.value as List<*>).isNotEmpty()) {
            setSelectionMode(false)
        }

        // Both checks must pass before the contact list itself is shown; the third check decides
        // whether a notification prompt is needed as well.
        if (PermissionUtils.hasPermission(context, 10) && PermissionUtils.hasPermission(context, 11)) {
            if (PermissionUtils.hasPermission(requireContext(), 17)) {
                showPermissionState()
            } else if (Build.VERSION.SDK_INT >= 33) {
                binding.run {
                    hide(grantPermissionContactLayout)
                    hide(requestForContactPermissionLayout)
                    show(requestForPostNotificationPermissionLayout)
                    show(mainRecyclerView)

                    allowNotificationPermission.setOnClickListener(ContactOptionsClickListener(this@ContactFragment, 0))
                }
            } else {
                showPermissionState()
                // Below API 33 the empty-state view is shown when the adapter has no rows yet.
                if (mainContactAdapter.itemCount == 0){
                    show(binding.noData)
                }
            }

        } else {
            // With permissions missing, the full grant screen replaces the list only when no
            // contacts were loaded before; otherwise the old list stays with a smaller request
            // banner on top.
            if ((getViewModel().contacts.value as List<*>).isEmpty()) {
                binding.run {
                    hide(linearProgressIndicator)
                    hide(noData)
                    hide(mainRecyclerView)
                    show(grantPermissionContactLayout)
                    hide(requestForContactPermissionLayout)

                    grantPermissionContact.setOnClickListener(ContactOptionsClickListener(this@ContactFragment, 1))
                }
            } else {
                binding.run {
                    hide(grantPermissionContactLayout)
                    show(mainRecyclerView)
                    show(requestForContactPermissionLayout)

                    allowPermission.setOnClickListener(ContactOptionsClickListener(this@ContactFragment, 2))
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.run {
            // Saves the text in the box, which may be empty; onViewCreated treats empty the same
            // as absent.
            outState.putString("searchQuery", searchEditText.text.toString())
        }
    }

    override fun onSelectionCountChanged(count: Int) {
        // Leaving selection mode at zero clears the adapter and view-model selection before the
        // icon and count text are updated.
        if (count == 0) {
            setSelectionMode(false)
        }
        // Check if all contacts are selected
        val totalContacts = getViewModel().allContacts.value.size // Get total contacts from ViewModel

        // Compares against the size of allContacts; for example 5 selected of 5 shows the
        // select-all icon and sets selectionMode true, while 4 of 5 shows the other icon. With 0
        // selected and 0 contacts the counts match too, so selectionMode becomes true.
        if (count == totalContacts) {
            binding.ivUnselect.setImageResource(R.drawable.ic_select_item2)
            getViewModel().selectionMode = true
        } else {
            binding.ivUnselect.setImageResource(R.drawable.ic_unselect_icon)
            getViewModel().selectionMode = false
        }
        // The count is passed as a string into the R.string.select format.
        val text = getString(R.string.select,count.toString())
        binding.selectTextCount.text = text
    }

    /**
     * Completes a call started by startCallFlow, which stored the number in the view model's query
     * while permissions were missing. The query is cleared whether or not a call was placed, so
     * one stored number is used at most once.
     */
    override fun onNumberConfirmed() {
        // Returns without clearing the query if the fragment has no activity.
        val context = activity ?: return
        getViewModel().query?.let { number ->
            run {
                context.callWithPermissions(number)
            }
        }
        getViewModel().query = null
    }

    override fun onStart() {
        super.onStart()
        // The guard stops a second registration when onStart runs again after onStop, since
        // registration lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVisibilityEvent(event: VisibilityEvent) {
        // The event is shared by all sections, so only the CONTACT section reacts here.
        if (event.section == Section.CONTACT) {
            if (event.isVisible) {
                // The progress bar shown here is hidden again when a later event for this section
                // has isVisible false.
                showView(binding.linearProgressIndicator)
                loadContacts()
            } else {
                hide(binding.linearProgressIndicator)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackPressed(event: OnBackPressed) {
        // Resets selection, the view-model flag, the icon and the search bar together, so the
        // fragment returns to its plain list state.
        if (event.isBackPressed()) {
            setSelectionMode(false)
            getViewModel().selectionMode =false
            binding.ivUnselect.setImageResource(R.drawable.ic_unselect_icon)
            clearSearch()
        }
    }

    /**
     * Undoes search in full: disables the adapter's auto-select, empties and hides the box,
     * restores the menu group and bottom navigation, closes the keyboard and reloads the full
     * list.
     */
    fun clearSearch() {
        mainContactAdapter.autoSelectEnabled = false
        searchActive = false
        binding.searchEditText.text.clear()
        hide(binding.searchLayout)
        binding.toolbarMain.menu.setGroupVisible(R.id.menu_group, true)
        EventBus.getDefault().post(HideBottomNavigation(false))
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchEditText.windowToken, 0)
        loadContacts()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.search_item_contact -> {
                // Start search activity
                val intent = Intent(requireContext(), SearchActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(intent)
                true
            }
            R.id.add_item_contact -> {
                // startActivity throws when no installed app handles the insert action, so the
                // failure is caught and only logged.
                try {
                    // Create an intent to open the contact creation screen
                    val intent = Intent(ContactsContract.Intents.Insert.ACTION).apply {
                        type = ContactsContract.RawContacts.CONTENT_TYPE
                        addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    }
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                true
            }
            R.id.more_item_contact -> {
                val rootView = binding.root
                val popupBinding = PopupMenuBinding.inflate(LayoutInflater.from(context))
                val popupView = popupBinding.root
                val popupWindow =
                    PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, false)
                popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                popupWindow.showAtLocation(rootView, Gravity.FILL, 0, 0)

                // Set up the menu options
                val selectNewItem = popupBinding.speedDialOption
                val recycleBinItem = popupBinding.lastViewOption
                val thirdItem = popupBinding.settingsOption

                // Apply marquee effect
                selectNewItem.isSelected = true
                recycleBinItem.isSelected = true
                thirdItem.isSelected = true

                selectNewItem.text = getString(R.string.select_new)
                recycleBinItem.text = getString(R.string.recycle_bin)

                // Handle menu item clicks
                thirdItem.setOnClickListener(PopupMenuClickListener(this, popupWindow, 0))
                recycleBinItem.setOnClickListener(PopupMenuClickListener(this, popupWindow, 1))
                selectNewItem.setOnClickListener(PopupMenuClickListener(this, popupWindow, 2))

                // Clicking anywhere on the popup's own area outside the options closes it.
                popupView.setOnClickListener(PopupDismissClickListener(popupWindow, 1))
                true
            }
            else -> {
                super.onOptionsItemSelected(item) // Call super for unhandled items
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectionMode(enabled: Boolean) {
        // Entering selection hides the bottom navigation and turns off fast scroll, so neither
        // competes with the bottom action bar.
        if (enabled) {
            EventBus.getDefault().post(HideBottomNavigation(true))
            mainContactAdapter.inSelectionMode = true
            // A full refresh is needed because every row changes its look when inSelectionMode
            // flips.
            mainContactAdapter.notifyDataSetChanged()
            show(binding.selectedTextLayout)
            show(binding.bottomLayout)
            hide(binding.ivSlideToTop)
            hideSearchMenuItems()
            binding.mainRecyclerView.setFastScrollEnabled(false)
        } else {
            EventBus.getDefault().post(HideBottomNavigation(false))
            // Leaving selection also ends search state and empties both selection stores, so the
            // adapter and the view model never disagree afterwards.
            searchActive = false
            mainContactAdapter.inSelectionMode = false
            mainContactAdapter.selectedContacts.clear()
            mainContactAdapter.notifyDataSetChanged()
            getViewModel().selectedContacts.value = emptyList<Any>()
            hide(binding.selectedTextLayout)
            hide(binding.bottomLayout)
            updateMenuVisibility()
            binding.mainRecyclerView.setFastScrollEnabled(true)
        }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    fun loadContacts() {
        // Ensure the adapter is initialized before performing any actions
        if (::mainContactAdapter.isInitialized) {
            // Uses the fragment's lifecycleScope, not the view's, so the job is cancelled only
            // when the fragment is destroyed.
            lifecycleScope.launch { EventCollectJob(this@ContactFragment).run() }
        }
    }

    private fun hideSearchMenuItems() {
        binding.toolbarMain.menu.run {
            // findItem returns null until the menu is inflated, hence the safe calls.
            val searchItem = findItem(R.id.search_item_contact)
            val addItem = findItem(R.id.add_item_contact)
            val moreItem = findItem(R.id.more_item_contact)
            searchItem?.isVisible = false
            addItem?.isVisible = false
            moreItem?.isVisible = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration runs from onStart to here, so events are still delivered while the fragment
        // is stopped but not destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun swipeFunctionality(event: SetupSwipeFunctionality) {
        // Turning swiping on always attaches a fresh helper; turning it off detaches and drops the
        // current one.
        if (event.isSwipeEnabled()) {
           attachSwipeHelper()
        } else {
            itemTouchHelper?.attachToRecyclerView(null)
            itemTouchHelper = null
        }
    }

    private fun attachSwipeHelper() {
        // Detaching first keeps more than one helper from handling touches on the same list.
        itemTouchHelper?.attachToRecyclerView(null)
        val swipeHelper = ItemTouchHelper(swipeHandler)
        swipeHelper.attachToRecyclerView(binding.mainRecyclerView)
        itemTouchHelper = swipeHelper
    }

    private fun showPermissionState() {
        initializeViews()
        if (mainContactAdapter.itemCount == 0) {
            show(binding.noData)
        }
        // The empty-state view stays hidden while auto-select is on, even with zero rows.
        if (mainContactAdapter.autoSelectEnabled) {
            hide(binding.noData)
        }
    }

    /**
     * Clears all three permission prompts and shows the list; used once every needed permission is
     * granted.
     */
    private fun initializeViews() {
        binding.run {
            hide(requestForPostNotificationPermissionLayout)
            hide(grantPermissionContactLayout)
            hide(requestForContactPermissionLayout)
            show(mainRecyclerView)
        }
    }

    /**
     * Reads the view model through the lazy delegate, which creates it on first access.
     */
    fun getViewModel() = viewModelLazy.value

    /** The same view model, under the name the Kotlin collectors and click handlers read. */
    val viewModel: DialerViewModel
        /**
         * The JVM name is changed because this getter would otherwise clash with the
         * getViewModel() function above.
         */
        @JvmName("viewModelValue") get() = viewModelLazy.value

    private fun updateMenuVisibility() {
        binding.toolbarMain.menu.run {
            val searchItem = findItem(R.id.search_item_contact)
            val addItem = findItem(R.id.add_item_contact)
            val moreItem = findItem(R.id.more_item_contact)
            // Search is hidden while selection is enabled in the view model; add and more are
            // always shown.
            searchItem?.isVisible = !getViewModel().selectionEnabled.value
            addItem?.isVisible = true
            moreItem?.isVisible = true
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Without the permission checked here, the number is stored in the view model's query and
     * permissions are requested; onNumberConfirmed later places the call with it.
     */
    fun startCallFlow(fragment: ContactFragment, number: String) {
        val context = fragment.requireActivity()
        if (!PermissionUtils.hasPermission(context, 14)) {
            fragment.getViewModel().query = number
            PermissionUtils.requestPermissions(fragment.requireActivity(), run {
                getCallPermissions()
            })
        } else {
            run {
                fragment.requireActivity().callWithPermissions(number)
            }
        }
    }

    /**
     * Ends a bulk action: leaves selection mode, resets the icon and flag, closes the progress
     * dialog and marks the preference.
     */
    fun finishSelectionMode(fragment: ContactFragment) {
        fragment.setSelectionMode(enabled = false)
        fragment.getViewModel().selectionMode = false
        fragment.binding.ivUnselect.setImageResource(R.drawable.ic_unselect_icon)
        run {
            progressDialog?.dismiss()
        }
        fragment.sharedPreferencesHelper.setFlagged(true)
        // Reloads the list 2000 ms later on the main thread; the Handler is not tied to the
        // fragment's lifecycle.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            fragment.loadContacts()
        }, 2000L)
    }

    /**
     * Fills the progress dialog for a running action: the bar's max is the list size, its progress
     * is i, and the start label shows i2. For example, with 40 items, i = 10 and i2 = 10, the bar
     * is at 10 of 40 and the labels read 10 and 40.
     */
    fun updateProgressDialog(fragment: ContactFragment, list: MutableList<Any>, i: Int, i2: Int) {
        val progressBar =
            run {
                // Each lookup gives null when no dialog is open, and every update below is then
                // skipped.
                progressDialog?.findViewById<ProgressBar>(R.id.linearProgress)
            }
        val progressText =
            run {
                progressDialog?.findViewById<TextView>(R.id.progress_text)
            }
        val startTextView =
            run {
                progressDialog?.findViewById<TextView>(R.id.tv_start)
            }
        val totalTextView =
            run {
                progressDialog?.findViewById<TextView>(R.id.tv_total_size)
            }
        val countLayout =
            run {
                progressDialog?.findViewById<LinearLayoutCompat>(R.id.ll_count)
            }

        countLayout?.let { show(it) }

        progressBar?.max = list.size
        // The title is always the delete string here.
        progressText?.text = fragment.getString(R.string.delete)
        totalTextView?.text = list.size.toString()
        startTextView?.text = i2.toString()
        progressBar?.progress = i
    }
}
