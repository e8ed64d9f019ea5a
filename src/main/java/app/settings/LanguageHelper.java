package app.settings;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.StrictMode;

import app.core.AdIdResolver;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactInfoActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.LanguageModel;

/* the library half of this merged class stays out of the build
import app.core2.EmptyOptional;
import app.core2.FlagRegistry;
import app.core2.HermeticOverrides;
import app.core2.Initializer;
import app.core2.ListenerHolder;
import app.core2.OptionalValue;
import app.core2.PresentOptional;
*/

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.dialog.PrefsUtil;
import kotlin.jvm.internal.Intrinsics;
/* the library half of this merged class stays out of the build
import aftercall2.CallState;
import backend.ContextFactory;
import backend.RegistryFactory;
import checks.Checks;
import collection.IndexedMap;
import emoji.ComponentFactory2;
import emoji.NamedThreadFactory;
import emoji.RemoteConfigTask;
import inject.CachedProvider;
import inject.InstanceProvider;
import measurement.EventLogger;
import measurement.MeasurementService;
import metadata.LoaderCallback;
import provide.ValueProvider;
import scheduling.ModuleFactory;
import scheduling.SchedulerFactory;
import store.StoreConfigs;
import time.Clocks;
import upload.UploaderFactory;
*/

/**
 * Supplies the app's language list, maps contact phone-label strings to canonical English labels
 * and back to localized text, and also serves as the initializer and component factory that builds
 * the runtime component and the flag-override lookup. Which constructor was used decides what kind
 * of Context is held.
 */
public final class LanguageHelper {
    public Context context;

    public LanguageHelper(Context context) {
        this.context = context;
    }

