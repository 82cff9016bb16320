/*
 * Drives three REST resources end to end through MockMvc: frais régul rows in T115FRAISREGAG, the
 * T116FRCOMPLVERS rows that attach one of them to a version, and the monthly head-office rates
 * built from T118 and T113 under /fraissieges. Each test starts from the rows seeded by reference
 * and sends JSON requests, then checks the JSON answers and the tables read back through jdbc.
 * Refusals go through assertRefused, so each must surface as an IllegalArgumentException or
 * NoSuchElementException cause, and several tests then check that the tables are unchanged.
 */
package fr.fenritix.previsionsca;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasSize;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Before;
import org.junit.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Frais régul. (T115, /fraisreguls), frais complémentaires de version (T116, /fraiscomplversion) and the
 * monthly head-office fee rates (/fraissieges).
 */
public class FraisTest extends ApiTest {

    /** Author 5224, agences 1 and 2, period 10, fee types 100 and 101, draft versions 50 and 51. */
    @Before
    public void reference() {
        // JUnit 4 runs ApiTest.emptyDatabase, a superclass @Before, ahead of this one, so these
        // rows go into empty tables with the fixed ids that the tests hard-code.
        new Rows(jdbc).personne(5224).agence(1, "AG1").agence(2, "AG2").periode(10, "202401", true)
                .parametre(100, "TYPFRREG", "F1", "Frais 1").parametre(101, "TYPFRREG", "F2", "Frais 2")
                .parametre(200, "STATUTVER", "B", "Brouillon")
                .version(50, 10, 1, "B1", 200, 5224).version(51, 10, 1, "B2", 200, 5224);
    }

    // ---------------------------------------------------------------- frais régul. (T115)

    /** Body of a T115 with the twelve months m, m+1, ... and the given extra JSON members. */
    private static String regul(int annee, long entite, long type, int m, String extra) {
        // Author 5224 and period 10 come from the reference rows; extra is spliced in raw, so it
        // must be empty or begin with a comma.
        StringBuilder b = new StringBuilder("{\"NEC011Auteur\":5224,\"annee\":" + annee + ",\"NEC005Entite\":" + entite
                + ",\"NEC111Periode\":10,\"NEC000TypeFraisRegul\":" + type + extra);
        for (int i = 1; i <= 12; i++) {
            // %02d pads the month, so i = 3 writes montantM03 with the value m + 2; m = 1 gives
            // months 1..12, and m = 0 gives 0..11.
            b.append(String.format(",\"montantM%02d\":%d", i, m + i - 1));
        }
        return b.append('}').toString();
    }

    /**
     * The POST answer is not read; the new id is taken as the largest NEC_115, which works because
     * rows are posted one at a time into a table emptied before each test.
     */
    private Long postRegul(String body) throws Exception {
        mvc.perform(json(post("/fraisreguls"), body));
        return jdbc.queryForObject("SELECT MAX(NEC_115) FROM T115FRAISREGAG", Long.class);
    }

    @Test
    public void fraisRegulParHttp() throws Exception {
        // Row a: year 2024, agence 1, type 100, months 1..12, linked to version 50.
        Long a = postRegul(regul(2024, 1, 100, 1, ",\"NEC120VersionPeriode\":50"));
        // Row b: year 2031, agence 2, type 101, months 0..11, no version.
        Long b = postRegul(regul(2031, 2, 101, 0, ""));

        // 1 + 2 + ... + 12 = 78
        mvc.perform(get("/fraisreguls/" + a)).andExpect(jsonPath("$.montantAnnee").value(78.0))
                .andExpect(jsonPath("$.entite.code").value("AG1")).andExpect(jsonPath("$.libelle").value("Frais 1"))
                .andExpect(jsonPath("$.versionPeriode.id").value(50)).andExpect(jsonPath("$.annee").value(2024));
        // "2031" is only in b's year; an empty search gives both
        mvc.perform(get("/fraisreguls").param("search", "2031")).andExpect(jsonPath("$[*].id").value(contains(b.intValue())));
        mvc.perform(get("/fraisreguls").param("search", "")).andExpect(jsonPath("$", hasSize(2)));
        // The exists endpoint answers with a bare true or false body.
        mvc.perform(get("/fraisreguls/" + b + "/exists")).andExpect(content().string("true"));

        mvc.perform(delete("/fraisreguls/" + b));
        // For a deleted id it answers false instead of refusing.
        mvc.perform(get("/fraisreguls/" + b + "/exists")).andExpect(content().string("false"));
        // queryForObject needs exactly one row, so this also proves that only b was deleted.
        assertEquals(a, jdbc.queryForObject("SELECT NEC_115 FROM T115FRAISREGAG", Long.class));
    }

