/*
 * Checks what a launch puts on screen. Only the EXPLOITATION window opens, reached through the
 * project singleton. Its first court child is visible and its last child, the plan 2 text, is
 * gone. Asking for MAJ throws because that window was never opened.
 */
package com.fendenex.dispocourt.wdgen;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class DemarrageTest {
    @Test
    public void leLanceurOuvreExploitationEtSeulementElle() throws Exception {
        Activity activite = Lancement.lancer();

        GWDPDispoCourt projet = GWDPDispoCourt.ms_Project;
        assertSame(projet.mWD_EXPLOITATION, projet.getEXPLOITATION());
        ViewGroup fenetre = (ViewGroup) ((ViewGroup) activite.findViewById(android.R.id.content)).getChildAt(0);
        // the network icon, an image and a name for each of the 6 courts, the plan 2 text
        assertEquals(14, fenetre.getChildCount());
        assertEquals(View.VISIBLE, fenetre.getChildAt(1).getVisibility());
        assertEquals(View.GONE, fenetre.getChildAt(13).getVisibility());
        assertThrows(IllegalStateException.class, projet::getMAJ);
    }
}
