package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

import org.ini4j.Ini;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Stands in for the runtime fr.pcsoft.wdjava: INI files, read and written through ini4j. */
public final class WDAPIReg {
    private WDAPIReg() {
    }

    /** The key's value in the section, or defaut when the file, the section or the key is missing. */
    public static String iniLit(String section, String cle, String defaut, String chemin) {
        File fichier = WDAPIFichier.fichier(chemin);
        try {
            String valeur = fichier.isFile() ? new Ini(fichier).get(section, cle) : null;
            return valeur != null ? valeur : defaut;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Sets the key in the section, creating the file where it is missing. */
    public static void iniEcrit(String section, WDObjet cle, WDObjet valeur, String chemin) {
        File fichier = WDAPIFichier.fichier(chemin);
        try {
            Ini ini = fichier.isFile() ? new Ini(fichier) : new Ini();
            ini.put(section, cle.getString(), valeur.getString());
            ini.store(fichier);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
