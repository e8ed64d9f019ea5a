package app.callhistory.listeners;

import app.calllog.dao.ContactDao;
import app.calllog.dao.ContactQueryTask;
import app.utils.NumberUtils;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecentCallsActivity;

import java.util.Locale;
import java.util.Map;

/**
 * Loads the contacts whose stored numbers contain the current recent-call number and hands them to
 * a RecentContactsObserver of type 2.
 */
public final class ContactLookupJob extends hc.h_2 implements mc.p_2 {
    public final RecentCallsActivity activity;

    public ContactLookupJob(RecentCallsActivity activity, fc.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final fc.e_2 create(Object obj, fc.e_2 continuation) {
        return new ContactLookupJob(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ContactLookupJob) create((vc.w_2) obj, (fc.e_2) continuation)).invokeSuspend(cc.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s2.h0_2.Z(obj);
        RecentCallsActivity activity = this.activity;
        ContactDao contactDao = activity.contactDao;
        // Without a dao the job stops here and no query is built.
        if (contactDao == null) {
            b7.e_2.e0("contactDao");
            throw null;
        }
        String number = NumberUtils.normalize(activity.getViewModel().phoneNumber);
        // Substring match: a row matches when contactPhoneNumbersWithLabel contains the normalized
        // number anywhere, so 5550100 also matches a row holding 15550100.
        z1.j0_2 query = z1.j0_2.d(1, "SELECT * FROM ContactTB WHERE contactPhoneNumbersWithLabel LIKE '%' || ? || '%'");
        query.n(1, number);
        z1.u_2 tracker = contactDao.database.e;
        String[] tableNames = {"ContactTB"};
        ContactQueryTask task = new ContactQueryTask(contactDao, query, 4);
        tracker.getClass();
        String[] resolvedTables = tracker.d(tableNames);
        // every observed table must be known to the invalidation tracker
        for (String table : resolvedTables) {
            Map tableIds = tracker.d;
            Locale locale = Locale.US;
            b7.e_2.x(locale, "US");
            // Locale.US keeps the lowercasing the same on every device locale, so table names map
            // to the same key everywhere.
            String lowerCase = table.toLowerCase(locale);
            b7.e_2.x(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            // An unknown table fails here, before any observer is registered.
            if (!tableIds.containsKey(lowerCase)) {
                throw new IllegalArgumentException("There is no table with name " + table);
            }
        }
        a3.l_2 container = tracker.j;
        container.getClass();
        new z1.l0_2((z1.g0_2) container.y, container, task, resolvedTables).d(activity, new RecentContactsObserver(activity, 2));
        return cc.k_2.a;
    }
}
