package fr.pcsoft.wdjava.ui.fenetre;

import android.app.Activity;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the runtime fr.pcsoft.wdjava: a window. Opening it lays its fields out, one under
 * another, as the activity's content; a plan shows its own fields and those of all plans.
 */
public abstract class WDFenetre {
    private final List<WDChamp> champs = new ArrayList<>();
    private boolean ouverte;
    private int plan = 1;

    protected void ajouterChamp(WDChamp champ) {
        champs.add(champ);
    }

    public void verifierOuverte() {
        if (!ouverte) {
            throw new IllegalStateException("La fenêtre " + getClass().getSimpleName() + " n'est pas ouverte");
        }
    }

    public void ouvrir(Activity activite) {
        LinearLayout contenu = new LinearLayout(activite);
        contenu.setOrientation(LinearLayout.VERTICAL);
        for (WDChamp champ : champs) {
            contenu.addView(champ.creerVue(activite));
        }
        activite.setContentView(contenu);
        ouverte = true;
        setPlan(plan);
        surOuverture();
    }

    /** The window's own code at opening, once its fields are shown. */
    protected void surOuverture() {
    }

    public int getPlan() {
        return plan;
    }

    public void setPlan(int plan) {
        this.plan = plan;
        for (WDChamp champ : champs) {
            champ.afficherPlan(plan);
        }
    }
}
