/*
 * Drives three unrelated lists with one adapter class: intro pages, reminder menu labels and
 * speed-dial entries. The constructor used fixes viewType at 0, 1 or 2. onCreateViewHolder,
 * onBindViewHolder and getItemCount all switch on that field, so every row of one adapter shares a
 * layout and the view type RecyclerView passes in is ignored. The context field and items must
 * hold what the mode expects, because bind casts holders and items to the types that mode creates.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial;

import app.callhistory.listeners.ReminderMenuClickListener;
import app.callhistory.listeners.SpeedDialLambda;
import app.ui.binding.PopupMenuBinding;
import app.ui.binding.SimpleRowBinding;
import app.ui.click.ClickDispatcher;
import app.data.IntroPage;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * 0 selects intro pages, 1 labels, 2 speed dial; the default branches treat any value other
    * than 0 or 1 as speed dial.
    */
   public final int viewType;
   /**
    * Untyped so it can carry either mode's dependency: a Context for intro pages, a
    * SpeedDialLambda for speed dial, and null in label mode, whose branch never reads it.
    */
   public Object context;
   /**
    * Public and replaceable; the speed-dial constructor starts it as Kotlin's immutable empty
    * list, so entries appear only after the field is replaced and the adapter notified, not by
    * adding to it.
    */
   public List items;

   /**
    * Label mode, starting with an empty mutable list.
    */
   public MultiTypeAdapter() {
      super();
      this.viewType = 1;
      this.items = new ArrayList();
   }

   /**
    * Speed-dial mode; the listener is kept in the context field.
    */
   public MultiTypeAdapter(SpeedDialLambda deleteClickListener) {
      super();
      this.viewType = 2;
      this.items = EmptyList.INSTANCE;
      this.context = deleteClickListener;
   }

   /**
    * Intro mode; both arguments are checked for null, and the page list is stored as given, not
    * copied.
    */
   public MultiTypeAdapter(Context context, List introPages) {
      super();
      this.viewType = 0;
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(introPages, "pages");
      this.context = context;
      this.items = introPages;
   }

   /**
    * Colors only the first case-sensitive match of targetText with a fixed color, and changes
    * nothing if the text is absent. For example, "Your Privacy Matters" with target "Privacy" gets
    * the span over indices 5 to 12. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
    */
   public static void highlightText(SpannableString spannableString, String targetText) {
      int startIndex = StringsKt.indexOf(spannableString, targetText, 0, false);
      if (startIndex != -1) {
         int colorCode = Color.parseColor("#E27103");
         ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorCode);
         spannableString.setSpan(colorSpan,startIndex ,startIndex + targetText.length() ,33);
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch(this.viewType) {
      case 0:
         Intrinsics.checkNotNullParameter(holder, "holder");
         IntroViewHolder introHolder = (IntroViewHolder)holder;
         Object item = this.items.get(position);
         // The title is resolved through the stored context, which must be a Context in this mode.
         String title = ((Context)this.context).getString(((IntroPage)item).titleRes);
         Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
         PopupMenuBinding introHolderBinding = introHolder.binding;
         TextView selectionTitle = introHolderBinding.introTitle;
         SpannableString termSpannable = new SpannableString(title);
         String text;
         // The localized title is compared with each intro title string to pick the word to
         // highlight; a title matching none is shown plain, and one lacking the English word gets
         // no span.
         if (Intrinsics.areEqual(title, ((Context)this.context).getString(R.string.intro_title_1))) {
            text = "Privacy";
            highlightText(termSpannable, text);
         } else if (Intrinsics.areEqual(title, ((Context)this.context).getString(R.string.intro_title_2))) {
            text = "Dialer";
            highlightText(termSpannable, text);
         } else if (Intrinsics.areEqual(title, ((Context)this.context).getString(R.string.intro_title_3))) {
            text = "After Call Action";
            highlightText(termSpannable, text);
         }

         selectionTitle.setText((CharSequence)termSpannable);
         text = ((Context)this.context).getString(((IntroPage)item).descriptionRes);
         introHolderBinding.introDescription.setText((CharSequence)text);
         ((AppCompatImageView)introHolderBinding.introImage).setImageResource(((IntroPage)item).imageRes);
         return;
      case 1:
         Intrinsics.checkNotNullParameter(holder, "holder");
         final ViewBindingHolder reminderMenuHolder = (ViewBindingHolder)holder;
         String reminderMenuName = (String)this.items.get(position);
         SimpleRowBinding binding = reminderMenuHolder.binding;
         ((TextView)binding.firstView).setSelected(true);
         ((TextView)binding.firstView).setText((CharSequence)reminderMenuName);
         // The listener gets this adapter and the position at bind time; if items change, rows
         // must be rebound for that position to stay correct.
         ReminderMenuClickListener menuClickListener = new ReminderMenuClickListener(this, position ,1);
         binding.rootView.setOnClickListener(menuClickListener);
         return;
      default:
         Intrinsics.checkNotNullParameter(holder, "holder");
         final SpeedDialViewHolder speedDialHolder = (SpeedDialViewHolder)holder;
         final SpeedDial speedDial = (SpeedDial)this.items.get(position);
         String value = String.valueOf(speedDial.getWhichNumber());
         speedDialHolder.speedDialCountText.setText((CharSequence)value);
         value = speedDial.getContactModel().getContactName();
         speedDialHolder.contactNameText.setText((CharSequence)value);
         value = speedDial.getContactModel().getDefaultPhoneNumber();
         speedDialHolder.contactNumberText.setText((CharSequence)value);
         ColorStateList colorStateList = ColorStateList.valueOf(speedDial.getContactModel().getIconColor());
         speedDialHolder.contactImage.setBackgroundTintList(colorStateList);
         // Glide loads the profile asynchronously into the image; the person icon shows while
         // loading and also when the load fails.
         RequestBuilder<Drawable> placeHolder = Glide.with(speedDialHolder.itemView.getContext())
            .load(speedDial.getContactModel().getContactProfile())
            .placeholder(R.drawable.ic_user_person)
            .error(R.drawable.ic_user_person);
         placeHolder.into(speedDialHolder.contactImage);
         // The remove button's handler receives this adapter, the code 7 as given, and the bound
         // entry rather than its position.
         ClickDispatcher clickListener = new ClickDispatcher(this, 7 ,speedDial);
         speedDialHolder.removeButton.setOnClickListener(clickListener);
      }
   }

   @Override
   public int getItemCount() {
      // Every mode returns the list size, so speed dial shows no rows until its empty starting
      // list is replaced.
      switch(this.viewType) {
      case 0:
         return this.items.size();
      case 1:
         return this.items.size();
      default:
         return this.items.size();
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Chooses the layout from the adapter's fixed mode, not from the viewType argument.
      switch(this.viewType) {
      case 0:
         Intrinsics.checkNotNullParameter(parent, "parent");
         View introView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intro_app_design, parent, false);
         // missingId tracks the child being looked up, so the error names the first absent one;
         // with the image missing, the message ends with intro_image's resource name.
         int missingId = R.id.intro_description;
         AppCompatTextView introDescription = (AppCompatTextView)ViewBindings.findChildViewById(introView, R.id.intro_description);
         if (introDescription != null) {
            missingId = R.id.intro_image;
            AppCompatImageView introImage = (AppCompatImageView)ViewBindings.findChildViewById(introView, R.id.intro_image);
            if (introImage != null) {
               missingId = R.id.intro_title;
               AppCompatTextView introTitle = (AppCompatTextView)ViewBindings.findChildViewById(introView, R.id.intro_title);
               if (introTitle != null) {
                  // The root of the intro layout must be a LinearLayoutCompat for this cast.
                  PopupMenuBinding introBinding = new PopupMenuBinding((LinearLayoutCompat)introView,introDescription ,introImage ,introTitle );
                  return new IntroViewHolder(introBinding);
               }
            }
         }

         String resourceName = introView.getResources().getResourceName(missingId);
         String message = "Missing required view with ID: ";
         message = message.concat(resourceName);
         throw new NullPointerException(message);
      case 1:
         Intrinsics.checkNotNullParameter(parent, "parent");
         View labelView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_label, parent, false);
         int nameId = R.id.tvName;
         TextView reminderMenu = (TextView)ViewBindings.findChildViewById(labelView, R.id.tvName);
         if (reminderMenu == null) {
            String labelResourceName = labelView.getResources().getResourceName(nameId);
            String labelMessage = "Missing required view with ID: ";
            labelMessage = labelMessage.concat(labelResourceName);
            throw new NullPointerException(labelMessage);
         } else {
            // The label layout's root must be a ConstraintLayout; the 1 passed to the binding is
            // kept as given.
            ConstraintLayout reminderItemRoot = (ConstraintLayout)labelView;
            SimpleRowBinding labelBinding = new SimpleRowBinding(reminderItemRoot,reminderMenu ,1 );
            return new ViewBindingHolder(labelBinding);
         }
      default:
         Intrinsics.checkNotNullParameter(parent, "parent");
         View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_speed_dial, parent, false);
         Intrinsics.checkNotNull(itemView);
         return new SpeedDialViewHolder(itemView);
      }
   }
}