    /** PUT writes every field (an absent version is cleared), PATCH only the non-null ones. */
    @Test
    public void fraisRegulPutEtPatch() throws Exception {
        // The row starts linked to version 50, so the PUT can show the link being cleared.
        Long id = postRegul(regul(2024, 1, 100, 1, ",\"NEC120VersionPeriode\":50"));

        // months 2..13: 2 + 3 + ... + 13 = 90
        mvc.perform(json(put("/fraisreguls/" + id), regul(2025, 2, 101, 2, "")))
                .andExpect(jsonPath("$.montantAnnee").value(90.0)).andExpect(jsonPath("$.versionPeriode").doesNotExist());
        // queryForMap keeps the selected column order, so the values read as year, agence, type,
        // version.
        assertEquals(jdbc.queryForMap("SELECT AAAA_115, NECAG_005_115, NECPARTYP_000_115, NECVER_120_115 FROM T115FRAISREGAG").values().toString(),
                "[2025, 2, 101, null]");

        // only M03 (4 -> 40) and the version change: 90 - 4 + 40 = 126
        mvc.perform(json(patch("/fraisreguls/" + id), "{\"NEC011Auteur\":5224,\"montantM03\":40,\"NEC120VersionPeriode\":51}"))
                .andExpect(jsonPath("$.montantAnnee").value(126.0)).andExpect(jsonPath("$.montantM02").value(3.0))
                .andExpect(jsonPath("$.annee").value(2025)).andExpect(jsonPath("$.entite.id").value(2))
                .andExpect(jsonPath("$.typeFraisRegul.id").value(101)).andExpect(jsonPath("$.versionPeriode.id").value(51));
        // With a zero delta, the stored M03 must be exactly 40.
        assertEquals(40f, jdbc.queryForObject("SELECT MT03_115 FROM T115FRAISREGAG", Float.class), 0f);
    }

    @Test
    public void fraisRegulRefus() throws Exception {
        Long id = postRegul(regul(2024, 1, 100, 1, ""));
        // The same body without its author member.
        String noAuthor = regul(2024, 1, 100, 1, "").replace("\"NEC011Auteur\":5224,", "");
        assertRefused(json(post("/fraisreguls"), noAuthor), IllegalArgumentException.class);
        assertRefused(json(put("/fraisreguls/" + id), noAuthor), IllegalArgumentException.class);
        // The PATCH body carries no author either, so all three verbs refuse a missing author.
        assertRefused(json(patch("/fraisreguls/" + id), "{\"montantM01\":9}"), IllegalArgumentException.class);

        // Author 5224 is swapped for an unknown person 99, and no other part of this body contains
        // 5224.
        assertRefused(json(post("/fraisreguls"), regul(2024, 1, 100, 1, "").replace("5224", "99")), NoSuchElementException.class);
        // Agence 9 was never seeded.
        assertRefused(json(post("/fraisreguls"), regul(2024, 9, 100, 1, "")), NoSuchElementException.class);
        // Period 11 was never seeded.
        assertRefused(json(post("/fraisreguls"), regul(2024, 1, 100, 1, "").replace("\"NEC111Periode\":10", "\"NEC111Periode\":11")),
                NoSuchElementException.class);
        // Fee type 109 was never seeded, though the row itself exists.
        assertRefused(json(put("/fraisreguls/" + id), regul(2024, 1, 109, 1, "")), NoSuchElementException.class);
        // The unknown id 77 is refused on PUT, GET and DELETE alike, not created or ignored.
        assertRefused(json(put("/fraisreguls/77"), regul(2024, 1, 100, 1, "")), NoSuchElementException.class);
        assertRefused(get("/fraisreguls/77"), NoSuchElementException.class);
        assertRefused(delete("/fraisreguls/77"), NoSuchElementException.class);

        // nothing written: the one row keeps its type and M01
        assertEquals("[100, 1.0]", jdbc.queryForMap("SELECT NECPARTYP_000_115, MT01_115 FROM T115FRAISREGAG").values().toString());
    }

