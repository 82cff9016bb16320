/*
 * Checks the histo PCA web API against a shared 2019 fixture. It covers consulting T119 rows by
 * year, period and version, historising a year's last RM into T119, moving the T127 bilan gap into
 * month 13, and telling whether a version includes month 13. The @Before method builds the entity,
 * period, version and affaire rows, and each test completes them with the histo, prevision and
 * bilan helpers. Each test then calls the endpoints through mvc and reads the tables back through
 * jdbc. Previsions are written in thousands and T119 and T127 rows in units, so expected T119
 * amounts are prevision amounts times 1000.
 */
package fr.fenritix.previsionsca;

import static java.util.Arrays.asList;
import static org.hamcrest.Matchers.closeTo;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.Map;
import java.util.NoSuchElementException;

import org.junit.Before;
import org.junit.Test;

/**
 * The histo PCA. Entity 10, year 2019 (period 2, active; period 1 is 2018). Affaires: 1000 "7.001"
 * with a chantier (DA 11), 1001 "7.002" of the bilan-manuel entity (DA 12), 1002 "PROB7.003" without chantier
 * (DA 13, never historised). Last RM of 2019: version 101 "RM201909"; version 102 "A" is not an RM.
 */
public class HistoPcaTest extends ApiTest {

    /**
     * Runs before each test, so every test starts from the same setup; the T110 ids and the T112
     * row of period 2 created here are what the row helper and the endpoints look up.
     */
    @Before
    public void rows() {
        new Rows(jdbc).personne(5224).agence(10, "AG10").agence(20, "AG20")
                .parametre(1, "STATUT", "RM", "RM").parametre(2, "STATUT", "A", "A")
                .periode(1, "201812", false).periode(2, "201912", true)
                .version(100, 2, 10, "RM201906", 1, 5224).version(101, 2, 10, "RM201909", 1, 5224)
                .version(102, 2, 10, "A", 2, 5224);
        // The comparison result is stored as the flag, so only entity 10 becomes bilan-manuel and
        // entity 20 gets false.
        jdbc.update("UPDATE T005AGENCE SET DIGBILANMANUEL_005 = (NEC_005 = 10)");
        // Parameter 1 gets 'O' and every other parameter 'N'; versions 100 and 101 carry status 1
        // and version 102 status 2.
        jdbc.update("UPDATE T000PARAMETRE SET LCOU4_000 = CASE NEC_000 WHEN 1 THEN 'O' ELSE 'N' END");
        // Year ids are the year minus 2000, so 2016 to 2019 get ids 16 to 19, and id 19 is the one
        // used by the T112 row and the row helper.
        for (int annee = 2016; annee <= 2019; annee++) {
            jdbc.update("INSERT INTO T110ANNEEHISTOPCA (NEC_110, ANNEE_110, DES_110, DATCREATION_110, NECCREATEUR_011_110) VALUES (?, ?, ?, NOW(), 5224)",
                    annee - 2000, annee, "Année " + annee);
        }
        // period 2 imports the bilan from RM201909 on
        jdbc.update("INSERT INTO T112PERIODEHISTOPCA (NEC_112, NECANNEEHISTOPCA_110_112, NECPER_111_112, DIGIMPORTBILAN_112, CODRMIMPORTBILAN_112,"
                + " DATCREATION_112, NECCREATEUR_011_112) VALUES (2, 19, 2, TRUE, 'RM201909', NOW(), 5224)");
        jdbc.update("INSERT INTO T007CHANTIER (NEC_007, COD_007) VALUES (1, 'CH1')");
        affaire(1000, 1L, "7.001", 11);
        affaire(1001, null, "7.002", 12);
        affaire(1002, null, "PROB7.003", 13);
    }

