/*
 * Gives a value chosen by kind. Kind 0 gives the content of the ContentSlot's holder, or null when
 * there is no holder. Kind 2 gives a session name. Any other kind reads a name from a VariantRef.
 */
package app.core;

public final class SupplierAdapter implements ValueProvider {
    public final int kind;
    public final Object target;

    public SupplierAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                // A missing holder gives null, and this is the only branch that skips
                // Guards.checkNotNull.
                ContentHolder holder = (ContentHolder) ((ContentSlot) obj).content;
                if (holder != null) {
                    return holder.getContent();
                }
                return null;
            }
            case 1: {
                VariantRef ref = (VariantRef) obj;
                String str;
                // Variant 0 reads the value as ClientInfo, and every other variant reads it as
                // RequestInfo.
                switch (ref.variant) {
                    case 0:
                        str = ((ClientInfo) ref.value).name;
                        break;
                    default:
                        str = ((RequestInfo) ref.value).name;
                        break;
                }
                Guards.checkNotNull(str);
                return str;
            }
            case 2: {
                String str2 = ((SessionInfo) ((SessionHolder) obj).info).name;
                Guards.checkNotNull(str2);
                return str2;
            }
            // Any kind other than 0, 1 or 2, such as 3, is treated the same as kind 1.
            default: {
                VariantRef ref = (VariantRef) obj;
                String str3;
                switch (ref.variant) {
                    case 0:
                        str3 = ((ClientInfo) ref.value).name;
                        break;
                    default:
                        str3 = ((RequestInfo) ref.value).name;
                        break;
                }
                Guards.checkNotNull(str3);
                return str3;
            }
        }
    }
}
