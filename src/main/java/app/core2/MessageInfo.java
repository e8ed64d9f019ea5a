/*
 * Holds a message's default instance, an info string and an object array. When built, it decodes a
 * flags int from the start of info, and getSyntax reads the lowest bit of that int.
 */
package app.core2;

public final class MessageInfo implements MessageDescriptor {
    public final AbstractLiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        int i = 1;
        char first = info.charAt(0);
        // A first char below 0xD800 (55296) is the whole flags value, so char 5 gives flags 5.
        if (first < 55296) {
            this.flags = first;
            return;
        }
        // Larger values are spread over several chars of 13 bits each; a char below 0xD800 ends the value.
        int value = first & 8191;
        int shift = 13;
        while (true) {
            int next = i + 1;
            char current = info.charAt(i);
            if (current >= 55296) {
                value |= (current & 8191) << shift;
                shift += 13;
                i = next;
            } else {
                // Example: chars 0xD800 then 1 give 0xD800 & 8191 = 6144 from the first char, then
                // 6144 | (1 << 13) = 14336.
                this.flags = value | (current << shift);
                return;
            }
        }
    }

    public final int getSyntax() {
        // A set bit 0 gives 1 and a clear bit gives 2, so flags 5 gives 1.
        return (this.flags & 1) == 1 ? 1 : 2;
    }

    public final AbstractLiteMessage getDefaultInstance() {
        return this.defaultInstance;
    }

    public final String getInfo() {
        return this.info;
    }

    public final Object[] getObjects() {
        return this.objects;
    }
}
