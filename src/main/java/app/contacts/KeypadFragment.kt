/*
 * Runs the dial pad screen: key presses add characters to an input, each text change sends the
 * trimmed input to viewModel.search, and the list in the view model's searchState fills a
 * swipeable recycler whose taps call the number. Every call goes through callNumber, which dials
 * at once when the permission check passes, or otherwise keeps the number in
 * viewModel.selectedNumber until onNumberConfirmed places the call. EventBus subscribers,
 * registered in onStart and unregistered in onDestroy, clear the input on back, set the number
 * from outside and rebuild swipe handling. binding is set in onCreateView, so every method that
 * touches it needs the view to exist.
 */
package app.contacts

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SearchActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SpeedDialActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.helpers.NoScrollLinearLayoutManager
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.HideBottomNavigation
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.OnBackPressed
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.SetNumberInKeypadFragment
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.SetupSwipeFunctionality

import app.adapter.RecycleBinAdapter
import app.callhistory.listeners.ContactActionClickListener
import app.callhistory.listeners.SearchTextWatcher
import app.calling.DialTonePlayer
import app.calling.SwipeActionCallback
import app.calling.SwipePrefs
import app.extensions.beGone
import app.extensions.beVisible
import app.extensions.hide
import app.extensions.insertChar
import app.extensions.reveal
import app.extensions.show
import app.permissions.PermissionUtils
import app.swipe.SwipeUiTarget
import androidx.recyclerview.widget.ItemTouchHelper
import app.tasks.DialerViewModel
import app.ui.binding.KeypadBinding
import app.ui.binding.PopupMenuBinding
import app.utils.callWithPermissions
import app.utils.getCallPermissions
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Dial pad tab fragment; it also serves as the SwipeUiTarget whose onNumberConfirmed finishes a
 * call that was waiting for permission.
 */
class KeypadFragment : HiltFragmentBaseB(), SwipeUiTarget {

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_ZERO = 0

        /** SearchTextWatcher's keypad branch: shows the list only while it has rows. */
        @JvmStatic
        fun updateRecyclerVisibility(fragment: KeypadFragment, filtered: List<*>) = fragment.updateRecyclerVisibility(filtered)

