package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Stands in for the runtime fr.pcsoft.wdjava: an image field. Its value is a path; it shows the
 * drawable that the project declared for that file name, nothing when it declared none.
 */
public class WDImage extends WDChamp {
    public WDImage(int plan) {
        super(plan);
    }

    @Override
    protected View nouvelleVue(Context contexte) {
        return new ImageView(contexte);
    }

    @Override
    protected void afficher(View vue, String chemin) {
        ((ImageView) vue).setImageResource(WDProjet.getInstance().getIdFichierAssocie(chemin));
    }
}
