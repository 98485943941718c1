package fr.pcsoft.wdjava.api;

import android.os.Build;
import android.provider.Settings;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

/** Stands in for the runtime fr.pcsoft.wdjava: what the device tells of itself. */
public final class WDAPISys {
    private WDAPISys() {
    }

    /** The Android release, such as "15". */
    public static String sysVersionAndroid(int information) {
        return Build.VERSION.RELEASE;
    }

    public static String sysIdentifiant() {
        return Settings.Secure.getString(WDCollProcAndroid.getCurrentActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
