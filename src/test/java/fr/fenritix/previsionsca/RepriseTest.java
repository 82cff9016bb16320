/*
 * Exercises the /reprise endpoints createRMAnnee, repriseAnnee, suppressionVersionAnnee and
 * creationVersionA end to end. Each test seeds rows through Rows and JdbcTemplate, calls the
 * endpoint once or twice through MockMvc, then reads T120, T123 or T119 back. The seeding helpers
 * base, dates, affaire, prevision and bilan write the inputs, while ligne and codes read results.
 * base must run first because its UPDATE statements only touch rows that Rows has just inserted.
 */
package fr.fenritix.previsionsca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Collectors;

import org.junit.Test;

public class RepriseTest extends ApiTest {

    /**
     * Seeds person 5224, agencies 1 and 2, and status parameters 10 (B), 11 (RM) and 12 (RB). It
     * returns the Rows builder so a test can chain its periods and versions onto it.
     */
    private Rows base() {
        Rows rows = new Rows(jdbc).personne(5224).agence(1, "AG1").agence(2, "AG2")
                .parametre(10, "STATUT_VERSION_PREVISION", "B", "Brouillon")
                .parametre(11, "STATUT_VERSION_PREVISION", "RM", "RM")
                .parametre(12, "STATUT_VERSION_PREVISION", "RB", "RB");
        // Every agency starts without a manual bilan;
        // repriseAnneeCorrigeLeDernierMoisDuTrimestrePrecedentParLeBilan turns it on for agency 1
        // only.
        jdbc.update("UPDATE T005AGENCE SET DIGBILANMANUEL_005 = FALSE");
        // The initials JD are what creationVersionA is expected to put at the end of
        // LLONCOPIEDE_120.
        jdbc.update("UPDATE T011PERSONNE SET INITIALE_011 = 'JD' WHERE NEC_011 = 5224");
        // The tests rely on these flags being set on exactly these parameter ids after Rows has
        // inserted them.
        jdbc.update("UPDATE T000PARAMETRE SET LCOU3_000 = 'O' WHERE NEC_000 = 10");
        jdbc.update("UPDATE T000PARAMETRE SET LCOU4_000 = 'O' WHERE NEC_000 = 11");
        return rows;
    }

    /** Dates of a period: first day and bilan end (yyyy-mm-dd). */
    private void dates(long periode, String debut, String finBilan) {
        // In every call here the bilan end is the day before the period start, for example
        // 2020-04-01 and 2020-03-31.
        jdbc.update("UPDATE T111PERIODE SET DATDEB_111 = ?, DATFINBILAN_111 = ? WHERE NEC_111 = ?",
                java.sql.Date.valueOf(debut), java.sql.Date.valueOf(finBilan), periode);
    }

    /** Affaire (entity, code, chantier or null) with its affaire DA of the same id. */
    private void affaire(long id, long entite, String code, Long chantier) {
        // The chantier row is written before the affaire that points to it; passing null leaves
        // NECCH_007_107 null.
        if (chantier != null) {
            jdbc.update("INSERT INTO T007CHANTIER (NEC_007, COD_007) VALUES (?, ?)", chantier, "CH" + chantier);
        }
        jdbc.update("INSERT INTO T107AFF (NEC_107, NECAG_005_107, COD_107, NECCH_007_107, DIGQPCC_107, DIGGROUP_107, DIGACTIVE_107)"
                + " VALUES (?, ?, ?, ?, FALSE, FALSE, TRUE)", id, entite, code, chantier);
        // The affaire DA reuses the affaire id, so each test names both with one number.
        jdbc.update("INSERT INTO T108AFFDA (NEC_108, NECAFF_107_108) VALUES (?, ?)", id, id);
    }

