package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import java.io.File;

/**
 * Stands in for the runtime fr.pcsoft.wdjava: the file functions that the project calls. The data
 * directory and the current directory are both the app's files directory; "\" in a path is a
 * separator.
 */
public final class WDAPIFichier {
    private WDAPIFichier() {
    }

    public static WDObjet fRepDonnees() {
        return new WDChaineA(WDCollProcAndroid.getCurrentActivity().getFilesDir().getPath());
    }

    public static WDObjet fRepEnCours() {
        return fRepDonnees();
    }

    public static WDObjet fFichierExiste(String chemin) {
        return new WDBooleen(fichier(chemin).isFile());
    }

    static File fichier(String chemin) {
        return new File(chemin.replace('\\', '/'));
    }
}