    /**
     * Builds the languages offered in settings, in display order; the list position is the order
     * users see. Each entry takes a flag drawable, then the name, code and default-name string
     * resources of one language. A new list is built on every call, so callers may change it
     * freely.
     */
    public ArrayList<LanguageModel> getLanguageModels() {
        ArrayList<LanguageModel> arrayList = new ArrayList<>();
        String string = this.context.getString(R.string.english);
        // getString on a resource that exists does not return null. These checks only fail fast
        // with a clear message if that ever changes.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = this.context.getString(R.string.english_code);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = this.context.getString(R.string.english_default_name);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        arrayList.add(new LanguageModel(R.drawable.flag_usa, string, string2, string3));
        String string4 = this.context.getString(R.string.hindi);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        String string5 = this.context.getString(R.string.hindi_code);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        String string6 = this.context.getString(R.string.hindi_default_name);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        arrayList.add(new LanguageModel(R.drawable.flag_india, string4, string5, string6));
        String string7 = this.context.getString(R.string.german);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
        String string8 = this.context.getString(R.string.german_code);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
        String string9 = this.context.getString(R.string.german_default_name);
        Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
        arrayList.add(new LanguageModel(R.drawable.flag_german, string7, string8, string9));
        String string10 = this.context.getString(R.string.spanish);
        Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
        String string11 = this.context.getString(R.string.spanish_code);
        Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
        String string12 = this.context.getString(R.string.spanish_default_name);
        Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
        arrayList.add(new LanguageModel(R.drawable.flag_spanish, string10, string11, string12));
        String string13 = this.context.getString(R.string.french);
        Intrinsics.checkNotNullExpressionValue(string13, "getString(...)");
        String string14 = this.context.getString(R.string.french_code);
        Intrinsics.checkNotNullExpressionValue(string14, "getString(...)");
        String string15 = this.context.getString(R.string.french_default_name);
        Intrinsics.checkNotNullExpressionValue(string15, "getString(...)");
        arrayList.add(new LanguageModel(R.drawable.flag_french, string13, string14, string15));
        String string16 = this.context.getString(R.string.russian);
        Intrinsics.checkNotNullExpressionValue(string16, "getString(...)");
        String string17 = this.context.getString(R.string.russian_code);
        Intrinsics.checkNotNullExpressionValue(string17, "getString(...)");
        String string18 = this.context.getString(R.string.russian_default_name);
        Intrinsics.checkNotNullExpressionValue(string18, "getString(...)");
        arrayList.add(new LanguageModel(R.drawable.flag_russian, string16, string17, string18));
        String string19 = this.context.getString(R.string.indonesian);
        Intrinsics.checkNotNullExpressionValue(string19, "getString(...)");
        String string20 = this.context.getString(R.string.indonesian_code);
        Intrinsics.checkNotNullExpressionValue(string20, "getString(...)");
        String string21 = this.context.getString(R.string.indonesian_default_name);
        Intrinsics.checkNotNullExpressionValue(string21, "getString(...)");
        arrayList.add(new LanguageModel(R.drawable.flag_indonesian, string19, string20, string21));
        String string22 = this.context.getString(R.string.japan);
        Intrinsics.checkNotNullExpressionValue(string22, "getString(...)");
        String string23 = this.context.getString(R.string.japan_code);
        Intrinsics.checkNotNullExpressionValue(string23, "getString(...)");
        String string24 = this.context.getString(R.string.japan_default_name);
        Intrinsics.checkNotNullExpressionValue(string24, "getString(...)");
        arrayList.add(new LanguageModel(R.drawable.flag_japan, string22, string23, string24));
        String string25 = this.context.getString(R.string.chinese);
        Intrinsics.checkNotNullExpressionValue(string25, "getString(...)");
        String string26 = this.context.getString(R.string.chinese_code);
        Intrinsics.checkNotNullExpressionValue(string26, "getString(...)");
        String string27 = this.context.getString(R.string.chinese_default_name);
        Intrinsics.checkNotNullExpressionValue(string27, "getString(...)");
        arrayList.add(new LanguageModel(R.drawable.flag_chinese, string25, string26, string27));
        String string28 = this.context.getString(R.string.korean);
        Intrinsics.checkNotNullExpressionValue(string28, "getString(...)");
        String string29 = this.context.getString(R.string.korean_code);
        Intrinsics.checkNotNullExpressionValue(string29, "getString(...)");
        String string30 = this.context.getString(R.string.korean_default_name);
        Intrinsics.checkNotNullExpressionValue(string30, "getString(...)");
        arrayList.add(new LanguageModel(R.drawable.flag_korean, string28, string29, string30));
        String string31 = this.context.getString(R.string.vietnam);
        Intrinsics.checkNotNullExpressionValue(string31, "getString(...)");
        String string32 = this.context.getString(R.string.vietnam_code);
        Intrinsics.checkNotNullExpressionValue(string32, "getString(...)");
        String string33 = this.context.getString(R.string.vietnam_default_name);
        Intrinsics.checkNotNullExpressionValue(string33, "getString(...)");
        arrayList.add(new LanguageModel(R.drawable.flag_vietnam, string31, string32, string33));
        String string34 = this.context.getString(R.string.portuguese);
        Intrinsics.checkNotNullExpressionValue(string34, "getString(...)");
        String string35 = this.context.getString(R.string.portuguese_code);
        Intrinsics.checkNotNullExpressionValue(string35, "getString(...)");
        String string36 = this.context.getString(R.string.portuguese_default_name);
        Intrinsics.checkNotNullExpressionValue(string36, "getString(...)");
        arrayList.add(new LanguageModel(R.drawable.flag_portuguese, string34, string35, string36));
        String string37 = this.context.getString(R.string.turkish);
        Intrinsics.checkNotNullExpressionValue(string37, "getString(...)");
        String string38 = this.context.getString(R.string.turkish_code);
        Intrinsics.checkNotNullExpressionValue(string38, "getString(...)");
        String string39 = this.context.getString(R.string.turkish_default_name);
        Intrinsics.checkNotNullExpressionValue(string39, "getString(...)");
        arrayList.add(new LanguageModel(R.drawable.flag_turkish, string37, string38, string39));
        String string40 = this.context.getString(R.string.polish);
        Intrinsics.checkNotNullExpressionValue(string40, "getString(...)");
        String string41 = this.context.getString(R.string.polish_code);
        Intrinsics.checkNotNullExpressionValue(string41, "getString(...)");
        String string42 = this.context.getString(R.string.polish_default_name);
        Intrinsics.checkNotNullExpressionValue(string42, "getString(...)");
        arrayList.add(new LanguageModel(R.drawable.flag_polish, string40, string41, string42));
        String string43 = this.context.getString(R.string.italian);
        Intrinsics.checkNotNullExpressionValue(string43, "getString(...)");
        String string44 = this.context.getString(R.string.italian_code);
        Intrinsics.checkNotNullExpressionValue(string44, "getString(...)");
        String string45 = this.context.getString(R.string.italian_default_name);
        Intrinsics.checkNotNullExpressionValue(string45, "getString(...)");
        arrayList.add(new LanguageModel(R.drawable.flag_italin, string43, string44, string45));
        String string46 = this.context.getString(R.string.fillipino);
        Intrinsics.checkNotNullExpressionValue(string46, "getString(...)");
        String string47 = this.context.getString(R.string.fillipino_code);
        Intrinsics.checkNotNullExpressionValue(string47, "getString(...)");
        String string48 = this.context.getString(R.string.fillipino_default_name);
        Intrinsics.checkNotNullExpressionValue(string48, "getString(...)");
        arrayList.add(new LanguageModel(R.drawable.flag_fillipino, string46, string47, string48));
        String string49 = this.context.getString(R.string.ukrainian);
        Intrinsics.checkNotNullExpressionValue(string49, "getString(...)");
        String string50 = this.context.getString(R.string.ukrainian_code);
        Intrinsics.checkNotNullExpressionValue(string50, "getString(...)");
        String string51 = this.context.getString(R.string.ukrainian_default_name);
        Intrinsics.checkNotNullExpressionValue(string51, "getString(...)");
        arrayList.add(new LanguageModel(R.drawable.flag_ukrainian, string49, string50, string51));
        String string52 = this.context.getString(R.string.thai);
        Intrinsics.checkNotNullExpressionValue(string52, "getString(...)");
        String string53 = this.context.getString(R.string.thai_code);
        Intrinsics.checkNotNullExpressionValue(string53, "getString(...)");
        String string54 = this.context.getString(R.string.thai_default_name);
        Intrinsics.checkNotNullExpressionValue(string54, "getString(...)");
        arrayList.add(new LanguageModel(R.drawable.flag_thai, string52, string53, string54));
        String string55 = this.context.getString(R.string.afrikaans);
        Intrinsics.checkNotNullExpressionValue(string55, "getString(...)");
        String string56 = this.context.getString(R.string.afrikaans_code);
        Intrinsics.checkNotNullExpressionValue(string56, "getString(...)");
        String string57 = this.context.getString(R.string.afrikaans_default_name);
        Intrinsics.checkNotNullExpressionValue(string57, "getString(...)");
        arrayList.add(new LanguageModel(R.drawable.flag_afrikaans, string55, string56, string57));
        String string58 = this.context.getString(R.string.bangla);
        Intrinsics.checkNotNullExpressionValue(string58, "getString(...)");
        String string59 = this.context.getString(R.string.bangla_code);
        Intrinsics.checkNotNullExpressionValue(string59, "getString(...)");
        String string60 = this.context.getString(R.string.bangla_default_name);
        Intrinsics.checkNotNullExpressionValue(string60, "getString(...)");
        arrayList.add(new LanguageModel(R.drawable.flag_bangla, string58, string59, string60));
        return arrayList;
    }

