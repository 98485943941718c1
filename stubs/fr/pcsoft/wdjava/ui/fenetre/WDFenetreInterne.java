package fr.pcsoft.wdjava.ui.fenetre;

/**
 * Stands in for the runtime fr.pcsoft.wdjava: an internal window, which a window hosts. The project
 * registers it by name and calls none of its members.
 */
public abstract class WDFenetreInterne {
}
