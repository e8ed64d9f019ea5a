/*
 * Holds the single date label of a list header row, looked up once by id when the holder is built.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class DateViewHolder extends RecyclerView.ViewHolder {
   public final TextView dateTextView;

   public DateViewHolder(View view) {
      super(view);
      View findViewById = view.findViewById(R.id.dateTextView);
      // A layout without dateTextView makes construction throw here.
      Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
      this.dateTextView = (TextView)findViewById;
   }
}
