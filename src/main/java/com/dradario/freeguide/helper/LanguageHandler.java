package com.dradario.freeguide.helper;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.dradario.freeguide.model.User;

import java.util.Locale;

/**
 * The app's language: "zh_tw" or "en", kept as the user's language in the "SharePref" preferences
 * (User.getUser_language) and applied to the resources' locale.
 */
public class LanguageHandler {

    public static String getPersistedData(Context context, String defaultLanguage) {
        String language = User.getsInstance(context).getUser_language();
        // An empty stored language means none has been chosen yet, so the caller's default
        // applies.
        return language.equals("") ? defaultLanguage : language;
    }

    /** Stores the language and switches the context's resources to it. */
    public static void setLocale(Context context, String language) {
        User.getsInstance(context).setUser_language(language);
        Locale locale = toLocale(language);
        // Also the JVM default, so locale-dependent formatting follows the choice.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // This changes this context's Resources only. Views already inflated keep their text until
        // they are recreated.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** A context whose resources use the language, for attachBaseContext. */
    public static Context getAttachBaseContext(Context context, String language) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(toLocale(language));
        return context.createConfigurationContext(configuration);
    }

    public static boolean isZhonghuaLang(Resources resources) {
        // Only the language part is compared, so any Chinese locale counts.
        return resources.getConfiguration().locale.getLanguage().equals("zh");
    }

    private static Locale toLocale(String language) {
        // Only "zh_tw" maps to Traditional Chinese. Any other value, such as "en", becomes a
        // locale with just that language.
        return language.equals("zh_tw") ? Locale.TRADITIONAL_CHINESE : new Locale(language);
    }
}
