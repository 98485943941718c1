package com.fendenex.dispocourt.wdgen;

import fr.pcsoft.wdjava.ui.fenetre.WDFenetre;

/**
 * Fenetre MAJ: nothing in the project names a member of its own, so it holds none.
 */
public class GWDFMAJ extends WDFenetre
{
}
