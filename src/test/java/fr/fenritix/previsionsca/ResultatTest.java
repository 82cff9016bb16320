/*
 * Builds one entity's forecasting data in period 100 (versions, affaires with yearly forecast
 * lines, fee types, fees and rates) and checks the JSON of the two result endpoints against
 * figures traced from those rows. data() runs before each test through JUnit's @Before, so each
 * test reads the same fixture. The private helpers turn short argument lists into the wide inserts
 * that the tables need. The ids chosen in data() matter to the assertions: forecasts 500 to 520
 * tie versions 200 to 202 to affaires, and fees 700 to 706 differ by type, year and version, so
 * each kind of version sees a different set.
 */
package fr.fenritix.previsionsca;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.text.SimpleDateFormat;
import java.util.NoSuchElementException;

import org.junit.Before;
import org.junit.Test;
import org.springframework.test.web.servlet.ResultActions;

/**
 * GET /resultat/versions/{id} and GET /resultat/{id}.
 * Period 100 (2024) starts in April, and RM202404 is the entity's last RM: the stade is March 2024, the RAF
 * runs from April 2024 to March 2025. Forecast amounts are in thousands, the bilan (histo PCA 2023) in units.
 * Frais de siège 50 % and frais d'agence 25 % of the CA from 2024 on.
 */
public class ResultatTest extends ApiTest {