    /** Prevision of the version for the affaire DA, with one line of the year: every month at ca and mb, rate 0, encadrement 0. */
    private void prevision(long id, long version, long affaireDa, int annee, double ca, double mb) {
        // The prevision id is also used as the line id NEC_123 and as NECPREV_122_123, so one
        // number identifies both rows.
        jdbc.update("INSERT INTO T122PREVISION (NEC_122, NECVER_120_122, NECAFFDA_108_122, DIGACTIVE_122) VALUES (?, ?, ?, TRUE)", id, version, affaireDa);
        StringBuilder cols = new StringBuilder(), vals = new StringBuilder();
        // For each of the 12 months this appends four columns (amount, gross margin, rate,
        // encadrement), so the line holds 48 month values.
        for (int m = 1; m <= 12; m++) {
            String mm = (m < 10 ? "0" : "") + m;
            cols.append(", MTPREV").append(mm).append("_123, MTMARGEBRUTE").append(mm).append("_123, TXMARGEBRUTE").append(mm)
                    .append("_123, MTENCADREMENT").append(mm).append("_123");
            // The doubles are written into the SQL text rather than bound, for example ", 10.0,
            // 4.0, 0, 0" for ca 10 and mb 4.
            vals.append(", ").append(ca).append(", ").append(mb).append(", 0, 0");
        }
        // MMDEBPREV_123 is 0 and the year totals are left unset; one test sets them afterwards.
        jdbc.update("INSERT INTO T123LIGPREVISION (NEC_123, NECPREV_122_123, AAAA_123, MMDEBPREV_123" + cols + ") VALUES (?, ?, ?, 0" + vals + ")",
                id, id, annee);
    }

    /** Fields of the line of the affaire DA in the version of the entity with the code. */
    private List<Double> ligne(long entite, String code, long affaireDa, String... champs) {
        // Returns the requested columns of the first matching line, in the order they were named,
        // as doubles. get(0) throws if the version has no line for that affaire DA, and a null
        // column fails on the Number cast.
        return jdbc.queryForList("SELECT " + String.join(", ", champs) + " FROM T123LIGPREVISION l JOIN T122PREVISION p ON l.NECPREV_122_123 = p.NEC_122"
                + " JOIN T120VERSPER v ON p.NECVER_120_122 = v.NEC_120 WHERE v.NECAG_005_120 = ? AND v.COD_120 = ? AND p.NECAFFDA_108_122 = ?",
                entite, code, affaireDa).get(0).values().stream().map(v -> ((Number) v).doubleValue()).collect(Collectors.toList());
    }

    /** Bilan row of the affaire DA in the period: T129 (month 1 and cumuls) or T128 (trimester 1). */
    private void bilan(String table, long id, long periode, long affaireDa, String type, double montant) {
        // For T129, month 1 holds the amount, months 2 to 16 hold 0, the original cumul is ×10 and
        // the year cumul is ×11. For example, -150000 gives -1500000 and -1650000, so reading the
        // wrong column changes the result.
        if (table.equals("T129")) {
            StringBuilder cols = new StringBuilder();
            // Builds the 15 column names NREEBILMOIS02_129 to NREEBILMOIS16_129, which pair with
            // the 15 ", 0" values below.
            for (int m = 2; m <= 16; m++) {
                cols.append(", NREEBILMOIS").append(m < 10 ? "0" : "").append(m).append("_129");
            }
            jdbc.update("INSERT INTO T129BILANAFFDAHISTO (NEC_129, NECAG_005_129, NECAFFDA_108_129, NECPER_111_129, CODTYP_129, NREECUMORI_129,"
                    + " NREEBILANCUMULORIANNEE_129, NREEBILMOIS01_129" + cols + ") VALUES (?, 1, ?, ?, ?, ?, ?, ?" + String.join("", Collections.nCopies(15, ", 0")) + ")",
                    id, affaireDa, periode, type, montant * 10, montant * 11, montant);
        } else {
            // The T128 row only sets trimester 1, with the amount unchanged.
            jdbc.update("INSERT INTO T128BILANAFFDAAG (NEC_128, NECAG_005_128, NECAFFDA_108_128, NECPER_111_128, CODTYP_128, NREEBILTRIM1_128)"
                    + " VALUES (?, 1, ?, ?, ?, ?)", id, affaireDa, periode, type, montant);
        }
    }

