package app.calllog.dao;

import z1.g0_2;

/**
 * Each variant is one UPDATE on ContactTB keyed by contactId. The first parameter is the new value
 * and the second is the contactId.
 */
public final class UpdateContactStatement extends k.d_2 {
   public final int variant;

   public UpdateContactStatement(g0_2 db, int variant) {
      super(db);
      this.variant = variant;
   }

   @Override
   public final String d() {
      switch (variant) {
         case 0:
            return "UPDATE ContactTB SET contactEmailAddressesWithLabel = ? WHERE contactId = ?";
         case 1:
            return "UPDATE ContactTB SET contactFavorites = ? WHERE contactId = ?";
         case 2:
            return "UPDATE ContactTB SET defaultPhoneNumber = ? WHERE contactId = ?";
         // Variant 3 and any unlisted variant update defaultEmail.
         default:
            return "UPDATE ContactTB SET defaultEmail = ? WHERE contactId = ?";
      }
   }
}
