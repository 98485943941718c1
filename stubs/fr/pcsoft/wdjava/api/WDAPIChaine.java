package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.io.File;

/** Stands in for the runtime fr.pcsoft.wdjava: the string functions that the project calls. */
public final class WDAPIChaine {
    private WDAPIChaine() {
    }

    public static WDObjet taille(WDObjet chaine) {
        return new WDEntier(chaine.getString().length());
    }

    public static WDObjet gauche(WDObjet chaine, int longueur) {
        return milieu(chaine, 1, longueur);
    }

    /** The characters from position debut, counted from 1; fewer where the text ends. */
    public static WDObjet milieu(WDObjet chaine, int debut, int longueur) {
        String texte = chaine.getString();
        int de = Math.min(debut - 1, texte.length());
        return new WDChaineA(texte.substring(de, Math.min(de + longueur, texte.length())));
    }

    /** The directory with a separator at its end. */
    public static WDObjet completeRep(String repertoire) {
        boolean complet = repertoire.endsWith("/") || repertoire.endsWith("\\");
        return new WDChaineA(complet ? repertoire : repertoire + File.separator);
    }
}