    private List<String> codes(long entite) {
        // Codes come back in alphabetical order, so "A" sorts before "Brouillon", then "RB…", then
        // "RM…"; the expected lists below follow that order.
        return jdbc.queryForList("SELECT COD_120 FROM T120VERSPER WHERE NECAG_005_120 = ? ORDER BY COD_120", String.class, entite);
    }

    // ---- createRMAnnee

    @Test
    public void createRMAnneeCopieLaVersionADeChaquePeriodeEnUneRMParMois() throws Exception {
        // Periods 20 and 21 of 2020 each have a version A for agency 1; period 22 has none; period
        // 23 is in 2021. Agency 2 has an A in period 20, and RM202005 already exists in period 21.
        base().periode(20, "2020T1", false).periode(21, "2020T2", false).periode(22, "2020T3", true).periode(23, "2021T1", false)
                .version(200, 20, 1, "A", 10, 5224).version(210, 21, 1, "A", 10, 5224).version(211, 21, 1, "RM202005", 11, 5224)
                .version(230, 23, 1, "A", 10, 5224).version(201, 20, 2, "A", 10, 5224);
        dates(20, "2020-01-01", "2019-12-31");
        dates(21, "2020-04-01", "2020-03-31");
        dates(22, "2020-07-01", "2020-06-30");
        affaire(1, 1, "026.000001", null);
        prevision(1, 200, 1, 2020, 10, 4);
        prevision(2, 210, 1, 2020, 20, 5);

        // Year 2020 and 1 are in the path; agency 2 still has only its A afterwards, as codes(2)
        // checks.
        mvc.perform(get("/reprise/2020/1/createRMAnnee")).andExpect(status().isOk());

        // one RM per month of the periods that have a version A; RM202005 already there, period 22 has no A, 23 is 2021
        assertEquals(Arrays.asList("A", "A", "A", "RM202001", "RM202002", "RM202003", "RM202004", "RM202005", "RM202006"), codes(1));
        // The expected copies are: A of period 20 plus RM202001–RM202003 at 10, then A of period
        // 21, RM202004 and RM202006 at 20. The existing RM202005 has no line.
        assertEquals(Arrays.asList("A"), codes(2));
        // each new RM has its own copy of the lines of its A, and each A keeps its own
        assertEquals(Arrays.asList(10.0, 10.0, 10.0, 10.0, 20.0, 20.0, 20.0), jdbc.queryForList("SELECT l.MTPREV01_123 FROM T123LIGPREVISION l"
                + " JOIN T122PREVISION p ON l.NECPREV_122_123 = p.NEC_122 JOIN T120VERSPER v ON p.NECVER_120_122 = v.NEC_120 ORDER BY v.NECPER_111_120, v.COD_120", Double.class));
        // A new RM is labelled "Version RM " with its yyyymm, and takes status 11, author 5224 and
        // the blocked flag.
        assertEquals(Arrays.asList("Version RM 202004", 11L, 5224L, true), new ArrayList<>(jdbc.queryForMap(
                "SELECT LLONDESC_120, NECPARSTATUT_000_120, NECPERSAUT_011_120, DIGBLOQGEST_120 FROM T120VERSPER WHERE COD_120 = 'RM202004'").values()));
    }

    /**
     * The only version's author is person 1 and person 5224 does not exist, so the call is
     * expected to fail with NoSuchElementException.
     */
    @Test
    public void createRMAnneeSansLAuteur5224() throws Exception {
        new Rows(jdbc).personne(1).agence(1, "AG1").parametre(10, "STATUT_VERSION_PREVISION", "B", "Brouillon")
                .periode(21, "2020T2", false).version(210, 21, 1, "A", 10, 1);
        dates(21, "2020-04-01", "2020-03-31");
        assertRefused(get("/reprise/2020/1/createRMAnnee"), NoSuchElementException.class);
    }

    // ---- repriseAnnee