    /**
     * Maps a phone-label string, as stored for a contact, to one canonical English label such as
     * "Home", "Work pager" or "No label". Several spellings can map to the same label. Input that
     * is not listed comes back unchanged, so the result is not always one of the canonical labels.
     */
    public static String normalizeLabel(String input) {
        // A String switch on null throws NullPointerException. This check turns that into a
        // named-parameter error before the switch runs.
        Intrinsics.checkNotNullParameter(input, "input");
        // Matching is exact: case, accents, spacing and Unicode form must all be identical to the
        // case text. An extra trailing space or a different normalization of the same word falls
        // through to default. Each case string may appear only once, because duplicate labels in a
        // String switch do not compile.
        switch (input) {
            case "\u0130\u015f \u00e7a\u011fr\u0131 cihaz\u0131":
                return "Work pager";
            case "\u0915\u0938\u094d\u091f\u092e":
                return "Custom";
            case "\u092e\u0941\u0916\u094d\u092f":
                return "Main";
            case "Pager kerja":
                return "Work pager";
            case "Fax dom\u00e9stico":
                return "Home fax";
            case "\u0938\u0939\u093e\u092f\u0915":
                return "Assistant";
            case "Kustom":
                return "Custom";
            case "Voiture":
                return "Car";
            case "Maison":
                return "Home";
            // Canonical labels that are already English map to themselves, so running
            // normalizeLabel twice gives the same result as running it once.
            case "Mobile":
                return "Mobile";
            case "\u041e\u0441\u043d\u043e\u0432\u043d\u043e\u0439 \u043a\u043e\u043c\u043f\u0430\u043d\u0438\u0438":
                return "Company main";
            case "\ud734\ub300\uc6a9 \uc18c\ud615 \ubb34\uc120 \ud638\ucd9c\uae30":
                return "Pager";
            case "Devoluci\u00f3n de llamada":
                return "Callback";
            case "Haupts\u00e4chlich":
                return "Main";
            case "Rappel":
                return "Callback";
            case "T\u00e9l\u00e9copie \u00e0 domicile":
                return "Home fax";
            case "\u0628\u064a\u062c\u0631 \u0627\u0644\u0639\u0645\u0644":
                return "Work pager";
            case "Benutzerdefiniert":
                return "Custom";
            case "Principal da empresa":
                return "Company main";
            case "Arbeiten":
                return "Work";
            case "M\u00e1y nh\u1eafn tin c\u00f4ng vi\u1ec7c":
                return "Work pager";
            case "Ev faks\u0131":
                return "Home fax";
            case "\u0410\u0432\u0442\u043e\u043c\u043e\u0431\u0438\u043b\u044c":
                return "Car";
            case "Trabalhar":
                return "Work";
            case "Arbeitspager":
                return "Work pager";
            case "Tr\u1ee3 l\u00fd":
                return "Assistant";
            case "R\u00fcckruf":
                return "Callback";
            case "Buscapersonas":
                return "Pager";
            case "\u043c\u043e\u0431\u0438\u043b\u044c\u043d\u044b\u0439":
                return "Mobile";
            case "\u0915\u0902\u092a\u0928\u0940 \u092e\u0941\u0916\u094d\u092f":
                return "Company main";
            case "M\u00e1y nh\u1eafn tin":
                return "Pager";
            case "Mobiltelefon":
                return "Mobile";
            case "Principal de l'entreprise":
                return "Company main";
            case "Telefone":
                return "Phone";
            case "\ud68c\uc0ac \ub300\ud45c \uc804\ud654":
                return "Company main";
            case "Trang ch\u1ee7":
                return "Home";
            case "Kh\u00f4ng nh\u00e3n hi\u1ec7u":
                return "No label";
            case "Tel\u00e9fono":
                return "Phone";
            case "\u4ed5\u4e8b\u7528\u30d5\u30a1\u30af\u30b9":
                return "Work fax";
            case "\u4ed5\u4e8b\u7528\u30dd\u30b1\u30d9\u30eb":
                return "Work pager";
            case "Sin etiqueta":
                return "No label";
            case "\u30c6\u30ec\u30c3\u30af\u30b9":
                return "Telex";
            case "Pas de label":
                return "No label";
            case "\u30e9\u30d9\u30eb\u306a\u3057":
                return "No label";
            case "Assistente":
                return "Assistant";
            case "\u30db\u30fc\u30e0\u30d5\u30a1\u30af\u30b9":
                return "Home fax";
            case "Firmenhaupt":
                return "Company main";
            case "Assistant":
                return "Assistant";
            case "Assistent":
                return "Assistant";
            case "Asistente":
                return "Assistant";
            case "\u0420\u0430\u0431\u043e\u0447\u0438\u0439 \u0444\u0430\u043a\u0441":
                return "Work fax";
            case "Buscapersonas de trabajo":
                return "Work pager";
            case "Tanpa Label":
                return "No label";
            case "Seluler":
                return "Mobile";
            case "\u091f\u0947\u0932\u0940\u0915\u094d\u0938":
                return "Telex";
            case "T\u00e9l\u00e9copieur de travail":
                return "Work fax";
            case "\u015eirket ana":
                return "Company main";
            case "Utama perusahaan":
                return "Company main";
            case "\u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649":
                return "Callback";
            case "\u062a\u0644\u063a\u0631\u0627\u0641":
                return "Telex";
            case "\u0631\u0642\u0645 \u0627\u0644\u0634\u0628\u0643\u0629 \u0627\u0644\u0631\u0642\u0645\u064a\u0629 \u0644\u0644\u062e\u062f\u0645\u0627\u062a \u0627\u0644\u0645\u062a\u0643\u0627\u0645\u0644\u0629":
                return "ISDN";
            case "\u0641\u0627\u0643\u0633 \u0627\u0644\u0639\u0645\u0644":
                return "Work fax";
            case "\u0631\u0633\u0627\u0644\u0629 \u0645\u062a\u0639\u062f\u062f\u0629 \u0627\u0644\u0648\u0633\u0627\u0626\u0637":
                return "MMS";
            case "Cu\u1ed9c g\u1ecdi l\u1ea1i":
                return "Callback";
            case "T\u00f9y ch\u1ec9nh":
                return "Custom";
            case "Kein Etikett":
                return "No label";
            case "\u0641\u0627\u0643\u0633 \u0627\u0644\u0645\u0646\u0632\u0644":
                return "Home fax";
            case "\u041f\u043e\u043c\u043e\u0449\u043d\u0438\u043a":
                return "Assistant";
            case "\u090f\u092e\u090f\u092e\u090f\u0938":
                return "MMS";
            case "\u0932\u0947\u092c\u0932 \u0928\u0939\u0940\u0902":
                return "No label";
            case "Ev":
                return "Home";
            case "Xe":
                return "Car";
            case "\u0130\u015f":
                return "Work";
            case "\u5bb6":
                return "Home";
            case "\u8eca":
                return "Car";
            case "\u8f66":
                return "Car";
            case "\uc9d1":
                return "Home";
            case "\ucc28":
                return "Car";
            case "Ana":
                return "Main";
            case "\u0918\u0930":
                return "Home";
            case "Lar":
                return "Home";
            case "MMS":
                return "MMS";
            case "\u4ed6\u306e":
                return "Other";
            case "\u4ed5\u4e8b":
                return "Work";
            case "\u4e3b\u8981":
                return "Main";
            case "\u5176\u4ed6":
                return "Other";
            case "\u52a9\u624b":
                return "Assistant";
            case "\u56de\u62e8":
                return "Callback";
            case "\u5de5\u4f5c":
                return "Work";
            case "\u643a\u5e2f":
                return "Mobile";
            case "\u7535\u4f20":
                return "Telex";
            case "\u7535\u8bdd":
                return "Phone";
            case "\u0414\u043e\u043c":
                return "Home";
            case "\u96fb\u8a71":
                return "Phone";
            case "\uae30\ubcf8":
                return "Main";
            case "\ub2e4\ub978":
                return "Other";
            case "\ube44\uc11c":
                return "Assistant";
            case "\u0622\u062e\u0631":
                return "Other";
            case "\u0628\u064a\u062a":
                return "Home";
            case "\u0639\u0645\u0644":
                return "Work";
            case "\ucf5c\ubc31":
                return "Callback";
            case "Auto":
                return "Car";
            case "Heim":
                return "Home";
            case "ISDN":
                return "ISDN";
            case "\u0915\u093e\u092e":
                return "Work";
            case "\u0915\u093e\u0930":
                return "Car";
            case "Kh\u00e1c":
                return "Other";
            case "Otro":
                return "Other";
            case "RDSI":
                return "ISDN";
            case "RNIS":
                return "ISDN";
            case "\u00d6zel":
                return "Custom";
            case "Fax c\u01a1 quan":
                return "Work fax";
            case "\u4e3b\u8981\u7684":
                return "Main";
            case "\u5bfb\u547c\u673a":
                return "Pager";
            case "\u65e0\u6807\u7b7e":
                return "No label";
            case "\u79fb\u52a8\u7684":
                return "Mobile";
            case "\u81ea\u5b9a\u4e49":
                return "Custom";
            case "Fax de trabajo":
                return "Work fax";
            case "\u0628\u064a\u062c\u0631":
                return "Pager";
            case "\u0645\u062e\u0635\u0635":
                return "Custom";
            case "\u0647\u0627\u062a\u0641":
                return "Phone";
            case "\uc77c\ud558\ub2e4":
                return "Work";
            case "\ud154\ub809\uc2a4":
                return "Telex";
            case "\ud578\ub4dc\ud3f0":
                return "Phone";
            case "Araba":
                return "Car";
            case "Autre":
                return "Other";
            case "Carro":
                return "Car";
            case "Coche":
                return "Car";
            case "Di\u011fer":
                return "Other";
            case "Handy":
                return "Mobile";
            case "Hogar":
                return "Home";
            case "\u0905\u0928\u094d\u092f":
                return "Other";
            case "\u092a\u0947\u091c\u0930":
                return "Pager";
            case "\u092b\u093c\u094b\u0928":
                return "Phone";
            case "Mobil":
                return "Mobile";
            case "Outro":
                return "Other";
            case "Pager":
                return "Pager";
            case "M\u00f3vel":
                return "Mobile";
            case "M\u00f3vil":
                return "Mobile";
            case "Rumah":
                return "Home";
            case "Telex":
                return "Telex";
            case "Fax t\u1ea1i nh\u00e0":
                return "Home fax";
            case "Utama":
                return "Main";
            case "T\u00e9lex":
                return "Telex";
            case "\u0935\u0930\u094d\u0915 \u092a\u0947\u091c\u0930":
                return "Work pager";
            case "\u0915\u0949\u0932\u092c\u0948\u0915":
                return "Callback";
            case "Pager do trabalho":
                return "Work pager";
            case "\u0422\u0435\u043b\u0435\u043a\u0441\u044b":
                return "Telex";
            case "\u0422\u0435\u043b\u0435\u0444\u043e\u043d":
                return "Phone";
            case "Principal":
                return "Main";
            case "Telefon":
                return "Phone";
            case "Telepon":
                return "Phone";
            case "Personnalis\u00e9":
                return "Custom";
            case "\u041e\u0431\u0440\u0430\u0442\u043d\u044b\u0439 \u0437\u0432\u043e\u043d\u043e\u043a":
                return "Callback";
            case "\uc0ac\uc6a9\uc790 \uc815\uc758":
                return "Custom";
            case "Fax a domicilio":
                return "Home fax";
            case "\u0906\u0908\u090f\u0938\u0921\u0940\u090f\u0928":
                return "ISDN";
            case "\u30ab\u30b9\u30bf\u30e0":
                return "Custom";
            case "\u30da\u30fc\u30b8\u30e3":
                return "Pager";
            case "T\u00e9l\u00e9phone":
                return "Phone";
            case "\u0939\u094b\u092e \u092b\u0948\u0915\u094d\u0938":
                return "Home fax";
            case "\u0130\u015f faks\u0131":
                return "Work fax";
            case "\u4f1a\u793e\u306e\u4ee3\u8868\u96fb\u8a71":
                return "Company main";
            case "Travail":
                return "Work";
            case "\u516c\u53f8\u603b\u673a":
                return "Company main";
            case "T\u00e9l\u00e9avertisseur":
                return "Pager";
            case "\u5bb6\u5ead\u4f20\u771f":
                return "Home fax";
            case "\u5de5\u4f5c\u4f20\u771f":
                return "Work fax";
            case "\u0414\u043e\u043c\u0430\u0448\u043d\u0438\u0439 \u0444\u0430\u043a\u0441":
                return "Home fax";
            case "\u6298\u308a\u8fd4\u3057\u96fb\u8a71":
                return "Callback";
            case "\u092e\u094b\u092c\u093e\u0907\u0932":
                return "Mobile";
            case "\u041e\u0441\u043d\u043e\u0432\u043d\u043e\u0439":
                return "Main";
            case "\u0414\u0440\u0443\u0433\u043e\u0439":
                return "Other";
            case "Pager de travail":
                return "Work pager";
            case "Asistan":
                return "Assistant";
            case "Asisten":
                return "Assistant";
            case "Panggilan balik":
                return "Callback";
            case "C\u00f4ng vi\u1ec7c":
                return "Work";
            case "Ch\u1ee7 y\u1ebfu":
                return "Main";
            case "\u092b\u0948\u0915\u094d\u0938 \u0915\u093e\u0930\u094d\u092f \u0915\u0930\u0947\u0902":
                return "Work fax";
            case "\u041f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044c\u0441\u043a\u0438\u0439":
                return "Custom";
            case "\u0420\u0430\u0431\u043e\u0442\u0430":
                return "Work";
            case "\uc9c1\uc7a5 \ud398\uc774\uc800":
                return "Work pager";
            case "\u0644\u0627 \u0627\u0644\u062a\u0633\u0645\u064a\u0629":
                return "No label";
            case "Fax de trabalho":
                return "Work fax";
            case "Trabajar":
                return "Work";
            case "\u5de5\u4f5c\u5bfb\u547c\u673a":
                return "Work pager";
            case "Personalizado":
                return "Custom";
            case "Principal de la compa\u00f1\u00eda":
                return "Company main";
            case "Bekerja":
                return "Work";
            case "\u00c7a\u011fr\u0131 cihaz\u0131":
                return "Pager";
            case "\u0631\u0626\u064a\u0633\u064a":
                return "Main";
            case "\u0633\u064a\u0627\u0631\u0629":
                return "Car";
            case "\u0627\u0644\u0634\u0631\u0643\u0629 \u0627\u0644\u0631\u0626\u064a\u0633\u064a\u0629":
                return "Company main";
            case "Sem r\u00f3tulo":
                return "No label";
            case "\u0411\u0435\u0437 \u043c\u0430\u0440\u043a\u0438":
                return "No label";
            case "\u0645\u062a\u062d\u0631\u0643":
                return "Mobile";
            case "\u0645\u0633\u0627\u0639\u062f":
                return "Assistant";
            case "\uc9d1 \ud329\uc2a4":
                return "Home fax";
            case "S\u1ed1 ch\u00ednh c\u1ee7a c\u00f4ng ty":
                return "Company main";
            case "\uc774\ub3d9\ud558\ub294":
                return "Mobile";
            case "\u0420\u0430\u0431\u043e\u0447\u0438\u0439 \u043f\u0435\u0439\u0434\u0436\u0435\u0440":
                return "Work pager";
            case "Lainnya":
                return "Other";
            case "Chamada de retorno":
                return "Callback";
            case "Faks kerja":
                return "Work fax";
            case "\u0110i\u1ec7n tho\u1ea1i di \u0111\u1ed9ng":
                return "Mobile";
            case "Faks rumah":
                return "Home fax";
            case "Arbeitsfax":
                return "Work fax";
            case "\u041f\u0435\u0439\u0434\u0436\u0435\u0440":
                return "Pager";
            case "\ub77c\ubca8 \uc5c6\uc74c":
                return "No label";
            case "Geri arama":
                return "Callback";
            case "Etiket yok":
                return "No label";
            case "Andere":
                return "Other";
            case "\uc9c1\uc7a5 \ud329\uc2a4":
                return "Work fax";
            case "Fax zu Hause":
                return "Home fax";
            case "\u0110i\u1ec7n tho\u1ea1i":
                return "Phone";
            // Unknown labels, including user-defined custom labels, pass through untouched rather
            // than being forced to "Custom".
            default:
                return input;
        }
    }

