/*
 * Sets up the application project as one shared instance. It registers the windows, declares the
 * global variables and gives them starting values in initProjet, and answers the runtime's queries
 * about version, package, icon, screen metrics and bundled images. Control enters through the
 * nested launcher: init calls initialiserProjet on the static instance, then run starts the
 * project on the EXPLOITATION window. Each global is a public static field shared with the windows
 * and the procedure collection, and each is also registered by name. initProjet ends by calling
 * one of two procedures of the collection, so every global must exist before that call.
 */
package com.fendenex.dispocourt.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

public class GWDPDispoCourt extends WDProjet
{
	// --> Variables globales
	
	public static WDObjet vWD_socketaleatoire = WDVarNonAllouee.ref;
	/**
	 * Every global starts as the shared unallocated placeholder and only gets a typed value when
	 * initProjet runs, so reading one before that sees the placeholder object.
	 */
	public static WDObjet vWD_csNomSocket = WDVarNonAllouee.ref;
	public static WDObjet vWD_version_nomprog = WDVarNonAllouee.ref;
	public static WDObjet vWD_relais = WDVarNonAllouee.ref;
	public static WDObjet vWD_sinputs = WDVarNonAllouee.ref;
	public static WDObjet vWD_ipipx800 = WDVarNonAllouee.ref;
	public static WDObjet vWD_portm2mipx800 = WDVarNonAllouee.ref;
	public static WDObjet vWD_socketok = WDVarNonAllouee.ref;
	public static WDObjet vWD_connectint = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbConfigok = WDVarNonAllouee.ref;
	public static WDObjet vWD_connectok = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsTypeReseau = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsIDEncours = WDVarNonAllouee.ref;
	public static WDObjet vWD_sIdentifiant = WDVarNonAllouee.ref;
	public static WDObjet vWD_id_android = WDVarNonAllouee.ref;
	public static WDObjet vWD_id_produit = WDVarNonAllouee.ref;
	public static WDObjet vWD_interface = WDVarNonAllouee.ref;
	public static WDObjet vWD_retouralarme = WDVarNonAllouee.ref;
	public static WDObjet vWD_comptealarme = WDVarNonAllouee.ref;
	public static WDObjet vWD_gNotificationtalm = WDVarNonAllouee.ref;
	public static WDObjet vWD_nom_relais = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsFichierConfig = WDVarNonAllouee.ref;
	
	
	/**
	 * Built when the class loads and cleared to null by GWDPDispoCourt_TermineProjet; after that,
	 * any static use of it such as the launcher's calls would throw NullPointerException.
	 */
	public static GWDPDispoCourt ms_Project = new GWDPDispoCourt();
	
	
	// --> Declaration des fenetres

	public GWDFMAJ mWD_MAJ = new GWDFMAJ();

	public GWDFFEN_APROPOS mWD_FEN_APROPOS = new GWDFFEN_APROPOS();

	public GWDFPARAMETRES mWD_PARAMETRES = new GWDFPARAMETRES();

	public GWDFEXPLOITATION mWD_EXPLOITATION = new GWDFEXPLOITATION();

	public GWDFIFI_SlidingMenu mWD_FI_SlidingMenu = new GWDFIFI_SlidingMenu();
	
	
	/**
	 * Static initialisers run in source order, so ms_Project is already non-null here; moving this
	 * block above that field would make these calls fail. The collection named here is the one
	 * whose procedures initProjet calls.
	 */
	static 
	{
		ms_Project.setLangueProjet(new int[]{1},new int[]{0},1);
		ms_Project.setNomCollectionProcedure(new String[]{"GWDCPTENNIS_OLIMEX"});
	}
	
	/**
	 * Registers each window object under a string name; the launcher later starts the project by
	 * one of these names, so a renamed key would no longer match it.
	 */
	public GWDPDispoCourt()
	{
		ajouterFenetre("MAJ",mWD_MAJ);
		ajouterFenetre("FEN_APROPOS",mWD_FEN_APROPOS);
		ajouterFenetre("PARAMETRES",mWD_PARAMETRES);
		ajouterFenetre("EXPLOITATION",mWD_EXPLOITATION);
		// The sliding-menu internal window is registered by name only, while its object is held in
		// its own field and handed out by its getter.
		ajouterFenetreInterne("FI_SlidingMenu");
		
	}
	
	/**
	 * Each of the four window getters calls verifierOuverte on its window before returning the
	 * field; the internal-window getter below returns its field without that call.
	 */
	public GWDFMAJ getMAJ()
	{
		mWD_MAJ.verifierOuverte();
		return mWD_MAJ;
	}

	public GWDFFEN_APROPOS getFEN_APROPOS()
	{
		mWD_FEN_APROPOS.verifierOuverte();
		return mWD_FEN_APROPOS;
	}

