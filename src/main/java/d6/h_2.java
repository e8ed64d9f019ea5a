/*
 * A multi-role adapter: the constructor picks a role code in x and, where needed, builds the
 * object in y, and each interface method casts y to the type its role expects. The roles seen here
 * include an ArrayDeque stack that h uses to rebalance rope pieces, a one-shot CountDownLatch
 * released by onSuccess, onFailure or onCanceled, a Pattern cache for j, an array of alternating
 * key and value strings printed by toString, a writable database, and wrappers around views,
 * loggers, streams and providers. Only e, toString and zza branch on x. Every other method assumes
 * y already holds the type it needs, so calling one on an instance built for another role fails
 * with a ClassCastException.
 */
package d6;

import android.animation.Animator;
import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import app.dialog.t_2;

import app.core.rk1;
import app.core.sg0;
import app.core.xo0;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactInfoActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;

import app.callhistory.listeners.ContactFavoriteUpdater;
import app.callhistory.listeners.ContactMenuItemListener;

import app.core2.r3_2;
import app.core2.t3;

import app.dialer.DialerAction;

import app.dialogs.DeleteContactDialog;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Pattern;

import k.m_2;

import l.d4_2;

import l6.a6_2;
import l6.c4_2;
import l6.f3_2;
import l6.h3_2;
import l6.j3_2;
import l6.x3;

import n7.w_2;

import p0.d1_2;
import p0.m2_2;
import p0.z_2;

import q0.s_2;

import q9.q_2;

import qb.j1_2;

import s9.o_2;

import tb.l_2;

import vc.x_2;

import y1.z0_2;

import z9.i2_2;

public final class h_2 implements s5.j_2, j3_2, q6.e_2, q6.d_2, q6.b_2, s_2, w_2, z_2, m7.h_2, n7.h_2, m_2, g8.c_2, o_2 {
    /**
     * The wrapped object, whose runtime type depends on the role chosen for this instance.
     */
    public Object y;
    /**
     * Role code, set by each constructor or passed in by the caller, that e, toString and zza
     * switch on.
     */
    public int x;

    /**
     * For example, m builds h_2(combinedProvider, 17), so zza falls to its default branch and
     * null-checks what the provider returns.
     */
    public h_2(Object node, int kind) {  // Общий конструктор для оберток графа/состояния
        this.y = node;
        this.x = kind;
    }

    public h_2(SwipeDismissBehavior behavior) {  // Конструктор для SwipeDismissBehavior: поля D, E и B задаются напрямую, ссылка не сохраняется
        this.x = 14;
        // Dereferences behavior up front, so a null argument fails before any field is written.
        behavior.getClass();  // NPE
        // Each clamp keeps its fraction within 0..1. Here 0.1 and 0.6 pass through unchanged, so D
        // becomes 0.1 and E becomes 0.6.
        behavior.D = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        behavior.E = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        behavior.B = 0;
    }

    /**
     * Rope-stack role: starts with an empty ArrayDeque that h fills with pieces.
     */
    public h_2() {
        this.x = 22;
        this.y = new ArrayDeque();
    }

    /**
     * The count of one means the first of the three task callbacks releases every thread waiting
     * on the latch.
     */
    public h_2(int unusedConstructorArg) {  // Constructor for thread waiters
        this.x = 4;
        this.y = new CountDownLatch(1);
    }

    /**
     * Leaves y null, so any method that reads y fails until a caller assigns it.
     */
    public h_2(int kind, int unused) {
        this.x = kind;
    }

    /**
     * Pattern-cache role: the xo0 built here supplies the LinkedHashMap in its z field that j
     * reads and fills.
     */
    public h_2(Object unused) {
        this.x = 21;
        this.y = new xo0(100, 14);
    }

    public h_2(g_2 callback) {
        this.x = 15;
    }

    /**
     * Copies list a into a String[] so that toString's case 27 can read the entries two at a time
     * as key and value.
     */
    public h_2(w2.i_2 wrappedState) {
        this.x = 27;
        this.y = (String[]) wrappedState.a.toArray(new String[wrappedState.a.size()]);
    }

    public h_2(w2.i_2 wrappedState, int unused) {
        this(wrappedState);
    }

    /**
     * Chains to the no-argument constructor, giving the rope-stack role with x = 22.
     */
    public h_2(rk1 source) {
        this();
    }