    @Test
    public void repriseAnneeReprendLesRMDuMoisPrecedentEtLHistoPcaDeDecembre() throws Exception {
        // Three RM versions of 2020T4 for agency 1. Affaire 1 has chantier 7; affaire 2 has none.
        // Period 41 (2021T1) carries the bilan closing at 2020-12-31.
        base().periode(40, "2020T4", false).periode(41, "2021T1", true)
                .version(400, 40, 1, "RM202010", 11, 5224).version(401, 40, 1, "RM202011", 11, 5224).version(402, 40, 1, "RM202012", 11, 5224);
        dates(40, "2020-10-01", "2020-09-30");
        dates(41, "2021-01-01", "2020-12-31");
        affaire(1, 1, "026.000001", 7L);
        affaire(2, 1, "026.000002", null);
        prevision(1, 400, 1, 2020, 10, 4); prevision(2, 401, 1, 2020, 20, 5); prevision(3, 402, 1, 2020, 30, 6);
        prevision(4, 400, 2, 2020, 10, 4); prevision(5, 401, 2, 2020, 20, 5); prevision(6, 402, 2, 2020, 30, 6);
        // Every year total is set to 1 beforehand, so the 150 and 100 read back later can only
        // come from a recomputation.
        jdbc.update("UPDATE T123LIGPREVISION SET MTPREVANNEE_123 = 1, MTMARGEBRUTEANNEE_123 = 1");
        jdbc.update("INSERT INTO T110ANNEEHISTOPCA (NEC_110, ANNEE_110, DATCREATION_110, NECCREATEUR_011_110) VALUES (1, 2020, CURRENT_TIMESTAMP, 5224)");
        // The year bilan of affaire 1 gives ca 150 and débours 50 (k€), so its margin is 150 - 50
        // = 100.
        bilan("T129", 1, 41, 1, "RF027", -150000);
        bilan("T129", 2, 41, 1, "RF031", 50000);

        // RM202010 has no previous month, while RM202011 and RM202012 each take the months before
        // their own from the previous RM.
        mvc.perform(get("/reprise/2020/1/repriseAnnee")).andExpect(status().isOk());

        // RM202010 has no RM202009: unchanged. RM202011 takes months 1-10 of RM202010.
        assertEquals(Arrays.asList(10.0, 10.0), ligne(1, "RM202010", 1, "MTPREV01_123", "MTPREV11_123"));
        assertEquals(Arrays.asList(10.0, 10.0, 20.0, 4.0, 5.0), ligne(1, "RM202011", 1, "MTPREV01_123", "MTPREV10_123", "MTPREV11_123", "MTMARGEBRUTE10_123", "MTMARGEBRUTE11_123"));
        // RM202012, chantier: months 1-11 of RM202011 (10 x 10 + 20 = 120 ca, 10 x 4 + 5 = 45 mb);
        // year bilan of period 41: ca 150000 / 1000 = 150 -> ca12 = 150 - 120 = 30; débours 50 -> mb 100 - 45 = 55;
        // rate 55 / 30 = 183.33 %; year 150 / 100, rate 66.67 %
        List<Double> l = ligne(1, "RM202012", 1, "MTPREV11_123", "MTPREV12_123", "MTMARGEBRUTE12_123", "TXMARGEBRUTE12_123", "MTPREVANNEE_123", "MTMARGEBRUTEANNEE_123", "TXMARGEBRUTEANNEE_123");
        // Values are rounded to two decimals: 55 / 30 = 183.333… gives 183.33, and 100 / 150 =
        // 66.666… gives 66.67.
        assertEquals(Arrays.asList(20.0, 30.0, 55.0, 183.33, 150.0, 100.0, 66.67), round(l));
        // no chantier, no manual bilan: months copied, December kept: 100 + 20 + 30 = 150, 40 + 5 + 6 = 51, 34 %
        assertEquals(Arrays.asList(20.0, 30.0, 6.0, 150.0, 51.0, 34.0),
                round(ligne(1, "RM202012", 2, "MTPREV11_123", "MTPREV12_123", "MTMARGEBRUTE12_123", "MTPREVANNEE_123", "MTMARGEBRUTEANNEE_123", "TXMARGEBRUTEANNEE_123")));
        // histo PCA of December: the chantier affaire only, RF027 and RF031, year ca 150 x 1000
        assertEquals(Arrays.asList("RF027", "RF031"), jdbc.queryForList("SELECT CODTYP_119 FROM T119HISTOPCA WHERE NECAFFDA_108_119 = 1 ORDER BY CODTYP_119", String.class));
        // Affaire 2 has no chantier and gets no T119 row, so only the two rows of affaire 1 exist.
        assertEquals(Integer.valueOf(2), jdbc.queryForObject("SELECT COUNT(*) FROM T119HISTOPCA", Integer.class));
        // The year amount is stored in euros: 150 k€ × 1000.
        assertEquals(150000.0, jdbc.queryForObject("SELECT MTANNEE_119 FROM T119HISTOPCA WHERE CODTYP_119 = 'RF027'", Double.class), 0.001);
    }