    /**
     * Inserts an active affaire of entity 10, neither QPCC nor group, with one DA row pointing to
     * it; the chantier may be null.
     */
    private void affaire(long id, Long chantier, String code, long da) {
        jdbc.update("INSERT INTO T107AFF (NEC_107, NECCH_007_107, NECAG_005_107, COD_107, DIGQPCC_107, DIGGROUP_107, DIGACTIVE_107)"
                + " VALUES (?, ?, 10, ?, FALSE, FALSE, TRUE)", id, chantier, code);
        jdbc.update("INSERT INTO T108AFFDA (NEC_108, NECAFF_107_108) VALUES (?, ?)", da, id);
    }

    /** A prevision of the version on the DA, with FDC amounts (thousands) and one 2019 line: months 1 and 12, year. */
    private void prevision(long id, long version, long da, double caFdc, double mbFdc, double ca1, double ca12, double mb1, double mb12) {
        // MTMARCHE and MTMARGEBRUTE take the FDC amounts that the écart test later uses as the
        // starting point of the restes.
        jdbc.update("INSERT INTO T122PREVISION (NEC_122, NECVER_120_122, NECAFFDA_108_122, MTMARCHE_122, MTMARGEBRUTE_122, DIGACTIVE_122)"
                + " VALUES (?, ?, ?, ?, ?, TRUE)", id, version, da, caFdc, mbFdc);
        // The line reuses the prevision id as its own id, so each prevision gets exactly one 2019
        // line, and its year totals are the sum of the two months, e.g. 1.5 + 2.0 = 3.5.
        jdbc.update("INSERT INTO T123LIGPREVISION (NEC_123, NECPREV_122_123, AAAA_123, MMDEBPREV_123, MTPREV01_123, MTPREV12_123, MTPREVANNEE_123,"
                + " MTMARGEBRUTE01_123, MTMARGEBRUTE12_123, MTMARGEBRUTEANNEE_123) VALUES (?, ?, 2019, 1, ?, ?, ?, ?, ?, ?)",
                id, id, ca1, ca12, ca1 + ca12, mb1, mb12, mb1 + mb12);
    }

    /** A T119 row of entity 10 with its months 1 and 12, a former gap of 99 in month 13, and its cumuls. */
    private void histo(long id, int annee, long da, String codeType, double m1, double m12, double cumul, double cumulAnnee) {
        // MTANNEE is written as m1 + m12 + 99, so the old month-13 gap is part of the year total:
        // 1000 + 2000 + 99 gives the 3099 that ecartChangesNothingWithoutStagedBilan expects
        // unchanged.
        jdbc.update("INSERT INTO T119HISTOPCA (NEC_119, NECAG_005_119, NECAFFDA_108_119, NECANNEEHISTOPCA_110_119, CODTYP_119, MT01_119, MT12_119,"
                + " MT02_119, MT03_119, MT04_119, MT05_119, MT06_119, MT07_119, MT08_119, MT09_119, MT10_119, MT11_119, MT13_119, MTANNEE_119,"
                + " MTCUMORI_119, MTCUMULORIANNEE_119, DATCREATION_119, NECCREATEUR_011_119)"
                + " VALUES (?, 10, ?, ?, ?, ?, ?, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 99, ?, ?, ?, NOW(), 5224)",
                id, da, annee - 2000, codeType, m1, m12, m1 + m12 + 99, cumul, cumulAnnee);
    }

    /**
     * JdbcTemplate.queryForMap fails unless exactly one row matches, so each read also proves that
     * no duplicate 2019 row exists for that DA and type.
     */
    private Map<String, Object> row(long da, String codeType) {
        return jdbc.queryForMap("SELECT * FROM T119HISTOPCA WHERE NECANNEEHISTOPCA_110_119 = 19 AND NECAFFDA_108_119 = ? AND CODTYP_119 = ?", da, codeType);
    }

    // ---- consult

