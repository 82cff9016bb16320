/*
 * Tests the version endpoints end to end: listings by year, by histo PCA and by period, detail,
 * deletion, draft and RM creation, merging a draft into A, and copying into a new period. data()
 * builds two periods, two entities and four versions before each test. Tests then add rows through
 * the shared Rows field and raw SQL, call the endpoints through MockMvc, and check both the JSON
 * and the table contents with JdbcTemplate queries. Refusals go through assertRefused with the
 * expected exception class, often followed by a check that no row was added.
 */
package fr.fenritix.previsionsca;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.not;
import static org.hamcrest.Matchers.nullValue;
import static org.hamcrest.Matchers.startsWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.persistence.NoResultException;

import org.junit.Before;
import org.junit.Test;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.RequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * Versions: listings, detail, deletion, draft, RM, merge into A and copy into a new period.
 */
public class VersionTest extends ApiTest {

    /**
     * Every fee built with it is for entity 10, period 101 and type 5, with only January carrying
     * an amount. The four bind values are id, year, version (null for none) and the January
     * amount.
     */
    private static final String FEE = "INSERT INTO T115FRAISREGAG (NEC_115, AAAA_115, NECAG_005_115, NECPER_111_115, NECPARTYP_000_115,"
            + " NECVER_120_115, MT01_115, MT02_115, MT03_115, MT04_115, MT05_115, MT06_115, MT07_115, MT08_115, MT09_115, MT10_115,"
            + " MT11_115, MT12_115, MTTRIM1_115, MTTRIM2_115, MTTRIM3_115, MTTRIM4_115) VALUES (?, ?, 10, 101, 5, ?, ?, 0,0,0,0,0,0,0,0,0,0,0,0,0,0,0)";

    /**
     * Kept after data() so tests can add versions and parameters in the same chained style.
     */
    private Rows rows;

    /**
     * Period 100 (2024-01, closed) and 101 (2024-02, active); entity 10 has A (1), draft B (2) and RM202401 (3), entity 11
     * its A (4). A holds forecast 70 (line 80, market 90), B forecast 71 (line 81) and the complement fee 201; fee 200 has no
     * version; person 5224 has B selected.
     */
    @Before
    public void data() {
        rows = new Rows(jdbc);
        // Version 3 is the only one in closed period 100. Version 4 gives entity 11 an A in the
        // same active period as entity 10's A and B.
        rows.personne(1).personne(5224).agence(10, "AG10").agence(11, "AG11")
                .parametre(1, "STATUT_VERSION_PREVISION", "B", "Brouillon").parametre(2, "STATUT_VERSION_PREVISION", "RM", "RM")
                .parametre(3, "STATUT_VERSION_PREVISION", "V", "Validée").parametre(5, "TYPE_FRAIS", "F", "Frais")
                .periode(100, "202401", false).periode(101, "202402", true)
                .version(1, 101, 10, "A", 1, 1).version(2, 101, 10, "B", 1, 1).version(3, 100, 10, "RM202401", 2, 1)
                .version(4, 101, 11, "A", 1, 1);
        // Sets the initials on both persons at once.
        jdbc.update("UPDATE T011PERSONNE SET INITIALE_011 = 'JD'");
        jdbc.update("UPDATE T000PARAMETRE SET LCOU3_000 = 'O' WHERE NEC_000 = 1");
        jdbc.update("UPDATE T000PARAMETRE SET LCOU4_000 = 'O' WHERE NEC_000 = 2");
        // Sets the manual-bilan flag on both agencies.
        jdbc.update("UPDATE T005AGENCE SET DIGBILANMANUEL_005 = TRUE");
        // The copy-of text 'orig' on A lets assertOldAIsBack tell the restored row from a rebuilt
        // one.
        jdbc.update("UPDATE T120VERSPER SET LLONCOPIEDE_120 = 'orig' WHERE NEC_120 = 1");
        jdbc.update("INSERT INTO T003SOCIETE (NEC_003, COD_003, NOM_003, DIGACTIVE_003) VALUES (1, 'S1', 'Société', TRUE)");
        jdbc.update("INSERT INTO T004SOCAG (NECSOC_003_004, NECAG_005_004) VALUES (1, 10)");
        // Creates affaire 50 with AFFDA 60. prevision() hard-codes 60, so every forecast in these
        // tests belongs to this affaire.
        jdbc.update("INSERT INTO T107AFF (NEC_107, NECAG_005_107, COD_107, DES_107, DIGQPCC_107, DIGGROUP_107, DIGACTIVE_107)"
                + " VALUES (50, 10, 'AFF1', 'Affaire 1', FALSE, FALSE, TRUE)");
        jdbc.update("INSERT INTO T108AFFDA (NEC_108, NECAFF_107_108) VALUES (60, 50)");
        // Forecast 70 (market 1000) sits on A and 71 (2000) on draft B; the market amount is how
        // copies and merges are traced.
        prevision(70, 1, 1000);
        prevision(71, 2, 2000);
        line(80, 70, 2024, 100);
        line(81, 71, 2024, 200);
        // Only forecast 70 has a market row, so counting markets tells whether a copy of A kept
        // them.
        jdbc.update("INSERT INTO T126MARCHE (NEC_126, NECPREV_122_126, MT_126, NUMLIGNE_126) VALUES (90, 70, 500, 1)");
        // Both fees have no version; 201 becomes B's complement fee only through the T116 link
        // inserted next.
        jdbc.update(FEE, 200, 2024, null, 10);
        jdbc.update(FEE, 201, 2024, null, 20);
        jdbc.update("INSERT INTO T116FRCOMPLVERS (NECFRREG_115_116, NECVERSPER_120_116) VALUES (201, 2)");
        // Person 5224 has draft B selected, a row that deleting B must remove.
        jdbc.update("INSERT INTO T124SAISIEUTIL (NECPERS_011_124, NECVERSPER_120_124) VALUES (5224, 2)");
    }

