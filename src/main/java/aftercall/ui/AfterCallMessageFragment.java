/*
 * Lets the user send a text to the stored contact number, either the text of one of three rows or
 * what they type into an edit field. onCreate reads the number from the fragment arguments,
 * onCreateView binds the child views into one ScrollContentBinding, and onViewCreated attaches
 * OptionClickListener instances whose action codes route back into selectOption or sendMessage.
 * selectOption stores the choice and repaints through updateSelection, which resets every option
 * before highlighting one. sendMessage sets the static AppOpenManager.isAdShowing flag before it
 * hands off to another activity, and clears it again if the launch throws.
 */
package aftercall.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.core.content.ContextCompat;
import app.ui.binding.ScrollContentBinding;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import focus.FocusChangeListener;

import touch.TouchListener;

import plugin.adsdk.service.AppOpenManager;

import util.CoroutineResultUtils;

import androidx.viewbinding.ViewBindings;

import app.result.ResultCallback;

public class AfterCallMessageFragment extends Fragment {

    public static final int DEFAULT_OPTION = 0;

    /**
     * Starts empty, but onCreate replaces it with the argument value; sendMessage treats null,
     * blank and the literal text "null" alike.
     */
    public String contactNumber = "";

    /**
     * Set only in onCreateView; onViewCreated, onStop, selectOption and updateSelection
     * dereference it without null checks, so they must run after the view exists.
     */
    public ScrollContentBinding binding;

    /**
     * Last value passed to selectOption, stored even when that call returns early because the
     * fragment has no context or the value is outside 0 to 3.
     */
    public int selectedOption;

