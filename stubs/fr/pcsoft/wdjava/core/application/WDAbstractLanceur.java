package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stands in for the runtime fr.pcsoft.wdjava: the activity that Android starts. It becomes the
 * current activity, then the project initialises (init) and opens its first window (run).
 */
public abstract class WDAbstractLanceur extends Activity {
    @Override
    protected void onCreate(Bundle etat) {
        super.onCreate(etat);
        WDCollProcAndroid.activiteCourante = this;
        init();
        run();
    }

    public abstract void init();

    public abstract void run();
}
