/*
 * Polls a relay board over a TCP socket, tracks the phone's network state, and loads and saves the
 * board's settings in an INI file, with all methods sharing static fields on GWDPDispoCourt.
 * fWD_chargeParametres fills the IP, port, nine relay names and interface value that
 * fWD_iN_OUT_OLIMEX_autoWX needs to connect, and fWD_sauveParametres writes the same values back.
 * fWD_cONNEXION_GSM_WIFI_autoWX sets vWD_connectint, which gates each reconnection attempt in
 * fWD_iN_OUT_OLIMEX_autoWX. The two methods without the autoWX suffix hand those procedures to the
 * timer executor. Each procedure body sits between initExecProcGlobale and a finally that calls
 * finExecProcGlobale, so the closing call runs even on an early return.
 */
package com.fendenex.dispocourt.wdgen;

import android.view.Window;
import android.view.WindowManager;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPIReseau;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.api.WDAPIWiFi;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer;
import fr.pcsoft.wdjava.core.types.WDChaineA;

class GWDCPTENNIS_OLIMEX extends WDCollProcAndroid {
    /**
     * Runs one polling pass: it reconnects if needed, asks the board for its relay state, and
     * refreshes the EXPLOITATION display at the end unless the connection attempt failed or the
     * reply had the wrong length.
     */
    public static void fWD_iN_OUT_OLIMEX_autoWX() {
        initExecProcGlobale("IN_OUT_OLIMEX");
        try {
            // A reconnect is tried only when the socket is marked down and CONNEXION_GSM_WIFI last
            // set vWD_connectint to true; 2000 is passed as the connect timeout.
            if (GWDPDispoCourt.vWD_socketok.opEgal(false) & GWDPDispoCourt.vWD_connectint.opEgal(true)) {
                if (!WDAPISocket.socketConnecte(GWDPDispoCourt.vWD_csNomSocket.getString(), GWDPDispoCourt.vWD_portm2mipx800.getInt(), GWDPDispoCourt.vWD_ipipx800.getString(), 2000).opEgal(true)) {
                    GWDPDispoCourt.vWD_socketok.setValeur(false);
                    // After a failed connection, plan 2 of EXPLOITATION is shown and the pass ends
                    // before the display refresh; the next timer pass tries again.
                    GWDPDispoCourt.ms_Project.mWD_EXPLOITATION.setPlan(2);
                    return;
                }
                GWDPDispoCourt.vWD_socketok.setValeur(true);
            }
            // This is also true right after a successful reconnect above, so a fresh connection is
            // queried in the same pass.
            if (GWDPDispoCourt.vWD_socketok.opEgal(true)) {
                if (WDAPISocket.socketEcrit(GWDPDispoCourt.vWD_csNomSocket.getString(), new WDChaineA("ETAREL?")).opEgal(true)) {
                    // The transmission mode is switched to 0 with "\r\n" as terminator before the
                    // read, and the read is given 2000 as its timeout.
                    WDAPISocket.socketChangeModeTransmission(GWDPDispoCourt.vWD_csNomSocket.getString(), 0, "\r\n");
                    GWDPDispoCourt.vWD_sinputs.setValeur(WDAPISocket.socketLit(GWDPDispoCourt.vWD_csNomSocket.getString(), true, 2000));
                    // The relay state reply is expected to be 34 characters long
                    if (WDAPIChaine.taille(GWDPDispoCourt.vWD_sinputs).opDiff(34)) {
                        // A reply of any other length, including an empty one, ends the pass
                        // without counting it and without refreshing the display, while
                        // vWD_sinputs keeps that reply.
                        return;
                    }
                    // vWD_comptealarme is incremented only here, once per 34-character reply; for
                    // example 5 becomes 6 after one good reply.
                    GWDPDispoCourt.vWD_comptealarme.setValeur(GWDPDispoCourt.vWD_comptealarme.opPlus(1));
                    GWDPDispoCourt.vWD_socketok.setValeur(true);
                } else {
                    // A failed write closes the socket and marks it down, so the next pass goes
                    // through the reconnect branch again when vWD_connectint is true.
                    WDAPISocket.socketFerme(GWDPDispoCourt.vWD_csNomSocket.getString());
                    GWDPDispoCourt.vWD_socketok.setValeur(false);
                }
            }
            // Reached after a good reply, after a failed write, or when the socket is down and no
            // reconnect was tried.
            GWDPDispoCourt.ms_Project.getEXPLOITATION().fWD_actualise_affichage();
        } finally {
            finExecProcGlobale();
        }
    }