    private void prevision(long id, long version, double ca) {
        // The gross margin is ca / 10 with rate 10, e.g. 1000 gives 100; every other amount is 0.
        jdbc.update("INSERT INTO T122PREVISION (NEC_122, NECVER_120_122, NECAFFDA_108_122, DIGACTIVE_122, MTMARCHE_122, MTMARGEBRUTE_122,"
                + " TXMARGEBRUTE_122, TXMAJANN_122, MTENCADREMENT_122, MTRESTE_122, MTMARGEBRUTERESTE_122, MTENCADREMENTBILANORIGINE_122,"
                + " MTENCADREMENTRESTE_122) VALUES (?, ?, 60, TRUE, ?, ?, 10, 0, 0, 0, 0, 0, 0)", id, version, ca, ca / 10);
    }

    /** A forecast line whose month 1 and year carry the amount, every other amount 0. */
    private void line(long id, long prevision, int annee, double ca) {
        jdbc.update("INSERT INTO T123LIGPREVISION (NEC_123, NECPREV_122_123, AAAA_123, MMDEBPREV_123, MTPREV01_123, MTPREVANNEE_123)"
                + " VALUES (?, ?, ?, 1, ?, ?)", id, prevision, annee, ca, ca);
        // Reads the name of every DOUBLE column of the line table and turns each NULL in the new
        // row into 0, so columns left out of the insert read as zero.
        for (String c : jdbc.queryForList("SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_NAME = 'T123LIGPREVISION'"
                + " AND TYPE_NAME = 'DOUBLE'", String.class)) {
            jdbc.update("UPDATE T123LIGPREVISION SET " + c + " = COALESCE(" + c + ", 0) WHERE NEC_123 = ?", id);
        }
    }

    /**
     * Sends the body as JSON, which the endpoints read for NEC011Auteur and periodeRM.
     */
    private RequestBuilder post(String url, String body) {
        return MockMvcRequestBuilders.post(url).contentType(MediaType.APPLICATION_JSON).content(body);
    }

    private Long postForId(String url, String body) throws Exception {
        String json = mvc.perform(post(url, body)).andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
        // JsonPath may return an Integer or a Long for an id, hence the Number cast before
        // longValue().
        return ((Number) JsonPath.read(json, "$.id")).longValue();
    }