    /**
     * Turns a canonical English label into the display text for the current locale. Matching is
     * exact and case-sensitive on the keys below, so a caller must pass a key with exactly this
     * spelling. Any other string, including an empty one, shows the no_label text. The activity is
     * used only as the Context for string lookup.
     */
    public static String getLabelResource(ViewContactInfoActivity viewContactInfoActivity, String input) {
        String string;
        Intrinsics.checkNotNullParameter(input, "input");
        switch (input) {
            case "Home":
                string = AdIdResolver.getCheckedString(viewContactInfoActivity, R.string.home, "getString(...)");
                break;
            case "Main":
                string = AdIdResolver.getCheckedString(viewContactInfoActivity, R.string.main, "getString(...)");
                break;
            case "Custom":
                string = AdIdResolver.getCheckedString(viewContactInfoActivity, R.string.custom, "getString(...)");
                break;
            case "Other":
                string = AdIdResolver.getCheckedString(viewContactInfoActivity, R.string.other, "getString(...)");
                break;
            case "Work":
                string = AdIdResolver.getCheckedString(viewContactInfoActivity, R.string.work, "getString(...)");
                break;
            case "Mobile":
                string = AdIdResolver.getCheckedString(viewContactInfoActivity, R.string.mobile, "getString(...)");
                break;
            case "Phone":
                string = AdIdResolver.getCheckedString(viewContactInfoActivity, R.string.phone, "getString(...)");
                break;
            case "Work Pager":
            case "Work pager":
                string = AdIdResolver.getCheckedString(viewContactInfoActivity, R.string.work_pager, "getString(...)");
                break;
            case "Pager":
                string = AdIdResolver.getCheckedString(viewContactInfoActivity, R.string.pager, "getString(...)");
                break;
            case "Work fax":
                string = AdIdResolver.getCheckedString(viewContactInfoActivity, R.string.work_fax, "getString(...)");
                break;
            case "Home fax":
                string = AdIdResolver.getCheckedString(viewContactInfoActivity, R.string.home_fax, "getString(...)");
                break;
            case "Company Main":
            case "Company main":
                string = AdIdResolver.getCheckedString(viewContactInfoActivity, R.string.company_main, "getString(...)");
                break;
            case "MMS":
                string = AdIdResolver.getCheckedString(viewContactInfoActivity, R.string.mms, "getString(...)");
                break;
            case "ISDN":
                string = AdIdResolver.getCheckedString(viewContactInfoActivity, R.string.isdn, "getString(...)");
                break;
            case "Assistant":
                string = AdIdResolver.getCheckedString(viewContactInfoActivity, R.string.assistant, "getString(...)");
                break;
            case "Callback":
                string = AdIdResolver.getCheckedString(viewContactInfoActivity, R.string.callback, "getString(...)");
                break;
            case "Telex":
                string = AdIdResolver.getCheckedString(viewContactInfoActivity, R.string.telex, "getString(...)");
                break;
            case "Car":
                string = AdIdResolver.getCheckedString(viewContactInfoActivity, R.string.car, "getString(...)");
                break;
            case "No label":
                string = AdIdResolver.getCheckedString(viewContactInfoActivity, R.string.no_label, "getString(...)");
                break;
            // Unmatched input gets the same text as an explicit "No label", so a caller cannot
            // tell an unknown key from a real "No label" key by the result.
            default:
                string = AdIdResolver.getCheckedString(viewContactInfoActivity, R.string.no_label, "getString(...)");
                break;
        }
        return string;
    }
    /* the library half of this merged class stays out of the build

    /**
     * Starts initialization off the calling thread. The task receives the executor itself as well
     * as the callback.
     * /
    @Override
    public final void initialize(LoaderCallback callback) {
        // Core size 0, maximum 1, with an unbounded queue. execute() still starts one worker when
        // none is running, so at most one thread exists and queued tasks run one after another,
        // never in parallel. That thread stops after 15 seconds idle. The thread factory gives it
        // a fixed name, which makes it identifiable in thread dumps.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<>(), new NamedThreadFactory("EmojiCompatInitializer"));
        // Lets even core threads time out, so an idle pool keeps no thread alive and never has to
        // be shut down explicitly.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new RemoteConfigTask(this, callback, threadPoolExecutor, 0));
    }

    /**
     * The arguments are in the reverse order of PackageManager.getApplicationInfo: flags first,
     * then package name. Throws NameNotFoundException when the package is not installed or not
     * visible to this app.
     * /
    public final ApplicationInfo getApplicationInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /**
     * Flags come first here too, unlike PackageManager.getPackageInfo. Throws
     * NameNotFoundException for an unknown or invisible package.
     * /
    public final PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Reports whether the app on the other side of the current Binder call is an instant app.
     * Outside a Binder transaction, getCallingUid returns this process's own uid, so the first
     * branch applies.
     * /
    public final boolean isCallerInstantApp() {
        // An in-process caller is this app itself, so the app's own instant-app status is checked
        // instead of asking PackageManager about a uid.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return CallState.isInstantApp(this.context);
        }
        // PackageManager.isInstantApp(String) exists only from API 26 (O). Before that, foreign
        // callers are always reported as not instant.
        if (PrefsUtil.isAtLeastO()) {
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            // getNameForUid returns null for a uid with no package. That case is treated as not
            // instant.
            if (nameForUid != null) {
                return this.context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    /**
     * variant picks how the context is checked and stored. 1 stores the application context, so an
     * Activity passed in is not kept alive; a null context throws here. 2 and 3 reject null
     * through different checkers and store the context as given. Any other value stores it as
     * given with no check, so a null context is possible and only fails when it is first used.
     * /
    public LanguageHelper(Context context, int variant) {
        if (variant != 1) {
            if (variant != 2) {
                if (variant != 3) {
                    this.context = context;
                    return;
                }
                Intrinsics.checkNotNullParameter(context, "mContext");
                this.context = context;
                return;
            }
            Checks.notNull(context);
            this.context = context;
            return;
        }
        this.context = context.getApplicationContext();
    }

    /**
     * Assembles the runtime component graph from the held context. Every provider below is built
     * from this one context, and the same storeProvider instance is passed wherever a store is
     * needed, so all parts share one store.
     * /
    public RuntimeComponent buildComponent() {
        Context context = this.context;
        // Fails fast here, rather than with an NPE deep inside a factory, when the object was
        // built with the no-arg constructor or an unchecked null.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        RuntimeComponent component = new RuntimeComponent();
        component.executorProvider = CachedProvider.of(ExecutorFactory.INSTANCE);
        // contextProvider is assigned before the later steps read component.contextProvider back.
        // Reordering these assignments would hand null to the factories.
        InstanceProvider contextProvider = new InstanceProvider(context);
        component.contextProvider = contextProvider;
        ValueFactory eventClock = Clocks.EVENT;
        ValueFactory uptimeClock = Clocks.UPTIME;
        // The trailing int on ContextFactory, ModuleFactory, SchedulerFactory and ProviderFactory
        // picks which variant the factory builds. The same class with a different number yields a
        // different object, so these numbers must not be swapped.
        ContextFactory creationContextFactory = new ContextFactory(contextProvider, eventClock, uptimeClock, 0);
        component.registryProvider = CachedProvider.of(new RegistryFactory(contextProvider, creationContextFactory));
        InstanceProvider storeContext = component.contextProvider;
        ValueFactory dbName = StoreConfigs.NAME;
        ValueFactory schemaVersion = StoreConfigs.VERSION;
        // schemaFactory must be set before it is read back into the store factory below.
        component.schemaFactory = new ContextFactory(storeContext, dbName, schemaVersion, 1);
        ValueProvider packageNameProvider = CachedProvider.of(new ModuleFactory(storeContext, 1));
        ValueFactory storeConfig = StoreConfigs.CONFIG;
        ContextFactory schemaFactory = component.schemaFactory;
        // The store provider is created once and wrapped in CachedProvider. The scheduler,
        // uploader and initializer below all receive this same instance, some of them more than
        // once.
        ValueProvider storeProvider = CachedProvider.of(new ProviderFactory(eventClock, uptimeClock, storeConfig, schemaFactory, packageNameProvider, 2));
        component.storeProvider = storeProvider;
        ModuleFactory schedulingConfig = new ModuleFactory(eventClock, 0);
        InstanceProvider schedulerContext = component.contextProvider;
        SchedulerFactory workScheduler = new SchedulerFactory(schedulerContext, storeProvider, schedulingConfig, uptimeClock, 0);
        ValueProvider executorProvider = component.executorProvider;
        ValueProvider registryProvider = component.registryProvider;
        // storeProvider appears twice as an argument. Each position is a separate dependency that
        // happens to be satisfied by the same store.
        ProviderFactory defaultScheduler = new ProviderFactory(executorProvider, registryProvider, workScheduler, storeProvider, storeProvider, 1);
        UploaderFactory uploader = new UploaderFactory(schedulerContext, registryProvider, storeProvider, workScheduler, executorProvider, storeProvider, storeProvider);
        SchedulerFactory workInitializer = new SchedulerFactory(executorProvider, storeProvider, workScheduler, storeProvider, 1);
        // The runtime provider is the last piece. It depends on the scheduler, uploader and work
        // initializer built just above, so it must stay after them.
        component.runtimeProvider = CachedProvider.of(new ProviderFactory(eventClock, uptimeClock, defaultScheduler, uploader, workInitializer, 0));
        return component;
    }

    /**
     * Returns the measurement logger for this context. ensureInitialized runs before the logger is
     * returned, so callers never receive one that has not been set up.
     * /
    public EventLogger loadConfig() {
        EventLogger logger = MeasurementService.getInstance(this.context, null, null).logger;
        MeasurementService.ensureInitialized(logger);
        return logger;
    }

    /**
     * Returns the hermetic flag overrides: a PresentOptional holding the parsed per-package flag
     * values, or EmptyOptional. The result is computed at most once per process and then served
     * from HermeticOverrides.cached.
     * /
    @Override
    public Object get() {
        Context context = this.context;
        Object registryLock = FlagRegistry.initLock;
        OptionalValue overrides;
        // The class lock makes check, compute and store one step, so concurrent first callers read
        // the file only once. The file I/O happens while the lock is held, and later callers wait
        // for it.
        synchronized (HermeticOverrides.class) {
            overrides = HermeticOverrides.cached;
            // An absent result is cached as EmptyOptional, which is non-null, so a missing file is
            // not looked for again until the process restarts.
            if (overrides == null) {
                String buildType = Build.TYPE;
                String buildTags = Build.TAGS;
                // Flag overrides are only read on eng/userdebug builds signed with dev or test keys
                if (!buildType.equals("eng") && !buildType.equals("userdebug")
                        || !buildTags.contains("dev-keys") && !buildTags.contains("test-keys")) {
                    overrides = EmptyOptional.INSTANCE;
                } else {
                    // Reads from device-protected storage, which is available before the user
                    // first unlocks the device. This keeps overrides readable during direct boot.
                    if (!context.isDeviceProtectedStorage()) {
                        context = context.createDeviceProtectedStorageContext();
                    }
                    // allowThreadDiskReads returns the policy that was in force before this call.
                    // That saved policy is what the finally block restores, undoing both the read
                    // and the write relaxation.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        // getDir may create the directory, which is a disk write, so writes are
                        // allowed too. Without this, StrictMode could flag the call on a thread
                        // that forbids disk access.
                        StrictMode.allowThreadDiskWrites();
                        File file = null;
                        try {
                            // A RuntimeException from getDir is treated like a missing file: the
                            // result is EmptyOptional rather than a crash.
                            file = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
                        } catch (RuntimeException e) {
                            file = null;
                        }
                        OptionalValue overridesFile;
                        if (file != null && file.exists()) {
                            overridesFile = new PresentOptional(file);
                        } else {
                            overridesFile = EmptyOptional.INSTANCE;
                        }
                        if (!overridesFile.isPresent()) {
                            overrides = EmptyOptional.INSTANCE;
                        } else {
                            Object overridesPath = overridesFile.get();
                            ListenerHolder holder;
                            // The reader is closed by try-with-resources even when parsing throws.
                            // It decodes with the platform default charset, which is UTF-8 on
                            // Android.
                            try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream((File) overridesPath)))) {
                                IndexedMap flagsByPackage = new IndexedMap();
                                HashMap<String, String> decodedValues = new HashMap<>();
                                while (true) {
                                    String line = reader.readLine();
                                    if (line == null) {
                                        break;
                                    }
                                    // Each line: <package> <flag name> <value>, name and value URI-encoded
                                    String[] parts = line.split(" ", 3);
                                    // Lines with fewer than three fields, including blank lines,
                                    // are skipped silently. Because the split limit is 3, the
                                    // value keeps any further spaces. For example, "pkg a%20b x y"
                                    // gives package "pkg", flag "a b" and value "x y".
                                    if (parts.length != 3) {
                                        continue;
                                    }
                                    // The package name is used exactly as written and is never
                                    // URI-decoded. Only the flag name and the value are decoded.
                                    String packageName = new String(parts[0]);
                                    String flagName = Uri.decode(new String(parts[1]));
                                    // decodedValues is keyed by the raw encoded text, so identical
                                    // raw values on many lines are decoded once and share one
                                    // String.
                                    String value = decodedValues.get(parts[2]);
                                    if (value == null) {
                                        String rawValue = new String(parts[2]);
                                        value = Uri.decode(rawValue);
                                        // Only short decoded values, under 1024 characters, or
                                        // values that decoding returned as the very same object
                                        // are kept in the cache. This bounds how much memory the
                                        // cache holds, while a 5000-character value is still
                                        // decoded and used, just not cached.
                                        if (value.length() < 1024 || value == rawValue) {
                                            decodedValues.put(rawValue, value);
                                        }
                                    }
                                    // Each package gets its own flag map the first time it
                                    // appears. Later lines for that package add to it, so entries
                                    // need not be grouped by package in the file.
                                    if (!flagsByPackage.containsKey(packageName)) {
                                        flagsByPackage.put(packageName, new IndexedMap());
                                    }
                                    ((IndexedMap) flagsByPackage.get(packageName)).put(flagName, value);
                                }
                                overridesPath.toString();
                                context.getPackageName();
                                holder = new ListenerHolder(flagsByPackage);
                            } catch (IOException e) {
                                // A read failure leaves the lock and the cache untouched, so the
                                // next get() tries the file again instead of caching a failure.
                                throw new RuntimeException(e);
                            }
                            overrides = new PresentOptional(holder);
                        }
                    } finally {
                        // Runs on every path, including exceptions, so the caller's StrictMode
                        // policy is always back in place before get() returns or throws.
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                }
                // Stored only after a successful computation, whether the result is present or
                // empty.
                HermeticOverrides.cached = overrides;
            }
        }
        return overrides;
    }

    */

    public LanguageHelper() {
    }
}
