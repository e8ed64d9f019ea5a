/*
 * Each run happens inside one transaction of dao.database, so the delete or the adapter call takes
 * effect fully or not at all. Callers construct the task and run it through call(), which forwards
 * to execute() for every variant and returns Unit.
 */
package app.calllog.dao;

import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.List;
import kotlin.Unit;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

/**
 * Runs one delete on ContactTB, chosen by variant. Variant 0 removes every contact whose id is not
 * in ids, and variant 1 removes those whose id is. Any other variant passes the list to
 * dao.insertAdapter.k.
 */
public final class ContactDeleteTask implements Callable {
   public final int variant;
   public final ContactDao dao;
   public final List ids;

   public ContactDeleteTask(ContactDao dao, List ids, int variant) {
      this.variant = variant;
      this.dao = dao;
      this.ids = ids;
   }

   public final Unit execute() {
      Unit unit = Unit.INSTANCE;
      int variant = this.variant;
      List ids = this.ids;
      ContactDao dao = this.dao;
      // SQLite bind positions start at 1, so index 1 fills the first ? placeholder. Each delete
      // branch advances it once per id.
      int index = 1;
      switch (variant) {
         case 0: {
            StringBuilder builder = new StringBuilder("DELETE FROM ContactTB WHERE contactId NOT IN (");
            // This appends one comma-separated ? per id. For ids [3, null, 7] the SQL ends in NOT
            // IN (?,?,?), with 3 bound at 1, NULL at 2 and 7 at 3.
            StringUtil.appendPlaceholders(builder, ids.size());
            String sql = builder.append(")").toString();
            SupportSQLiteStatement statement = dao.database.compileStatement(sql);
            for (Long id : (List<Long>) ids) {
               if (id == null) {
                  statement.bindNull(index);
               } else {
                  statement.bindLong(index, id);
               }
               index++;
            }
            RoomDatabase db = dao.database;
            // setTransactionSuccessful is reached only if the delete returns normally. If the
            // delete throws, endTransaction in the finally ends the transaction without marking it
            // successful, so it rolls back.
            db.beginTransaction();
            try {
               statement.executeUpdateDelete();
               db.setTransactionSuccessful();
            } finally {
               db.endTransaction();
            }
            return unit;
         }
         case 1: {
            StringBuilder builder = new StringBuilder("DELETE FROM ContactTB WHERE contactId IN (");
            StringUtil.appendPlaceholders(builder, ids.size());
            String sql = builder.append(")").toString();
            SupportSQLiteStatement statement = dao.database.compileStatement(sql);
            for (Long id : (List<Long>) ids) {
               if (id == null) {
                  statement.bindNull(index);
               } else {
                  statement.bindLong(index, id);
               }
               index++;
            }
            RoomDatabase db = dao.database;
            db.beginTransaction();
            try {
               statement.executeUpdateDelete();
               db.setTransactionSuccessful();
            } finally {
               db.endTransaction();
            }
            return unit;
         }
         // Any value other than 0 and 1, negatives included, ends here. The list goes to
         // insertAdapter.insert unchanged, under the same begin, mark and end pattern as the
         // deletes.
         default: {
            RoomDatabase db = dao.database;
            db.beginTransaction();
            try {
               dao.insertAdapter.insert((List) ids);
               db.setTransactionSuccessful();
            } finally {
               db.endTransaction();
            }
            return unit;
         }
      }
   }

   /**
    * execute() already switches on variant, so all three branches here do the same thing and
    * return the same Unit.INSTANCE.
    */
   @Override
   public final Object call() {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      switch (variant) {
         case 0: {
            execute();
            return unit;
         }
         case 1: {
            execute();
            return unit;
         }
         default: {
            execute();
            return unit;
         }
      }
   }
}