    // ---------------------------------------------------------------- frais complémentaires de version (T116)

    private static String compl(Long fraisRegul, long version) {
        // A T116 body holds the author, the id of the T115 row to attach, and the version.
        return "{\"NEC011Auteur\":5224,\"NEC115FraisComplementaireBrouillon\":" + fraisRegul + ",\"NEC120VersionPeriode\":" + version + "}";
    }

    @Test
    public void fraisComplementaireVersionParHttp() throws Exception {
        Long a = postRegul(regul(2024, 1, 100, 1, ""));
        // a and b differ in agence, so the GET on b below can check agence AG2.
        Long b = postRegul(regul(2024, 2, 101, 1, ""));
        // The T116 answers with the id of its T115 as its own id.
        mvc.perform(json(post("/fraiscomplversion"), compl(a, 50))).andExpect(jsonPath("$.id").value(a.intValue()))
                .andExpect(jsonPath("$.versionPeriodeBrouillon.code").value("B1"));
        mvc.perform(json(post("/fraiscomplversion"), compl(b, 51)));

        // The linked T115 is expanded, down to its agence code.
        mvc.perform(get("/fraiscomplversion/" + b)).andExpect(jsonPath("$.fraisComplementaireBrouillon.entite.code").value("AG2"))
                .andExpect(jsonPath("$.versionPeriodeBrouillon.id").value(51));
        // the id (that of the T115) is the only own value of a T116
        mvc.perform(get("/fraiscomplversion").param("search", b.toString())).andExpect(jsonPath("$[*].id").value(contains(b.intValue())));
        mvc.perform(get("/fraiscomplversion").param("search", "")).andExpect(jsonPath("$", hasSize(2)));
        mvc.perform(get("/fraiscomplversion/" + a + "/exists")).andExpect(content().string("true"));

        // the linked T115 goes with it
        mvc.perform(delete("/fraiscomplversion/" + a));
        mvc.perform(get("/fraiscomplversion/" + a + "/exists")).andExpect(content().string("false"));
        // These two checks show that b's T115 and T116 both survive.
        assertEquals(b, jdbc.queryForObject("SELECT NEC_115 FROM T115FRAISREGAG", Long.class));
        assertEquals(b, jdbc.queryForObject("SELECT NECFRREG_115_116 FROM T116FRCOMPLVERS", Long.class));
    }

