/*
 * Inserts the rows that tests need, with ids chosen by the caller and required columns filled with
 * fixed values. Each method runs one insert through the shared JdbcTemplate and returns this, so
 * calls chain. Labels are built from the id or code ("Personne 5224", "Agence AG1", "Version A"),
 * and tests then assert them.
 */
package fr.fenritix.previsionsca;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Inserts the rows that the tests need, with the ids that they choose.
 */
public class Rows {

    private final JdbcTemplate jdbc;

    public Rows(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    public Rows personne(long id) {
        jdbc.update("INSERT INTO T011PERSONNE (NEC_011, NOM_011) VALUES (?, ?)", id, "Personne " + id);
        return this;
    }

    public Rows agence(long id, String code) {
        jdbc.update("INSERT INTO T005AGENCE (NEC_005, COD_005, NOM_005, DIGACTIVE_005, DIGNONANNUAIRE_005) VALUES (?, ?, ?, TRUE, FALSE)",
                id, code, "Agence " + code);
        return this;
    }

    public Rows parametre(long id, String codeSousTable, String code, String libelle) {
        // NREE1 to NREE4 start at 0 and the row is active; tests update the LCOU flags afterwards.
        jdbc.update("INSERT INTO T000PARAMETRE (NEC_000, CODSOUSTABLE_000, COD_000, DES_000, NREE1_000, NREE2_000, NREE3_000, NREE4_000, DIGACTIVE_000)"
                + " VALUES (?, ?, ?, ?, 0, 0, 0, 0, TRUE)", id, codeSousTable, code, libelle);
        return this;
    }

    public Rows periode(long id, String code, boolean actif) {
        // The year is the first four characters of the code, e.g. "202401" gives 2024; a code
        // shorter than four characters throws.
        jdbc.update("INSERT INTO T111PERIODE (NEC_111, COD_111, DES_111, AAAA_111, DIGACTIVE_111, DIGBILANTERMINE_111, DIGCHANGEMENTPERIODE_111)"
                + " VALUES (?, ?, ?, ?, ?, FALSE, FALSE)", id, code, "Période " + code, Integer.valueOf(code.substring(0, 4)), actif);
        return this;
    }

    public Rows version(long id, long periodeId, long entiteId, String code, long statutId, long personneId) {
        // DIGLIGCA and DIGBLOQGEST both start false. statutId is bound to NECPARSTATUT and
        // personneId to NECPERSAUT, in the reverse order of the arguments.
        jdbc.update("INSERT INTO T120VERSPER (NEC_120, NECPER_111_120, NECAG_005_120, COD_120, LLONDESC_120, NECPERSAUT_011_120, NECPARSTATUT_000_120, DIGLIGCA_120, DIGBLOQGEST_120)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, FALSE, FALSE)", id, periodeId, entiteId, code, "Version " + code, personneId, statutId);
        return this;
    }
}