    @Before
    public void data() {
        // Versions 200 (A), 201 (B1) and 203 (B2) get status 20, and 202 (RM202404) gets status
        // 21. All of them are in period 100 for entity 10 with author 5224, and each label becomes
        // "Version " plus the code, as the tests expect.
        new Rows(jdbc).personne(5224).agence(10, "AG1")
                .parametre(20, "STATUT_VERSION_PREVISION", "BRO", "Brouillon").parametre(21, "STATUT_VERSION_PREVISION", "RM", "Révision")
                .parametre(31, "TYPE_AFFAIRE", "T1", "Travaux").parametre(32, "TYPE_AFFAIRE", "T2", "Entretien")
                .periode(100, "2024", true)
                .version(200, 100, 10, "A", 20, 5224).version(201, 100, 10, "B1", 20, 5224)
                .version(202, 100, 10, "RM202404", 21, 5224).version(203, 100, 10, "B2", 20, 5224);
        // Status 20 gets LCOU3 'O' and status 21 gets LCOU4 'O', the same flags that VersionTest
        // sets on its draft and RM statuses.
        sql("UPDATE T000PARAMETRE SET LCOU3_000 = 'O' WHERE NEC_000 = 20");
        sql("UPDATE T000PARAMETRE SET LCOU4_000 = 'O' WHERE NEC_000 = 21");
        // NUMORDRE = NEC - 30 gives type T1 (31) order 1 and type T2 (32) order 2. This puts AF2
        // and AF3 (type 31) before AF1 (type 32) in the sorted affaires and yields
        // ordreTriTypeAffaire 1 for AF2.
        sql("UPDATE T000PARAMETRE SET NUMORDRE_000 = NEC_000 - 30 WHERE NEC_000 IN (31, 32)");
        // Every person gets this first name, which is read back as prenomPersonne.
        sql("UPDATE T011PERSONNE SET PRENOM_011 = 'Jean'");
        // Starting the period on 1 April makes April the first RAF month (moisDebRAF 4,
        // titreMois01 "avr.24"). The bilan end date comes back as dateBilan.
        sql("UPDATE T111PERIODE SET DATDEB_111 = '2024-04-01', DATFINBILAN_111 = '2024-12-31'");
        // Only version 200 gets a creation date, a copy-of text and DIGLIGCA true; these are read
        // back as dateCreation, designationCopieDe and betalementLong.
        sql("UPDATE T120VERSPER SET DTIMCREAT_120 = '2024-04-02', LLONCOPIEDE_120 = 'Copie de B0', DIGLIGCA_120 = TRUE WHERE NEC_120 = 200");
        // Company 1 is linked to entity 10 through T004SOCAG on the next line, and the 50 % rate
        // row below names that company together with the entity.
        sql("INSERT INTO T003SOCIETE (NEC_003, COD_003, NOM_003, DIGACTIVE_003) VALUES (1, 'S1', 'Société 1', TRUE)");
        sql("INSERT INTO T004SOCAG (NECSOC_003_004, NECAG_005_004) VALUES (1, 10)");
        // Rate 50, valid from 2024 to 2030, is the frais de siège percentage: the April 2024 CA of
        // 4 gives 2.
        sql("INSERT INTO T113TAUXFSSOC (NEC_113, NECSOC_003_113, NECAG_005_113, DATDEBVALID_113, DATFINVALID_113, TX_113) VALUES (1, 1, 10, '2024-01-01', '2030-12-31', 50)");
        // TXFRAISGEN 25 from 2024 on is the frais d'agence percentage: the January 2025 CA of 101
        // gives 25.25.
        sql("INSERT INTO T035TAUXMAJOENTITE (NEC_035, NECAG_005_035, DATDEBVALID_035, TXFRAISGEN_035) VALUES (1, 10, '2024-01-01', 25)");
        sql("INSERT INTO T112PERIODEHISTOPCA (NEC_112, NECPER_111_112, DIGIMPORTBILAN_112, DATCREATION_112, NECCREATEUR_011_112) VALUES (1, 100, TRUE, NOW(), 5224)");
        // Each affaire's AFFDA row reuses its id, so the forecast helpers can pass the affaire id
        // as the affaire DA. The codes run against the ids, so sorting by id and sorting by code
        // give different orders.
        affaire(500, "AF2", 31);
        affaire(501, "AF1", 32);
        affaire(502, "AF3", 31);
        sql("INSERT INTO T110ANNEEHISTOPCA (NEC_110, ANNEE_110, DATCREATION_110, NECCREATEUR_011_110) VALUES (1, 2023, NOW(), 5224)");
        // Affaire 500's 2023 histo holds RF027 50000 and RF031 40000; the test reads these as CA
        // 50000 and MB 50000 - 40000 = 10000.
        sql("INSERT INTO T119HISTOPCA (NEC_119, NECAG_005_119, NECAFFDA_108_119, NECANNEEHISTOPCA_110_119, CODTYP_119, MTCUMULORIANNEE_119, DATCREATION_119, NECCREATEUR_011_119)"
                + " VALUES (1, 10, 500, 1, 'RF027', 50000, NOW(), 5224), (2, 10, 500, 1, 'RF031', 40000, NOW(), 5224)");
        // 500 (AF2): FDC CA 1000, MB 200, encadrement 50 (bilan 2); CA 2024 = 1..12, 2025 = 101..112, 2026 = 5, 2027 = 1 a month
        prevision(500, 200, 500, 1000, 200, 50, 2);
        // With base 0 and step 1, the CA of month m is m. That gives 1..12 with a year total of
        // 78, and the first three months sum to the à stade 6.
        ligne(500, 2024, 0, 1, 1);
        // Base 100 with step 1 gives 101..112, a year total of 1278.
        ligne(500, 2025, 100, 1, 1);
        // Step 0 keeps the CA flat: 5 a month (60 a year) here and 1 for 2027 (12), which the test
        // adds into caAnneeAudela 72.
        ligne(500, 2026, 5, 0, 1);
        ligne(500, 2027, 1, 0, 1);
        // Affaires 501 and 502 only fill version 200. Forecasts 510 and 520 give draft B1 and RM
        // 202 their own forecast of affaire 500, while B2 (203) is left without any.
        petitePrevision(501, 200, 501);
        petitePrevision(502, 200, 502);
        petitePrevision(510, 201, 500);
        petitePrevision(520, 202, 500);
        // FR1: ratio 1, encadrement and résultats financiers; FR2: ratio 2, agence and résultats financiers except in version A
        typeFrais(600, "FR1", 1, "N", "O", "N", "O");
        typeFrais(601, "FR2", 2, "O", "N", "O", "O");
        // 700 and 701 carry no version and share the same type and year, so version A sums them to
        // 11 a month. 705 and 706 belong to RM 202 and draft B1.
        frais(700, 600, 2024, null, 10);
        frais(701, 600, 2024, null, 1);
        frais(702, 600, 2025, null, 20);
        frais(703, 601, 2025, null, 5);
        frais(704, 601, 2026, null, 7);
        frais(705, 600, 2024, 202L, 100);
        frais(706, 601, 2024, 201L, 3);
        // Fee 706 is linked to version 201 as a complementary fee, in addition to its own version
        // column.
        sql("INSERT INTO T116FRCOMPLVERS (NECFRREG_115_116, NECVERSPER_120_116) VALUES (706, 201)");
    }