    /**
     * Registers IN_OUT_OLIMEX with the timer executor, passing 300L; the polling work itself is
     * done by fWD_iN_OUT_OLIMEX_autoWX.
     */
    public static void fWD_iN_OUT_OLIMEX() {
        WDProcExecutorTimer.getInstance().initExecAutoProcedure_GEN("IN_OUT_OLIMEX", 0, 300L, 0, 1);
    }

    /**
     * Sets vWD_connectint and the mWD_info_connect icon from the network state: no internet or
     * type 1 clears the flag, types 2 to 4 set it, and a connected Wi-Fi with a non-empty info
     * value overrides the mobile result.
     */
    public static void fWD_cONNEXION_GSM_WIFI_autoWX() {
        initExecProcGlobale("CONNEXION_GSM_WIFI");
        try {
            // With no internet the procedure returns before the Wi-Fi check, so the cross icon
            // stays even if Wi-Fi is on.
            if (WDAPINet.internetConnecte().opEgal(false)) {
                GWDPDispoCourt.ms_Project.getEXPLOITATION().mWD_info_connect.setValeur(WDAPIFichier.fRepEnCours().opPlus("\\croix.png"));
                GWDPDispoCourt.vWD_connectint.setValeur(false);
                return;
            }
            WDObjet typeReseauMobile = WDAPIReseau.reseauMobileInfoConnexion(1);
            // Type 1 is labelled 2G and treated like no connection, also returning before the
            // Wi-Fi check.
            if (typeReseauMobile.opEgal(1)) {
                GWDPDispoCourt.vWD_gsTypeReseau.setValeur("2G");
                GWDPDispoCourt.ms_Project.getEXPLOITATION().mWD_info_connect.setValeur(WDAPIFichier.fRepEnCours().opPlus("\\croix.png"));
                GWDPDispoCourt.vWD_connectint.setValeur(false);
                return;
            }
            if (typeReseauMobile.opEgal(2)) {
                GWDPDispoCourt.vWD_gsTypeReseau.setValeur("Edge");
                GWDPDispoCourt.ms_Project.getEXPLOITATION().mWD_info_connect.setValeur(WDAPIFichier.fRepEnCours().opPlus("\\E.png"));
                GWDPDispoCourt.vWD_connectint.setValeur(true);
            } else if (typeReseauMobile.opEgal(3)) {
                GWDPDispoCourt.vWD_gsTypeReseau.setValeur("3G");
                GWDPDispoCourt.ms_Project.getEXPLOITATION().mWD_info_connect.setValeur(WDAPIFichier.fRepEnCours().opPlus("\\3g.png"));
                GWDPDispoCourt.vWD_connectint.setValeur(true);
            } else if (typeReseauMobile.opEgal(4)) {
                GWDPDispoCourt.vWD_gsTypeReseau.setValeur("4G");
                GWDPDispoCourt.ms_Project.getEXPLOITATION().mWD_info_connect.setValeur(WDAPIFichier.fRepEnCours().opPlus("\\4g.png"));
                GWDPDispoCourt.vWD_connectint.setValeur(true);
            } else {
                // Any other type is labelled inconnu; the DC icon and a true flag are set only
                // while vWD_gsIDEncours is empty, otherwise the icon and flag keep their previous
                // values.
                GWDPDispoCourt.vWD_gsTypeReseau.setValeur("inconnu");
                if (GWDPDispoCourt.vWD_gsTypeReseau.opEgal("inconnu") & GWDPDispoCourt.vWD_gsIDEncours.opEgal("")) {
                    GWDPDispoCourt.ms_Project.getEXPLOITATION().mWD_info_connect.setValeur(WDAPIFichier.fRepEnCours().opPlus("\\DC.png"));
                    GWDPDispoCourt.vWD_connectint.setValeur(true);
                }
            }
            // When wifiEtat returns 1, info item 1 of the Wi-Fi connection is read; a non-empty
            // value sets the con_on icon and the flag, replacing whatever the mobile branches
            // chose.
            if (WDAPIWiFi.wifiEtat().opEgal(1)) {
                GWDPDispoCourt.vWD_gsIDEncours.setValeur(WDAPIWiFi.wifiInfoConnexion(1));
                if (GWDPDispoCourt.vWD_gsIDEncours.opDiff("")) {
                    GWDPDispoCourt.ms_Project.getEXPLOITATION().mWD_info_connect.setValeur(WDAPIFichier.fRepEnCours().opPlus("\\con_on.png"));
                    // vWD_gsIDEncours is cleared straight after use, so within this class it is
                    // empty again when the next pass reaches the inconnu check.
                    GWDPDispoCourt.vWD_gsIDEncours.setValeur("");
                    GWDPDispoCourt.vWD_connectint.setValeur(true);
                }
            }
        } finally {
            finExecProcGlobale();
        }
    }

