/*
 * Runs the app against a fake relay board on a loopback socket and checks how the board's reply
 * drives the six courts. Each relay's state picks the court image, each name from parametres.ini
 * labels the court, and a reply that is refused or missing decides the plan shown. Three seconds
 * of looper time follow each launch before anything is read. A second test checks the
 * keep-screen-on window flag and that JavaVerrouillageEcran(false) clears it.
 */
package com.fendenex.dispocourt.wdgen;

import android.app.Activity;
import android.view.WindowManager;

import carte.CarteRelais;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CourtsTest {
    private static final String[] NOMS = {"Central", "Annexe", "Terre", "Dur", "Gazon", "Couvert"};

    /**
     * Port 0 lets the system pick a free port. The serving thread is a daemon, and closing the
     * returned socket ends its accept loop.
     */
    private static ServerSocket carte(String etats) throws Exception {
        ServerSocket serveur = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread fil = new Thread(() -> CarteRelais.servir(serveur, etats));
        fil.setDaemon(true);
        fil.start();
        return serveur;
    }

    private static GWDFEXPLOITATION lancerSur(int port) throws Exception {
        Lancement.lancer("IP = 127.0.0.1", "PORT_M2M = " + port, "relais_1 = Central", "relais_2 = Annexe", "relais_3 = Terre",
                "relais_4 = Dur", "relais_5 = Gazon", "relais_6 = Couvert");
        Lancement.secondes(3);
        return GWDPDispoCourt.ms_Project.mWD_EXPLOITATION;
    }

    @Test
    public void chaqueCourtMontreLEtatDeSonRelaisEtSonNom() throws Exception {
        try (ServerSocket serveur = carte("101001")) {
            GWDFEXPLOITATION fenetre = lancerSur(serveur.getLocalPort());
            // For this reply, vWD_comptealarme must be 1; in the 35-character case below it must
            // be 0.
            assertEquals(1, GWDPDispoCourt.vWD_comptealarme.getInt());
            for (int i = 1; i <= 6; i++) {
                // Relay i is character i-1 of the state string. For "101001", relays 1, 3 and 6
                // are on and relays 2, 4 and 5 are off.
                boolean allume = "101001".charAt(i - 1) == '1';
                assertEquals(allume, GWDPDispoCourt.vWD_relais.get(i).getBoolean());
                String image = fenetre.mWD_court[i - 1].getString();
                assertTrue(image, image.endsWith(allume ? "\\tennis-court.png" : "\\C___tennisoff.png"));
                assertEquals(NOMS[i - 1], fenetre.mWD_nom_court[i - 1].getString());
            }
            assertEquals(1, fenetre.getPlan());
        }

        // a reply that is not 34 characters long changes nothing
        try (ServerSocket serveur = carte("1".repeat(35))) {
            GWDFEXPLOITATION fenetre = lancerSur(serveur.getLocalPort());
            assertEquals(0, GWDPDispoCourt.vWD_comptealarme.getInt());
            // Relay 1 stays off although the reply starts with "1", which shows the reply was
            // ignored. The plan stays 1 because the board did answer.
            assertFalse(GWDPDispoCourt.vWD_relais.get(1).getBoolean());
            assertEquals(1, fenetre.getPlan());
        }

        // a board that cannot be reached shows plan 2
        int portLibre;
        // The port is opened and then closed at once, so nothing listens on it when the app
        // connects.
        try (ServerSocket serveur = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            portLibre = serveur.getLocalPort();
        }
        assertEquals(2, lancerSur(portLibre).getPlan());
    }

    @Test
    public void lEcranResteAllumeTantQueRienNeLEteint() throws Exception {
        Activity activite = Lancement.lancer();
        int gardeAllume = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // Masking with the flag tests only that bit among the window's other flags.
        assertEquals(gardeAllume, activite.getWindow().getAttributes().flags & gardeAllume);

        GWDCPTENNIS_OLIMEX.JavaVerrouillageEcran(false);
        assertEquals(0, activite.getWindow().getAttributes().flags & gardeAllume);
    }
}