    /**
     * Registered in the field initializer, so registration happens during construction, before the
     * fragment is created, as the Activity Result API requires; sendMessage launches both of its
     * intents through it.
     */
    public final ActivityResultLauncher<Intent> activityLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(17));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments() throws IllegalStateException when the fragment was created without
        // arguments, so both reads here assume the caller set them.
        requireArguments().getString("extra_contact_id");
        // Bundle.getString returns null for a missing key, so contactNumber can end up null here.
        contactNumber = requireArguments().getString("extra_contact_number");

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View root = inflater.inflate(R.layout.after_call_fragment_message, container, false);
        // id always holds the resource id of the view being looked up next, so when a lookup
        // returns null the nested chain exits with id naming the first missing view. Example: if
        // notTalkText is absent, id is R.id.notTalkText when control reaches the throw.
        int id = R.id.callLaterLayout;
        LinearLayout callLaterLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.callLaterLayout);
        if (callLaterLayout != null) {
            id = R.id.callLaterText;
            TextView callLaterText = (TextView) ViewBindings.findChildViewById(root, R.id.callLaterText);
            if (callLaterText != null) {
                id = R.id.img_message;
                AppCompatImageView imgMessage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.img_message);
                if (imgMessage != null) {
                    id = R.id.li_main;
                    LinearLayout liMain = (LinearLayout) ViewBindings.findChildViewById(root, R.id.li_main);
                    if (liMain != null) {
                        id = R.id.messageText;
                        EditText messageText = (EditText) ViewBindings.findChildViewById(root, R.id.messageText);
                        if (messageText != null) {
                            id = R.id.notTalkLayout;
                            LinearLayout notTalkLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.notTalkLayout);
                            if (notTalkLayout != null) {
                                id = R.id.notTalkText;
                                TextView notTalkText = (TextView) ViewBindings.findChildViewById(root, R.id.notTalkText);
                                if (notTalkText != null) {
                                    id = R.id.onWayLayout;
                                    LinearLayout onWayLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.onWayLayout);
                                    if (onWayLayout != null) {
                                        id = R.id.onWayText;
                                        TextView onWayText = (TextView) ViewBindings.findChildViewById(root, R.id.onWayText);
                                        if (onWayText != null) {
                                            id = R.id.selectCallLater;
                                            AppCompatImageView selectCallLater = (AppCompatImageView) ViewBindings.findChildViewById(root,
                                                    R.id.selectCallLater);
                                            if (selectCallLater != null) {
                                                id = R.id.selectNotTalk;
                                                AppCompatImageView selectNotTalk = (AppCompatImageView) ViewBindings.findChildViewById(root,
                                                        R.id.selectNotTalk);
                                                if (selectNotTalk != null) {
                                                    id = R.id.selectOnWay;
                                                    AppCompatImageView selectOnWay = (AppCompatImageView) ViewBindings.findChildViewById(root,
                                                            R.id.selectOnWay);
                                                    if (selectOnWay != null) {
                                                        id = R.id.sendCallLaterText;
                                                        AppCompatImageView sendCallLaterText = (AppCompatImageView) ViewBindings.findChildViewById(root,
                                                                R.id.sendCallLaterText);
                                                        if (sendCallLaterText != null) {
                                                            id = R.id.sendLayout;
                                                            LinearLayout sendLayout = (LinearLayout) ViewBindings.findChildViewById(root,
                                                                    R.id.sendLayout);
                                                            if (sendLayout != null) {
                                                                id = R.id.sendMesssage;
                                                                AppCompatImageView sendMessageButton = (AppCompatImageView) ViewBindings.findChildViewById(root,
                                                                        R.id.sendMesssage);
                                                                if (sendMessageButton != null) {
                                                                    id = R.id.sendNotTalkText;
                                                                    AppCompatImageView sendNotTalkText = (AppCompatImageView) ViewBindings.findChildViewById(root,
                                                                            R.id.sendNotTalkText);
                                                                    if (sendNotTalkText != null) {
                                                                        id = R.id.sendOnWayText;
                                                                        AppCompatImageView sendOnWayText = (AppCompatImageView) ViewBindings.findChildViewById(root,
                                                                                R.id.sendOnWayText);
                                                                        if (sendOnWayText != null) {
                                                                            // The layout's root must be a NestedScrollView; any
                                                                            // other root type makes this cast throw
                                                                            // ClassCastException.
                                                                            NestedScrollView scrollView = (NestedScrollView) root;
                                                                            // Arguments are positional; swapping two views of
                                                                            // the same type would still compile but wire the
                                                                            // wrong views into the binding fields the rest of
                                                                            // this class reads.
                                                                            binding = new ScrollContentBinding(scrollView, callLaterLayout,
                                                                                    callLaterText, imgMessage, liMain, messageText,
                                                                                    notTalkLayout, notTalkText, onWayLayout, onWayText,
                                                                                    selectCallLater, selectNotTalk, selectOnWay,
                                                                                    sendCallLaterText, sendLayout, sendMessageButton,
                                                                                    sendNotTalkText, sendOnWayText);
                                                                            return scrollView;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns the id
        // into its package:type/name form for the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the return from an app opened by sendMessage, and passes
        // no view, unlike onStop, which passes the edit field.
        CoroutineResultUtils.hideKeyboard(requireActivity(), null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Action codes 0 to 2 select an option, assigned to leftLayout, middleLayout and
        // rightLayout in that order.
        binding.leftLayout.setOnClickListener(new OptionClickListener(this, 0));
        binding.middleLayout.setOnClickListener(new OptionClickListener(this, 1));
        binding.rightLayout.setOnClickListener(new OptionClickListener(this, 2));

        // Codes 3 to 5 send the text of rowTwo, rowOne and rowThree, and 6 falls to
        // OptionClickListener's default branch, which sends captionFour's text. captionTwo,
        // rowFour, captionThree and captionOne are also the views updateSelection shows for
        // selections 0 to 3, so each send control is visible only while its option is selected.
        binding.captionTwo.setOnClickListener(new OptionClickListener(this, 3));
        binding.rowFour.setOnClickListener(new OptionClickListener(this, 4));
        binding.captionThree.setOnClickListener(new OptionClickListener(this, 5));
        binding.captionOne.setOnClickListener(new OptionClickListener(this, 6));

        // The typed-message field gets both a focus listener and a touch listener, each built with
        // this fragment and code 2.
        binding.captionFour.setOnFocusChangeListener(new FocusChangeListener(this, 2));
        binding.captionFour.setOnTouchListener(new TouchListener(this, 2));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The binding's captionFour is cast to EditText, so that view must be an EditText; this
        // runs on every stop, including when sendMessage opens another app.
        CoroutineResultUtils.hideKeyboard(requireActivity(), (EditText) binding.captionFour);
    }

    /**
     * Codes 0 to 2 highlight one row through updateSelection and then call the keyboard helper for
     * the edit field. Code 3 shows only captionOne, tints iconOne black and returns before that
     * call. Any other code changes nothing on screen.
     */
    public final void selectOption(int selected) {

        selectedOption = selected;

        // getContext() is null once the fragment is detached, so a late click only records the
        // choice and stops here.
        Context context = getContext();
        if (context == null) {
            return;
        }

        switch (selectedOption) {
            case 0:
                updateSelection((TextView) binding.rowTwo, binding.iconThree, (AppCompatImageView) binding.captionTwo);
                break;
            case 1:
                updateSelection((TextView) binding.rowOne, binding.iconTwo, (AppCompatImageView) binding.rowFour);
                break;
            case 2:
                updateSelection((TextView) binding.rowThree, binding.iconFour, (AppCompatImageView) binding.captionThree);
                break;
            case 3:
                // Passing a null title and radio makes updateSelection skip those steps, so only
                // captionOne is shown; the black tint set next overrides the gray tint
                // updateSelection has just given iconOne.
                updateSelection(null, null, (AppCompatImageView) binding.captionOne);
                Context colorContext = requireContext();
                binding.iconOne.setColorFilter(ContextCompat.getColor(colorContext, R.color.main_black));
                return;
            default:
                return;
        }

        // Reached only from cases 0 to 2, since case 3 and the default return early.
        CoroutineResultUtils.hideKeyboard(requireActivity(), (EditText) binding.captionFour);
    }

    /**
     * Resets all four options to their unselected look first, then applies the selected look to
     * the given views, so after each call from selectOption only one of the four toggled views is
     * visible. bottomLineView has no null check and must always be passed; the title and radio may
     * be null.
     */
    public final void updateSelection(TextView newTitleView, AppCompatImageView newRadioButton, AppCompatImageView bottomLineView) {

        Context context = requireContext();

        ((TextView) binding.rowTwo).setTextColor(ContextCompat.getColor(context, R.color.main_black));
        binding.iconThree.setImageResource(R.drawable.after_call_ic_unchecked);
        ((AppCompatImageView) binding.captionTwo).setVisibility(View.INVISIBLE);

        ((TextView) binding.rowOne).setTextColor(ContextCompat.getColor(requireContext(), R.color.main_black));
        binding.iconTwo.setImageResource(R.drawable.after_call_ic_unchecked);
        ((AppCompatImageView) binding.rowFour).setVisibility(View.INVISIBLE);

        ((TextView) binding.rowThree).setTextColor(ContextCompat.getColor(requireContext(), R.color.main_black));
        binding.iconFour.setImageResource(R.drawable.after_call_ic_unchecked);
        ((AppCompatImageView) binding.captionThree).setVisibility(View.INVISIBLE);

        // The fourth option shows its state through a tint on iconOne rather than a text colour
        // and radio icon.
        binding.iconOne.setColorFilter(ContextCompat.getColor(requireContext(), R.color.after_call_gray));
        ((AppCompatImageView) binding.captionOne).setVisibility(View.INVISIBLE);

        if (newTitleView != null) {
            newTitleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.theme_color));
        }

        if (newRadioButton != null) {
            newRadioButton.setImageResource(R.drawable.after_call_ic_selected);
        }

        bottomLineView.setVisibility(View.VISIBLE);
    }

    public final void sendMessage(String message) {
        try {
            // The number counts as usable only when it is non-null and, once trimmed, is neither
            // empty nor the literal text "null". Example: " null " trims to "null" and goes to the
            // chooser branch, while " 12345 " passes and is put into the smsto URI untrimmed.
            if (contactNumber != null && !contactNumber.trim().equals("null") && contactNumber.trim().length() > 0) {
                Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
                smsIntent.setData(Uri.parse("smsto:" + contactNumber));
                // sms_body is the extra that SMS apps read to prefill the message text.
                smsIntent.putExtra("sms_body", message);

                // Set before the other app is launched. It is set back only if the launch fails.
                AppOpenManager.isAdShowing = true;
                activityLauncher.launch(smsIntent);

            } else {
                // With no usable number, the text is offered through a chooser titled "Send via"
                // to any app that accepts plain text.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, message);

                AppOpenManager.isAdShowing = true;
                activityLauncher.launch(Intent.createChooser(sendIntent, "Send via"));
            }
        } catch (Exception e) {
            // Any exception from building or launching the intent is printed, the flag is reset and
            // the user is told.
            e.printStackTrace();
            AppOpenManager.isAdShowing = false;
            // getContext() can be null if the fragment has already detached, in which case the
            // toast is skipped.
            Context context = getContext();
            if (context != null) {
                Toast.makeText(context, R.string.no_app_found, Toast.LENGTH_SHORT).show();
            }
        }
    }

}