    private List<Long> ids(String sql, Object... args) {
        return jdbc.queryForList(sql, Long.class, args);
    }

    /**
     * Returns the whole version row keyed by column name, used to read codes, flags and status ids
     * after a call.
     */
    private Map<String, Object> version(long id) {
        return jdbc.queryForMap("SELECT * FROM T120VERSPER WHERE NEC_120 = ?", id);
    }

    @Test
    public void anneeListsTheAOfTheActivePeriodAndTheRMsOfTheYearWithTheCurrentRM() throws Exception {
        // RM202402 joins entity 10 in the active period, while version 6, an A in closed period
        // 100, must not be listed. The two A's expected are versions 1 and 4, and draft B is
        // absent.
        rows.version(5, 101, 10, "RM202402", 2, 1).version(6, 100, 11, "A", 1, 1);
        // ORDER BY COD_120 DESC; the current version is the entity's highest RM: RM202402 of entity 10
        mvc.perform(get("/versions/annee").param("annee", "2024"))
                .andExpect(jsonPath("$[*].code", contains("RM202402", "RM202401", "A", "A")))
                .andExpect(jsonPath("$[*].versionCourante", contains(true, false, false, false)))
                .andExpect(jsonPath("$[2].idPeriode", is(101)))
                .andExpect(jsonPath("$[0].codeStatut", is("RM")));
        // No period of 2023 exists, so the list is empty.
        mvc.perform(get("/versions/annee").param("annee", "2023")).andExpect(jsonPath("$", empty()));
    }

    @Test
    public void histoPcaGivesEachMonthUpToTheLastRMAndAPlaceholderPerEntityWithout() throws Exception {
        // Entities 10 and 11 both have 2023 histo rows, entity 11 twice, yet each counts once: 3
        // months × 2 entities = 6 entries.
        jdbc.update("INSERT INTO T110ANNEEHISTOPCA (NEC_110, ANNEE_110, DATCREATION_110, NECCREATEUR_011_110) VALUES (1, 2023, NOW(), 1)");
        jdbc.update("INSERT INTO T119HISTOPCA (NEC_119, NECAG_005_119, NECANNEEHISTOPCA_110_119, CODTYP_119, DATCREATION_119, NECCREATEUR_011_119)"
                + " VALUES (1, 10, 1, 'RF027', NOW(), 1), (2, 11, 1, 'RF027', NOW(), 1), (3, 11, 1, 'RF031', NOW(), 1)");
        // Entity 11's RM202403 makes March the last RM month of 2024.
        rows.version(5, 101, 11, "RM202403", 2, 1);
        // last RM of 2024 is RM202403: months 01..03, each for entities 10 and 11 (those in the histo of earlier years)
        mvc.perform(get("/versions/histopca/annee").param("annee", "2024"))
                .andExpect(jsonPath("$", hasSize(6)))
                .andExpect(jsonPath("$[?(@.code == 'RM202401')].id", containsInAnyOrder(3, null)))
                .andExpect(jsonPath("$[?(@.code == 'RM202402')].id", contains(nullValue(), nullValue())))
                .andExpect(jsonPath("$[?(@.code == 'RM202403')].id", containsInAnyOrder(5, null)))
                .andExpect(jsonPath("$[?(@.code == 'RM202402')].codeEntite", containsInAnyOrder("AG10", "AG11")))
                .andExpect(jsonPath("$[?(@.id == 5)].versionCourante", contains(true)))
                .andExpect(jsonPath("$[?(@.code == 'RM202402')].versionCourante", contains(false, false)));
        // With no RM in 2025, the list is empty.
        mvc.perform(get("/versions/histopca/annee").param("annee", "2025")).andExpect(jsonPath("$", empty()));
    }