    @Test
    public void consultsTheHistoByYearPeriodVersionAndEarlierYears() throws Exception {
        // Row 1 is 2018 and rows 2 and 3 are 2019; only DA 11 gets a prevision, on version 102.
        histo(1, 2018, 11, "RF027", 1, 2, 0, 3);
        histo(2, 2019, 11, "RF027", 4, 5, 3, 12);
        histo(3, 2019, 12, "RF031", 6, 7, 0, 13);
        prevision(500, 102, 11, 0, 0, 0, 0, 0, 0);
        mvc.perform(get("/histopca")).andExpect(jsonPath("$[*].id", contains(1, 2, 3)));
        mvc.perform(get("/histopca/2019")).andExpect(jsonPath("$[*].id", contains(2, 3)))
                .andExpect(jsonPath("$[0].mt12").value(5.0)).andExpect(jsonPath("$[0].affaireDa.id").value(11));
        // 2017 has a T110 row but no T119 rows, so the answer is an empty list, not a refusal.
        mvc.perform(get("/histopca/2017")).andExpect(jsonPath("$", hasSize(0)));
        mvc.perform(get("/histopca/periode/2")).andExpect(jsonPath("$.codeRMimportBilan").value("RM201909"))
                .andExpect(jsonPath("$.anneeHistoPca.annee").value(2019));
        // version 102 (period 2, year 2019): every year from 2016 to 2019, tagged with the version and its prevision
        mvc.perform(get("/histopca/version").param("idVersion", "102"))
                .andExpect(jsonPath("$[*].id", contains(1, 2, 3))).andExpect(jsonPath("$[*].idVersion", contains(102, 102, 102)))
                .andExpect(jsonPath("$[*].idPrevision", contains(500, 500, null)));
        // the years before 2019 only, without version
        mvc.perform(get("/histopca/versionhistopca").param("identite", "10").param("annee", "2019"))
                .andExpect(jsonPath("$[*].id", contains(1))).andExpect(jsonPath("$[0].idVersion").doesNotExist());
        // Entity 20 has no T119 rows, so even the earlier years give an empty list.
        mvc.perform(get("/histopca/versionhistopca").param("identite", "20").param("annee", "2019")).andExpect(jsonPath("$", hasSize(0)));
        // An unknown period answers with an empty body rather than an error.
        mvc.perform(get("/histopca/periode/9")).andExpect(content().string(""));
        mvc.perform(get("/histopca/version")).andExpect(status().isBadRequest());
        // An unknown version id is expected to fail with NullPointerException.
        assertRefused(get("/histopca/version").param("idVersion", "999"), NullPointerException.class);
    }

    // ---- historisation

    @Test
    public void historisesTheLastRmOfTheYear() throws Exception {
        // Versions 101 previsions on all three DAs; amounts are in thousands, so 1.5 becomes 1500
        // in T119.
        prevision(500, 101, 11, 0, 0, 1.5, 2.0, 0.5, 0.75);
        prevision(501, 101, 12, 0, 0, 4.0, 0, 1.0, 0);
        prevision(502, 101, 13, 0, 0, 8.0, 0, 2.0, 0);
        // Version 100 is an earlier RM, so its 9.0 must not appear: DA 11's month 1 stays 1500.
        prevision(503, 100, 11, 0, 0, 9.0, 0, 9.0, 0);
        // This 2018 RF027 row supplies the earlier cumul of 10000; with no 2018 RF031 row, the MB
        // cumul starts at 0.
        histo(1, 2018, 11, "RF027", 0, 0, 0, 10000);
        // DA 13 already has a 2019 row, so the count below shows that row is deleted, not left in
        // place.
        histo(2, 2019, 13, "RF027", 7, 7, 0, 0);
        mvc.perform(get("/histopca/10/2019/historisationPca")).andExpect(status().isOk());
        // DA 11, RF027: months 1 and 12 1.5 and 2 thousand; total 3500; cumul 10000 of 2018, 10000 + 3500
        Map<String, Object> ca = row(11, "RF027");
        assertEquals(asList(1500.0, 2000.0, 0.0, 3500.0, 10000.0, 13500.0),
                asList(ca.get("MT01_119"), ca.get("MT12_119"), ca.get("MT02_119"), ca.get("MTANNEE_119"), ca.get("MTCUMORI_119"), ca.get("MTCUMULORIANNEE_119")));
        // DA 11, RF031 = CA - MB: (1.5 - 0.5) = 1000, (2 - 0.75) = 1250, year (3.5 - 1.25) = 2250; no 2018 row: cumul 0, 2250
        Map<String, Object> mb = row(11, "RF031");
        assertEquals(asList(1000.0, 1250.0, 2250.0, 0.0, 2250.0),
                asList(mb.get("MT01_119"), mb.get("MT12_119"), mb.get("MTANNEE_119"), mb.get("MTCUMORI_119"), mb.get("MTCUMULORIANNEE_119")));
        // DA 12 (bilan-manuel entity): 4000 and 4000 - 1000; DA 13 (PROB, no chantier): none, its former 2019 row deleted
        assertEquals(4000.0, row(12, "RF027").get("MT01_119"));
        assertEquals(3000.0, row(12, "RF031").get("MT01_119"));
        // Four 2019 rows remain: RF027 and RF031 for DA 11 and for DA 12, none for DA 13.
        assertEquals(Integer.valueOf(4), jdbc.queryForObject("SELECT COUNT(*) FROM T119HISTOPCA WHERE NECANNEEHISTOPCA_110_119 = 19", Integer.class));
    }

