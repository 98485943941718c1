package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Stands in for the runtime fr.pcsoft.wdjava: a boolean variable, "1" or "0" as text. */
public class WDBooleen extends WDObjet {
    private boolean valeur;

    public WDBooleen() {
    }

    public WDBooleen(boolean valeur) {
        this.valeur = valeur;
    }

    @Override
    public boolean getBoolean() {
        return valeur;
    }

    @Override
    public String getString() {
        return valeur ? "1" : "0";
    }

    @Override
    public void setValeur(Object valeur) {
        this.valeur = valeur instanceof Boolean ? (Boolean) valeur : entierDe(String.valueOf(valeur)) != 0;
    }
}