	public GWDFPARAMETRES getPARAMETRES()
	{
		mWD_PARAMETRES.verifierOuverte();
		return mWD_PARAMETRES;
	}

	public GWDFEXPLOITATION getEXPLOITATION()
	{
		mWD_EXPLOITATION.verifierOuverte();
		return mWD_EXPLOITATION;
	}

	public GWDFIFI_SlidingMenu getFI_SlidingMenu()
	{
		return mWD_FI_SlidingMenu;
	}
	
	
	/**
	 * For each global, this creates a typed object, registers it under its name with the base
	 * class and sets its starting value. Some values are set before registration and some after,
	 * but each is set before the parameter procedure at the end runs.
	 */
	@Override
	public void initProjet()
	{

		// variable globale: socketaleatoire
		vWD_socketaleatoire = new WDEntier();
		super.ajouterVariableGlobale("socketaleatoire",vWD_socketaleatoire);
		// Draws a random integer between 0 and 99999, so the socket name below changes from one
		// run to the next. For example, a draw of 4271 gives csNomSocket the string "4271".
		vWD_socketaleatoire.setValeur(fr.pcsoft.wdjava.api.WDAPIDiversSTD.hasard(0,99999));
	
		// variable globale: csNomSocket
		vWD_csNomSocket = new WDChaineA();
		super.ajouterVariableGlobale("csNomSocket",vWD_csNomSocket);
		// Depends on socketaleatoire being assigned just above; moving this above that assignment would
		// give the socket name from an unset integer.
		vWD_csNomSocket.setValeur(fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(vWD_socketaleatoire));
	
		// variable globale: version_nomprog
		vWD_version_nomprog = new WDChaineA();
		vWD_version_nomprog.setValeur("");
		super.ajouterVariableGlobale("version_nomprog",vWD_version_nomprog);
		// Overwrites the empty string set just above with the VERSION information queried from the
		// running executable.
		vWD_version_nomprog.setValeur(fr.pcsoft.wdjava.api.WDAPIExe.exeInfo("VERSION"));
	
		// variable globale: relais
		vWD_relais = new WDTableauSimple(1,new int[]{6},0,1);
		super.ajouterVariableGlobale("relais",vWD_relais);
	
		// variable globale: sinputs
		vWD_sinputs = new WDChaineA();
		super.ajouterVariableGlobale("sinputs",vWD_sinputs);
	
		// variable globale: ipipx800
		vWD_ipipx800 = new WDChaineA();
		// This address, and the 5011 port below, are what the rest of the code reads unless
		// something later assigns another value.
		vWD_ipipx800.setValeur("0.0.0.0");
		super.ajouterVariableGlobale("ipipx800",vWD_ipipx800);
	
		// variable globale: portm2mipx800
		vWD_portm2mipx800 = new WDEntier();
		vWD_portm2mipx800.setValeur(5011);
		super.ajouterVariableGlobale("portm2mipx800",vWD_portm2mipx800);
	
		// variable globale: socketok
		vWD_socketok = new WDBooleen();
		vWD_socketok.setValeur(false);
		super.ajouterVariableGlobale("socketok",vWD_socketok);
	
		// variable globale: connectint
		vWD_connectint = new WDBooleen();
		vWD_connectint.setValeur(false);
		super.ajouterVariableGlobale("connectint",vWD_connectint);
	
		// variable globale: gbConfigok
		vWD_gbConfigok = new WDBooleen();
		vWD_gbConfigok.setValeur(false);
		super.ajouterVariableGlobale("gbConfigok",vWD_gbConfigok);
	
		// variable globale: connectok
		vWD_connectok = new WDBooleen();
		vWD_connectok.setValeur(false);
		super.ajouterVariableGlobale("connectok",vWD_connectok);
	
		// variable globale: gsTypeRéseau
		vWD_gsTypeReseau = new WDChaineA();
		// Registered under the accented name, unlike the Java field, so a lookup by name must use
		// the accented spelling.
		super.ajouterVariableGlobale("gsTypeRéseau",vWD_gsTypeReseau);
	
		// variable globale: gsIDEncours
		vWD_gsIDEncours = new WDChaineA();
		super.ajouterVariableGlobale("gsIDEncours",vWD_gsIDEncours);
	
		// variable globale: sIdentifiant
		vWD_sIdentifiant = new WDChaineA();
		super.ajouterVariableGlobale("sIdentifiant",vWD_sIdentifiant);
	
		// variable globale: id_android
		vWD_id_android = new WDChaineA();
		// Filled from system queries at start-up, as is id_produit below, so both values come from
		// the device the app runs on.
		vWD_id_android.setValeur(fr.pcsoft.wdjava.api.WDAPISys.sysVersionAndroid(1));
		super.ajouterVariableGlobale("id_android",vWD_id_android);
	
		// variable globale: id_produit
		vWD_id_produit = new WDChaineA();
		vWD_id_produit.setValeur(fr.pcsoft.wdjava.api.WDAPISys.sysIdentifiant());
		super.ajouterVariableGlobale("id_produit",vWD_id_produit);
	
		// variable globale: interface
		vWD_interface = new WDChaineA();
		vWD_interface.setValeur("1");
		super.ajouterVariableGlobale("interface",vWD_interface);
	
		// variable globale: retouralarme
		vWD_retouralarme = new WDChaineA();
		super.ajouterVariableGlobale("retouralarme",vWD_retouralarme);
	
		// variable globale: comptealarme
		vWD_comptealarme = new WDEntier();
		super.ajouterVariableGlobale("comptealarme",vWD_comptealarme);
	
		// variable globale: gNotificationtalm
		vWD_gNotificationtalm = new WDInstance(new fr.pcsoft.wdjava.notification.WDNotification());
		super.ajouterVariableGlobale("gNotificationtalm",vWD_gNotificationtalm);
	
		// variable globale: nom_relais
		vWD_nom_relais = new WDTableauSimple(1,new int[]{9},0,19);
		super.ajouterVariableGlobale("nom_relais",vWD_nom_relais);
	
		// variable globale: gsFichierConfig
		vWD_gsFichierConfig = new WDChaineA();
		// Builds the config path from the data directory: completeRep adds a trailing separator if
		// one is missing, then the file name is appended. For example, a data directory of
		// /data/files gives /data/files/parametres.ini.
		vWD_gsFichierConfig.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.completeRep(fr.pcsoft.wdjava.api.WDAPIFichier.fRepDonnees().getString()).opPlus("parametres.ini"));
		super.ajouterVariableGlobale("gsFichierConfig",vWD_gsFichierConfig);
	