    @Test
    public void historisationRefusesAYearWithoutPeriodOrAnEntityWithoutRm() throws Exception {
        // 2017 has no period, which surfaces as IndexOutOfBoundsException.
        assertRefused(get("/histopca/10/2017/historisationPca"), IndexOutOfBoundsException.class);
        // Entity 20 has no RM version in 2019, which surfaces as NullPointerException.
        assertRefused(get("/histopca/20/2019/historisationPca"), NullPointerException.class);
    }

    // ---- écart PCA / SAP

    private void bilan(String codeAffaire, String codeGrnat, double trim1, double trim5) {
        // Stages a bilan line of entity 10 for period code 201912 with DIGMODIF false; only trim1
        // and trim5 are filled, and they are summed per affaire and nature.
        jdbc.update("INSERT INTO T127BILANSOFIA (NECAG_005_127, CODAFF_127, CODPER_127, CODGRNAT_127, DIGMODIF_127, NREEBILTRIM1_127, NREEBILTRIM5_127)"
                + " VALUES (10, ?, '201912', ?, FALSE, ?, ?)", codeAffaire, codeGrnat, trim1, trim5);
    }

    @Test
    public void ecartPutsTheGapToT127InMonth13AndRecomputesTheRestes() throws Exception {
        // Rows 1 and 2 hold DA 11's CA and MB and row 3 an RF017 row of DA 12; the helper puts 99
        // in every month 13.
        histo(1, 2019, 11, "RF027", 1000, 2000, 10000, 13000);
        histo(2, 2019, 11, "RF031", 600, 700, 4000, 5300);
        histo(3, 2019, 12, "RF017", 100, 200, 50, 0);
        // Previsions 500 and 502 are on version 102 (A) and 501 on the RM version 101.
        prevision(500, 102, 11, 50, 20, 1.0, 2.0, 0.5, 0.5);
        prevision(501, 101, 11, 50, 20, 1.0, 2.0, 0.5, 0.5);
        prevision(502, 102, 12, 50, 20, 1.0, 2.0, 0.5, 0.5);
        bilan("0.001", "RF027", -1500, -2000);
        bilan("0.001", "RF031", 800, 0);
        bilan("0.001", "RF031", 400, 100);
        // This line has another affaire code, so it must stay out of DA 11's RF031 total.
        bilan("0.002", "RF031", 99, 99);
        bilan("0.002", "RF017", 350, 50);
        // The écart is a PATCH on entity 10 alone; no year or period is passed.
        mvc.perform(patch("/histopca/10/ecartPcaSap")).andExpect(status().isOk());
        // RF027: T127 = -(-1500 - 2000) = 3500; M13 = 3500 - (1000 + 2000) = 500 (the former 99 left out); year cumul 10000 + 3500
        Map<String, Object> ca = row(11, "RF027");
        assertEquals(asList(500.0, 3500.0, 13500.0), asList(ca.get("MT13_119"), ca.get("MTANNEE_119"), ca.get("MTCUMULORIANNEE_119")));
        // RF031 (the 0.002 bilan is another affaire's): T127 = 800 + 400 + 100 = 1300; M13 = 1300 - (600 + 700) = 0; 4000 + 1300
        Map<String, Object> mb = row(11, "RF031");
        assertEquals(asList(0.0, 1300.0, 5300.0), asList(mb.get("MT13_119"), mb.get("MTANNEE_119"), mb.get("MTCUMULORIANNEE_119")));
        // RF017: T127 = 350 + 50 = 400; M13 = 400 - 300 = 100; 50 + 400
        Map<String, Object> autre = jdbc.queryForMap("SELECT * FROM T119HISTOPCA WHERE NEC_119 = 3");
        assertEquals(asList(100.0, 400.0, 450.0), asList(autre.get("MT13_119"), autre.get("MTANNEE_119"), autre.get("MTCUMULORIANNEE_119")));
        // version A: CA reste 50 - 3 - 13500 / 1000 = 33.5; MB reste 20 - 1 - (13500 - 5300) / 1000 = 10.8;
        // the RM version, and the RF017 affaire, are left as they were
        assertThat(jdbc.queryForList("SELECT MTRESTE_122 FROM T122PREVISION ORDER BY NEC_122", Double.class), contains(closeTo(33.5, 1e-9), nullValue(), nullValue()));
        assertThat(jdbc.queryForList("SELECT MTMARGEBRUTERESTE_122 FROM T122PREVISION ORDER BY NEC_122", Double.class), contains(closeTo(10.8, 1e-9), nullValue(), nullValue()));
    }

