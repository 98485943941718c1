package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

/**
 * Stands in for the runtime fr.pcsoft.wdjava: an array of one dimension whose elements are counted
 * from 1, of booleans (element type 1) or texts (element type 19), the two types that the project
 * declares.
 */
public class WDTableauSimple extends WDObjet {
    private static final int TYPE_BOOLEEN = 1;
    private static final int TYPE_CHAINE = 19;

    private final WDObjet[] elements;

    public WDTableauSimple(int nbDimensions, int[] tailles, int options, int typeElement) {
        elements = new WDObjet[tailles[0]];
        for (int i = 0; i < elements.length; i++) {
            switch (typeElement) {
                case TYPE_BOOLEEN:
                    elements[i] = new WDBooleen();
                    break;
                case TYPE_CHAINE:
                    elements[i] = new WDChaineA();
                    break;
                default:
                    // Other element types throw in this stub; the runtime's arrays hold other
                    // types as well.
                    throw new IllegalArgumentException("type d'élément " + typeElement);
            }
        }
    }

    @Override
    public WDObjet get(int indice) {
        return elements[indice - 1];
    }
}