    @Test
    public void getDetailsEachForecastOfTheVersion() throws Exception {
        // A histo period row for period 101 with bilan import off, created before the detail
        // request.
        jdbc.update("INSERT INTO T110ANNEEHISTOPCA (NEC_110, ANNEE_110, DATCREATION_110, NECCREATEUR_011_110) VALUES (2, 2024, NOW(), 1)");
        jdbc.update("INSERT INTO T112PERIODEHISTOPCA (NEC_112, NECANNEEHISTOPCA_110_112, NECPER_111_112, DIGIMPORTBILAN_112,"
                + " DATCREATION_112, NECCREATEUR_011_112) VALUES (1, 2, 101, FALSE, NOW(), 1)");
        // Version 1's only forecast, 70, comes back without lines but with a detail whose
        // montantCaFDC 1000 is its market amount; A is not the current version.
        mvc.perform(get("/versions").param("idVersion", "1"))
                .andExpect(jsonPath("$.code", is("A")))
                .andExpect(jsonPath("$.versionCourante", is(false)))
                .andExpect(jsonPath("$.previsions[*].id", contains(70)))
                .andExpect(jsonPath("$.previsions[0].lignesPrevisions", nullValue()))
                .andExpect(jsonPath("$.previsions[0].previsionDetailDto.id", is(70)))
                .andExpect(jsonPath("$.previsions[0].previsionDetailDto.montantCaFDC", is(1000.0)));
        // Id 999 is expected to be refused with NoSuchElementException.
        assertRefused(get("/versions").param("idVersion", "999"), NoSuchElementException.class);
    }

    @Test
    public void periodeEntiteListsTheVersionsOfThatPeriodAndEntity() throws Exception {
        // Only versions 1 and 2 belong to period 101 and entity 10: version 3 is in period 100,
        // and version 4 belongs to entity 11.
        mvc.perform(get("/versions/periode/101/entite/10"))
                .andExpect(jsonPath("$[*].id", containsInAnyOrder(1, 2)))
                .andExpect(jsonPath("$[?(@.id == 2)].previsions[*].id", contains(71)));
        // Entity 11 has no version in period 100.
        mvc.perform(get("/versions/periode/100/entite/11")).andExpect(jsonPath("$", empty()));
    }

    @Test
    public void deleteRemovesTheVersionWithItsForecastsFeesAndSelections() throws Exception {
        mvc.perform(delete("/versions/2")).andExpect(status().isOk());
        assertThat(ids("SELECT NEC_120 FROM T120VERSPER"), containsInAnyOrder(1L, 3L, 4L));
        assertThat(ids("SELECT NEC_122 FROM T122PREVISION"), contains(70L));
        assertThat(ids("SELECT NEC_123 FROM T123LIGPREVISION"), contains(80L));
        assertThat(ids("SELECT NEC_115 FROM T115FRAISREGAG"), contains(200L));
        assertThat(ids("SELECT NECFRREG_115_116 FROM T116FRCOMPLVERS"), empty());
        assertThat(ids("SELECT NECPERS_011_124 FROM T124SAISIEUTIL"), empty());
        // the fees of a version (NECVER_120_115) go with it
        jdbc.update(FEE, 202, 2024, 3, 5);
        mvc.perform(delete("/versions/3")).andExpect(status().isOk());
        assertThat(ids("SELECT NEC_115 FROM T115FRAISREGAG"), contains(200L));
        // An unknown id is refused.
        assertRefused(delete("/versions/999"), NoSuchElementException.class);
    }

