package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.fenetre.WDFenetre;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the runtime fr.pcsoft.wdjava: the project, which holds its windows, internal windows,
 * global variables, associated files and procedure collections by name. The project's own figures
 * are its abstract members.
 */
public abstract class WDProjet {
    private static WDProjet instance;

    private final Map<String, WDFenetre> fenetres = new HashMap<>();
    private final Set<String> fenetresInternes = new HashSet<>();
    private final Map<String, WDObjet> variablesGlobales = new HashMap<>();
    /** Drawable ids by file name, case aside. */
    private final Map<String, Integer> fichiersAssocies = new HashMap<>();
    private String[] nomsCollectionsProcedures = {};

    protected WDProjet() {
        instance = this;
    }

    public static WDProjet getInstance() {
        return instance;
    }

    /** The project has one language and this stand-in translates nothing, so the languages change nothing. */
    public void setLangueProjet(int[] langues, int[] languesAlternatives, int langueCourante) {
    }

    public void setNomCollectionProcedure(String[] noms) {
        nomsCollectionsProcedures = noms;
    }

    public String[] getNomsCollectionsProcedures() {
        return nomsCollectionsProcedures;
    }

    protected void ajouterFenetre(String nom, WDFenetre fenetre) {
        fenetres.put(nom, fenetre);
    }

    protected void ajouterFenetreInterne(String nom) {
        fenetresInternes.add(nom);
    }

    protected void ajouterVariableGlobale(String nom, WDObjet variable) {
        variablesGlobales.put(nom, variable);
    }

    protected void ajouterFichierAssocie(String chemin, int idRessource, String cheminExtrait) {
        fichiersAssocies.put(nomFichier(chemin), idRessource);
    }

    /** The drawable declared for the file name of the path, 0 when none is. */
    public int getIdFichierAssocie(String chemin) {
        return fichiersAssocies.getOrDefault(nomFichier(chemin), 0);
    }

    private static String nomFichier(String chemin) {
        return chemin.substring(Math.max(chemin.lastIndexOf('\\'), chemin.lastIndexOf('/')) + 1).toLowerCase(Locale.ROOT);
    }

    public void initialiserProjet(String nom, String description, String[] arguments) {
        declarerRessources();
        initProjet();
    }

    /** Opens the window in the current activity. */
    public void lancerProjet(String nomFenetre) {
        fenetres.get(nomFenetre).ouvrir(WDCollProcAndroid.getCurrentActivity());
    }

    public abstract void initProjet();

    protected abstract void declarerRessources();

    public abstract String getVersionApplication();

    public abstract String getNomAPK();

    public abstract int getIdNomApplication();

    public abstract boolean isModeAnsi();

    public abstract boolean isAffectationTableauParCopie();

    public abstract boolean isAssistanceAutoHFActive();

    public abstract String getPackageRacine();

    public abstract int getIdIconeApplication();

    public abstract int getInfoPlateforme(EWDInfoPlateforme info);
}
