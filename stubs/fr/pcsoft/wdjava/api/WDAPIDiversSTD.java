package fr.pcsoft.wdjava.api;

import java.util.concurrent.ThreadLocalRandom;

/** Stands in for the runtime fr.pcsoft.wdjava: a random integer. */
public final class WDAPIDiversSTD {
    private WDAPIDiversSTD() {
    }

    /** A random integer from min to max, both included. */
    public static int hasard(int min, int max) {
        return ThreadLocalRandom.current().nextInt(min, max + 1);
    }
}