    /**
     * The varargs are passed straight to JdbcTemplate.update as bind values.
     */
    private void sql(String sql, Object... args) {
        jdbc.update(sql, args);
    }

    /**
     * Inserts an active affaire of entity 10 and its AFFDA row with the same id; the designation
     * is "Affaire " plus the code.
     */
    private void affaire(long id, String code, long type) {
        sql("INSERT INTO T107AFF (NEC_107, NECAG_005_107, COD_107, DES_107, NECPARTYPE_000_107, DIGQPCC_107, DIGGROUP_107, DIGACTIVE_107)"
                + " VALUES (?, 10, ?, ?, ?, FALSE, FALSE, TRUE)", id, code, "Affaire " + code, type);
        sql("INSERT INTO T108AFFDA (NEC_108, NECAFF_107_108) VALUES (?, ?)", id, id);
    }

    /**
     * The rate column is derived as mb × 100 / ca, e.g. 200 × 100 / 1000 = 20. TXMAJANN is fixed
     * at 1.25 and the remaining-amount columns at 0.
     */
    private void prevision(long id, long version, long affaireDa, double ca, double mb, double encadrement, double encadrementBilan) {
        sql("INSERT INTO T122PREVISION (NEC_122, NECVER_120_122, NECAFFDA_108_122, MTMARCHE_122, MTMARGEBRUTE_122, TXMARGEBRUTE_122, TXMAJANN_122,"
                + " MTENCADREMENT_122, MTENCADREMENTBILANORIGINE_122, MTRESTE_122, MTMARGEBRUTERESTE_122, MTENCADREMENTRESTE_122, DIGACTIVE_122)"
                + " VALUES (?, ?, ?, ?, ?, ?, 1.25, ?, ?, 0, 0, 0, TRUE)", id, version, affaireDa, ca, mb, mb * 100 / ca, encadrement, encadrementBilan);
    }

    /**
     * A filler forecast with FDC CA 100 and MB 10. Its 2024 CA is 2m (2..24), its 2025 CA is m,
     * and 2026 is all zero with MB 0.
     */
    private void petitePrevision(long id, long version, long affaireDa) {
        prevision(id, version, affaireDa, 100, 10, 0, 0);
        ligne(id, 2024, 0, 2, 1);
        ligne(id, 2025, 0, 1, 1);
        ligne(id, 2026, 0, 0, 0);
    }

    /** A yearly line: CA of month m = base + pas × m, MB = mb every month, no encadrement. */
    private void ligne(long prevision, int annee, double base, double pas, double mb) {
        StringBuilder cols = new StringBuilder("NEC_123, NECPREV_122_123, AAAA_123, MMDEBPREV_123");
        // NEC is the forecast id × 10 plus the year offset, e.g. forecast 500 in 2025 gives 5001;
        // the start month is always 1.
        StringBuilder vals = new StringBuilder(prevision * 10 + annee - 2024 + ", " + prevision + ", " + annee + ", 1");
        double caAnnee = 0;
        for (int m = 1; m <= 12; m++) {
            String mm = String.format("%02d", m);
            // Example: base 100 and pas 1 give 101 in January and 112 in December.
            double ca = base + pas * m;
            caAnnee += ca;
            cols.append(", MTPREV" + mm + "_123, MTMARGEBRUTE" + mm + "_123, TXMARGEBRUTE" + mm + "_123, MTENCADREMENT" + mm + "_123");
            // The monthly rate falls back to 0 when the CA is 0, as in petitePrevision's 2026
            // line, so no division by zero reaches the row.
            vals.append(", " + ca + ", " + mb + ", " + (ca == 0 ? 0 : mb * 100 / ca) + ", 0");
        }
        cols.append(", MTPREVANNEE_123, MTMARGEBRUTEANNEE_123, TXMARGEBRUTEANNEE_123, MTENCADREMENTANNEE_123");
        // The yearly rate is 12 × mb × 100 / caAnnee, e.g. 1200 × 1 / 78 for forecast 500 in 2024;
        // encadrement stays 0 here too.
        vals.append(", " + caAnnee + ", " + 12 * mb + ", " + (caAnnee == 0 ? 0 : 1200 * mb / caAnnee) + ", 0");
        // The amounts are written into the SQL text as Java double strings such as 4.0, not bound
        // as parameters.
        sql("INSERT INTO T123LIGPREVISION (" + cols + ") VALUES (" + vals + ")");
    }

