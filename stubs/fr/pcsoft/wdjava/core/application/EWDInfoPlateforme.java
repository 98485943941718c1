package fr.pcsoft.wdjava.core.application;

/** Stands in for the runtime fr.pcsoft.wdjava: the platform figures that a project gives. */
public enum EWDInfoPlateforme {
    DPI_ECRAN,
    LARGEUR_ECRAN,
    HAUTEUR_ECRAN,
    HAUTEUR_BARRE_SYSTEME,
    HAUTEUR_BARRE_TITRE,
    HAUTEUR_BARRE_BAS,
    HAUTEUR_ACTION_BAR
}