    /**
     * Registers CONNEXION_GSM_WIFI with the timer executor, passing 100L where IN_OUT_OLIMEX
     * passes 300L.
     */
    public static void fWD_cONNEXION_GSM_WIFI() {
        WDProcExecutorTimer.getInstance().initExecAutoProcedure_GEN("CONNEXION_GSM_WIFI", 0, 100L, 0, 1);
    }

    /**
     * When bGarderAllume is true the keep-screen-on flag is set on the current activity's window.
     * When bGarderAllume is false the flag is cleared.
     */
    public static void JavaVerrouillageEcran(boolean bGarderAllume) {
        // The window comes from whichever activity is current at call time, so the flag is set or
        // cleared on that activity's window only.
        Window window = getCurrentActivity().getWindow();
        if (bGarderAllume) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Reads each setting from section CONFIGURATIONS of parametres.ini in the current directory,
     * passing vWD_gsFichierConfig as the default value, then replaces any value that came back
     * looking like that path.
     */
    public static void fWD_chargeParametres() {
        initExecProcGlobale("ChargeParamètres");
        try {
            GWDPDispoCourt.vWD_ipipx800.setValeur(WDAPIReg.iniLit("CONFIGURATIONS", "IP", GWDPDispoCourt.vWD_gsFichierConfig.getString(), WDAPIFichier.fRepEnCours().opPlus("\\parametres.ini").getString()));
            GWDPDispoCourt.vWD_portm2mipx800.setValeur(WDAPIReg.iniLit("CONFIGURATIONS", "PORT_M2M", GWDPDispoCourt.vWD_gsFichierConfig.getString(), WDAPIFichier.fRepEnCours().opPlus("\\parametres.ini").getString()));
            // vWD_nom_relais is used with indices 1 to 9, matching keys relais_1 to relais_9.
            GWDPDispoCourt.vWD_nom_relais.get(1).setValeur(WDAPIReg.iniLit("CONFIGURATIONS", "relais_1", GWDPDispoCourt.vWD_gsFichierConfig.getString(), WDAPIFichier.fRepEnCours().opPlus("\\parametres.ini").getString()));
            GWDPDispoCourt.vWD_nom_relais.get(2).setValeur(WDAPIReg.iniLit("CONFIGURATIONS", "relais_2", GWDPDispoCourt.vWD_gsFichierConfig.getString(), WDAPIFichier.fRepEnCours().opPlus("\\parametres.ini").getString()));
            GWDPDispoCourt.vWD_nom_relais.get(3).setValeur(WDAPIReg.iniLit("CONFIGURATIONS", "relais_3", GWDPDispoCourt.vWD_gsFichierConfig.getString(), WDAPIFichier.fRepEnCours().opPlus("\\parametres.ini").getString()));
            GWDPDispoCourt.vWD_nom_relais.get(4).setValeur(WDAPIReg.iniLit("CONFIGURATIONS", "relais_4", GWDPDispoCourt.vWD_gsFichierConfig.getString(), WDAPIFichier.fRepEnCours().opPlus("\\parametres.ini").getString()));
            GWDPDispoCourt.vWD_nom_relais.get(5).setValeur(WDAPIReg.iniLit("CONFIGURATIONS", "relais_5", GWDPDispoCourt.vWD_gsFichierConfig.getString(), WDAPIFichier.fRepEnCours().opPlus("\\parametres.ini").getString()));
            GWDPDispoCourt.vWD_nom_relais.get(6).setValeur(WDAPIReg.iniLit("CONFIGURATIONS", "relais_6", GWDPDispoCourt.vWD_gsFichierConfig.getString(), WDAPIFichier.fRepEnCours().opPlus("\\parametres.ini").getString()));
            GWDPDispoCourt.vWD_nom_relais.get(7).setValeur(WDAPIReg.iniLit("CONFIGURATIONS", "relais_7", GWDPDispoCourt.vWD_gsFichierConfig.getString(), WDAPIFichier.fRepEnCours().opPlus("\\parametres.ini").getString()));
            GWDPDispoCourt.vWD_nom_relais.get(8).setValeur(WDAPIReg.iniLit("CONFIGURATIONS", "relais_8", GWDPDispoCourt.vWD_gsFichierConfig.getString(), WDAPIFichier.fRepEnCours().opPlus("\\parametres.ini").getString()));
            GWDPDispoCourt.vWD_nom_relais.get(9).setValeur(WDAPIReg.iniLit("CONFIGURATIONS", "relais_9", GWDPDispoCourt.vWD_gsFichierConfig.getString(), WDAPIFichier.fRepEnCours().opPlus("\\parametres.ini").getString()));
            GWDPDispoCourt.vWD_interface.setValeur(WDAPIReg.iniLit("CONFIGURATIONS", "interface", GWDPDispoCourt.vWD_gsFichierConfig.getString(), WDAPIFichier.fRepEnCours().opPlus("\\parametres.ini").getString()));
            // A value that looks like a file path means the key was not found
            if (WDAPIChaine.gauche(GWDPDispoCourt.vWD_ipipx800, 1).opEgal("/") | WDAPIChaine.milieu(GWDPDispoCourt.vWD_ipipx800, 1, 3).opEgal("C:\\")) {
                GWDPDispoCourt.vWD_ipipx800.setValeur("");
            }
            if (WDAPIChaine.gauche(GWDPDispoCourt.vWD_portm2mipx800, 1).opEgal("/") | WDAPIChaine.milieu(GWDPDispoCourt.vWD_portm2mipx800, 1, 3).opEgal("C:\\")) {
                GWDPDispoCourt.vWD_portm2mipx800.setValeur("");
            }
            if (WDAPIChaine.gauche(GWDPDispoCourt.vWD_interface, 1).opEgal("/") | WDAPIChaine.milieu(GWDPDispoCourt.vWD_interface, 1, 3).opEgal("C:\\")) {
                // A missing interface falls back to "1" rather than an empty string.
                GWDPDispoCourt.vWD_interface.setValeur("1");
            }
            if (WDAPIChaine.gauche(GWDPDispoCourt.vWD_nom_relais.get(1), 1).opEgal("/") | WDAPIChaine.milieu(GWDPDispoCourt.vWD_nom_relais.get(1), 1, 3).opEgal("C:\\")) {
                GWDPDispoCourt.vWD_nom_relais.get(1).setValeur("");
            }
            if (WDAPIChaine.gauche(GWDPDispoCourt.vWD_nom_relais.get(2), 1).opEgal("/") | WDAPIChaine.milieu(GWDPDispoCourt.vWD_nom_relais.get(2), 1, 3).opEgal("C:\\")) {
                GWDPDispoCourt.vWD_nom_relais.get(2).setValeur("");
            }
            if (WDAPIChaine.gauche(GWDPDispoCourt.vWD_nom_relais.get(3), 1).opEgal("/") | WDAPIChaine.milieu(GWDPDispoCourt.vWD_nom_relais.get(3), 1, 3).opEgal("C:\\")) {
                GWDPDispoCourt.vWD_nom_relais.get(3).setValeur("");
            }
            if (WDAPIChaine.gauche(GWDPDispoCourt.vWD_nom_relais.get(4), 1).opEgal("/") | WDAPIChaine.milieu(GWDPDispoCourt.vWD_nom_relais.get(4), 1, 3).opEgal("C:\\")) {
                GWDPDispoCourt.vWD_nom_relais.get(4).setValeur("");
            }
            if (WDAPIChaine.gauche(GWDPDispoCourt.vWD_nom_relais.get(5), 1).opEgal("/") | WDAPIChaine.milieu(GWDPDispoCourt.vWD_nom_relais.get(5), 1, 3).opEgal("C:\\")) {
                GWDPDispoCourt.vWD_nom_relais.get(5).setValeur("");
            }
            if (WDAPIChaine.gauche(GWDPDispoCourt.vWD_nom_relais.get(6), 1).opEgal("/") | WDAPIChaine.milieu(GWDPDispoCourt.vWD_nom_relais.get(6), 1, 3).opEgal("C:\\")) {
                GWDPDispoCourt.vWD_nom_relais.get(6).setValeur("");
            }
            if (WDAPIChaine.gauche(GWDPDispoCourt.vWD_nom_relais.get(7), 1).opEgal("/") | WDAPIChaine.milieu(GWDPDispoCourt.vWD_nom_relais.get(7), 1, 3).opEgal("C:\\")) {
                GWDPDispoCourt.vWD_nom_relais.get(7).setValeur("");
            }
            if (WDAPIChaine.gauche(GWDPDispoCourt.vWD_nom_relais.get(8), 1).opEgal("/") | WDAPIChaine.milieu(GWDPDispoCourt.vWD_nom_relais.get(8), 1, 3).opEgal("C:\\")) {
                GWDPDispoCourt.vWD_nom_relais.get(8).setValeur("");
            }
            if (WDAPIChaine.gauche(GWDPDispoCourt.vWD_nom_relais.get(9), 1).opEgal("/") | WDAPIChaine.milieu(GWDPDispoCourt.vWD_nom_relais.get(9), 1, 3).opEgal("C:\\")) {
                GWDPDispoCourt.vWD_nom_relais.get(9).setValeur("");
            }
            // This runs after the path checks, so a port equal to 0 is raised to 1.
            if (GWDPDispoCourt.vWD_portm2mipx800.opEgal(0)) {
                GWDPDispoCourt.vWD_portm2mipx800.setValeur(1);
            }
        } finally {
            finExecProcGlobale();
        }
    }

    /**
     * This writes back the same keys that fWD_chargeParametres reads, always to parametres.ini in
     * the current directory, and does not use vWD_gsFichierConfig.
     */
    public static void fWD_sauveParametres() {
        initExecProcGlobale("SauveParamètres");
        try {
            // Only the port is converted with numeriqueVersChaine before writing; the IP, relay
            // names and interface are written as they stand.
            WDAPIReg.iniEcrit("CONFIGURATIONS", new WDChaineA("IP"), GWDPDispoCourt.vWD_ipipx800, WDAPIFichier.fRepEnCours().opPlus("\\parametres.ini").getString());
            WDAPIReg.iniEcrit("CONFIGURATIONS", new WDChaineA("PORT_M2M"), WDAPINum.numeriqueVersChaine(GWDPDispoCourt.vWD_portm2mipx800), WDAPIFichier.fRepEnCours().opPlus("\\parametres.ini").getString());
            WDAPIReg.iniEcrit("CONFIGURATIONS", new WDChaineA("relais_1"), GWDPDispoCourt.vWD_nom_relais.get(1), WDAPIFichier.fRepEnCours().opPlus("\\parametres.ini").getString());
            WDAPIReg.iniEcrit("CONFIGURATIONS", new WDChaineA("relais_2"), GWDPDispoCourt.vWD_nom_relais.get(2), WDAPIFichier.fRepEnCours().opPlus("\\parametres.ini").getString());
            WDAPIReg.iniEcrit("CONFIGURATIONS", new WDChaineA("relais_3"), GWDPDispoCourt.vWD_nom_relais.get(3), WDAPIFichier.fRepEnCours().opPlus("\\parametres.ini").getString());
            WDAPIReg.iniEcrit("CONFIGURATIONS", new WDChaineA("relais_4"), GWDPDispoCourt.vWD_nom_relais.get(4), WDAPIFichier.fRepEnCours().opPlus("\\parametres.ini").getString());
            WDAPIReg.iniEcrit("CONFIGURATIONS", new WDChaineA("relais_5"), GWDPDispoCourt.vWD_nom_relais.get(5), WDAPIFichier.fRepEnCours().opPlus("\\parametres.ini").getString());
            WDAPIReg.iniEcrit("CONFIGURATIONS", new WDChaineA("relais_6"), GWDPDispoCourt.vWD_nom_relais.get(6), WDAPIFichier.fRepEnCours().opPlus("\\parametres.ini").getString());
            WDAPIReg.iniEcrit("CONFIGURATIONS", new WDChaineA("relais_7"), GWDPDispoCourt.vWD_nom_relais.get(7), WDAPIFichier.fRepEnCours().opPlus("\\parametres.ini").getString());
            WDAPIReg.iniEcrit("CONFIGURATIONS", new WDChaineA("relais_8"), GWDPDispoCourt.vWD_nom_relais.get(8), WDAPIFichier.fRepEnCours().opPlus("\\parametres.ini").getString());
            WDAPIReg.iniEcrit("CONFIGURATIONS", new WDChaineA("relais_9"), GWDPDispoCourt.vWD_nom_relais.get(9), WDAPIFichier.fRepEnCours().opPlus("\\parametres.ini").getString());
            WDAPIReg.iniEcrit("CONFIGURATIONS", new WDChaineA("interface"), GWDPDispoCourt.vWD_interface, WDAPIFichier.fRepEnCours().opPlus("\\parametres.ini").getString());
        } finally {
            finExecProcGlobale();
        }
    }
}
