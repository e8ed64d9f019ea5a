/*
 * RecyclerView adapter serving two different lists, picked by a mode that each constructor fixes:
 * 0 shows the calls of a conference, 1 a language picker. The fields items, selection and listener
 * change meaning with the mode. In mode 0 they hold the calls, a CallHandler and a
 * ConferenceCallback; in mode 1, LanguageModel entries, the selected language code and a String
 * callback. Each override switches on the mode and casts the fields to match. In conference mode
 * each bind asks CallHandler to handle the call, and a CallUpdateHandler later posts the result to
 * that row on the UI thread. In language mode rows get rounded backgrounds by position, and the
 * row whose code equals selection is highlighted.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.telecom.Call;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CallerIdViewBinding;
import callback.ConferenceCallback;
import app.calling.CallHandler;
import app.ui.click.ClickDispatcher;
import androidx.core.content.ContextCompat;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import extensions.KtHelpers;

import com.google.android.material.divider.MaterialDivider;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.LanguageModel;

import java.util.ArrayList;
import java.util.List;

public final class ItemListAdapter extends RecyclerView.Adapter {
    public final int mode;
    public final Context context;
    public final List items;
    /**
     * Not final, and its type depends on the mode: CallHandler in mode 0, language code String in
     * mode 1.
     */
    public Object selection;
    /**
     * ConferenceCallback in mode 0, the language callback in mode 1.
     */
    public final Function listener;

    // Conference constructor
    public ItemListAdapter(FragmentActivity fragmentActivity, ArrayList arrayList, CallHandler callHandler, ConferenceCallback conferenceCallback) {
        // The context must be an Activity, because CallUpdateHandler casts it to one.
        this.mode = 0;
        // Only the call handler is null-checked in this constructor.
        Intrinsics.checkNotNullParameter(callHandler, "callContactManager");
        this.context = fragmentActivity;
        this.items = arrayList;
        this.selection = callHandler;
        this.listener = conferenceCallback;
    }

    // Language constructor
    public ItemListAdapter(Context context, ArrayList languageList, String selectedLanguage, Function1<String, Unit> languageCallback) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(languageList, "list");
        this.context = context;
        this.items = languageList;
        // Compared with each row's language code to decide which row is highlighted.
        this.selection = selectedLanguage;
        this.listener = languageCallback;
    }

    /**
     * A selected row gets the highlight color and a visible check, any other row the plain color
     * and a hidden check. Setting a color replaces the background drawable, so call order against
     * setBackgroundResource decides what remains.
     */
    public final void setRowSelected(LinearLayoutCompat backgroundLayout, AppCompatImageView selectItem, boolean isSelected) {
        Context context2 = context;
        if (isSelected) {
            backgroundLayout.setBackgroundColor(context2.getColor(R.color.language_background_color));
            KtHelpers.showView(selectItem);
            return;
        }
        backgroundLayout.setBackgroundColor(context2.getColor(R.color.divider_color_revert));
        KtHelpers.hideView(selectItem);
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return ((ArrayList<?>) items).size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (mode) {
            case 0:
                ConferenceViewHolder conferenceViewHolder = (ConferenceViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(conferenceViewHolder, "holder");
                Object obj = ((ArrayList<?>) items).get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                Call call = (Call) obj;
                CallerIdViewBinding bind = CallerIdViewBinding.bind(conferenceViewHolder.itemView);
                // The last index: with 3 calls it is 2, so only the third row hides its divider.
                int size = ((ArrayList<?>) items).size() - 1;
                MaterialDivider materialDivider = (MaterialDivider) bind.contactDivider;
                Intrinsics.checkNotNullExpressionValue(materialDivider, "contactDivider");
                if (i == size) {
                    KtHelpers.hideView(materialDivider);
                } else {
                    KtHelpers.showView(materialDivider);
                }
                // The handler captures this row's binding and position at bind time;
                // CallUpdateHandler uses them when the result arrives.
                CallHandler.handleCall((CallHandler) selection, call, new CallUpdateHandler(this, bind, call, i));
                return;
            default:
                FlagViewHolder flagViewHolder = (FlagViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(flagViewHolder, "holder");
                LanguageModel languageModel = (LanguageModel) items.get(i);
                Intrinsics.checkNotNullParameter(languageModel, "languageModel");
                Context context2 = context;
                Intrinsics.checkNotNullParameter(context2, "context");
                int flagIcons = languageModel.getFlagIcons();
                // getFlagIcons supplies a drawable resource id.
                Drawable flagDrawable = ContextCompat.getDrawable(context2, flagIcons);
                flagViewHolder.flagIcon.setImageDrawable(flagDrawable);
                flagViewHolder.flagName.setText(languageModel.getCountryName());
                // areEqual is null-safe, so a null selection matches only a null language code.
                boolean areEqual = Intrinsics.areEqual((String) selection, languageModel.getLanguageCode());
                AppCompatImageView appCompatImageView = flagViewHolder.selectItem;
                LinearLayoutCompat linearLayoutCompat = flagViewHolder.backgroundLayout;
                if (areEqual) {
                    // The color set here is replaced by setBackgroundResource below; only the
                    // check icon change lasts until the later re-highlight.
                    setRowSelected(linearLayoutCompat, appCompatImageView, true);
                } else {
                    setRowSelected(linearLayoutCompat, appCompatImageView, false);
                }
                // A new listener is built on every bind so it carries this row's model.
                ClickDispatcher clickDispatcher = new ClickDispatcher(this, 6, languageModel);
                flagViewHolder.selectLanguageLayout.setOnClickListener(clickDispatcher);
                MaterialDivider materialDivider2 = flagViewHolder.divider;
                // Position picks the shape: first row rounded_top with divider, last row
                // rounded_bottom without, others rounded_middle. With a single item, position 0
                // wins, so that row gets rounded_top and keeps its divider.
                if (i == 0) {
                    linearLayoutCompat.setBackgroundResource(R.drawable.rounded_top);
                    KtHelpers.showView(materialDivider2);
                } else if (i == items.size() - 1) {
                    linearLayoutCompat.setBackgroundResource(R.drawable.rounded_bottom);
                    KtHelpers.hideView(materialDivider2);
                } else {
                    linearLayoutCompat.setBackgroundResource(R.drawable.rounded_middle);
                    KtHelpers.showView(materialDivider2);
                }

                // The rounded background replaced the selection color, so the selected row gets it back
                if (Intrinsics.areEqual((String) selection, languageModel.getLanguageCode())) {
                    setRowSelected(linearLayoutCompat, appCompatImageView, true);
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Inflated unattached and bound once to take its rootView as the holder's view,
                // which must be a LinearLayout.
                LinearLayout linearLayout = (LinearLayout) CallerIdViewBinding.bind(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.conference_item_layout, viewGroup, false)).rootView;
                return new ConferenceViewHolder(linearLayout);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.language_item_layout, viewGroup, false);
                // Throws if inflation returned null.
                Intrinsics.checkNotNull(inflate2);
                return new FlagViewHolder(inflate2);
        }
    }
}