    @Test
    public void createDraftCopiesTheForecastsAndComplementFeesAndSelectsIt() throws Exception {
        // Adds a second complement fee, 205 (30), on B, so the copy must carry both.
        jdbc.update(FEE, 205, 2024, null, 30);
        jdbc.update("INSERT INTO T116FRCOMPLVERS (NECFRREG_115_116, NECVERSPER_120_116) VALUES (205, 2)");
        // A and B are taken for period 101 and entity 10, so the draft gets C; its author is the
        // posted NEC011Auteur 1.
        mvc.perform(post("/versions/2/createDraft", "{\"NEC011Auteur\": 1}"))
                .andExpect(jsonPath("$.code", is("C")))
                .andExpect(jsonPath("$.codeStatut", is("B")))
                .andExpect(jsonPath("$.idPersonne", is(1)))
                .andExpect(jsonPath("$.designationCopieDe", startsWith("Copiée depuis version B le ")));
        long draft = ids("SELECT NEC_120 FROM T120VERSPER WHERE COD_120 = 'C'").get(0);
        assertThat(jdbc.queryForList("SELECT MTMARCHE_122 FROM T122PREVISION WHERE NECVER_120_122 = ?", Double.class, draft), contains(2000.0));
        assertThat(jdbc.queryForList("SELECT MTPREV01_123 FROM T123LIGPREVISION JOIN T122PREVISION ON NECPREV_122_123 = NEC_122"
                + " WHERE NECVER_120_122 = ?", Double.class, draft), contains(200.0));
        // The draft's complement fees read 20 and 30, the amounts of 201 and 205.
        assertThat(jdbc.queryForList("SELECT MT01_115 FROM T115FRAISREGAG JOIN T116FRCOMPLVERS ON NECFRREG_115_116 = NEC_115"
                + " WHERE NECVERSPER_120_116 = ?", Double.class, draft), containsInAnyOrder(20.0, 30.0));
        // the origin keeps its own rows, and the author (1) has the draft selected
        assertThat(ids("SELECT NEC_122 FROM T122PREVISION WHERE NECVER_120_122 = 2"), contains(71L));
        // B keeps both its links after the copy.
        assertThat(ids("SELECT NECFRREG_115_116 FROM T116FRCOMPLVERS WHERE NECVERSPER_120_116 = 2"), containsInAnyOrder(201L, 205L));
        assertThat(ids("SELECT NECVERSPER_120_124 FROM T124SAISIEUTIL WHERE NECPERS_011_124 = 1"), contains(draft));
    }

    @Test
    public void draftCodeIsTheFirstFreeLetterAndNoneLeftEndsIt() throws Exception {
        // D is taken for (101, 10) and C only for entity 11, so C is the first free letter;
        // version 7 shows the search is per entity.
        rows.version(6, 101, 10, "D", 1, 1).version(7, 101, 11, "C", 1, 1);
        // Blocking A checks that the draft does not inherit DIGBLOQGEST.
        jdbc.update("UPDATE T120VERSPER SET DIGBLOQGEST_120 = TRUE WHERE NEC_120 = 1");
        // A and B, D taken for (101, 10); C of entity 11 does not count
        long draft = postForId("/versions/1/createDraft", "{\"NEC011Auteur\": 1}");
        Map<String, Object> row = version(draft);
        assertEquals("C", row.get("COD_120"));
        assertEquals(false, row.get("DIGBLOQGEST_120"));
        // a draft of A takes its forecasts with the market, but no complement fee
        assertThat(ids("SELECT COUNT(*) FROM T126MARCHE JOIN T122PREVISION ON NECPREV_122_126 = NEC_122 WHERE NECVER_120_122 = ?", draft),
                contains(1L));
        // Only the original link of 201 exists, since A has no complement fee to copy.
        assertThat(ids("SELECT NECFRREG_115_116 FROM T116FRCOMPLVERS"), contains(201L));
        // Ids are 100 plus the letter's char code, 'E' giving 169 and 'Z' 190, so they clash with
        // no fixture id. Once every letter from A to Z is taken, none is left.
        for (char c = 'E'; c <= 'Z'; c++) {
            rows.version(100 + c, 101, 10, String.valueOf(c), 1, 1);
        }
        // NoResultException is expected once no letter is free.
        assertRefused(post("/versions/1/createDraft", "{\"NEC011Auteur\": 1}"), NoResultException.class);
    }

    @Test
    public void createDraftRefusesANullAuthorAndAVersionThatIsNoDraft() throws Exception {
        // An empty body leaves the author null.
        assertRefused(post("/versions/1/createDraft", "{}"), IllegalArgumentException.class);
        // Version 3 is an RM, not A or a draft, and is refused as well.
        assertRefused(post("/versions/3/createDraft", "{\"NEC011Auteur\": 1}"), IllegalArgumentException.class);
        // Neither refusal left a new version behind.
        assertThat(ids("SELECT NEC_120 FROM T120VERSPER"), hasSize(4));
    }

