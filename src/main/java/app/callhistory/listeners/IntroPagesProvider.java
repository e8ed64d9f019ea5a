/*
 * Singleton supplier of the three intro pages, each pairing a title string, a description string
 * and an image resource, in order 1 to 3.
 */
package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import app.data.IntroPage;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntroPagesProvider extends Lambda implements Function0 {
    
    public static final IntroPagesProvider INSTANCE = new IntroPagesProvider(0);
    
    @Override
    public final Object invoke() {
        // Builds a new fixed-size list backed by a fresh array on every call, so callers never
        // share one list instance.
        return ArraysKt.asList(new IntroPage[]{
                new IntroPage(R.string.intro_title_1, R.string.intro_description_1, R.drawable.intro_image_1),
                new IntroPage(R.string.intro_title_2, R.string.intro_description_2, R.drawable.intro_image_2),
                new IntroPage(R.string.intro_title_3, R.string.intro_description_3, R.drawable.intro_image_3)
        });
    }
    
    public IntroPagesProvider(int n) {
        super(n);
    }
}
