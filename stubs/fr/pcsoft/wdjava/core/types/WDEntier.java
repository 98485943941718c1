package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Stands in for the runtime fr.pcsoft.wdjava: an integer variable; a text sets its leading integer. */
public class WDEntier extends WDObjet {
    private int valeur;

    public WDEntier() {
    }

    public WDEntier(int valeur) {
        this.valeur = valeur;
    }

    @Override
    public int getInt() {
        return valeur;
    }

    @Override
    public String getString() {
        return Integer.toString(valeur);
    }

    @Override
    public void setValeur(Object valeur) {
        this.valeur = valeur instanceof Number ? ((Number) valeur).intValue() : entierDe(String.valueOf(valeur));
    }

    @Override
    public WDObjet opPlus(Object valeur) {
        return valeur instanceof Number ? new WDEntier(this.valeur + ((Number) valeur).intValue()) : super.opPlus(valeur);
    }
}
