package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

/** Stands in for the runtime fr.pcsoft.wdjava: the number function that the project calls. */
public final class WDAPINum {
    private WDAPINum() {
    }

    public static WDObjet numeriqueVersChaine(WDObjet nombre) {
        return new WDChaineA(nombre.getString());
    }
}