    @Test
    public void repriseAnneeCorrigeLeDernierMoisDuTrimestrePrecedentParLeBilan() throws Exception {
        // RM201903/RM201904 and RM202003–RM202005 for agency 1, whose bilan is manual; the 2019
        // and 2020 periods are set up the same way.
        base().periode(26, "2019T1", false).periode(27, "2019T2", false).periode(30, "2020T1", false).periode(31, "2020T2", true)
                .version(260, 26, 1, "RM201903", 11, 5224).version(270, 27, 1, "RM201904", 11, 5224)
                .version(300, 30, 1, "RM202003", 11, 5224).version(310, 31, 1, "RM202004", 11, 5224).version(311, 31, 1, "RM202005", 11, 5224);
        dates(26, "2019-01-01", "2018-12-31");
        dates(27, "2019-04-01", "2019-03-31");
        dates(30, "2020-01-01", "2019-12-31");
        dates(31, "2020-04-01", "2020-03-31");
        // With a manual bilan, the expectations below differ by affaire: the PROB affaire is
        // copied, while the others are corrected from a bilan row, or from zero when none exists.
        jdbc.update("UPDATE T005AGENCE SET DIGBILANMANUEL_005 = TRUE WHERE NEC_005 = 1");
        affaire(1, 1, "026.000001", 7L);
        affaire(2, 1, "PROB0002", null);
        affaire(3, 1, "026.000003", null);
        // Ids 1 to 15 are shared out five per affaire, in the version order 260, 270, 300, 310,
        // 311.
        long id = 1;
        for (long affaire = 1; affaire <= 3; affaire++) {
            prevision(id++, 260, affaire, 2019, 10, 4); prevision(id++, 270, affaire, 2019, 20, 5);
            prevision(id++, 300, affaire, 2020, 10, 4); prevision(id++, 310, affaire, 2020, 20, 5); prevision(id++, 311, affaire, 2020, 30, 6);
        }
        // Period 27 gets its real bilan in T128 and a -999000 decoy in T129; period 31 gets the
        // reverse. A decoy showing up in a result would mean the wrong table was read.
        bilan("T128", 1, 27, 1, "RF027", -60000);
        bilan("T128", 2, 27, 1, "RF031", 10000);
        bilan("T129", 3, 27, 1, "RF027", -999000);
        bilan("T129", 4, 31, 1, "RF027", -45000);
        bilan("T129", 5, 31, 1, "RF031", 6000);
        bilan("T128", 6, 31, 1, "RF027", -999000);

        // Two calls: 2019 updates RM201904 from period 27, and 2020 updates RM202004 and then
        // RM202005 from period 31.
        mvc.perform(get("/reprise/2019/1/repriseAnnee")).andExpect(status().isOk());
        mvc.perform(get("/reprise/2020/1/repriseAnnee")).andExpect(status().isOk());

        // period 27 (<= 27) reads T128: ca 60 - (10 + 10) = 40; mb (60 - 10) - (4 + 4) = 42; rate 42 / 40 = 105 %
        assertEquals(Arrays.asList(10.0, 40.0, 42.0, 105.0, 20.0), ligne(1, "RM201904", 1, "MTPREV02_123", "MTPREV03_123", "MTMARGEBRUTE03_123", "TXMARGEBRUTE03_123", "MTPREV04_123"));
        // period 31 reads T129: ca 45 - 20 = 25; mb (45 - 6) - 8 = 31; rate 124 %
        assertEquals(Arrays.asList(10.0, 25.0, 31.0, 124.0, 20.0), ligne(1, "RM202004", 1, "MTPREV02_123", "MTPREV03_123", "MTMARGEBRUTE03_123", "TXMARGEBRUTE03_123", "MTPREV04_123"));
        // manual bilan entity: PROB affaire only copied; other affaire without bilan row: ca 0 - 20, mb 0 - 8, rate 40 %
        assertEquals(Arrays.asList(10.0, 4.0, 0.0), ligne(1, "RM202004", 2, "MTPREV03_123", "MTMARGEBRUTE03_123", "TXMARGEBRUTE03_123"));
        // Affaire 3 has no bilan row: ca 0 - (10 + 10) = -20, mb 0 - (4 + 4) = -8, rate -8 / -20 =
        // 40 %.
        assertEquals(Arrays.asList(-20.0, -8.0, 40.0), ligne(1, "RM202004", 3, "MTPREV03_123", "MTMARGEBRUTE03_123", "TXMARGEBRUTE03_123"));
        // RM202005, the last one taken up, gets months 1-4 of the updated RM202004 and keeps May
        assertEquals(Arrays.asList(10.0, 25.0, 20.0, 30.0), ligne(1, "RM202005", 1, "MTPREV01_123", "MTPREV03_123", "MTPREV04_123", "MTPREV05_123"));
        // RM202005 of affaire 3 inherits the corrected -20 of March from RM202004 and keeps its
        // own 30 in May.
        assertEquals(Arrays.asList(-20.0, 20.0, 30.0), ligne(1, "RM202005", 3, "MTPREV03_123", "MTPREV04_123", "MTPREV05_123"));
    }