    /**
     * Keeps the database returned by the sg0 helper's getWritableDatabase, opened during
     * construction on the constructing thread.
     */
    public h_2(Context context) {
        this.x = 24;
        this.y = new sg0(context, 1).getWritableDatabase();
    }

    /**
     * The unchecked cast lets a checked Throwable leave a method that declares none, without
     * wrapping it. The RuntimeException return type only exists so callers can write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Makes one binder call to the AppSet service. request must be a b_2 whose o() is a d_2
     * holding the remote binder in x, and pendingResult is the q6.i_2 wrapped in the i_2 callback
     * binder sent with the call.
     */
    @Override
    public final void a(t5.i_2 request, Object pendingResult) {
        try {
            t5.e_2 client = (b_2) request;
            q6.i_2 taskSource = (q6.i_2) pendingResult;
            d_2 service = (d_2) client.o();
            i_2 callback = new i_2(taskSource);
            // Запрос к IAppSetService: пустой объект параметров и binder обратного вызова
            Parcel data = Parcel.obtain();
            // The interface token must match the service descriptor, or the remote side refuses
            // the transaction.
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int ignored = a_2.a;
            // A 1 precedes the parameter object, which t_2.D opens and t_2.K closes with nothing
            // written between them, so the service receives an empty parameter object.
            data.writeInt(1);
            t_2.K(data, t_2.D(data, 20293));
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                // Transaction code 1 with flags 0 is a blocking two-way call, and readException
                // rethrows any exception the service wrote into the reply.
                service.x.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are recycled even when transact or readException throws.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, reaches the caller unchanged.
            throw rethrow$(thrown);
        }
    }

    @Override
    public final void b(String method, int statusCode, Throwable error, byte[] body, Map headers) {  // Делегирует к wrapped
        ((a6_2) this.y).k(method, statusCode, error, body, headers);
    }

    @Override
    public final int c() {
        return ((m7.i_2) this.y).a0;
    }

    @Override
    public final int d() {
        return ((m7.i_2) this.y).W;
    }

    @Override
    public final m2_2 e(View v, m2_2 insets) {
        // Role 7 handles insets for a bottom-sheet dialog, and every other role code goes to the
        // default branch, which treats y as a y7.k_2.
        switch (this.x) {
            case 7:  // Для BottomSheet: пересоздание listener, attach к window
                y6.f_2 dialog = (y6.f_2) this.y;
                y6.e_2 oldCallback = dialog.J;
                // Removing the previous listener first keeps the behavior's t0 list from holding a
                // callback built for stale insets.
                if (oldCallback != null) {
                    dialog.C.t0.remove(oldCallback);  // remove old listener
                }
                // A fresh y6.e_2 is built from dialog.F and the new insets each time insets
                // arrive.
                dialog.J = new y6.e_2(dialog.F, insets);
                ((y6.f_2) this.y).J.e(((y6.f_2) this.y).getWindow());  // set to window
                y6.f_2 current = (y6.f_2) this.y;
                BottomSheetBehavior bottomSheetBehavior = current.C;
                y6.e_2 listener = current.J;
                // The contains check stops the same listener from being registered twice.
                if (!bottomSheetBehavior.t0.contains(listener)) {
                    bottomSheetBehavior.t0.add(listener);  // add new listener
                }
                return insets;
            default:  // Для y7.k_2: записывает insets в m, n, o и вызывает e()
                ((y7.k_2) this.y).m = insets.a();
                ((y7.k_2) this.y).n = insets.b();
                ((y7.k_2) this.y).o = insets.c();
                ((y7.k_2) this.y).e();
                return insets;
        }
    }

    @Override
    public final boolean f(View view) {  // Возвращает wrapped.w(view)
        // When w accepts the view, the view is moved a full width off-screen and made transparent,
        // and then the behavior's listener in y is told through j.
        boolean w = ((SwipeDismissBehavior) this.y).w(view);
        if (w) {
            int flip = 0;
            WeakHashMap ignored = d1_2.a;
            // Layout direction 1 is right-to-left.
            boolean rtl = view.getLayoutDirection() == 1;
            int direction = ((SwipeDismissBehavior) this.y).B;
            // flip selects a leftward move for direction 0 under right-to-left or direction 1
            // under left-to-right. For example, width 300 with direction 0 under left-to-right
            // moves the view right by 300, and any other direction value also moves it right.
            if ((direction == 0 && rtl) || (direction == 1 && !rtl)) {
                flip = 1;
            }
            view.offsetLeftAndRight(flip != 0 ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0f);
            i5.i_2 listener = ((SwipeDismissBehavior) this.y).y;
            if (listener != null) {
                listener.j(view);
            }
        }
        return w;
    }

