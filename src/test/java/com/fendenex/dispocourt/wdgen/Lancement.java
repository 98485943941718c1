package com.fendenex.dispocourt.wdgen;

import android.app.Activity;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as Android does, and lets time pass on its main looper. */
final class Lancement {
    private Lancement() {
    }

    static File parametres() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "parametres.ini");
    }

    /** Starts the launcher activity, with parametres.ini holding the lines given, if any. */
    static Activity lancer(String... lignes) throws IOException {
        // With no lines the file is not touched, so the app finds whatever is there, or no file at
        // all.
        if (lignes.length > 0) {
            // Every line goes under a [CONFIGURATIONS] header, and the file ends with a newline.
            Files.write(parametres().toPath(), ("[CONFIGURATIONS]\n" + String.join("\n", lignes) + "\n").getBytes(StandardCharsets.UTF_8));
        }
        return Robolectric.buildActivity(GWDPDispoCourt.WDLanceur.class).setup().get();
    }

    static void secondes(int secondes) {
        // Runs every main-looper task that falls due within that many seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(secondes));
    }
}
