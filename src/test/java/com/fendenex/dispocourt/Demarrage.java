/*
 * Runs the whole app inside Robolectric as a manual run. Building the launcher activity sets up
 * the project singleton GWDPDispoCourt.ms_Project, and the loop then reads that singleton's
 * EXPLOITATION window after each simulated second on the main looper. The parameters file is
 * copied before the activity is built, so the app finds it when it starts. The screenshot is taken
 * last, after all the timed work has run.
 */
package com.fendenex.dispocourt;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.fendenex.dispocourt.wdgen.GWDFEXPLOITATION;
import com.fendenex.dispocourt.wdgen.GWDPDispoCourt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, as the README runs it (not a test: it asserts nothing). It copies
 * -Dparametres=FILE, when given, into the app's files directory as parametres.ini, starts the
 * launcher activity, lets -Dsecondes=N seconds pass, printing each second what EXPLOITATION shows,
 * then saves the screen as target/ecran.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Demarrage {
    @Test
    public void demarrer() throws Exception {
        // This is the same path that the parameter tests read and write. With no -Dparametres the
        // default "" skips the copy, and the app keeps whatever file is already there.
        File ini = new File(RuntimeEnvironment.getApplication().getFilesDir(), "parametres.ini");
        String parametres = System.getProperty("parametres", "");
        if (!parametres.isEmpty()) {
            Files.copy(Paths.get(parametres), ini.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Activity activite = Robolectric.buildActivity(GWDPDispoCourt.WDLanceur.class).setup().get();
        GWDFEXPLOITATION fenetre = GWDPDispoCourt.ms_Project.getEXPLOITATION();
        // Integer.getInteger is evaluated again on every pass. Without -Dsecondes it gives 10, so
        // ten lines print.
        for (int seconde = 1; seconde <= Integer.getInteger("secondes", 10); seconde++) {
            // Moves the main looper's clock on by one second and runs any timer work due in that
            // span, so each line shows the state after that second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The line starts like "  3 s | plan 1 | réseau 4g.png |", because %3d pads the second
            // to three characters.
            StringBuilder ligne = new StringBuilder(String.format("%3d s | plan %d | réseau %s |", seconde, fenetre.getPlan(), nomFichier(fenetre.mWD_info_connect.getString())));
            for (int i = 0; i < fenetre.mWD_court.length; i++) {
                String image = nomFichier(fenetre.mWD_court[i].getString());
                // An empty image name prints "?". Only tennis-court.png counts as on; any other
                // name, such as C___tennisoff.png, counts as off.
                String etat = image.isEmpty() ? "?" : image.equals("tennis-court.png") ? "on" : "off";
                ligne.append(String.format(" %d %s: %s |", i + 1, fenetre.mWD_nom_court[i].getString(), etat));
            }
            System.out.println(ligne);
        }
        // The file is read as ISO-8859-1, so each byte becomes one character. Files.readAllBytes
        // throws if the app has not written the file.
        System.out.println(ini + ":\n" + new String(Files.readAllBytes(ini.toPath()), "ISO-8859-1"));
        View ecran = activite.getWindow().getDecorView();
        // The size comes from the laid-out decor view. A width or height of zero makes
        // createBitmap throw.
        Bitmap image = Bitmap.createBitmap(ecran.getWidth(), ecran.getHeight(), Bitmap.Config.ARGB_8888);
        ecran.draw(new Canvas(image));
        // The path is relative to the working directory. FileOutputStream throws if the target
        // directory does not exist there.
        try (FileOutputStream sortie = new FileOutputStream("target/ecran.png")) {
            image.compress(Bitmap.CompressFormat.PNG, 100, sortie);
        }
        System.out.println("Écran : target/ecran.png");
    }

    private static String nomFichier(String chemin) {
        // Keeps what follows the last backslash, the separator in the app's image paths. A path
        // without one comes back whole, because lastIndexOf gives -1 and substring(0) returns
        // everything.
        return chemin.substring(chemin.lastIndexOf('\\') + 1);
    }
}
