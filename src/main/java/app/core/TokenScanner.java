package app.core;

import java.util.regex.Pattern;

public final class TokenScanner {
    public static final Pattern EMPTY_PATTERN = Pattern.compile("");
    /**
     * Captures the text between the quotes in a tag such as [voice="name"].
     */
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public final ByteReader reader = new ByteReader();
    public final StringBuilder scratch = new StringBuilder();

    public static String readToken(ByteReader input, StringBuilder sb) {
        skipWhitespaceAndComments(input);
        if (input.bytesLeft() == 0) {
            return null;
        }
        String readUnquotedToken = readUnquotedToken(input, sb);
        // Each call makes progress: when no token character starts here, exactly one byte is
        // taken, read as unsigned.
        return !"".equals(readUnquotedToken) ? readUnquotedToken : "" + ((char) input.readUnsignedByte());
    }

    public static void skipWhitespaceAndComments(ByteReader input) {
        while (input.bytesLeft() > 0) {
            int position = input.position;
            byte[] data = input.data;
            byte current = data[position];
            char c = (char) current;
            if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
                input.skip(1);
                continue;
            }
            int limit = input.limit;
            // Both comment-opening bytes must lie within the limit before they are compared.
            if (position + 2 <= limit && current == '/' && data[position + 1] == '*') {
                // An unterminated block comment runs to the end of the data.
                int end = limit;
                for (int i = position + 2; i + 1 < limit; i++) {
                    if (((char) data[i]) == '*' && ((char) data[i + 1]) == '/') {
                        end = i + 2;
                        break;
                    }
                }
                input.skip(end - input.position);
                continue;
            }
            return;
        }
    }

    public static String readUnquotedToken(ByteReader input, StringBuilder sb) {
        sb.setLength(0);
        int position = input.position;
        int limit = input.limit;
        boolean done = false;
        while (position < limit && !done) {
            char c = (char) input.data[position];
            // Bytes from 0x80 up become chars outside every allowed range, so they end the token.
            if ((c < 'A' || c > 'Z') && ((c < 'a' || c > 'z') && !((c >= '0' && c <= '9') || c == '#' || c == '-' || c == '.' || c == '_'))) {
                done = true;
            } else {
                sb.append(c);
                position++;
            }
        }
        input.skip(position - input.position);
        return sb.toString();
    }

}
