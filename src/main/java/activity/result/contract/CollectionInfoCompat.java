/*
 * Holds one untyped payload that different users fill with different objects: a node provider, a
 * platform CollectionInfo, a permission map, or a RemoteConfigHolder. As an OnCompleteListener,
 * when a task succeeds it reads the payload as a RemoteConfigHolder and passes a long, fixed list
 * of config entries to AdIdResolver.putValue, AdIdResolver.putFlag and PrefsUtil.putInt. It then
 * calls SplashBaseActivity.loadRemoteSettings. The payload must be a RemoteConfigHolder by the
 * time onComplete runs, or the cast fails.
 */
package activity.result.contract;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import app.welvevan.AppOpenAds;
import app.core.AdIdResolver;
import app.dialog.PrefsUtil;
import splash.RemoteConfigHolder;
import app.splash.SplashBaseActivity;

import id.StringDecoder;

import accessibility.NodeInfo;
import accessibility.NodeProviderApi26;
import accessibility.NodeProviderLegacy;

import tasks.OnCompleteListener;
import tasks.Task;

public class CollectionInfoCompat implements OnCompleteListener {
    /**
     * Each user casts this back to the type it stored, so the reader and the writer must agree on
     * what it holds.
     */
    public Object payload;

    public CollectionInfoCompat(int mode) {
        // Mode 2 leaves the payload unset.
        if (mode != 2) {
            // Picks the provider by platform level: API 26 and above gets NodeProviderApi26,
            // anything lower gets NodeProviderLegacy. Both receive this object.
            this.payload = Build.VERSION.SDK_INT >= 26 ? new NodeProviderApi26(this) : new NodeProviderLegacy(this);
        }
    }

    /**
     * Wraps any object as the payload; RequestMultiplePermissions uses this to return its
     * permission map.
     */
    public CollectionInfoCompat(Object obj) {
        this.payload = obj;
    }