    @Test
    public void ecartChangesNothingWithoutStagedBilan() throws Exception {
        // With no T127 rows staged, MTANNEE must stay as the helper set it: 1000 + 2000 + 99 =
        // 3099.
        histo(1, 2019, 11, "RF027", 1000, 2000, 10000, 13000);
        mvc.perform(patch("/histopca/10/ecartPcaSap")).andExpect(status().isOk());
        assertEquals(3099.0, row(11, "RF027").get("MTANNEE_119"));
    }

    // ---- import du bilan

    @Test
    public void tellsWhetherTheVersionIncludesMonth13() throws Exception {
        // Version 101 is RM201909 itself and includes month 13.
        mvc.perform(get("/histopca/101/importBilanFait")).andExpect(content().string("true"));
        // Version 100, RM201906, comes before RM201909 and does not.
        mvc.perform(get("/histopca/100/importBilanFait")).andExpect(content().string("false"));
        // Version 102 is not an RM and is answered true while the period's import flag is set;
        // clearing the flag and code turns both 101 and 102 to false.
        mvc.perform(get("/histopca/102/importBilanFait")).andExpect(content().string("true"));
        jdbc.update("UPDATE T112PERIODEHISTOPCA SET DIGIMPORTBILAN_112 = FALSE, CODRMIMPORTBILAN_112 = NULL");
        mvc.perform(get("/histopca/102/importBilanFait")).andExpect(content().string("false"));
        mvc.perform(get("/histopca/101/importBilanFait")).andExpect(content().string("false"));
        assertRefused(get("/histopca/999/importBilanFait"), NoSuchElementException.class);
        // period 1 has no T112 row
        new Rows(jdbc).version(103, 1, 10, "A", 2, 5224);
        // Version 103 is an A version on period 1, and with no T112 row there the answer is false
        // rather than an error.
        mvc.perform(get("/histopca/103/importBilanFait")).andExpect(content().string("false"));
    }
}