    @Test
    public void createRMCopiesTheAWithTheFeesWithoutVersionBlocked() throws Exception {
        // The spaces around 202402 are trimmed in the code and label, and the RM is created
        // blocked.
        mvc.perform(post("/versions/1/createRM", "{\"NEC011Auteur\": 1, \"periodeRM\": \" 202402 \"}"))
                .andExpect(jsonPath("$.code", is("RM202402")))
                .andExpect(jsonPath("$.libelle", is("Version RM 202402")))
                .andExpect(jsonPath("$.codeStatut", is("RM")))
                .andExpect(jsonPath("$.bbloqueGestionnaire", is(true)));
        long rm = ids("SELECT NEC_120 FROM T120VERSPER WHERE COD_120 = 'RM202402'").get(0);
        // The RM's copy of forecast 70 keeps its market amount of 1000.
        assertThat(jdbc.queryForList("SELECT MTMARCHE_122 FROM T122PREVISION WHERE NECVER_120_122 = ?", Double.class, rm), contains(1000.0));
        // fee 200 (no version) is copied onto the RM, the complement fee 201 is not; the originals stay
        assertThat(jdbc.queryForList("SELECT MT01_115 FROM T115FRAISREGAG WHERE NECVER_120_115 = ?", Double.class, rm), contains(10.0));
        assertThat(ids("SELECT NEC_115 FROM T115FRAISREGAG WHERE NECVER_120_115 IS NULL"), containsInAnyOrder(200L, 201L));
        assertThat(ids("SELECT NEC_122 FROM T122PREVISION WHERE NECVER_120_122 = 1"), contains(70L));

        // Draft B cannot be the source of an RM, and A without periodeRM is refused too.
        assertRefused(post("/versions/2/createRM", "{\"NEC011Auteur\": 1, \"periodeRM\": \"202403\"}"), IllegalArgumentException.class);
        assertRefused(post("/versions/1/createRM", "{\"NEC011Auteur\": 1}"), IllegalArgumentException.class);
    }

    @Test
    public void mergeToAReplacesTheAWithTheDraftsForecasts() throws Exception {
        // Merging B into A yields a new A row with a modification date rather than an update of
        // version 1.
        mvc.perform(post("/versions/2/mergeToA", "{\"NEC011Auteur\": 1}"))
                .andExpect(jsonPath("$.code", is("A")))
                .andExpect(jsonPath("$.id", not(1)))
                .andExpect(jsonPath("$.dateModification", not(nullValue())));
        // Exactly one A remains for period 101 and entity 10, and neither version 1 nor any code
        // starting with OLD is left.
        List<Long> a = ids("SELECT NEC_120 FROM T120VERSPER WHERE NECPER_111_120 = 101 AND NECAG_005_120 = 10 AND COD_120 = 'A'");
        assertThat(a, hasSize(1));
        assertThat(ids("SELECT NEC_120 FROM T120VERSPER WHERE NEC_120 = 1 OR COD_120 LIKE 'OLD%'"), empty());
        // The new A carries B's market amount of 2000. Forecast 70 and its market row 90 are gone,
        // while forecast 71 is kept.
        assertThat(jdbc.queryForList("SELECT MTMARCHE_122 FROM T122PREVISION WHERE NECVER_120_122 = ?", Double.class, a.get(0)), contains(2000.0));
        assertThat(ids("SELECT NEC_122 FROM T122PREVISION WHERE NEC_122 IN (70, 71)"), contains(71L));
        assertThat(ids("SELECT NEC_126 FROM T126MARCHE"), empty());

        // Merging the A itself and merging RM 3 are both refused.
        assertRefused(post("/versions/" + a.get(0) + "/mergeToA", "{\"NEC011Auteur\": 1}"), IllegalArgumentException.class);
        assertRefused(post("/versions/3/mergeToA", "{\"NEC011Auteur\": 1}"), IllegalArgumentException.class);
    }