		// The existence test builds its own path from the current directory, a backslash and the
		// file name, not from gsFichierConfig. If that file is found, the collection's
		// chargeParametres runs; otherwise sauveParametres runs.
		if (fr.pcsoft.wdjava.api.WDAPIFichier.fFichierExiste(fr.pcsoft.wdjava.api.WDAPIFichier.fRepEnCours().opPlus("\\parametres.ini").getString()).getBoolean())
		{
			GWDCPTENNIS_OLIMEX.fWD_chargeParametres();
		}
		else
		{
			GWDCPTENNIS_OLIMEX.fWD_sauveParametres();
		}
	
		
	}
	
	
	// Informations complementaires
	
	@Override
	public String getVersionApplication()
	{
		// Fixed string returned to the runtime. It is separate from version_nomprog, which is read
		// from the executable at start-up.
		return "0.0.158.0";
	}
	@Override
	public String getNomAPK()
	{
		return "DispoCourt";
	}
	@Override
	public int getIdNomApplication()
	{
		return com.fendenex.dispocourt.R.string.app_name;
	}
	@Override
	public boolean isModeAnsi()
	{
		return true;
	}
	@Override
	public boolean isAffectationTableauParCopie()
	{
		return true;
	}
	@Override
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}
	
	@Override
	public String getPackageRacine() {
		return "com.fendenex.dispocourt";
	}
	
	@Override
	public int getIdIconeApplication()
	{
			return com.fendenex.dispocourt.R.drawable.ico_diso_court2_0;
	}
	
	/**
	 * Returns fixed screen metrics. The system bar and the title bar share the value 25 through
	 * the case fall-through. LARGEUR_ECRAN gives 360, and any index not listed gives 0.
	 */
	@Override
	public int getInfoPlateforme(EWDInfoPlateforme nIndice)
	{
		int nValeur ;
		switch(nIndice)
		{
			case DPI_ECRAN:nValeur = 320;break;
			case LARGEUR_ECRAN:nValeur = 360;break;
			case HAUTEUR_ECRAN:nValeur = 640;break;
			case HAUTEUR_BARRE_SYSTEME:
			case HAUTEUR_BARRE_TITRE:nValeur = 25;break;
			case HAUTEUR_BARRE_BAS:nValeur = 0;break;
			case HAUTEUR_ACTION_BAR:nValeur = 48;break;
			default:
			nValeur = 0;
		}
		return nValeur;
	}
	
	/**
	 * Each call maps a file name to a drawable resource id, plus a path under ##FILES## or an
	 * empty string. Several names map to the same id, such as the short and full names of the icon
	 * and of tennis-court.png, so a lookup by either name finds the same drawable.
	 */
	@Override
	protected void declarerRessources()
	{
		super.ajouterFichierAssocie("ico_diso_court2.png",com.fendenex.dispocourt.R.drawable.ico_diso_court2_0,"");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\DispoCourt\\ico_diso_court2.png",com.fendenex.dispocourt.R.drawable.ico_diso_court2_0,"");
		super.ajouterFichierAssocie("con_on.png",com.fendenex.dispocourt.R.drawable.con_on_1,"##FILES##/con_on.png");
		super.ajouterFichierAssocie("DC.png",com.fendenex.dispocourt.R.drawable.dc_2,"##FILES##/DC.png");
		super.ajouterFichierAssocie("4g.png",com.fendenex.dispocourt.R.drawable.ag_3,"##FILES##/4g.png");
		super.ajouterFichierAssocie("croix.png",com.fendenex.dispocourt.R.drawable.croix_4,"##FILES##/croix.png");
		super.ajouterFichierAssocie("3g.png",com.fendenex.dispocourt.R.drawable.ag_5,"##FILES##/3g.png");
		super.ajouterFichierAssocie("2g.png",com.fendenex.dispocourt.R.drawable.ag_6,"##FILES##/2g.png");
		super.ajouterFichierAssocie("C___tennisoff.png",com.fendenex.dispocourt.R.drawable.c___tennisoff_7,"##FILES##/C___tennisoff.png");
		super.ajouterFichierAssocie("tennis-court.png",com.fendenex.dispocourt.R.drawable.tennis_court_8,"##FILES##/tennis-court.png");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\DispoCourt\\tennis-court.png",com.fendenex.dispocourt.R.drawable.tennis_court_8,"##FILES##/tennis-court.png");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DISPOCOURT\\IOS_ZR_ARROW.PNG",com.fendenex.dispocourt.R.drawable.ios_zr_arrow_9,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DISPOCOURT\\LOGO_DOMODEL.PNG",com.fendenex.dispocourt.R.drawable.logo_domodel_10,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DISPOCOURT\\FENETRE___DISPO__COURT.PNG",com.fendenex.dispocourt.R.drawable.fenetre___dispo__court_11,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DISPOCOURT\\RADIOPEN_LOGO_4.PNG",com.fendenex.dispocourt.R.drawable.radiopen_logo_4_12,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DISPOCOURT\\WPS18118B.GIF",com.fendenex.dispocourt.R.drawable.wps18118b_13,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DISPOCOURT\\RETOUR.GIF",com.fendenex.dispocourt.R.drawable.retour_14,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DISPOCOURT\\ACTIVANDROID 2_TAB_BOTTOM.PNG",com.fendenex.dispocourt.R.drawable.activandroid_2_tab_bottom_15,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DISPOCOURT\\ACTIVANDROID 2_TAB_LEFT.PNG",com.fendenex.dispocourt.R.drawable.activandroid_2_tab_left_16,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DISPOCOURT\\ACTIVANDROID 2_TAB_RIGHT.PNG",com.fendenex.dispocourt.R.drawable.activandroid_2_tab_right_17,"");
		// The text after the question mark is part of the registered name, so a lookup must use
		// the whole string.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DISPOCOURT\\ACTIVANDROID 2_TAB_TOP.PNG?E2_Tabs_1NP",com.fendenex.dispocourt.R.drawable.activandroid_2_tab_top_18_np1_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DISPOCOURT\\ACTIVANDROID 4-HOLODARK_EDT.PNG?E5_3NP_8_8_8_8",com.fendenex.dispocourt.R.drawable.activandroid_4_holodark_edt_19_np3_8_8_8_8_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DISPOCOURT\\ACTIVANDROID 4-HOLODARK_EDT.PNG?E5_3NP_8_8_8_8",com.fendenex.dispocourt.R.drawable.activandroid_4_holodark_edt_19_np3_8_8_8_8_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DISPOCOURT\\AGT INTERNET.PNG",com.fendenex.dispocourt.R.drawable.agt_internet_20,"");
	
	}

	
	/**
	 * Passes the project name, a type label and the launch arguments to initialiserProjet; the
	 * launcher passes null for the arguments.
	 */
	static void GWDPDispoCourt_InitProjet(String[] args)
	{
		ms_Project.initialiserProjet("DispoCourt","Application Android",args);
	}
	
	/**
	 * Drops the static reference. Nothing in this class recreates it, so the launcher methods
	 * cannot be used afterwards.
	 */
	protected static void GWDPDispoCourt_TermineProjet()
	{
		ms_Project = null;
	}

	/**
	 * The runtime's entry point for this project. run uses ms_Project after init has called
	 * initialiserProjet on it, so init must come first. run starts on EXPLOITATION, which must
	 * match a name registered in the constructor.
	 */
	public static class WDLanceur extends fr.pcsoft.wdjava.core.application.WDAbstractLanceur
	{
		@Override
		public void init()
		{
			GWDPDispoCourt_InitProjet(null);
		}
	
		@Override
		public void run()
		{
			ms_Project.lancerProjet("EXPLOITATION");
		}
	}

}