    /**
     * Wraps a platform CollectionInfo whose hierarchical flag is always false; rowCount,
     * columnCount and selectionMode pass through unchanged.
     */
    public static CollectionInfoCompat obtain(int rowCount, int columnCount, int selectionMode) {
        return new CollectionInfoCompat(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }

    /**
     * The class is not final, so a subclass can override these lookups; here every index gives
     * null.
     */
    public NodeInfo getCollectionItem(int index) {
        return null;
    }

    public NodeInfo getCollectionItemOrNull(int index) {
        return null;
    }

    /**
     * In this class, every action and item index reports not handled.
     */
    public boolean performAction(int actionId, int itemIndex, Bundle args) {
        return false;
    }

    @Override
    public void onComplete(Task task) {
        // A failed task skips every write below and the loadRemoteSettings call.
        if (task.isSuccessful()) {
            // Throws ClassCastException if the payload is another type, for example the node
            // provider set by the int constructor.
            RemoteConfigHolder holder = (RemoteConfigHolder) this.payload;
            // Each putValue or putFlag call hands over an encoded number, the shared config, the
            // context and a decoded string; the calls run strictly in this listed order.
            AdIdResolver.putValue(-220957192294294L, holder.config, holder.context, StringDecoder.decode(-220892767784854L));
            AdIdResolver.putValue(-220802573471638L, holder.config, holder.context, StringDecoder.decode(-220729559027606L));
            AdIdResolver.putValue(-220665134518166L, holder.config, holder.context, StringDecoder.decode(-220652249616278L));
            AdIdResolver.putValue(-220377371709334L, holder.config, holder.context, StringDecoder.decode(-220454681120662L));
            AdIdResolver.putValue(-220278587461526L, holder.config, holder.context, StringDecoder.decode(-220231342821270L));
            AdIdResolver.putValue(-219930695110550L, holder.config, holder.context, StringDecoder.decode(-220171213279126L));
            // The double read from config is narrowed with an int cast, which truncates toward
            // zero: 2.9 becomes 2 and -2.9 becomes -2. Values past the int range clamp to
            // Integer.MAX_VALUE or Integer.MIN_VALUE, and NaN becomes 0.
            PrefsUtil.putInt(holder.context, StringDecoder.decode(-228623708917654L), (int) holder.config.getDouble(StringDecoder.decode(-228486269964182L)));
            PrefsUtil.putInt(holder.context, StringDecoder.decode(-228348831010710L), (int) holder.config.getDouble(StringDecoder.decode(-228198507155350L)));
            PrefsUtil.putInt(holder.context, StringDecoder.decode(-228237161861014L), (int) holder.config.getDouble(StringDecoder.decode(-228086838005654L)));
            AdIdResolver.putValue(-227756125523862L, holder.config, holder.context, StringDecoder.decode(-227988053757846L));
            AdIdResolver.putValue(-227498427486102L, holder.config, holder.context, StringDecoder.decode(-227661636243350L));
            AdIdResolver.putValue(-227253614350230L, holder.config, holder.context, StringDecoder.decode(-227541377159062L));
            PrefsUtil.putInt(holder.context, StringDecoder.decode(-227154830102422L), (int) holder.config.getDouble(StringDecoder.decode(-226944376704918L)));
            // These entries go through putFlag instead of putValue; moving an entry from one
            // method to the other changes how AdIdResolver receives it.
            AdIdResolver.putFlag(-226712448470934L, holder.config, holder.context, StringDecoder.decode(-226785462914966L));
            AdIdResolver.putValue(-226441865531286L, holder.config, holder.context, StringDecoder.decode(-226416095727510L));
            AdIdResolver.putValue(-226106858082198L, holder.config, holder.context, StringDecoder.decode(-226330196381590L));
            AdIdResolver.putValue(-226046728540054L, holder.config, holder.context, StringDecoder.decode(-225952239259542L));
            AdIdResolver.putValue(-225698836189078L, holder.config, holder.context, StringDecoder.decode(-225935059390358L));
            AdIdResolver.putFlag(-225449728085910L, holder.config, holder.context, StringDecoder.decode(-225582872072086L));
            AdIdResolver.putFlag(-225346648870806L, holder.config, holder.context, StringDecoder.decode(-225299404230550L));
            AdIdResolver.putFlag(-225123310571414L, holder.config, holder.context, StringDecoder.decode(-225239274688406L));
            AdIdResolver.putFlag(-224625094365078L, holder.config, holder.context, StringDecoder.decode(-224921447108502L));
            AdIdResolver.putValue(-224354511425430L, holder.config, holder.context, StringDecoder.decode(-224449000705942L));
            AdIdResolver.putValue(-215438159318934L, holder.config, holder.context, StringDecoder.decode(-224397461098390L));
            // Same truncating narrowing as the other putInt calls: a config value of 5.0 is stored
            // as 5.
            PrefsUtil.putInt(holder.context, StringDecoder.decode(-215343670038422L), (int) holder.config.getDouble(StringDecoder.decode(-215201936117654L)));
            AdIdResolver.putFlag(-214836863897494L, holder.config, holder.context, StringDecoder.decode(-214974302850966L));
            AdIdResolver.putValue(-214604935663510L, holder.config, holder.context, StringDecoder.decode(-214699424944022L));
            AdIdResolver.putValue(-214484676579222L, holder.config, holder.context, StringDecoder.decode(-214441726906262L));
            AdIdResolver.putValue(-214252748345238L, holder.config, holder.context, StringDecoder.decode(-214390187298710L));
            AdIdResolver.putValue(-213960690569110L, holder.config, holder.context, StringDecoder.decode(-214115309391766L));
            AdIdResolver.putValue(-213625683120022L, holder.config, holder.context, StringDecoder.decode(-213737352269718L));
            AdIdResolver.putValue(-213514013970326L, holder.config, holder.context, StringDecoder.decode(-213651452923798L));
            AdIdResolver.putValue(-213256315932566L, holder.config, holder.context, StringDecoder.decode(-213376575016854L));
            AdIdResolver.putValue(-212809639333782L, holder.config, holder.context, StringDecoder.decode(-212929898418070L));
            AdIdResolver.putValue(-212539056394134L, holder.config, holder.context, StringDecoder.decode(-212620660772758L));
            AdIdResolver.putFlag(-212435977179030L, holder.config, holder.context, StringDecoder.decode(-212577711099798L));
            AdIdResolver.putFlag(-211997890514838L, holder.config, holder.context, StringDecoder.decode(-212277063389078L));
            PrefsUtil.putInt(holder.context, StringDecoder.decode(-211907696201622L), (int) holder.config.getDouble(StringDecoder.decode(-211757372346262L)));
            AdIdResolver.putValue(-211306400780182L, holder.config, holder.context, StringDecoder.decode(-211383710191510L));
            AdIdResolver.putFlag(-219771781320598L, holder.config, holder.context, StringDecoder.decode(-211160371892118L));
            AdIdResolver.putFlag(-219625752432534L, holder.config, holder.context, StringDecoder.decode(-219638637334422L));
            AdIdResolver.putValue(-219118946291606L, holder.config, holder.context, StringDecoder.decode(-219252090277782L));
            AdIdResolver.putValue(-219041636880278L, holder.config, holder.context, StringDecoder.decode(-219174780866454L));
            AdIdResolver.putFlag(-218564895510422L, holder.config, holder.context, StringDecoder.decode(-218891313024918L));
            AdIdResolver.putFlag(-218255657865110L, holder.config, holder.context, StringDecoder.decode(-218444636426134L));
            AdIdResolver.putFlag(-218049499434902L, holder.config, holder.context, StringDecoder.decode(-218135398780822L));
            AdIdResolver.putFlag(-217572758065046L, holder.config, holder.context, StringDecoder.decode(-217757441658774L));
            AdIdResolver.putFlag(-217409549307798L, holder.config, holder.context, StringDecoder.decode(-217439614078870L));
            AdIdResolver.putFlag(-216915628068758L, holder.config, holder.context, StringDecoder.decode(-217224865714070L));
            AdIdResolver.putFlag(-216842613624726L, holder.config, holder.context, StringDecoder.decode(-216743829376918L));
            PrefsUtil.putInt(holder.context, StringDecoder.decode(-216718059573142L), (int) holder.config.getDouble(StringDecoder.decode(-216490426306454L)));
            PrefsUtil.putInt(holder.context, StringDecoder.decode(-216383052124054L), (int) holder.config.getDouble(StringDecoder.decode(-216426001797014L)));
            // Runs last, so every entry above has been handed over before remote settings load
            // with the shared AppOpenAds.config.
            SplashBaseActivity.loadRemoteSettings(holder.context, AppOpenAds.config);
        }
    }
}
