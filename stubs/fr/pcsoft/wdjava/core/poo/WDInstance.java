package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

/** Stands in for the runtime fr.pcsoft.wdjava: a variable that holds an object. */
public class WDInstance extends WDObjet {
    private final Object objet;

    public WDInstance(Object objet) {
        this.objet = objet;
    }
}
