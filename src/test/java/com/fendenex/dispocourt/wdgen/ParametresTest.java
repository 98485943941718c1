/*
 * Checks how parametres.ini is handled at start. Without a file, the app writes a CONFIGURATIONS
 * section of twelve default keys. With a file, it reads each key into the project's globals.
 */
package com.fendenex.dispocourt.wdgen;

import org.ini4j.Ini;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ParametresTest {
    @Test
    public void unPremierDemarrageEcritLesValeursParDefaut() throws Exception {
        Lancement.lancer();

        Ini.Section configurations = new Ini(Lancement.parametres()).get("CONFIGURATIONS");
        assertEquals("0.0.0.0", configurations.get("IP"));
        assertEquals("5011", configurations.get("PORT_M2M"));
        assertEquals("1", configurations.get("interface"));
        assertEquals(12, configurations.size());
    }

    @Test
    public void lesDemarragesSuivantsLisentLeFichierEtRemplacentLesClesAbsentes() throws Exception {
        Lancement.lancer("IP = 127.0.0.1", "PORT_M2M = 6000", "relais_1 = Central", "relais_6 = Annexe", "interface = 2");
        assertEquals("127.0.0.1", GWDPDispoCourt.vWD_ipipx800.getString());
        assertEquals(6000, GWDPDispoCourt.vWD_portm2mipx800.getInt());
        assertEquals("Central", GWDPDispoCourt.vWD_nom_relais.get(1).getString());
        assertEquals("Annexe", GWDPDispoCourt.vWD_nom_relais.get(6).getString());
        // relais_2 is absent from the file, so its name falls back to an empty default.
        assertEquals("", GWDPDispoCourt.vWD_nom_relais.get(2).getString());
        assertEquals("2", GWDPDispoCourt.vWD_interface.getString());

        Lancement.lancer("relais_1 = Central");
        assertEquals("", GWDPDispoCourt.vWD_ipipx800.getString());
        assertEquals(1, GWDPDispoCourt.vWD_portm2mipx800.getInt());
        assertEquals("1", GWDPDispoCourt.vWD_interface.getString());
    }
}
