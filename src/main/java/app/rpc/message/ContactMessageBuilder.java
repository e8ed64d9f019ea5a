/*
 * Each setter calls the inherited copyOnWrite() first, then passes the held instance, cast to
 * ContactRepository, and its argument to the matching static ContactRepository setter.
 */
package app.rpc.message;

import app.schema.ContactLabel;

import z9.f0_2;
import z9.k0_2;
import z9.v1_2;

public final class ContactMessageBuilder extends f0_2 implements v1_2 {

    public ContactMessageBuilder(k0_2 defaultInstance) {
        super(defaultInstance);
    }

    public final void setAddress(Address address) {
        copyOnWrite();
        ContactRepository.setAddress((ContactRepository) instance, address);
    }

    public final void setName(String name) {
        copyOnWrite();
        ContactRepository.setName((ContactRepository) instance, name);
    }

    public final void setPhone(ContactLabel label) {
        copyOnWrite();
        ContactRepository.setPhone((ContactRepository) instance, label);
    }
}
