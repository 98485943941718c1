package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDChaineA;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the runtime fr.pcsoft.wdjava, which no registry serves: the base of its values,
 * with only the members that the project calls. A value that does not hold an operation refuses it.
 */
public abstract class WDObjet {
    private static final Pattern ENTIER = Pattern.compile("^\\s*[-+]?\\d+");

    public String getString() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " n'a pas de valeur");
    }

    public void setValeur(Object valeur) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " ne prend pas de valeur");
    }

    public int getInt() {
        return entierDe(getString());
    }

    public boolean getBoolean() {
        return getInt() != 0;
    }

    /** A boolean compares as a boolean, a number as an integer, anything else as text. */
    public boolean opEgal(Object valeur) {
        if (valeur instanceof Boolean) {
            return getBoolean() == (Boolean) valeur;
        }
        if (valeur instanceof Number) {
            return getInt() == ((Number) valeur).intValue();
        }
        return getString().equals(String.valueOf(valeur));
    }

    public boolean opDiff(Object valeur) {
        return !opEgal(valeur);
    }

    public WDObjet opPlus(Object valeur) {
        return new WDChaineA(getString() + valeur);
    }

    /** Element i of an array, counted from 1. */
    public WDObjet get(int indice) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " n'est pas un tableau");
    }

    @Override
    public String toString() {
        return getString();
    }

    /** The integer that the text starts with, 0 when it starts with none. */
    public static int entierDe(String texte) {
        Matcher debut = ENTIER.matcher(texte);
        return debut.find() ? Integer.parseInt(debut.group().trim()) : 0;
    }
}
