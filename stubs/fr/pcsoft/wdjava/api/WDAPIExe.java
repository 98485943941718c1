package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.application.WDProjet;

/** Stands in for the runtime fr.pcsoft.wdjava: what the application tells of itself. */
public final class WDAPIExe {
    private WDAPIExe() {
    }

    public static String exeInfo(String information) {
        if (!"VERSION".equals(information)) {
            throw new IllegalArgumentException("exeInfo : " + information);
        }
        return WDProjet.getInstance().getVersionApplication();
    }
}