    /**
     * The fee type is a TYPE_FRAIS parameter: NREE1 holds the ratio, and LCOU3 to LCOU6 take the
     * four flags as given.
     */
    private void typeFrais(long id, String code, long ratio, String lcou3, String lcou4, String lcou5, String lcou6) {
        new Rows(jdbc).parametre(id, "TYPE_FRAIS", code, "Frais " + code);
        sql("UPDATE T000PARAMETRE SET NREE1_000 = ?, LCOU3_000 = ?, LCOU4_000 = ?, LCOU5_000 = ?, LCOU6_000 = ? WHERE NEC_000 = ?", ratio, lcou3, lcou4, lcou5, lcou6, id);
    }

    /** A fee of entity 10 in period 100, the same amount every month. */
    private void frais(long id, long type, int annee, Long version, float mois) {
        // Every month gets the same amount and every quarter gets 0. A null version binds SQL
        // NULL, which marks the entity-wide fees.
        sql("INSERT INTO T115FRAISREGAG (NEC_115, AAAA_115, NECAG_005_115, NECPER_111_115, NECPARTYP_000_115, NECVER_120_115, MT01_115, MT02_115, MT03_115,"
                + " MT04_115, MT05_115, MT06_115, MT07_115, MT08_115, MT09_115, MT10_115, MT11_115, MT12_115, MTTRIM1_115, MTTRIM2_115, MTTRIM3_115, MTTRIM4_115)"
                + " VALUES (?, ?, 10, 100, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0, 0, 0, 0)", id, annee, type, version, mois, mois, mois, mois, mois, mois, mois, mois, mois, mois, mois, mois);
    }

    /**
     * Filters resultatFrais by type code. A filter yields a list, so the tests match with
     * contains(...) even when there is only one entry.
     */
    private static String frais(String code, String champ) {
        return "$.resultatFrais[?(@.typeFraisRegul.code == '" + code + "')]." + champ;
    }

