/*
 * Supplies the SQL for a shared Room statement that updates one ContactTB column for a given
 * contactId. variant picks the column: 0 the email list, 1 favorites, 2 the default phone number,
 * any other value the default email.
 */
package app.calllog.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateContactStatement extends SharedSQLiteStatement {
   public final int variant;

   public UpdateContactStatement(RoomDatabase db, int variant) {
      super(db);
      this.variant = variant;
   }

   @Override
   public final String createQuery() {
      switch (variant) {
         case 0:
            // Every query here binds the new value at position 1 and contactId at 2.
            return "UPDATE ContactTB SET contactEmailAddressesWithLabel = ? WHERE contactId = ?";
         case 1:
            return "UPDATE ContactTB SET contactFavorites = ? WHERE contactId = ?";
         case 2:
            return "UPDATE ContactTB SET defaultPhoneNumber = ? WHERE contactId = ?";
         default:
            return "UPDATE ContactTB SET defaultEmail = ? WHERE contactId = ?";
      }
   }
}
