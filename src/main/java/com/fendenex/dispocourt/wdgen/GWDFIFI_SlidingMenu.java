package com.fendenex.dispocourt.wdgen;

import fr.pcsoft.wdjava.ui.fenetre.WDFenetreInterne;

/**
 * Fenetre interne FI_SlidingMenu: nothing in the project names a member of its own, so it holds none.
 */
public class GWDFIFI_SlidingMenu extends WDFenetreInterne
{
}