    /**
     * Parses with the default time zone into epoch milliseconds, the form in which dateBilan and
     * dateCreation come back.
     */
    private static long date(String jour) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd").parse(jour).getTime();
    }

    @Test
    public void resultatVersionDetailleChaquePrevision() throws Exception {
        // Version 200's header comes from the Rows inserts and the updates in data(). previsions
        // is null, while resultatLignePrevisions lists forecasts 500, 501 and 502. AF2's line
        // gives CA à stade 1 + 2 + 3 = 6 and RAF start month 4 from the April period start.
        mvc.perform(get("/resultat/versions/200")).andExpect(status().isOk())
                .andExpect(jsonPath("$.id").value(200)).andExpect(jsonPath("$.code").value("A")).andExpect(jsonPath("$.libelle").value("Version A"))
                .andExpect(jsonPath("$.idEntite").value(10)).andExpect(jsonPath("$.codeEntite").value("AG1")).andExpect(jsonPath("$.nomEntite").value("Agence AG1"))
                .andExpect(jsonPath("$.idPersonne").value(5224)).andExpect(jsonPath("$.nomPersonne").value("Personne 5224")).andExpect(jsonPath("$.prenomPersonne").value("Jean"))
                .andExpect(jsonPath("$.idStatut").value(20)).andExpect(jsonPath("$.codeStatut").value("BRO")).andExpect(jsonPath("$.libelleStatut").value("Brouillon"))
                .andExpect(jsonPath("$.idPeriode").value(100)).andExpect(jsonPath("$.anneePeriode").value(2024))
                .andExpect(jsonPath("$.dateBilan").value(date("2024-12-31"))).andExpect(jsonPath("$.dateCreation").value(date("2024-04-02")))
                .andExpect(jsonPath("$.designationCopieDe").value("Copie de B0"))
                .andExpect(jsonPath("$.betalementLong").value(true)).andExpect(jsonPath("$.bbloqueGestionnaire").value(false))
                .andExpect(jsonPath("$.previsions").value(nullValue()))
                // the version's forecasts in their order, each detailed
                .andExpect(jsonPath("$.resultatLignePrevisions[*].id").value(contains(500, 501, 502)))
                .andExpect(jsonPath("$.resultatLignePrevisions[0].codeAffaire").value("AF2"))
                .andExpect(jsonPath("$.resultatLignePrevisions[0].libelleTypeAffaire").value("Travaux"))
                .andExpect(jsonPath("$.resultatLignePrevisions[0].ordreTriTypeAffaire").value(1))
                .andExpect(jsonPath("$.resultatLignePrevisions[0].caBilanOrigine").value(50000.0))
                .andExpect(jsonPath("$.resultatLignePrevisions[0].moisDebRAF").value(4))
                .andExpect(jsonPath("$.resultatLignePrevisions[0].montantCaAstade").value(6.0))
                .andExpect(jsonPath("$.resultatLignePrevisions[0].lignesPrevisions[*].annee").value(contains(2024, 2025, 2026, 2027)))
                // 50 % of the CA of April 2024 (4)
                .andExpect(jsonPath("$.resultatLignePrevisions[0].lignesPrevisions[0].fraisSiege04").value(2.0));
    }

    @Test
    public void versionInconnueRefuseeEtVersionSansPrevisionVide() throws Exception {
        // Id 999 matches no version, and both endpoints are expected to refuse it with
        // NoSuchElementException.
        for (String url : new String[] {"/resultat/versions/999", "/resultat/999"}) {
            assertRefused(get(url), NoSuchElementException.class);
        }
        // without a forecast there is no RAF start (0), so no affaire and no fee either
        mvc.perform(get("/resultat/203")).andExpect(status().isOk())
                .andExpect(jsonPath("$.titre").value("RESULTAT MB AGENCE AG1 (VERSION B2) - VERSION MENSUELLE"))
                .andExpect(jsonPath("$.moisDebRAF").value(0))
                .andExpect(jsonPath("$.resultatAffaires").value(empty()))
                .andExpect(jsonPath("$.resultatFrais").value(empty()))
                .andExpect(jsonPath("$.ligneFraisEncadrement.montantAnneeN0").value(0.0));
    }

    @Test
    public void resultatEntite() throws Exception {
        // titreExercice names March 2024, the month before the RAF. With the RAF starting in
        // April, RAF month 10 is January, hence moisChangementAnnee 10 and titreMois10 "jan.25".
        // Only FR1 and FR2 appear because 705 and 706 belong to other versions. FR1 à stade 33 is
        // 11 × 3, N1 240 is fee 702's 20 × 12, M10 is 702's January 20, and fraisOrigin lists 700,
        // 701 and 702.
        mvc.perform(get("/resultat/200")).andExpect(status().isOk())
                .andExpect(jsonPath("$.titre").value("RESULTAT MB AGENCE AG1 (VERSION A) - VERSION MENSUELLE"))
                .andExpect(jsonPath("$.titreMN").value("RESULTAT MN AGENCE AG1 (VERSION A) - VERSION MENSUELLE"))
                .andExpect(jsonPath("$.titreBilan").value("Cumul fin 24"))
                .andExpect(jsonPath("$.titreExercice").value("Ex. fin mar.24"))
                .andExpect(jsonPath("$.titreAnneeN0").value("Total 2024")).andExpect(jsonPath("$.titreAnneeN1").value("Total 2025"))
                .andExpect(jsonPath("$.titreMois01").value("avr.24")).andExpect(jsonPath("$.titreMois09").value("déc.24"))
                .andExpect(jsonPath("$.titreMois10").value("jan.25")).andExpect(jsonPath("$.moisChangementAnnee").value(10))
                // sorted by type order, then by code
                .andExpect(jsonPath("$.resultatAffaires[*].codeAffaire").value(contains("AF2", "AF3", "AF1")))
                // bilan: CA 50000, MB 50000 - 40000 = 10000, MC (10000 - 2 × 1000) / 1000 = 8
                .andExpect(jsonPath("$.resultatAffaires[0].caBilanOrigine").value(50000.0))
                .andExpect(jsonPath("$.resultatAffaires[0].margeBruteBilanOrigine").value(10000.0))
                .andExpect(jsonPath("$.resultatAffaires[0].mcBilanOrigine").value(8.0))
                // FDC: MC 200 - 50 = 150
                .andExpect(jsonPath("$.resultatAffaires[0].montantCaFDC").value(1000.0))
                .andExpect(jsonPath("$.resultatAffaires[0].mcFDC").value(150.0))
                // à stade (Jan-Mar 2024): CA 1 + 2 + 3 = 6; MN = MB 3 - FS 3 - FA 1.5 = -1.5
                .andExpect(jsonPath("$.resultatAffaires[0].montantCaAstade").value(6.0))
                .andExpect(jsonPath("$.resultatAffaires[0].mnAstade").value(-1.5))
                // RAF: CA (1000000 - 50000 - 6000) / 1000 = 944; MB (200000 - 10000 - 3000) / 1000 = 187; encadrement 50 - 2 = 48; MC 187 - 48 = 139
                .andExpect(jsonPath("$.resultatAffaires[0].montantCaRAF").value(944.0))
                .andExpect(jsonPath("$.resultatAffaires[0].encadrementRAF").value(48.0))
                .andExpect(jsonPath("$.resultatAffaires[0].mcRAF").value(139.0))
                // N0 = 1 + .. + 12 = 78, N1 = 101 + .. + 112 = 1278, beyond = 2026 (60) + 2027 (12) = 72
                .andExpect(jsonPath("$.resultatAffaires[0].caAnneeN0").value(78.0))
                .andExpect(jsonPath("$.resultatAffaires[0].caAnneeN1").value(1278.0))
                .andExpect(jsonPath("$.resultatAffaires[0].caAnneeAudela").value(72.0))
                // RAF months: 01 = April 2024 (4), 09 = December (12), 10 = January 2025 (101)
                .andExpect(jsonPath("$.resultatAffaires[0].ca01").value(4.0))
                .andExpect(jsonPath("$.resultatAffaires[0].ca09").value(12.0))
                .andExpect(jsonPath("$.resultatAffaires[0].ca10").value(101.0))
                // cumul within the civil year: 1 + 2 + 3 + 4 = 10, then 101 from January on
                .andExpect(jsonPath("$.resultatAffaires[0].caCumul01").value(10.0))
                .andExpect(jsonPath("$.resultatAffaires[0].caCumul10").value(101.0))
                // FS April 4 × 50 % = 2, FA January 101 × 25 % = 25.25, MN April 1 - 2 - 1 = -2
                .andExpect(jsonPath("$.resultatAffaires[0].fraisSiege01").value(2.0))
                .andExpect(jsonPath("$.resultatAffaires[0].fraisAgence10").value(25.25))
                .andExpect(jsonPath("$.resultatAffaires[0].mn01").value(-2.0))
                // version A: the entity's fees without a version; FR1 2024 = 700 + 701 = 11 a month
                .andExpect(jsonPath("$.resultatFrais.length()").value(2))
                .andExpect(jsonPath(frais("FR1", "montantAStade")).value(contains(33.0)))
                .andExpect(jsonPath(frais("FR1", "montantAnneeN0")).value(contains(132.0)))
                .andExpect(jsonPath(frais("FR1", "montantAnneeN1")).value(contains(240.0)))
                .andExpect(jsonPath(frais("FR1", "montantM01")).value(contains(11.0)))
                .andExpect(jsonPath(frais("FR1", "montantM10")).value(contains(20.0)))
                .andExpect(jsonPath(frais("FR1", "fraisOrigin[*].montantM01")).value(contains(10.0, 1.0, 20.0)))
                // FR2 has no 2024 fee (706 belongs to draft B1, 704 is 2026): N1 5 × 12 = 60
                .andExpect(jsonPath(frais("FR2", "montantAnneeN0")).value(contains(0.0)))
                .andExpect(jsonPath(frais("FR2", "montantAnneeN1")).value(contains(60.0)))
                // combined lines, each fee × its ratio: encadrement = FR1, agence = FR2 × 2, résultats financiers = FR1 only in version A
                .andExpect(jsonPath("$.ligneFraisEncadrement.montantAnneeN0").value(132.0))
                .andExpect(jsonPath("$.ligneFraisEncadrement.montantM01").value(11.0))
                .andExpect(jsonPath("$.ligneFraisAgence.montantAnneeN1").value(120.0))
                .andExpect(jsonPath("$.ligneFraisAgence.montantM10").value(10.0))
                .andExpect(jsonPath("$.ligneResultatsFinanciers.montantAnneeN1").value(240.0));
    }

    /**
     * Both requests read the same fixture. Draft B1 sees FR1 exactly as version A does, since 700
     * and 701 have no version, and FR2's à stade 9 is 706's 3 × 3 months. For the RM, the single
     * resultatFrais entry shows that the entity's unversioned fees are left out, so its N1 is 0
     * and its encadrement line holds 705's 100 at ratio 1.
     */
    @Test
    public void fraisSelonLeTypeDeVersion() throws Exception {
        // draft B1: the entity's fees plus its complementary fee 706 (FR2 2024, 3 a month), not the RM's fee 705
        mvc.perform(get("/resultat/201")).andExpect(status().isOk())
                .andExpect(jsonPath(frais("FR1", "montantAnneeN0")).value(contains(132.0)))
                .andExpect(jsonPath(frais("FR2", "montantAStade")).value(contains(9.0)))
                .andExpect(jsonPath(frais("FR2", "montantAnneeN0")).value(contains(36.0)))
                .andExpect(jsonPath(frais("FR2", "versionPeriode.code")).value(contains("B1")))
                // résultats financiers keep FR2 out of version A: N0 132 + 2 × 36 = 204, N1 240 + 2 × 60 = 360
                .andExpect(jsonPath("$.ligneResultatsFinanciers.montantAnneeN0").value(204.0))
                .andExpect(jsonPath("$.ligneResultatsFinanciers.montantAnneeN1").value(360.0));
        // RM: only its own fee 705 (FR1 2024, 100 a month): à stade 300, N0 1200
        mvc.perform(get("/resultat/202")).andExpect(status().isOk())
                .andExpect(jsonPath("$.resultatFrais[*].montantAStade").value(contains(300.0)))
                .andExpect(jsonPath("$.resultatFrais[*].montantAnneeN0").value(contains(1200.0)))
                .andExpect(jsonPath("$.resultatFrais[*].montantAnneeN1").value(contains(0.0)))
                .andExpect(jsonPath("$.ligneFraisEncadrement.montantM01").value(100.0));
    }

    @Test
    public void leResultatNeModifiePasLesFrais() throws Exception {
        // Two calls run in a row: if the first one wrote its summed amounts back, the second would
        // return more than 132.
        for (int appel = 0; appel < 2; appel++) {
            ResultActions resultat = mvc.perform(get("/resultat/200"));
            // 700 + 701 = 12 × 11 each time
            resultat.andExpect(jsonPath(frais("FR1", "montantAnneeN0")).value(contains(132.0)));
        }
        // Fee 700 still holds 10 in January after both calls, so the 11 a month seen in the result
        // is not written back into row 700.
        assertEquals(10.0, jdbc.queryForObject("SELECT MT01_115 FROM T115FRAISREGAG WHERE NEC_115 = 700", Double.class), 0);
    }
}