    @Test
    public void aFailedMergeRestoresTheOldA() throws Exception {
        // fails before the new A exists: unknown author
        assertRefused(post("/versions/2/mergeToA", "{\"NEC011Auteur\": 999}"), NoSuchElementException.class);
        assertOldAIsBack();
        // fails after the new A exists: the old A, still named as a cost-centre version, cannot be deleted
        jdbc.update("INSERT INTO T121VERSPERCC (NECVERSPER_120_121, NECVERSPERCC_120_121) VALUES (4, 1)");
        assertRefused(post("/versions/2/mergeToA", "{\"NEC011Auteur\": 1}"), DataIntegrityViolationException.class);
        // This failure happens after the new A exists, yet the same four versions and two
        // forecasts must be all that remain.
        assertOldAIsBack();
    }

    /**
     * Checks that version 1 kept code A, its label and its copy-of text, and that versions 1 to 4
     * and forecasts 70 and 71 are the only rows, so no new A survives.
     */
    private void assertOldAIsBack() {
        Map<String, Object> a = version(1);
        assertEquals("A", a.get("COD_120"));
        assertEquals("Version A", a.get("LLONDESC_120"));
        assertEquals("orig", a.get("LLONCOPIEDE_120"));
        assertThat(ids("SELECT NEC_120 FROM T120VERSPER"), containsInAnyOrder(1L, 2L, 3L, 4L));
        assertThat(ids("SELECT NEC_122 FROM T122PREVISION"), containsInAnyOrder(70L, 71L));
    }

    /** Period 102 (2025-01) becomes the active one; entity 10 ends 2024 with RM202412 (forecast 79, line 2024 of 7). */
    private void newYear(String code) {
        // The period code passed in sets the new year: "202501" moves to 2025, while "202403"
        // stays in 2024. Version 9 is entity 10's last RM in period 101.
        rows.parametre(6, "LIGNE_CA", "N", "Ligne CA").periode(102, code, true).version(9, 101, 10, "RM202412", 2, 1);
        // LCOU1 'O' selects this LIGNE_CA parameter, and LCOU2 '3' gives the extra line year 2025
        // + 3 - 1 = 2027.
        jdbc.update("UPDATE T000PARAMETRE SET LCOU1_000 = 'O', LCOU2_000 = '3' WHERE NEC_000 = 6");
        // Only period 102 stays active.
        jdbc.update("UPDATE T111PERIODE SET DIGACTIVE_111 = FALSE WHERE NEC_111 = 101");
        jdbc.update("INSERT INTO T110ANNEEHISTOPCA (NEC_110, ANNEE_110, DATCREATION_110, NECCREATEUR_011_110) VALUES (1, 2023, NOW(), 1), (2, 2024, NOW(), 1)");
        // Forecast 79 of RM202412 has FDC CA 70 and one 2024 line of 7, the source of the 2024
        // histo.
        prevision(79, 9, 70);
        line(89, 79, 2024, 7);
        // A's forecast 70 gains a 2025 line, which a copy into 2025 keeps.
        line(88, 70, 2025, 9);
        // Fee 200 moves to 2025 so that the copy into the new year picks it up.
        jdbc.update("UPDATE T115FRAISREGAG SET AAAA_115 = 2025 WHERE NEC_115 = 200");
    }

