package fr.pcsoft.wdjava.core.application.executor;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.application.WDProjet;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stands in for the runtime fr.pcsoft.wdjava: runs a collection's automatic procedures on the main
 * looper.
 */
public final class WDProcExecutorTimer {
    private static final WDProcExecutorTimer instance = new WDProcExecutorTimer();

    public static WDProcExecutorTimer getInstance() {
        return instance;
    }

    /**
     * Runs fWD_&lt;name, first letter lower-cased&gt;_autoWX of the project's procedure collections
     * every period (in hundredths of a second), the first time one period from now. The other
     * arguments do not change that here.
     */
    public void initExecAutoProcedure_GEN(String nom, int option1, long periode, int option2, int option3) {
        Method procedure = procedureAuto("fWD_" + Character.toLowerCase(nom.charAt(0)) + nom.substring(1) + "_autoWX");
        long delaiMs = periode * 10;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(this, delaiMs);
                executer(procedure);
            }
        }, delaiMs);
    }

    private static Method procedureAuto(String nomMethode) {
        WDProjet projet = WDProjet.getInstance();
        for (String collection : projet.getNomsCollectionsProcedures()) {
            try {
                Class<?> classe = Class.forName(projet.getClass().getPackage().getName() + "." + collection);
                Method procedure = classe.getDeclaredMethod(nomMethode);
                procedure.setAccessible(true);
                return procedure;
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                // not in this collection
            }
        }
        throw new IllegalArgumentException("procédure automatique inconnue : " + nomMethode);
    }

    private static void executer(Method procedure) {
        try {
            procedure.invoke(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        }
    }
}
