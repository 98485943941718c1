package fr.pcsoft.wdjava.core;

/**
 * Stands in for the runtime fr.pcsoft.wdjava: the value of a variable that is not allocated yet,
 * which refuses every operation.
 */
public final class WDVarNonAllouee extends WDObjet {
    public static final WDObjet ref = new WDVarNonAllouee();

    private WDVarNonAllouee() {
    }
}