    @Test
    public void createVersionNewPeriodeCopiesTheNonRMVersionsIntoTheActivePeriod() throws Exception {
        newYear("202501");
        // Fee 201, still linked to B, moves to 2025 as well.
        jdbc.update("UPDATE T115FRAISREGAG SET AAAA_115 = 2025 WHERE NEC_115 = 201");
        // The new A keeps person 1, author of the copied A, even though 5224 posts the request.
        mvc.perform(post("/versions/10/createVersionNewPeriode", "{\"NEC011Auteur\": 5224}"))
                .andExpect(jsonPath("$.code", is("A")))
                .andExpect(jsonPath("$.idPeriode", is(102)))
                .andExpect(jsonPath("$.idPersonne", is(1)));
        // Only A and B are copied into period 102, not RMs 3 and 9; B's copy gets the label
        // "Version Brouillon B".
        assertThat(jdbc.queryForList("SELECT LLONDESC_120 FROM T120VERSPER WHERE NECPER_111_120 = 102 ORDER BY COD_120", String.class),
                contains("Version A", "Version Brouillon B"));
        // The old A is blocked and moved to status 3 (V, Validée).
        Map<String, Object> oldA = version(1);
        assertEquals(true, oldA.get("DIGBLOQGEST_120"));
        assertEquals(3L, oldA.get("NECPARSTATUT_000_120"));
        // lines before 2025 are dropped, 2025 kept, and each forecast gets a zero line of 2025 + 3 - 1 = 2027 (LIGNE_CA)
        long a = ids("SELECT NEC_120 FROM T120VERSPER WHERE NECPER_111_120 = 102 AND COD_120 = 'A'").get(0);
        assertThat(jdbc.queryForList("SELECT AAAA_123 FROM T123LIGPREVISION JOIN T122PREVISION ON NECPREV_122_123 = NEC_122"
                + " WHERE NECVER_120_122 = ? ORDER BY AAAA_123", Integer.class, a), contains(2025, 2027));
        // the 2025 fees without version are copied onto the new period, still without version; the draft's link stays on its own fee
        assertThat(ids("SELECT NEC_115 FROM T115FRAISREGAG WHERE NECPER_111_115 = 102 AND NECVER_120_115 IS NULL AND AAAA_115 = 2025"),
                hasSize(2));
        assertThat(ids("SELECT NECFRREG_115_116 FROM T116FRCOMPLVERS WHERE NECVERSPER_120_116 = 2"), contains(201L));
        // Deleting B leaves both period-102 copies in place.
        mvc.perform(delete("/versions/2")).andExpect(status().isOk());
        assertThat(ids("SELECT NEC_115 FROM T115FRAISREGAG WHERE NECPER_111_115 = 102"), hasSize(2));
        // the change of year writes the 2024 histo from RM202412: 7 (thousands) in month 1, CA and débours rows
        assertThat(jdbc.queryForList("SELECT CODTYP_119 FROM T119HISTOPCA WHERE NECANNEEHISTOPCA_110_119 = 2 AND NECAFFDA_108_119 = 60"
                + " AND MT01_119 = 7000 ORDER BY 1", String.class), contains("RF027", "RF031"));
    }

    @Test
    public void createVersionNewPeriodeInTheSameYearKeepsTheLinesAndWritesNoHisto() throws Exception {
        // With "202403", the new period stays in 2024.
        newYear("202403");
        long a = postForId("/versions/10/createVersionNewPeriode", "{\"NEC011Auteur\": 1}");
        // Both lines of A's copy stay, 2024 and 2025, and no extra LIGNE_CA year line appears.
        assertThat(jdbc.queryForList("SELECT AAAA_123 FROM T123LIGPREVISION JOIN T122PREVISION ON NECPREV_122_123 = NEC_122"
                + " WHERE NECVER_120_122 = ? ORDER BY AAAA_123", Integer.class, a), contains(2024, 2025));
        // No histo row is written within the same year.
        assertThat(ids("SELECT NEC_119 FROM T119HISTOPCA"), empty());
    }

    @Test
    public void createVersionNewPeriodeRefusals() throws Exception {
        // The body has no author.
        assertRefused(post("/versions/10/createVersionNewPeriode", "{}"), IllegalArgumentException.class);
        // no LIGNE_CA parameter with LCOU1 'O'
        assertRefused(post("/versions/10/createVersionNewPeriode", "{\"NEC011Auteur\": 1}"), NoSuchElementException.class);
        // With every period inactive, the call is still refused with NoSuchElementException.
        jdbc.update("UPDATE T111PERIODE SET DIGACTIVE_111 = FALSE");
        assertRefused(post("/versions/10/createVersionNewPeriode", "{\"NEC011Auteur\": 1}"), NoSuchElementException.class);
        // None of the refusals created a version.
        assertThat(ids("SELECT NEC_120 FROM T120VERSPER"), hasSize(4));
    }
}