    @Override
    public final m2_2 g(View view, m2_2 insets, z0_2 padding) {
        boolean firstChanged;
        boolean secondChanged;
        // Each inset edge is applied only when its flag is set: G0 for N0, H0 for P0 and I0 for
        // O0.
        w6.f_2 target = (w6.f_2) this.y;
        if (target.G0) {
            target.N0 = insets.a();
        }
        w6.f_2 target2 = (w6.f_2) this.y;
        if (target2.H0) {
            // Each value is compared before it is assigned, so insets that arrive again unchanged
            // skip the relayout work.
            firstChanged = ((w6.f_2) this.y).P0 != insets.b();
            ((w6.f_2) this.y).P0 = insets.b();
        } else {
            firstChanged = false;
        }
        w6.f_2 target3 = (w6.f_2) this.y;
        if (target3.I0) {
            secondChanged = ((w6.f_2) this.y).O0 != insets.c();
            ((w6.f_2) this.y).O0 = insets.c();
        } else {
            secondChanged = false;
        }
        // Only a change in P0 or O0 cancels both animators and then calls K and J. A change in N0
        // alone triggers nothing.
        if (firstChanged || secondChanged) {
            w6.f_2 target4 = (w6.f_2) this.y;
            Animator animator = target4.x0;
            if (animator != null) {
                animator.cancel();
            }
            Animator animator2 = target4.w0;
            if (animator2 != null) {
                animator2.cancel();
            }
            ((w6.f_2) this.y).K();
            ((w6.f_2) this.y).J();
        }
        return insets;
    }

    @Override
    public final int getHeight() {
        return ((m7.i_2) this.y).getMeasuredHeight();
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        // -2 is LayoutParams.WRAP_CONTENT, used for both width and height.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public final int getWidth() {  // Рассчёт width с padding и W, a0
        // Example: measured width 200, collapsed padding 10, W 4 and a0 6 give 200 - 20 + 4 + 6 =
        // 190.
        return (((m7.i_2) this.y).getMeasuredWidth() - (((m7.i_2) this.y).getCollapsedPadding() * 2)) + ((m7.i_2) this.y).W + ((m7.i_2) this.y).a0;
    }

    public final void h(z9.m_2 other) {  // Stack push/pop для ropes
        // A leaf, where t() is true, is pushed onto the stack in y or merged with the pieces below
        // it. An i2_2 node is split instead, and its children are visited in order.
        if (other.t()) {
            int size = other.size();
            // binarySearch returns the index of size in the sorted table F. On a miss, the code
            // turns the insertion point into the index of the nearest smaller entry: insertion
            // point 5, returned as -6, becomes 4.
            int binarySearch = Arrays.binarySearch(i2_2.F, size);
            if (binarySearch < 0) {
                binarySearch = (-(binarySearch + 1)) - 1;
            }
            int minLength = i2_2.D(binarySearch + 1);
            // Push directly when the stack is empty or its top is at least the next size class up.
            if (((ArrayDeque) this.y).isEmpty() || ((z9.m_2) ((ArrayDeque) this.y).peek()).size() >= minLength) {
                ((ArrayDeque) this.y).push(other);
                return;
            }
            int smallerLength = i2_2.D(binarySearch);
            z9.m_2 left = (z9.m_2) ((ArrayDeque) this.y).pop();
            // Otherwise, pieces below this leaf's own size class are popped and joined in front of
            // it. Older stack entries lie to the left, so the order of the pieces is kept.
            while (!((ArrayDeque) this.y).isEmpty() && ((z9.m_2) ((ArrayDeque) this.y).peek()).size() < smallerLength) {
                left = new i2_2((z9.m_2) ((ArrayDeque) this.y).pop(), left);
            }
            i2_2 rope = new i2_2(left, other);
            // The merged rope keeps absorbing stack entries smaller than the class above its
            // length A, and is pushed only once the top is large enough or the stack is empty.
            while (!((ArrayDeque) this.y).isEmpty()) {
                int binarySearch2 = Arrays.binarySearch(i2_2.F, rope.A);
                if (binarySearch2 < 0) {
                    binarySearch2 = (-(binarySearch2 + 1)) - 1;
                }
                if (((z9.m_2) ((ArrayDeque) this.y).peek()).size() >= i2_2.D(binarySearch2 + 1)) {
                    break;
                }
                rope = new i2_2((z9.m_2) ((ArrayDeque) this.y).pop(), rope);
            }
            ((ArrayDeque) this.y).push(rope);
            return;
        }
        // Anything that is not a leaf must be an i2_2, and any other type is rejected.
        if (!(other instanceof i2_2)) {
            String className = String.valueOf(other.getClass());
            throw new IllegalArgumentException(className.length() != 0 ? "Has a new type of ByteString been created? Found ".concat(className) : new String("Has a new type of ByteString been created? Found "));
        }
        i2_2 pair = (i2_2) other;
        // The left child goes first, so the stack receives the pieces in their original order.
        h(pair.B);
        h(pair.C);
    }