    /**
     * Math.round(v * 100) / 100.0 keeps two decimals, so the expected lists can use 183.33 or
     * 66.67 instead of repeating fractions.
     */
    private static List<Double> round(List<Double> values) {
        return values.stream().map(v -> Math.round(v * 100) / 100.0).collect(Collectors.toList());
    }

    // ---- suppressionVersionAnnee

    @Test
    public void suppressionVersionAnneeSupprimeRMBrouillonsEtRB() throws Exception {
        // Status 13 marks the A as validated. Period 21 is the active one. Agency 2 has its own
        // draft, and lines exist only under RM201704 (201) and the draft 204.
        base().parametre(13, "STATUT_VERSION_PREVISION", "V", "Validée")
                .periode(20, "2017T2", false).periode(21, "2017T3", true)
                .version(200, 20, 1, "A", 13, 5224).version(201, 20, 1, "RM201704", 11, 5224).version(202, 20, 1, "RM201705", 11, 5224)
                .version(203, 20, 1, "RM201706", 11, 5224).version(204, 20, 1, "Brouillon", 10, 5224).version(205, 20, 1, "RB1", 12, 5224)
                .version(210, 21, 1, "RM201707", 11, 5224).version(211, 21, 1, "Brouillon", 10, 5224).version(212, 21, 1, "RB2", 12, 5224)
                .version(220, 20, 2, "Brouillon", 10, 5224);
        dates(20, "2017-04-01", "2017-03-31");
        dates(21, "2017-07-01", "2017-06-30");
        affaire(1, 1, "026.000001", null);
        prevision(1, 201, 1, 2017, 10, 4);
        prevision(2, 204, 1, 2017, 10, 4);

        mvc.perform(get("/reprise/2017/1/suppressionVersionAnnee")).andExpect(status().isOk());

        // RM of the first two months of each period (active or not) go; drafts and RB of the inactive period go
        assertEquals(Arrays.asList("A", "Brouillon", "RB2", "RM201706"), codes(1));
        // Only agency 1, given in the path, is processed; the draft of agency 2 remains.
        assertEquals(Arrays.asList("Brouillon"), codes(2));
        // Both lines belonged to removed versions 201 and 204, so none remain.
        assertEquals(Integer.valueOf(0), jdbc.queryForObject("SELECT COUNT(*) FROM T123LIGPREVISION", Integer.class));
    }

