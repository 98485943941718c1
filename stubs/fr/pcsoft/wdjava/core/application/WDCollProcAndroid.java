package fr.pcsoft.wdjava.core.application;

import android.app.Activity;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stands in for the runtime fr.pcsoft.wdjava: the base of a procedure collection. It knows the
 * current activity and the global procedures under way, innermost first.
 */
public abstract class WDCollProcAndroid {
    static Activity activiteCourante;
    private static final Deque<String> proceduresEnCours = new ArrayDeque<>();

    public static Activity getCurrentActivity() {
        return activiteCourante;
    }

    protected static void initExecProcGlobale(String nom) {
        proceduresEnCours.push(nom);
    }

    protected static void finExecProcGlobale() {
        proceduresEnCours.pop();
    }
}
