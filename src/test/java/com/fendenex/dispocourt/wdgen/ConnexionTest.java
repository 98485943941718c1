/*
 * Checks the network watch that runs once a second. After each change to the emulated connectivity
 * and Wi-Fi services, one second of looper time must be enough for the EXPLOITATION network icon
 * and the vWD_connectint flag to follow. The steps run in order and build on one another: first no
 * network, then mobile LTE, then Wi-Fi. The mobile network stays active in the last step, so that
 * step shows Wi-Fi with an SSID taking precedence over it.
 */
package com.fendenex.dispocourt.wdgen;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fendenex.dispocourt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConnexionTest {
    @Test
    public void chaqueSecondeLIconeEtConnectintSuiventLeReseau() throws Exception {
        // nothing listens on port 1 of this machine
        Activity activite = Lancement.lancer("IP = 127.0.0.1", "PORT_M2M = 1");
        ShadowConnectivityManager reseau = shadowOf((ConnectivityManager) activite.getSystemService(Context.CONNECTIVITY_SERVICE));
        WifiManager wifi = (WifiManager) activite.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi starts off, so only the connectivity shadow decides the first two steps.
        wifi.setWifiEnabled(false);
        GWDFEXPLOITATION fenetre = GWDPDispoCourt.ms_Project.mWD_EXPLOITATION;

        // The stubbed network lookups treat a null active network as none at all, so the icon must
        // be croix.png and the flag false.
        reseau.setActiveNetworkInfo(null);
        Lancement.secondes(1);
        assertTrue(fenetre.mWD_info_connect.getString().endsWith("\\croix.png"));
        assertFalse(GWDPDispoCourt.vWD_connectint.getBoolean());

        // This is a connected mobile network of subtype LTE, which the mobile lookup maps to 4,
        // hence 4g.png.
        reseau.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        Lancement.secondes(1);
        assertTrue(fenetre.mWD_info_connect.getString().endsWith("\\4g.png"));
        assertTrue(GWDPDispoCourt.vWD_connectint.getBoolean());
        // The icon is the first child of the window's root view. Its drawable must come from
        // resource ag_3, which checks the view itself and not only the stored path.
        ImageView icone = (ImageView) ((ViewGroup) ((ViewGroup) activite.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals(R.drawable.ag_3, shadowOf(icone.getDrawable()).getCreatedFromResId());

        WifiInfo connexion = ShadowWifiInfo.newInstance();
        shadowOf(connexion).setSSID("Club");
        shadowOf(wifi).setConnectionInfo(connexion);
        // Wi-Fi is enabled only after the connection info is set, so the next tick sees a state of
        // 1 and the SSID "Club" together.
        wifi.setWifiEnabled(true);
        Lancement.secondes(1);
        assertTrue(fenetre.mWD_info_connect.getString().endsWith("\\con_on.png"));
        assertTrue(GWDPDispoCourt.vWD_connectint.getBoolean());
    }
}
