/*
 * Builds a fixed set of vb.c_2 header pairs once, when the class loads: two scheme values, two
 * method values, the gRPC content type and "te: trailers".
 */
package tb;

import sb.q1_2;

public abstract class HeaderConstants {
    public static final vb.c_2 SCHEME_HTTPS;
    public static final vb.c_2 SCHEME_HTTP;
    public static final vb.c_2 METHOD_POST;
    public static final vb.c_2 METHOD_GET;
    public static final vb.c_2 CONTENT_TYPE_GRPC;
    public static final vb.c_2 TE_TRAILERS;

    static {
        // Both scheme entries share the name object vb.c_2.g, and both method entries below share
        // vb.c_2.e.
        fd.j_2 schemeName = vb.c_2.g;
        SCHEME_HTTPS = new vb.c_2(schemeName, "https");
        SCHEME_HTTP = new vb.c_2(schemeName, "http");
        fd.j_2 methodName = vb.c_2.e;
        METHOD_POST = new vb.c_2(methodName, "POST");
        METHOD_GET = new vb.c_2(methodName, "GET");
        CONTENT_TYPE_GRPC = new vb.c_2(q1_2.i.a, "application/grpc");
        // This entry takes its name as a plain string, where the others take a prebuilt name
        // object.
        TE_TRAILERS = new vb.c_2("te", "trailers");
    }
}
