package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.types.WDChaineA;

/**
 * Stands in for the runtime fr.pcsoft.wdjava: a field of a window, whose value is text. It belongs
 * to one plan, or to all of them (plan 0), and gets its view when the window opens.
 */
public abstract class WDChamp extends WDChaineA {
    private final int plan;
    private View vue;

    protected WDChamp(int plan) {
        this.plan = plan;
    }

    public View creerVue(Context contexte) {
        vue = nouvelleVue(contexte);
        afficher(vue, getString());
        return vue;
    }

    public void afficherPlan(int planAffiche) {
        vue.setVisibility(plan == 0 || plan == planAffiche ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setValeur(Object valeur) {
        super.setValeur(valeur);
        if (vue != null) {
            afficher(vue, getString());
        }
    }

    protected abstract View nouvelleVue(Context contexte);

    protected abstract void afficher(View vue, String valeur);
}
