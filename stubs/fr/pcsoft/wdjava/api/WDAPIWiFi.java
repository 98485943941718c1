package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDEntier;

/** Stands in for the runtime fr.pcsoft.wdjava: the Wi-Fi state and connection. */
public final class WDAPIWiFi {
    private WDAPIWiFi() {
    }

    /** 1 when Wi-Fi is on, else 0. */
    public static WDObjet wifiEtat() {
        return new WDEntier(wifi().isWifiEnabled() ? 1 : 0);
    }

    /** Information 1: the SSID of the current connection, "" when there is none. */
    public static String wifiInfoConnexion(int information) {
        WifiInfo connexion = wifi().getConnectionInfo();
        String ssid = connexion == null ? null : connexion.getSSID();
        return ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid) ? "" : ssid.replace("\"", "");
    }

    private static WifiManager wifi() {
        Context contexte = WDCollProcAndroid.getCurrentActivity().getApplicationContext();
        return (WifiManager) contexte.getSystemService(Context.WIFI_SERVICE);
    }
}
