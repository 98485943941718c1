package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/** Stands in for the runtime fr.pcsoft.wdjava: a text field. */
public class WDLibelle extends WDChamp {
    public WDLibelle(int plan) {
        super(plan);
    }

    @Override
    protected View nouvelleVue(Context contexte) {
        return new TextView(contexte);
    }

    @Override
    protected void afficher(View vue, String texte) {
        ((TextView) vue).setText(texte);
    }
}