    /** PUT requires the version, PATCH keeps it when absent. */
    @Test
    public void fraisComplementaireVersionPutEtPatch() throws Exception {
        Long id = postRegul(regul(2024, 1, 100, 1, ""));
        // The T116 starts on version 50.
        mvc.perform(json(post("/fraiscomplversion"), compl(id, 50)));

        mvc.perform(json(put("/fraiscomplversion/" + id), "{\"NEC011Auteur\":5224,\"NEC120VersionPeriode\":51}"))
                .andExpect(jsonPath("$.versionPeriodeBrouillon.id").value(51));
        mvc.perform(json(patch("/fraiscomplversion/" + id), "{\"NEC011Auteur\":5224}")).andExpect(jsonPath("$.versionPeriodeBrouillon.id").value(51));
        mvc.perform(json(patch("/fraiscomplversion/" + id), "{\"NEC011Auteur\":5224,\"NEC120VersionPeriode\":50}"))
                .andExpect(jsonPath("$.versionPeriodeBrouillon.id").value(50));
        // A PUT without a version is refused as not found rather than as a bad argument, and it
        // changes nothing.
        assertRefused(json(put("/fraiscomplversion/" + id), "{\"NEC011Auteur\":5224}"), NoSuchElementException.class);
        // The refused PUT left the version 50 set by the last PATCH.
        assertEquals(50L, (long) jdbc.queryForObject("SELECT NECVERSPER_120_116 FROM T116FRCOMPLVERS", Long.class));
    }

    @Test
    public void fraisComplementaireVersionRefus() throws Exception {
        Long id = postRegul(regul(2024, 1, 100, 1, ""));
        // A missing author on POST, PUT and PATCH gives IllegalArgumentException, while the
        // unknown ids below give NoSuchElementException.
        assertRefused(json(post("/fraiscomplversion"), compl(id, 50).replace("\"NEC011Auteur\":5224,", "")), IllegalArgumentException.class);
        assertRefused(json(put("/fraiscomplversion/" + id), "{\"NEC120VersionPeriode\":50}"), IllegalArgumentException.class);
        assertRefused(json(patch("/fraiscomplversion/" + id), "{}"), IllegalArgumentException.class);
        assertRefused(json(post("/fraiscomplversion"), compl(id, 50).replace("5224", "99")), NoSuchElementException.class);
        // id + 1 names no T115, since only one row exists.
        assertRefused(json(post("/fraiscomplversion"), compl(id + 1, 50)), NoSuchElementException.class);
        // Version 59 was never seeded.
        assertRefused(json(post("/fraiscomplversion"), compl(id, 59)), NoSuchElementException.class);
        // The T115 exists but no T116 was attached to it, so GET and DELETE refuse.
        assertRefused(get("/fraiscomplversion/" + id), NoSuchElementException.class);
        assertRefused(delete("/fraiscomplversion/" + id), NoSuchElementException.class);
        // None of the refused POSTs left a T116 row.
        assertEquals(0, (int) jdbc.queryForObject("SELECT COUNT(*) FROM T116FRCOMPLVERS", Integer.class));
    }

    // ---------------------------------------------------------------- frais de siège (T118, T113)

    private void tauxAffaireDa(long affaireDa, String debut, String fin, double taux) {
        // java.sql.Date.valueOf takes the yyyy-[m]m-[d]d form that the callers use.
        jdbc.update("INSERT INTO T118TAUXFSAFFDA (NECAFFDA_008_118, DATDEBVALID_118, DATFINVALID_118, TX_118) VALUES (?, ?, ?, ?)",
                affaireDa, java.sql.Date.valueOf(debut), java.sql.Date.valueOf(fin), taux);
    }

    private void tauxSociete(Long entite, Long typeDa, String debut, String fin, double taux) {
        // Société 3 is fixed; a null entite or typeDa goes in as SQL NULL.
        jdbc.update("INSERT INTO T113TAUXFSSOC (NECSOC_003_113, NECAG_005_113, NECPARDA_000_113, DATDEBVALID_113, DATFINVALID_113, TX_113)"
                + " VALUES (3, ?, ?, ?, ?, ?)", entite, typeDa, java.sql.Date.valueOf(debut), java.sql.Date.valueOf(fin), taux);
    }

