/*
 * Snapshot of a URL builder that keeps its host, an effective port and the full URL text. Equality
 * and hashing depend only on that text.
 */
package net.norvilor;

import urlbuilder.UrlBuilder;

public final class ParsedUrl {
    public final String host;
    public final int port;
    public final String url;

    public static int hexDigitValue(char c) {
        if (c < '0' || c > '9') {
            // This maps hex digits to 0 through 15 by character offset. For example, 'c' minus 'W'
            // is 99 - 87 = 12, and 'C' minus '7' is 67 - 55 = 12. Any other character gives -1.
            return (c < 'a' || c > 'f') ? (c < 'A' || c > 'F') ? -1 : c - '7' : c - 'W';
        }
        return c - '0';
    }

    public ParsedUrl(UrlBuilder builder) {
        Object scheme = builder.scheme;
        this.host = (String) builder.host;
        int i = builder.port;
        // A port of -1 means no explicit port, so the scheme's default is used: 80 for http, 443
        // for https, and -1 is kept for any other scheme.
        if (i == -1) {
            String str = (String) scheme;
            if (str.equals("http")) {
                i = 80;
            } else {
                i = str.equals("https") ? 443 : -1;
            }
        }
        this.port = i;
        this.url = builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances with the same URL text are equal even if they came from different
        // builders.
        return (obj instanceof ParsedUrl) && ((ParsedUrl) obj).url.equals(this.url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return this.url;
    }
}
