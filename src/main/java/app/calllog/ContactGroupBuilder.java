/*
 * Builds the contact list shown to the user. Starred contacts come first under a single Favorites
 * header, then the other contacts under uppercase first-letter headers in sorted order. Favorites
 * are appended as they are met, while the rest are collected in a TreeMap keyed by letter and
 * flushed after the loop. The finished list is then published to the repository's contacts flow.
 */
package app.calllog;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import items.BlockedNumberListItem;
import items.ContactItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ContactGroupBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List contacts;
    public final ContactRepository repository;

    public ContactGroupBuilder(ContactRepository contactRepository, List contacts, Continuation continuation) {
        super(2, continuation);
        this.contacts = contacts;
        this.repository = contactRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List contacts = this.contacts;
        return new ContactGroupBuilder(this.repository, contacts, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ContactGroupBuilder builder = (ContactGroupBuilder) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        builder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List contacts = this.contacts;
        ArrayList items = new ArrayList<>(contacts.size() + 10);
        TreeMap<Character, List> groupMap = new TreeMap<>();
        // Makes the Favorites header appear at most once, and only when at least one favorite
        // exists.
        boolean favoritesHeaderAdded = false;
        for (ContactModel contact : (List<ContactModel>) contacts) {
            // Only the exact value 1 counts as a favorite. A favorite is not also listed under its
            // letter, because the loop continues past it.
            if (contact.getContactFavorites() == 1) {
                if (!favoritesHeaderAdded) {
                    items.add(new BlockedNumberListItem("Favorites"));
                    favoritesHeaderAdded = true;
                }
                items.add(new ContactItem(contact));
                continue;
            }
            String contactName = contact.getContactName();
            Character firstChar = contactName.length() == 0 ? null : contactName.charAt(0);
            // An empty name goes under '#'. Other characters are kept as they are, so a name
            // starting with '5' gets its own '5' header, and a lowercase 'a' joins 'A'.
            char groupChar = firstChar != null ? Character.toUpperCase(firstChar.charValue()) : '#';
            Character groupKey = new Character(groupChar);
            List group = groupMap.get(groupKey);
            if (group == null) {
                group = new ArrayList<>();
                groupMap.put(groupKey, group);
            }
            group.add(new ContactItem(contact));
        }
        // TreeMap iterates its keys by char value, so '#' (35) and '5' (53) come before 'A' (65).
        for (Map.Entry entry : (Set<Map.Entry>) (Set) groupMap.entrySet()) {
            char groupChar = (Character) entry.getKey();
            List group = (List) entry.getValue();
            // Each letter label goes in ahead of its contacts, which keep their input order.
            items.add(new BlockedNumberListItem(String.valueOf(groupChar)));
            items.addAll((Collection) group);
        }
        this.repository.getContactsFlow().setValue(items);
        return Unit.INSTANCE;
    }
}