        /**
         * Example: input " 555 12 " gives "555 12"; only the outer spaces are removed, and this
         * trimmed form is what searches, calls and the add-contact prefill use.
         */
        fun getTrimmedText(editText: EditText): String {
            return editText.text.toString().trim()
        }
    }

    /**
     * The system long-press delay in milliseconds, exposed as a plain Java field next to the
     * main-thread handler.
     */
    @JvmField
    val longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /**
     * Created in onCreateView; setupSwipe reads it, so setupSwipe must not run before
     * onCreateView.
     */
    private lateinit var swipeHandler: SwipeActionCallback
    /**
     * Kept so the next setupSwipe can detach the previous helper from the list.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    @JvmField
    val speedDials = mutableListOf<SpeedDial>()
    lateinit var commonAdapter: RecycleBinAdapter
    private var dialTonePlayer: DialTonePlayer? = null
    /**
     * The keys whose tone is held down; a set keeps insertion order, so last() is the most
     * recently pressed key still held.
     */
    private val pressedKeys = mutableSetOf<Char>()
    /**
     * The watcher added in the last onResume, kept so the next onResume can remove it before
     * adding a new one.
     */
    private var resumeTextWatcher: TextWatcher? = null

    @Inject
    lateinit var sharedPreferencesHelper: SwipePrefs

    /** Callback to route swipe results from recycler. */
    private val swipeCallback = PhoneNumberCallback(this, 1)

    val viewModel: DialerViewModel by activityViewModels()

    lateinit var binding: KeypadBinding

    /**
     * Each call attaches a new SwipeViewState to the list built from the current swipeHandler.
     * The one attached before is detached first, so helpers do not stack on the list.
     */
    fun setupSwipe() {
        itemTouchHelper?.attachToRecyclerView(null)
        val simpleItemTouchCallback = ItemTouchHelper(swipeHandler)
        simpleItemTouchCallback.attachToRecyclerView(binding.dialpadRecyclerView)
        itemTouchHelper = simpleItemTouchCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are called.
        setHasOptionsMenu(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackPressed(event: OnBackPressed) {
        // On back, a hidden input section is brought back into view, and the typed text is then
        // cleared in either case.
        if (event.isBackPressed) {
            if (binding.inputSectionWrapper.visibility != View.VISIBLE)
                showKeypadInput()
            clearInput()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.search_menu, menu)
    }

    /**
     * The "more" item opens a full-screen popup menu, search opens SearchActivity without
     * animation, and add opens the system insert-contact screen with the typed number filled in.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        return when {
            itemId == R.id.more_item_contact -> {
                val root = binding.root
                val popupBinding = PopupMenuBinding.inflate(LayoutInflater.from(context))
                val popupRoot = popupBinding.root
                // MATCH_PARENT in both directions lets the popup cover the whole screen, so a tap
                // anywhere outside its options reaches popupRoot and dismisses it.
                val popupWindow = PopupWindow(
                    popupRoot,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    false
                )
                popupWindow.setBackgroundDrawable(ColorDrawable(0))
                popupWindow.showAtLocation(root, Gravity.FILL, 0, 0)

                val speedDialOption = popupBinding.speedDialOption
                speedDialOption.isSelected = true
                val lastViewOption = popupBinding.lastViewOption
                lastViewOption.isSelected = true
                val settingsOption = popupBinding.settingsOption
                settingsOption.isSelected = true

                speedDialOption.text = getString(R.string.speed_dial)
                lastViewOption.text = getString(
                    if (sharedPreferencesHelper.prefs.getInt("last_view_key", -1) == -1) R.string.open_last_view
                    else R.string.open_keyboard_view
                )

                speedDialOption.setOnClickListener {
                    startActivity(Intent(requireContext(), SpeedDialActivity::class.java))
                    popupWindow.dismiss()
                }
                lastViewOption.setOnClickListener(ContactActionClickListener(this, popupBinding, popupWindow, 6))
                settingsOption.setOnClickListener(DialerMenuClickListener(this, popupWindow, 1))
                popupRoot.setOnClickListener {
                    popupWindow.dismiss()
                }

                true
            }

            itemId == R.id.search_item_contact -> {
                val intent = Intent(requireContext(), SearchActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                }
                startActivity(intent)
                true
            }

            itemId == R.id.add_item_contact -> {
                // startActivity throws when no app handles the insert intent; the catch logs it,
                // and the item still counts as handled.
                try {
                    val intent = Intent(Intent.ACTION_INSERT).apply {
                        type = ContactsContract.RawContacts.CONTENT_TYPE
                        flags = Intent.FLAG_ACTIVITY_NO_ANIMATION

                        // Prefill the typed number
                        putExtra(ContactsContract.Intents.Insert.PHONE, getTrimmedText(binding.dialpadInput))
                    }
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Non-empty input shows both search and add-contact; empty input shows search only, since
     * there is no number to add.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        val inputText = getTrimmedText(binding.dialpadInput)

        if (inputText.isNotEmpty()) {
            showContactMenuItems()
        } else {
            showSearchMenu()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = KeypadBinding.inflate(inflater, container, false)
        binding.toolbarKeypad.title = null

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarKeypad)

        // The adapter passes the number as its second argument; the cast needs it to be a String,
        // or the tap throws.
        val onContactClick = { _: Any?, number: Any?, _: Any? ->
            callNumber(number as String)
        }

        commonAdapter = RecycleBinAdapter(
            requireActivity(), null, onContactClick
        )

        // The callback needs the adapter to find swiped rows and swipeCallback to report swipe
        // results back to this fragment.
        swipeHandler = SwipeActionCallback(requireActivity(), commonAdapter, sharedPreferencesHelper, swipeCallback)


        // Layout manager whose scrolling can be switched off
        val customLayoutManager = NoScrollLinearLayoutManager(
            this.requireContext(),
            RecyclerView.VERTICAL
        ).apply {
            scrollEnabled = true
        }

        binding.dialpadRecyclerView.layoutManager = customLayoutManager
        binding.dialpadRecyclerView.adapter = commonAdapter
        // Scrolling stays off while the list has no rows; the observer below and the searchState
        // collector keep this in step as the list changes.
        customLayoutManager.scrollEnabled = commonAdapter.itemCount > 0


        // Scroll listener for scroll events
        val scrollListener = object : RecyclerView.OnScrollListener() {
        }
        binding.dialpadRecyclerView.addOnScrollListener(scrollListener)

        commonAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                customLayoutManager.scrollEnabled = commonAdapter.itemCount > 0
            }
        })

        val dialpadTonemap = DialTonePlayer.toneMap
        dialTonePlayer = DialTonePlayer(requireContext())

        sharedPreferencesHelper.isSwipeEnabled()
        setupSwipe()


        // The collection starts after a 100 ms wait and then lasts as long as the view does,
        // because it runs in the view lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch {

            delay(100)

            // searchState holds a Pair whose first item is the filtered list; each new list is
            // submitted, sets scrolling and shows or hides the recycler.
            viewModel.searchState.map { (it as Pair<*, *>).first as List<*> }.collect { filtered ->
                commonAdapter.submitList(filtered)
                customLayoutManager.scrollEnabled = filtered.isNotEmpty()
                updateRecyclerVisibility(filtered)
            }
        }

        // Returning false leaves touches unconsumed, so they go on to the views' normal handling.
        binding.inputSectionWrapper.setOnTouchListener { _, _ -> false }

        return binding.root
    }


    /**
     * Example: a search that finds nothing gives an empty list and hides the recycler; the first
     * match shows it again.
     */
    private fun updateRecyclerVisibility(filtered: List<*>) {
        if (filtered.isNotEmpty()) {
            binding.dialpadRecyclerView.show()
        } else {
            binding.dialpadRecyclerView.hide()
        }
    }


    /**
     * Runs on every resume, so the action bar is set back to this tab's toolbar each time the tab
     * returns.
     */
    override fun onResume() {
        super.onResume()
        // The tab shown owns the action bar (each tab has its own toolbar and menu).
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarKeypad)
        binding.toolbarKeypad.title = null

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit starts its own coroutine in the fragment's scope, so fast typing can
                // have several searches running, each with the text as it stands when that
                // coroutine runs.
                lifecycleScope.launch {
                    viewModel.search(getTrimmedText(binding.dialpadInput))
                }
            }
        }
        // Removing the previous watcher keeps repeated resumes from stacking watchers that would
        // each run the same search again.
        resumeTextWatcher?.let { binding.dialpadInput.removeTextChangedListener(it) }
        resumeTextWatcher = textWatcher
        binding.dialpadInput.addTextChangedListener(textWatcher)


    }

    override fun onStart() {
        super.onStart()
        // EventBus rejects a second register call for the same subscriber, so the check makes
        // repeated onStart calls harmless; unregistering happens only in onDestroy, so events
        // still arrive while the fragment is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Text left in the input when the fragment starts decides whether the bottom view is
        // revealed or gone, and that visibility is posted on the bus.
        setBottomNavVisible(getTrimmedText(binding.dialpadInput).isNotEmpty())
    }


    /**
     * Uses the toolbar's own menu, so it only works once that menu has been inflated with the
     * search and add items.
     */
    fun showContactMenuItems() {
        val menu = binding.toolbarKeypad.menu
        val searchItem = menu.findItem(R.id.search_item_contact)
        val addItem = menu.findItem(R.id.add_item_contact)
        searchItem.isVisible = true
        addItem.isVisible = true
    }

    /** A number put into the input from outside, such as a picked contact's: the menu offers adding it. */
    fun onNumberChanged() = showContactMenuItems()

    fun showSearchMenu() {
        val menu = binding.toolbarKeypad.menu
        val searchItem = menu.findItem(R.id.search_item_contact)
        val addItem = menu.findItem(R.id.add_item_contact)
        searchItem.isVisible = true
        addItem.isVisible = false
    }

    /**
     * With a number, the call goes out right away if the permission check passes, then the input
     * and list are cleared; without permission, the number is saved and permissions are requested.
     */
    fun callNumber(typedNumber: String) {
        if (typedNumber.isNotEmpty()) {
            if (PermissionUtils.hasPermission(requireActivity(), 14)) {
                requireActivity().callWithPermissions(typedNumber)
                clearInput()
                commonAdapter.submitList(emptyList<Any>())
            } else {
                // Saved for onNumberConfirmed, or for the empty-number path below, once permission
                // is granted.
                viewModel.selectedNumber = typedNumber
                PermissionUtils.requestPermissions(requireActivity(), getCallPermissions())
            }
        } else {
            // An empty number means the call button was pressed with nothing typed: a number saved
            // earlier is called again through this same method, so if permission is still missing
            // it is saved and requested again.
            lifecycleScope.launch {
                val savedData = viewModel.selectedNumber
                if (savedData.isNullOrEmpty().not()) {
                    callNumber(savedData.toString())
                }
            }
        }
    }

    fun bindDialKey(holder: FrameLayout, digit: Char, hasLongPress: Boolean) {
        holder.isClickable = true
        holder.isLongClickable = true
        // DialPadTouchListener handles the key's touches, receiving this fragment, the digit, the
        // key view and whether a long press is handled.
        holder.setOnTouchListener(DialPadTouchListener(this, digit, holder, hasLongPress))
    }

    /**
     * insertChar places the digit at the input's cursor; the haptic tick follows unless
     * "dialpad_vibration" is set to false, which defaults to true.
     */
    fun appendDigit(digit: Char, view: View) {
        binding.dialpadInput.insertChar(digit)

        if (sharedPreferencesHelper.prefs.getBoolean("dialpad_vibration", true)) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
        }
    }


    /**
     * Only runs its logic when the trimmed input is exactly one character, for example "2" after a
     * long press on the 2 key; with any other length nothing happens.
     */
    fun handleSpeedDial(view: View?, dialpadNumber: Int) {
        val input = binding.dialpadInput
        val inputText = getTrimmedText(input)


        if (inputText.length == 1) {
            val speedDialItem = speedDials.find { it.whichNumber == dialpadNumber }

            when {
                // A valid entry dials its contact's default number and then deletes the single
                // digit, which leaves the input empty.
                speedDialItem?.isValid() == true -> {
                    callNumber(speedDialItem.contactModel.defaultPhoneNumber)
                    deleteLastDigit(view)
                }

                else -> {
                    // No valid entry for this key opens a bottom dialog that cannot be dismissed
                    // by back or outside taps, only by its two buttons.
                    val dialog = Dialog(requireContext(), R.style.TransparentBottomSheetDialog)
                    val dialogView = layoutInflater.inflate(R.layout.delete_contact_popup_item, null)

                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setContentView(dialogView)


                    dialog.window?.apply {
                        // Example: a 1080 px wide screen gives a dialog 1026 px wide, placed at
                        // the bottom and lifted by activity_margin.
                        val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
                        setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
                        setGravity(Gravity.BOTTOM)
                        attributes = attributes.apply {
                            y = resources.getDimensionPixelSize(R.dimen.activity_margin)
                        }
                        setWindowAnimations(R.style.DialogAnimation)
                    }


                    val title: TextView = dialogView.findViewById(R.id.main_text_title)
                    val description: TextView = dialogView.findViewById(R.id.main_text_description)
                    val setBtn: TextView = dialogView.findViewById(R.id.confirmBtn)
                    val cancelBtn: TextView = dialogView.findViewById(R.id.cancelBtn)

                    title.text = getString(R.string.speed_dial_number)
                    description.text = getString(R.string.speed_dialer_text)
                    setBtn.text = getString(R.string.add)
                    setBtn.setTextColor(requireContext().getColor(R.color.main_black))

                    setBtn.setOnClickListener {
                        // Stores the typed digit before SpeedDialActivity opens.
                        sharedPreferencesHelper.lastNumberClicked = getTrimmedText(binding.dialpadInput)

                        val intent = Intent(requireContext(), SpeedDialActivity::class.java)
                        startActivity(intent)
                        dialog.dismiss()
                    }

                    cancelBtn.setOnClickListener {

                        dialog.dismiss()

                    }


                    dialog.show()

                }
            }
        }
    }

    /**
     * With "dialpad_beeps" on by default, the key is recorded as held and its tone starts; with
     * beeps off nothing is recorded.
     */
    fun startDialTone(dialpadChar: Char) {
        if (sharedPreferencesHelper.prefs.getBoolean("dialpad_beeps", true)) {
            pressedKeys.add(dialpadChar)
            dialTonePlayer?.playTone(dialpadChar)
        }
    }

    fun stopDialTone(dialpadChar: Char) {
        if (sharedPreferencesHelper.prefs.getBoolean("dialpad_beeps", true)) {
            // A key that was never recorded, such as one pressed while beeps were off, stops
            // nothing.
            if (!pressedKeys.remove(dialpadChar)) return
            if (pressedKeys.isEmpty()) {
                dialTonePlayer?.stopTone()
            } else {
                // Example: hold '1', then '5', then release '5': '1' is still held, so its tone
                // plays again.
                startDialTone(pressedKeys.last())
            }
        }
    }

    /**
     * Unregistering here rather than in onStop matches the registration in onStart, which is
     * skipped while already registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        dialTonePlayer?.release()
    }

    fun deleteLastDigit(view: View?) {
        // A key-down of KEYCODE_DEL makes the EditText delete as a backspace would, at the cursor,
        // and its text watchers see the change like any edit.
        val event = KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0)
        binding.dialpadInput.dispatchKeyEvent(event)
        view?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
    }

    fun clearInput() {
        binding.dialpadInput.text.clear()
    }

    /**
     * Shows the bottom view and input section, hides the show-keypad button, then slides the
     * section up from one full height below into place over 300 ms.
     */
    fun showKeypadInput() {

        binding.bottomView.beVisible()
        binding.inputSectionWrapper.show()
        binding.showKeypadBtn.beGone()
        // The start offset is the section's measured height; a section not yet laid out has height
        // 0, so it appears without sliding.
        ObjectAnimator.ofFloat(
            binding.inputSectionWrapper,
            "translationY",
            binding.inputSectionWrapper.height.toFloat(), 0f
        ).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    /**
     * Places the call for the number kept while the call permission was requested.
     */
    override fun onNumberConfirmed() {
        // Nothing runs while the fragment is detached; when attached, any saved number is called
        // and the input and list cleared.
        activity?.let { activity ->
            viewModel.selectedNumber?.let { target ->
                activity.callWithPermissions(target)
                clearInput()
                commonAdapter.submitList(emptyList<Any>())
            }
            // Cleared even when no number was saved, so a finished call is not placed again by an
            // empty call-button press.
            viewModel.selectedNumber = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setNumber(event: SetNumberInKeypadFragment) {
        binding.dialpadInput.setText(event.number)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun swipeFunctionality(event: SetupSwipeFunctionality) {
        val isEnabled = event.isSwipeEnabled
        setupSwipe()

    }

    /**
     * Posts the wanted state on EventBus for the bottom navigation, then reveals or removes this
     * fragment's own bottom view.
     */
    fun setBottomNavVisible(visible: Boolean) {
        EventBus.getDefault().post(HideBottomNavigation(visible))
        if (visible) {
            binding.bottomView.reveal()
        } else {
            binding.bottomView.visibility = View.GONE
        }
    }

    /**
     * Loads the speed dials, collects search results, binds every key, and wires the clear, call
     * and show-keypad buttons.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stored speed dials, which a long press on a digit dials (ScreenLoadJob -> ContactListUpdater).
        viewLifecycleOwner.lifecycleScope.launch { ScreenLoadJob(this@KeypadFragment).run() }


        // collectLatest cancels the handling of a list when a newer one arrives, so only the
        // latest result is shown.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.searchState.map { (it as Pair<*, *>).first as List<*> }.collectLatest { list ->
                updateRecyclerVisibility(list)
                commonAdapter.submitList(list)
            }
        }


        with(binding.dialpad) {
            bindDialKey(dialpad1Holder, '1', hasLongPress = true)
            bindDialKey(dialpad2Holder, '2', hasLongPress = true)
            bindDialKey(dialpad3Holder, '3', hasLongPress = true)
            bindDialKey(dialpad4Holder, '4', hasLongPress = true)
            bindDialKey(dialpad5Holder, '5', hasLongPress = true)
            bindDialKey(dialpad6Holder, '6', hasLongPress = true)
            bindDialKey(dialpad7Holder, '7', hasLongPress = true)
            bindDialKey(dialpad8Holder, '8', hasLongPress = true)
            bindDialKey(dialpad9Holder, '9', hasLongPress = true)
            bindDialKey(dialpad0Holder, '0', hasLongPress = true)
            // The '+', '*' and '#' keys take no long press; only the ten digits can trigger speed
            // dial.
            bindDialKey(dialpadPlusLetters, '+', hasLongPress = false)
            bindDialKey(dialpadAsteriskHolder, '*', hasLongPress = false)
            bindDialKey(dialpadHashtagHolder, '#', hasLongPress = false)
        }


        // Transparent background for the backspace button
        binding.dialpadClearChar.background = null


        // A tap with text present clears all of it; a tap on an empty input brings the keypad
        // input section back into view.
        val dialpadClearClickListener = View.OnClickListener {
            val text = binding.dialpadInput.text.toString().trim()
            if (text.isEmpty()) {
                showKeypadInput()

            } else {
                binding.dialpadInput.text.clear()
            }
        }

        val dialpadClearChar = binding.dialpadClearChar

        dialpadClearChar.setOnClickListener(dialpadClearClickListener)


        // A long press also clears the whole input, and returning true stops a click from
        // following.
        val dialpadClearLongClickListener = View.OnLongClickListener {
            binding.dialpadInput.text.clear()
            true
        }

        dialpadClearChar.setOnLongClickListener(dialpadClearLongClickListener)


        val keypadBinding = binding
        // Calls the trimmed input; an empty input falls back to the saved number inside
        // callNumber.
        keypadBinding.dialpadCallButton.setOnClickListener {
            callNumber(getTrimmedText(keypadBinding.dialpadInput))
        }

        val dialpadInput: EditText = keypadBinding.dialpadInput
        dialpadInput.requestFocus()
        // The input keeps focus and a cursor for insertChar, but the system keyboard does not
        // open, so only the dial pad types into it.
        dialpadInput.showSoftInputOnFocus = false


        val showKeypadClickListener = View.OnClickListener {
            showKeypadInput()
        }

        binding.showKeypadBtn.setOnClickListener(showKeypadClickListener)

    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Only a restore from saved state with restored text shows the clear button and searches
        // again, so the list matches the text after recreation.
        savedInstanceState?.let {
            val currentText = binding.dialpadInput.text
            if (currentText.isNotEmpty()) {
                binding.dialpadClearChar.beVisible()
                lifecycleScope.launch {
                    viewModel.search(getTrimmedText(binding.dialpadInput))
                }
            }
        }
        // From here on typing shows the clear button and "Add contact" and hides the tab bar.
        binding.dialpadInput.addTextChangedListener(SearchTextWatcher(this, 1))
    }

}