    /** Affaires DA 7 and 8, company 3; company rates for agence 1 and for the whole company. */
    private void taux() {
        // Société 3 must exist before the T113 rows, since foreign keys are checked again after
        // the reset.
        jdbc.update("INSERT INTO T003SOCIETE (NEC_003, COD_003, NOM_003, DIGACTIVE_003) VALUES (3, 'S3', 'Société 3', TRUE)");
        // Only the ids of affaires DA 7 and 8 are needed.
        jdbc.update("INSERT INTO T108AFFDA (NEC_108) VALUES (7), (8)");
        // Agence 1, no DA type: 0.02 from 2024-01-01 to 2024-03-01.
        tauxSociete(1L, null, "2024-01-01", "2024-03-01", 0.02);
        // Agence 1 with DA type 100 at 0.09; the expectations below get 0.02 for agence 1, not
        // this rate.
        tauxSociete(1L, 100L, "2020-01-01", "2030-01-01", 0.09);
        // Company-wide rate of 0.03, with no agence and no DA type.
        tauxSociete(null, null, "2020-01-01", "2030-01-01", 0.03);
    }

    /** The affaire-DA rates win: only their months, clipped to their own dates. */
    @Test
    public void fraisSiegeParHttpDepuisAffaireDa() throws Exception {
        taux();
        // The DA 7 rate runs from 15 March to 10 June 2024.
        tauxAffaireDa(7, "2024-03-15", "2024-06-10", 0.05);
        // DA 8 covers the whole window, yet its 0.07 must not appear in the answer for DA 7.
        tauxAffaireDa(8, "2024-01-01", "2030-01-01", 0.07);
        // 15/03, 15/04, 15/05 < 10/06; 15/06 is not
        mvc.perform(get("/fraissieges/7/3/1/2024/1")).andExpect(jsonPath("$[*].periode").value(contains("202403", "202404", "202405")))
                .andExpect(jsonPath("$[*].tauxFraisSiege").value(contains(0.05, 0.05, 0.05)))
                .andExpect(jsonPath("$[0].entite.id").value(1)).andExpect(jsonPath("$[0].societe.id").value(3))
                .andExpect(jsonPath("$[0].affaireDa.id").value(7));
    }

    /** No affaire-DA rate in the window: the entity's rates, else (another entity) the company's. */
    @Test
    public void fraisSiegeRepliEntiteEtSociete() throws Exception {
        // Only company rates are seeded; DA 8 has no T118 row at all in this test.
        taux();
        tauxAffaireDa(7, "2020-01-01", "2024-01-01", 0.05); // ends on the window start: left out

        // agence 1: its own row (typeDA null) from 01/01 to 01/03: 202401, 202402
        mvc.perform(get("/fraissieges/7/3/1/2024/1")).andExpect(jsonPath("$[*].periode").value(contains("202401", "202402")))
                .andExpect(jsonPath("$[*].tauxFraisSiege").value(contains(0.02, 0.02)));
        // agence 2 has none: the company's 0.03 over 2024 and 2025 (start 2024 + 1 year), 24 months
        String body = mvc.perform(get("/fraissieges/8/3/2/2024/1")).andExpect(jsonPath("$", hasSize(24)))
                .andExpect(jsonPath("$[0].periode").value("202401")).andExpect(jsonPath("$[23].periode").value("202512"))
                .andExpect(jsonPath("$[23].tauxFraisSiege").value(0.03)).andReturn().getResponse().getContentAsString();
        // each monthly row has its own id, though they are built within the same millisecond
        List<Object> ids = JsonPath.read(body, "$[*].id");
        // Twenty-four months must give 24 distinct ids; a Set drops any repeat, so a clash shows
        // as a smaller size.
        assertEquals(24, new HashSet<>(ids).size());
    }

    // ---------------------------------------------------------------- helpers

    private static MockHttpServletRequestBuilder json(MockHttpServletRequestBuilder request, String body) {
        // Sets the JSON content type so Spring reads the body with its JSON message converter.
        return request.contentType(MediaType.APPLICATION_JSON).content(body);
    }
}