    /**
     * Period 25 is 2018T2 and period 30 is 2017T4, both inactive, each with one RM plus a draft or
     * RB.
     */
    @Test
    public void suppressionVersionAnneeGardeLesRMDepuis2018EtDesPeriodes30EtPlus() throws Exception {
        base().periode(25, "2018T2", false).periode(30, "2017T4", false)
                .version(250, 25, 1, "RM201804", 11, 5224).version(251, 25, 1, "Brouillon", 10, 5224)
                .version(300, 30, 1, "RM201710", 11, 5224).version(301, 30, 1, "RB", 12, 5224);
        dates(25, "2018-04-01", "2018-03-31");
        dates(30, "2017-10-01", "2017-09-30");

        // The two years are processed one after the other; afterwards only the two RMs remain, and
        // the draft and RB of both periods are gone.
        mvc.perform(get("/reprise/2018/1/suppressionVersionAnnee")).andExpect(status().isOk());
        mvc.perform(get("/reprise/2017/1/suppressionVersionAnnee")).andExpect(status().isOk());

        assertEquals(Arrays.asList("RM201710", "RM201804"), codes(1));
    }

    // ---- creationVersionA

    @Test
    public void creationVersionACreeUneVersionAVideParLAuteur5224() throws Exception {
        // Only period 20 of agency 1 exists and it has no version before the call.
        base().periode(20, "2020T2", false);

        // Here the path carries the period id 20, not a year.
        mvc.perform(get("/reprise/20/1/creationVersionA")).andExpect(status().isOk());

        Map<String, Object> v = jdbc.queryForMap("SELECT * FROM T120VERSPER");
        // The new version is expected to have code A, label "Version A", period 20, agency 1,
        // author 5224, status parameter 10, and not be blocked.
        assertEquals("[A, Version A, 20, 1, 5224, 10, false]",
                String.valueOf(Arrays.asList(v.get("COD_120"), v.get("LLONDESC_120"), v.get("NECPER_111_120"), v.get("NECAG_005_120"),
                        v.get("NECPERSAUT_011_120"), v.get("NECPARSTATUT_000_120"), v.get("DIGBLOQGEST_120"))));
        // The text holds the creation time as dd/MM/yyyy HH:mm followed by the initials JD set in
        // base.
        assertTrue(((String) v.get("LLONCOPIEDE_120")).matches("Créée le \\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d par JD"));
    }

    @Test
    public void creationVersionASansInitialesNiAuteur() throws Exception {
        // Neither person 5224 nor any status parameter exists, and the call is expected to fail
        // with NullPointerException.
        new Rows(jdbc).agence(1, "AG1").periode(20, "2020T2", false);
        assertRefused(get("/reprise/20/1/creationVersionA"), NullPointerException.class);

        new Rows(jdbc).personne(5224);
        jdbc.update("UPDATE T011PERSONNE SET PRENOM_011 = 'Jean'");
        mvc.perform(get("/reprise/20/1/creationVersionA")).andExpect(status().isOk());
        // Without initials, the author part is expected to be the first initial "J." followed by
        // the rest of the name that Rows gives person 5224.
        assertThat(jdbc.queryForObject("SELECT LLONCOPIEDE_120 FROM T120VERSPER", String.class), org.hamcrest.Matchers.endsWith(" par J. Personne 5224"));
    }
}
