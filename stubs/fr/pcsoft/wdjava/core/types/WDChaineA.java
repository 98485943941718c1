package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Stands in for the runtime fr.pcsoft.wdjava: a text variable. */
public class WDChaineA extends WDObjet {
    private String valeur;

    public WDChaineA() {
        this("");
    }

    public WDChaineA(String valeur) {
        this.valeur = valeur;
    }

    @Override
    public String getString() {
        return valeur;
    }

    @Override
    public void setValeur(Object valeur) {
        this.valeur = String.valueOf(valeur);
    }
}