    @Override
    public final Object i() {  // EnumMap по Type
        // y must be a ParameterizedType whose first argument is a Class. For example,
        // EnumMap<Color, String> yields new EnumMap(Color.class), while a raw type, a wildcard or
        // a type variable throws q_2.
        if (!(((Type) this.y) instanceof ParameterizedType)) {
            throw new q_2("Invalid EnumMap type: ".concat(((Type) this.y).toString()));
        }
        Type type = ((ParameterizedType) ((Type) this.y)).getActualTypeArguments()[0];
        if (type instanceof Class) {
            return new EnumMap((Class) type);
        }
        throw new q_2("Invalid EnumMap type: ".concat(((Type) this.y).toString()));
    }

    public final Pattern j(String str) {  // Кэширование pattern в wrapped cache
        // Compiled patterns are cached by their source string. Lookup and insert lock the xo0
        // separately, so two threads that miss at once may both compile, and the later put
        // replaces the earlier one.
        Object cached;
        xo0 cache = (xo0) this.y;
        synchronized (cache) {
            cached = ((LinkedHashMap) cache.z).get(str);
        }
        Pattern pattern = (Pattern) cached;
        if (pattern == null) {
            pattern = Pattern.compile(str);
            xo0 cache2 = (xo0) this.y;
            synchronized (cache2) {
                ((LinkedHashMap) cache2.z).put(str, pattern);
            }
        }
        return pattern;
    }

    public final void k(j1_2 headers, byte[] payload) {  // Отправка запроса
        // ac.b_2.d and ac.b_2.f bracket the send, with f in finally so it runs even when sending
        // throws.
        ac.b_2.d();
        // The path is "/" plus j.b of the tb.m_2 in y. A non-null payload sets the stream's q flag
        // and is appended as a query string encoded by l8.e_2.c.
        String path = "/".concat(String.valueOf(((tb.m_2) this.y).j.b));
        if (payload != null) {
            ((tb.m_2) this.y).q = true;
            path = path + "?" + l8.e_2.c.c(payload);
        }
        try {
            // The headers are written while holding n.x, so this write is serialized with any
            // other code that locks the same object.
            synchronized (((tb.m_2) this.y).n.x) {
                l_2.l(((tb.m_2) this.y).n, headers, path);
            }
        } finally {
            ac.b_2.f();
        }
    }

