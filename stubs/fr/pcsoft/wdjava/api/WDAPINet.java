package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/** Stands in for the runtime fr.pcsoft.wdjava: whether the device reaches a network. */
public final class WDAPINet {
    private WDAPINet() {
    }

    public static WDObjet internetConnecte() {
        NetworkInfo reseau = reseauActif();
        return new WDBooleen(reseau != null && reseau.isConnected());
    }

    /** The network that the device uses now, null when none. */
    static NetworkInfo reseauActif() {
        Context contexte = WDCollProcAndroid.getCurrentActivity();
        return ((ConnectivityManager) contexte.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }
}
