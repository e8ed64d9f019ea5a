package app.calllog.dao;

import app.core.rk1;

import java.util.List;
import java.util.concurrent.Callable;

import z1.g0_2;

/**
 * Runs one delete on ContactTB, chosen by variant. Variant 0 removes every contact whose id is not
 * in ids, and variant 1 removes those whose id is. Any other variant passes the list to
 * dao.contactAdapter.k.
 */
public final class ContactDeleteTask implements Callable {
   public final int variant;
   public final ContactDao_Impl dao;
   public final List ids;

   public ContactDeleteTask(ContactDao_Impl dao, List ids, int variant) {
      this.variant = variant;
      this.dao = dao;
      this.ids = ids;
   }

   public final cc.k_2 execute() {
      cc.k_2 unit = cc.k_2.a;
      int variant = this.variant;
      List ids = this.ids;
      ContactDao_Impl dao = this.dao;
      int index = 1;
      switch (variant) {
         case 0: {
            StringBuilder builder = rk1.p("DELETE FROM ContactTB WHERE contactId NOT IN (");
            b7.e_2.b(ids.size(), builder);
            String sql = builder.append(")").toString();
            d2.h_2 statement = dao.db.d(sql);
            // Parameter positions start at 1. The index advances for every element, null or not,
            // so for ids [5, null, 7] the values bind to positions 1, 2 and 3.
            for (Long id : (List<Long>) ids) {
               if (id == null) {
                  statement.z(index);
               } else {
                  statement.X(index, id);
               }
               index++;
            }
            g0_2 db = dao.db;
            // The statement is prepared and bound before this call. db.q is reached only when
            // statement.t returns normally, and db.g runs on every path.
            db.c();
            try {
               statement.t();
               db.q();
            } finally {
               db.g();
            }
            return unit;
         }
         case 1: {
            StringBuilder builder = rk1.p("DELETE FROM ContactTB WHERE contactId IN (");
            b7.e_2.b(ids.size(), builder);
            String sql = builder.append(")").toString();
            d2.h_2 statement = dao.db.d(sql);
            for (Long id : (List<Long>) ids) {
               if (id == null) {
                  statement.z(index);
               } else {
                  statement.X(index, id);
               }
               index++;
            }
            g0_2 db = dao.db;
            db.c();
            try {
               statement.t();
               db.q();
            } finally {
               db.g();
            }
            return unit;
         }
         default: {
            g0_2 db = dao.db;
            db.c();
            try {
               dao.contactAdapter.k((List) ids);
               db.q();
            } finally {
               db.g();
            }
            return unit;
         }
      }
   }

   @Override
   public final Object call() {
      int variant = this.variant;
      cc.k_2 unit = cc.k_2.a;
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