    public final void l(int level, String str, List list, boolean controlError, boolean applicationLevelError) {  // выбор логгера по уровню и вызов по числу аргументов
        f3_2 target;
        // level - 1 maps level 1 to case 0, 2 to case 1, 4 to case 3 and 5 to case 4. Level 3 and
        // any other level use target m.
        switch (level - 1) {
            case 0: {
                h3_2 logger = ((c4_2) ((x3) this.y).b).i;
                c4_2.j(logger);
                target = logger.n;
                break;
            }
            case 1: {
                h3_2 logger = ((c4_2) ((x3) this.y).b).i;
                c4_2.j(logger);
                // controlError takes precedence: when it is true, h is chosen whatever
                // applicationLevelError is. Both false selects i, and only applicationLevelError
                // true selects g.
                if (controlError) {
                    target = logger.h;
                } else if (!applicationLevelError) {
                    target = logger.i;
                } else {
                    target = logger.g;
                }
                break;
            }
            case 3: {
                h3_2 logger = ((c4_2) ((x3) this.y).b).i;
                c4_2.j(logger);
                target = logger.o;
                break;
            }
            case 4: {
                h3_2 logger = ((c4_2) ((x3) this.y).b).i;
                c4_2.j(logger);
                // The same precedence as level 2 applies, choosing k, then l, then j.
                if (controlError) {
                    target = logger.k;
                } else if (!applicationLevelError) {
                    target = logger.l;
                } else {
                    target = logger.j;
                }
                break;
            }
            default: {
                h3_2 logger = ((c4_2) ((x3) this.y).b).i;
                c4_2.j(logger);
                target = logger.m;
                break;
            }
        }
        // One argument goes to b with the argument before the message, while two and three
        // arguments use c and d. Zero or more than three arguments fall back to a, which receives
        // only the message.
        switch (list.size()) {
            case 1:
                target.b(list.get(0), str);
                return;
            case 2:
                target.c(str, list.get(0), list.get(1));
                return;
            case 3:
                target.d(str, list.get(0), list.get(1), list.get(2));
                return;
            default:
                target.a(str);
                return;
        }
    }

    public final d4_2 m() {  // Построение graph с providers
        // Builds a d4_2 from the h4.k_2 in y. Each provider is wrapped by g8.b_2.a and built from
        // earlier fields: A uses y and z, C uses A, B and y, and D uses C. The assignment order
        // must therefore stay as written.
        h4.k_2 dependency = (h4.k_2) this.y;
        // When y is null, the build stops with an IllegalStateException naming h4.k_2.
        if (dependency == null) {
            throw new IllegalStateException(String.valueOf(h4.k_2.class.getCanonicalName()).concat(" must be set"));
        }
        d4_2 builder = new d4_2();
        builder.x = builder;
        f8.f_2 instanceFactory = new f8.f_2(dependency);
        builder.y = instanceFactory;
        g8.c_2 firstProvider = (g8.c_2) (builder.z = g8.b_2.a(new f8.d_2(instanceFactory, 1)));
        builder.A = g8.b_2.a(new t3((g8.c_2) builder.y, 11, firstProvider));
        g8.c_2 secondProvider = (g8.c_2) (builder.B = g8.b_2.a(new f8.d_2((g8.c_2) builder.y, 0)));
        g8.c_2 combinedProvider = (g8.c_2) (builder.C = g8.b_2.a(new g.e_2((g8.c_2) builder.A, secondProvider, (g8.c_2) builder.y, 25, 0)));
        // D wraps C in a role-17 h_2, whose zza rejects a null result.
        builder.D = g8.b_2.a(new h_2(combinedProvider, 17));
        return builder;
    }

    @Override
    public final void onCanceled() {  // countDown
        ((CountDownLatch) this.y).countDown();
    }

    @Override
    public final void onFailure(Exception exc) {  // countDown
        ((CountDownLatch) this.y).countDown();
    }

    @Override
    public final void onSuccess(Object obj) {  // countDown
        ((CountDownLatch) this.y).countDown();
    }

