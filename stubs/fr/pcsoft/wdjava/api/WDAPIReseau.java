package fr.pcsoft.wdjava.api;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

/** Stands in for the runtime fr.pcsoft.wdjava: the mobile network in use. */
public final class WDAPIReseau {
    private WDAPIReseau() {
    }

    /** Information 1: 1 for 2G, 2 for EDGE, 3 for 3G, 4 for LTE, 0 for anything else or no mobile network. */
    public static WDObjet reseauMobileInfoConnexion(int information) {
        NetworkInfo reseau = WDAPINet.reseauActif();
        if (reseau == null || reseau.getType() != ConnectivityManager.TYPE_MOBILE) {
            return new WDEntier(0);
        }
        switch (reseau.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_GSM:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return new WDEntier(1);
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return new WDEntier(2);
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return new WDEntier(3);
            case TelephonyManager.NETWORK_TYPE_LTE:
                return new WDEntier(4);
            default:
                return new WDEntier(0);
        }
    }
}
