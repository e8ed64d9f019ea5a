/*
 * Builds a post-call screen that offers three preset replies and one custom text field, and passes
 * whichever text the user sends to a system share chooser. Tapping a preset row marks its image as
 * selected and shows only that row's send button. Typing in or touching the custom field clears
 * the preset selection and shows the custom send button only while the field holds text. All
 * listeners are wired in onCreateView and share one binding. The selected images and the single
 * visible send button are the state that every handler rewrites.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.ui.binding.FragmentMessagesAfterCallDetailsBinding

class MessagesAfterCallDetailsFragment : Fragment() {
    /**
     * Assigned in onCreateView before any listener is attached; because it is lateinit, reading it
     * before that throws.
     */
    private lateinit var binding: FragmentMessagesAfterCallDetailsBinding

    /**
     * Puts the given string into an ACTION_SEND intent as plain-text EXTRA_TEXT and opens a
     * chooser, so the user picks the app that sends it; this fragment sends nothing itself.
     */
    private fun messageContact(number: String) {
        val selectedNumber: String = number

        val messageIntent = Intent(Intent.ACTION_SEND)
        messageIntent.type = "text/plain"
        messageIntent.putExtra(Intent.EXTRA_TEXT, selectedNumber)
        // Assigning flags replaces any flags already set on the intent rather than adding to them.
        messageIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(Intent.createChooser(messageIntent, "Send Message via"))
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMessagesAfterCallDetailsBinding.inflate(inflater, container, false)

        // Option Message One
        binding.relMessageFirst.setOnClickListener {
            // Each preset handler sets all three selected states and all four send-button
            // visibilities, so exactly one send button remains visible whatever the previous state
            // was.
            binding.imgMessageOne.isSelected = true
            binding.imgMessageTwo.isSelected = false
            binding.imgMessageThree.isSelected = false
            binding.imgSendOne.visibility = View.VISIBLE
            binding.imgSendTwo.visibility = View.GONE
            binding.imgSendThree.visibility = View.GONE
            binding.imgSendMessages.visibility = View.GONE
            // After a preset is picked, the keyboard the custom field may have raised is
            // dismissed.
            hideKeyboard(requireActivity())
        }

        // Option Message Two
        binding.relMessageTwo.setOnClickListener {
            binding.imgMessageOne.isSelected = false
            binding.imgMessageTwo.isSelected = true
            binding.imgMessageThree.isSelected = false
            binding.imgSendOne.visibility = View.GONE
            binding.imgSendTwo.visibility = View.VISIBLE
            binding.imgSendThree.visibility = View.GONE
            binding.imgSendMessages.visibility = View.GONE
            hideKeyboard(requireActivity())
        }

        // Option Message Three
        binding.relMessageThree.setOnClickListener {
            binding.imgMessageOne.isSelected = false
            binding.imgMessageTwo.isSelected = false
            binding.imgMessageThree.isSelected = true
            binding.imgSendOne.visibility = View.GONE
            binding.imgSendTwo.visibility = View.GONE
            binding.imgSendThree.visibility = View.VISIBLE
            binding.imgSendMessages.visibility = View.GONE
            hideKeyboard(requireActivity())
        }

        // Open Custom Message Option
        binding.telNewMessage.setOnClickListener {
            // Unlike the preset handlers, this one does not call hideKeyboard.
            binding.imgMessageOne.isSelected = false
            binding.imgMessageTwo.isSelected = false
            binding.imgMessageThree.isSelected = false
            binding.imgSendOne.visibility = View.GONE
            binding.imgSendTwo.visibility = View.GONE
            binding.imgSendThree.visibility = View.GONE
            binding.imgSendMessages.visibility = View.VISIBLE
        }

        // Close Custom Message Option
        binding.textMessageCustom.setOnClickListener {
            binding.imgMessageOne.isSelected = false
            binding.imgMessageTwo.isSelected = false
            binding.imgMessageThree.isSelected = false
            binding.imgSendOne.visibility = View.GONE
            binding.imgSendTwo.visibility = View.GONE
            binding.imgSendThree.visibility = View.GONE
            binding.imgSendMessages.visibility = View.GONE
        }

        //Send Message One
        binding.imgSendOne.setOnClickListener {
            // Reads the preset text at the moment of the click and passes it on as the message
            // body.
            messageContact(binding.textMessageOne.text.toString())
        }

        //Send Message Two
        binding.imgSendTwo.setOnClickListener {
            messageContact(binding.textMessageTwo.text.toString())
        }

        //Send Message Three
        binding.imgSendThree.setOnClickListener {
            messageContact(binding.textMessageThree.text.toString())
        }

        //Send Custom Message
        binding.imgSendMessages.setOnClickListener {

            messageContact(binding.textMessageCustom.text.toString())
            // Hides the keyboard only after the chooser has been requested, since the custom field
            // is where it was typed.
            hideKeyboard(requireActivity())
        }



        // Show Send Button for Custom Message
        binding.textMessageCustom.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // For example, typing 'a' into an empty field makes s non-empty, so the custom
                // send button appears and the preset selection is cleared. Deleting back to an
                // empty field hides the button again and restores no preset.
                if (s.toString().isNotEmpty()) {
                    binding.imgSendMessages.visibility = View.VISIBLE
                    binding.imgMessageOne.isSelected = false
                    binding.imgMessageTwo.isSelected = false
                    binding.imgMessageThree.isSelected = false
                    binding.imgSendOne.visibility = View.GONE
                    binding.imgSendTwo.visibility = View.GONE
                    binding.imgSendThree.visibility = View.GONE
                } else {
                    binding.imgSendMessages.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Show Send Button When The Custom Message Editor Is Tapped
        binding.textMessageCustom.setOnClickListener {
            binding.imgMessageOne.isSelected = false
            binding.imgMessageTwo.isSelected = false
            binding.imgMessageThree.isSelected = false
            binding.imgSendOne.visibility = View.GONE
            binding.imgSendTwo.visibility = View.GONE
            binding.imgSendThree.visibility = View.GONE
            // Shows the custom send button only when text is present; for example, an empty field
            // keeps it GONE.
            binding.imgSendMessages.visibility = if (binding.textMessageCustom.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // On ACTION_DOWN the preset selection is cleared straight away. On ACTION_UP, if the field
        // has text, the send button is shown and the cursor is moved to the end.
        binding.textMessageCustom.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.imgMessageOne.isSelected = false
                binding.imgMessageTwo.isSelected = false
                binding.imgMessageThree.isSelected = false
                binding.imgSendOne.visibility = View.GONE
                binding.imgSendTwo.visibility = View.GONE
                binding.imgSendThree.visibility = View.GONE
            } else if (event.action == MotionEvent.ACTION_UP) {
                if (binding.textMessageCustom.text.isNullOrEmpty()) {
                    binding.imgSendMessages.visibility = View.GONE
                } else {
                    binding.imgSendMessages.visibility = View.VISIBLE
                    binding.textMessageCustom.requestFocus()
                    // Places the cursor after the last character; for example, index 5 for
                    // 'Hello'.
                    binding.textMessageCustom.setSelection(binding.textMessageCustom.text.length)
                }
            }
            // Returning false leaves the touch unconsumed, so the field still runs its own focus,
            // cursor and click handling.
            false
        }

        return binding.root
    }

    /**
     * Takes the window token from the focused view, or from a new View when nothing has focus, as
     * the comment below explains.
     */
    fun hideKeyboard(activity: Activity) {
        val inputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        var view: View = activity.currentFocus ?: View(activity)

        // Passing 0 as the flags requests the hide with no extra conditions.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Only calls through to Fragment.onCreate; the layout and all listeners are set up in
     * onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }
}