    @Override
    public final boolean p(k.o_2 menu, MenuItem menuItem) {  // Обработка menu items: favorite или delete с контактом
        // Returns true only for item ids other than favorite and delete. It returns false for
        // those two ids and whenever no listener is set.
        p7.k_2 navigationView = (p7.k_2) this.y;
        int ignored = p7.k_2.C;
        navigationView.getClass();
        p7.i_2 itemListener = ((p7.k_2) this.y).B;
        boolean result = false;
        if (itemListener != null) {
            ContactMenuItemListener contactMenuItemListener = (ContactMenuItemListener) itemListener;
            contactMenuItemListener.getClass();
            int flags = ViewContactInfoActivity.FLAGS;
            ViewContactInfoActivity viewContactInfoActivity = contactMenuItemListener.activity;
            b7.e_2.z(viewContactInfoActivity, "this$0");
            ContactModel contactModel = contactMenuItemListener.contactModel;
            b7.e_2.z(contactModel, "$contactModel");
            b7.e_2.z(menuItem, "menuItem");
            int itemId = menuItem.getItemId();
            if (itemId == R.id.favoriteItem) {
                // Favorite launches a ContactFavoriteUpdater for this contact through b7.e_2.S,
                // scoped to the activity.
                b7.e_2.S(x_2.p(viewContactInfoActivity), null, 0, new ContactFavoriteUpdater(viewContactInfoActivity, contactModel, null), 3);
            } else if (itemId == R.id.deleteItem) {
                // Looking up the tag first stops a second tap from stacking another confirmation
                // dialog while one is already shown.
                if (viewContactInfoActivity.getSupportFragmentManager().B("DeleteConfirmationDialog") == null) {
                    String string = viewContactInfoActivity.getString(R.string.confirm_delete);
                    b7.e_2.x(string, "getString(...)");
                    String string2 = viewContactInfoActivity.getString(R.string.delete_text);
                    b7.e_2.x(string2, "getString(...)");
                    String string3 = viewContactInfoActivity.getString(R.string.move_to_recycler_bin);
                    b7.e_2.x(string3, "getString(...)");
                    String string4 = viewContactInfoActivity.getString(R.string.cancel);
                    b7.e_2.x(string4, "getString(...)");
                    DeleteContactDialog deleteContactDialog = new DeleteContactDialog(string, string2, string3, string4, new DialerAction(viewContactInfoActivity, 5, contactModel));
                    deleteContactDialog.o(viewContactInfoActivity.getSupportFragmentManager(), "DeleteConfirmationDialog");
                }
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final void t(k.o_2 menu) {

    }

    @Override
    public final String toString() {  // switch string repr
        switch (this.x) {
            case 18:
                return ((Field) this.y).toString();
            case 27:  // StringBuilder: key: value построчно
                StringBuilder sb = new StringBuilder();
                // The loop runs length / 2 times. Example: {a, 1, b, 2} prints "a: 1\nb: 2\n", and
                // with an odd length the final unpaired entry is skipped.
                for (int pairIndex = 0; pairIndex < ((String[]) this.y).length / 2; pairIndex++) {
                    sb.append(((pairIndex * 2) + 0 >= 0 && (pairIndex * 2) + 0 < ((String[]) this.y).length ? ((String[]) this.y)[(pairIndex * 2) + 0] : null)).append(": ").append(((pairIndex * 2) + 1 >= 0 && (pairIndex * 2) + 1 < ((String[]) this.y).length ? ((String[]) this.y)[(pairIndex * 2) + 1] : null)).append("\n");
                }
                return sb.toString();
            default:  // Наследование для остальных
                return super.toString();
        }
    }

    @Override
    public final Object zza() {  // switch get map или provider
        switch (this.x) {
            case 1:  // Query map из cursor для name->value
                r3_2 loader = (r3_2) this.y;
                String[] projection = r3_2.i;
                // Queries every row of loader.b with projection r3_2.i, reading column 0 as the
                // key and column 1 as the value.
                Cursor cursorQuery = loader.a.query(loader.b, projection, null, null, null);
                // A null cursor and a cursor with zero rows both yield an immutable empty map.
                if (cursorQuery == null) {
                    return Collections.emptyMap();
                }
                try {
                    int count = cursorQuery.getCount();
                    if (count == 0) {
                        return Collections.emptyMap();
                    }
                    Map map;
                    // Up to 256 rows use an s.b_2 sized to count. Larger results use a HashMap
                    // with load factor 1, so count entries fit without resizing.
                    if (count <= 256) {
                        map = new s.b_2(count);
                    } else {
                        map = new HashMap(count, 1.0f);
                    }
                    while (cursorQuery.moveToNext()) {
                        // When keys repeat, the last row read supplies the value.
                        map.put(cursorQuery.getString(0), cursorQuery.getString(1));
                    }
                    return map;
                } finally {
                    // The cursor is closed on every path, including the empty-count return.
                    cursorQuery.close();
                }
            default:  // Проверка null для provider
                // Default role: gets the value from the g8.c_2 provider in y and throws rather
                // than return null.
                f8.e_2 provided = (f8.e_2) ((g8.c_2) this.y).zza();
                if (provided != null) {
                    return provided;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
