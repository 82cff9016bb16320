package fr.fenritix.referentiel.constante;

/**
 * The sub-tables of T000Parametre that the code reads, each with its code sous-table.
 */
public enum TypeParametre {

    // Nothing in the code tells the stored code sous-table values, so each constant uses its own
    // name as its code sous-table.
    STATUT_VERSION_PREVISION("STATUT_VERSION_PREVISION"),
    LIGNE_CA("LIGNE_CA"),
    TYPE_AFFAIRE("TYPE_AFFAIRE"),
    FILTRE_CHANTIER("FILTRE_CHANTIER"),
    DOMAINE_ACTIVITE("DOMAINE_ACTIVITE"),
    TYPE_MARCHE("TYPE_MARCHE"),
    MAIL_OPERA("MAIL_OPERA");

    private final String codeSousTable;

    TypeParametre(String codeSousTable) {
        this.codeSousTable = codeSousTable;
    }

    public String getCodeSousTable() {
        return codeSousTable;
    }
}
