package app.calllog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Maps every id to a "?" placeholder of the selection. */
public final class QuestionMarkTransform extends Lambda implements Function1 {
    public static final QuestionMarkTransform INSTANCE = new QuestionMarkTransform(1);

    @Override
    public final Object invoke(Object it) {
        // The argument is ignored, so the placeholder count always equals the id count.
        return "?";
    }

    public QuestionMarkTransform(int arity) {
        super(arity);
    }
}
