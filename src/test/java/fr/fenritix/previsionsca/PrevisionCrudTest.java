/*
 * Tests the marché and forecast endpoints: reading marchés and the previsions of a version or
 * version code, patching a forecast header, deleting one forecast, and deleting all forecasts of
 * an affaire in the active period. The @Before fixture spreads previsions over two versions of the
 * active period, one version of a closed period and two DAs. Each test can then check which rows
 * an operation reaches and which it leaves. Deletions are verified by listing the remaining ids of
 * T122, T123 and T126, which shows that lines and marchés go with their forecast.
 */
package fr.fenritix.previsionsca;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.is;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.Map;
import java.util.NoSuchElementException;

import org.junit.Before;
import org.junit.Test;
import org.springframework.http.MediaType;

/**
 * Consult marchés, the previsions of a version, patch a forecast header, delete a forecast,
 * delete the forecasts of an affaire in the active period.
 */
public class PrevisionCrudTest extends ApiTest {

    /**
     * Entity 10; period 1 (202312, closed) and 2 (202401, active); versions 20 (A) and 21 (02) on period 2, 22 (A) on
     * period 1; affaires 100 and 101 with their DA 200 and 201; previsions 300 (v20, DA200), 301 (v21, DA200),
     * 302 (v22, DA200), 303 (v20, DA201); lines 400, 401 (of 300) and 402 (of 303); marchés 500, 501 (of 300), 502 (of 303).
     */
    @Before
    public void rows() {
        new Rows(jdbc).personne(1).agence(10, "AG10").parametre(50, "STATUT_VERSION_PREVISION", "B", "Brouillon")
                .periode(1, "202312", false).periode(2, "202401", true)
                .version(20, 2, 10, "A", 50, 1).version(21, 2, 10, "02", 50, 1).version(22, 1, 10, "A", 50, 1);
        // DA ids are the affaire id plus 100, so affaire 100 has DA 200 and affaire 101 has DA
        // 201.
        for (long affaire : new long[] {100, 101}) {
            jdbc.update("INSERT INTO T107AFF (NEC_107, NECAG_005_107, COD_107, DES_107, DIGQPCC_107, DIGGROUP_107, DIGACTIVE_107) VALUES (?, 10, ?, ?, FALSE, FALSE, TRUE)",
                    affaire, "AF" + affaire, "Affaire " + affaire);
            jdbc.update("INSERT INTO T108AFFDA (NEC_108, NECAFF_107_108) VALUES (?, ?)", affaire + 100, affaire);
        }
        prevision(300, 20, 200);
        prevision(301, 21, 200);
        prevision(302, 22, 200);
        prevision(303, 20, 201);
        ligne(400, 300, 2024);
        ligne(401, 300, 2025);
        ligne(402, 303, 2024);
        marche(500, 300, 1000);
        marche(501, 300, 500);
        marche(502, 303, 200);
    }

    /**
     * Every forecast gets the same CA of 1500 and MB of 300 and a memo naming its id, so a patch
     * of one field can be told apart from the untouched ones.
     */
    private void prevision(long id, long version, long da) {
        jdbc.update("INSERT INTO T122PREVISION (NEC_122, NECVER_120_122, NECAFFDA_108_122, MTMARCHE_122, MTMARGEBRUTE_122, MTENCADREMENT_122, DIGACTIVE_122, MEMO_122)"
                + " VALUES (?, ?, ?, 1500, 300, 0, TRUE, ?)", id, version, da, "memo " + id);
    }

    private void ligne(long id, long prevision, int annee) {
        jdbc.update("INSERT INTO T123LIGPREVISION (NEC_123, NECPREV_122_123, AAAA_123, MMDEBPREV_123, MTPREVANNEE_123) VALUES (?, ?, ?, 1, 100)", id, prevision, annee);
    }

    private void marche(long id, long prevision, double montant) {
        jdbc.update("INSERT INTO T126MARCHE (NEC_126, NECPREV_122_126, MT_126, DES_126, NUMLIGNE_126) VALUES (?, ?, ?, ?, 1)", id, prevision, montant, "Marché " + id);
    }

    /**
     * Returns a table's ids in ascending order, so contains can compare exact lists after a
     * deletion.
     */
    private java.util.List<Long> ids(String table, String id) {
        return jdbc.queryForList("SELECT " + id + " FROM " + table + " ORDER BY 1", Long.class);
    }

    @Test
    public void consulterLesMarches() throws Exception {
        mvc.perform(get("/marches")).andExpect(status().isOk()).andExpect(jsonPath("$", hasSize(3)));
        // Marché 501 comes back with its amount as a double and its forecast id 300.
        mvc.perform(get("/marches/501")).andExpect(jsonPath("$.designation", is("Marché 501")))
                .andExpect(jsonPath("$.montantMarche", is(500.0))).andExpect(jsonPath("$.idEntetePrevision", is(300)));
        mvc.perform(get("/marches/previsions/300")).andExpect(jsonPath("$[*].id", containsInAnyOrder(500, 501)));
        // A forecast with no marchés gives an empty list, while an unknown marché id is refused.
        mvc.perform(get("/marches/previsions/999")).andExpect(jsonPath("$", hasSize(0)));
        assertRefused(get("/marches/999"), NoSuchElementException.class);
    }

    @Test
    public void consulterLesPrevisionsDUneVersion() throws Exception {
        // Version 20 holds forecasts 300 and 303; 300 is returned with its affaire code, version
        // id and both its lines.
        mvc.perform(get("/previsions/versions/20")).andExpect(status().isOk())
                .andExpect(jsonPath("$[*].id", containsInAnyOrder(300, 303)))
                .andExpect(jsonPath("$[?(@.id == 300)].codeAffaire", contains("AF100")))
                .andExpect(jsonPath("$[?(@.id == 300)].idVersion", contains(20)))
                .andExpect(jsonPath("$[?(@.id == 300)].lignesPrevisions[*].id", containsInAnyOrder(400, 401)));
        // code A: the A versions of every period
        mvc.perform(get("/previsions/versionsCode/A")).andExpect(jsonPath("$[*].id", containsInAnyOrder(300, 302, 303)));
        mvc.perform(get("/previsions/versionsCode/02")).andExpect(jsonPath("$[*].id", contains(301)));
        // An unknown version gives an empty list rather than an error.
        mvc.perform(get("/previsions/versions/999")).andExpect(jsonPath("$", hasSize(0)));
    }

    @Test
    public void patcherUneEnteteDePrevision() throws Exception {
        mvc.perform(patch("/previsions/300").contentType(MediaType.APPLICATION_JSON)
                .content("{\"NEC011Auteur\": 1, \"memo\": \"revu\", \"montantCaFDC\": 2000}"))
                .andExpect(status().isOk()).andExpect(jsonPath("$.memo", is("revu"))).andExpect(jsonPath("$.montantCaFDC", is(2000.0)));
        Map<String, Object> stored = jdbc.queryForMap("SELECT * FROM T122PREVISION WHERE NEC_122 = 300");
        assertEquals("revu", stored.get("MEMO_122"));
        assertEquals(2000.0, stored.get("MTMARCHE_122"));
        // MB keeps its 300, so fields absent from the body are left untouched.
        assertEquals(300.0, stored.get("MTMARGEBRUTE_122"));

        // Without an author the patch is refused; the check below shows the memo from the first
        // patch remains.
        assertRefused(patch("/previsions/300").contentType(MediaType.APPLICATION_JSON).content("{\"memo\": \"x\"}"), IllegalArgumentException.class);
        assertRefused(patch("/previsions/999").contentType(MediaType.APPLICATION_JSON).content("{\"NEC011Auteur\": 1}"), NoSuchElementException.class);
        assertEquals("revu", jdbc.queryForObject("SELECT MEMO_122 FROM T122PREVISION WHERE NEC_122 = 300", String.class));
    }

    @Test
    public void supprimerUnePrevisionEtSesLignesEtMarches() throws Exception {
        mvc.perform(delete("/previsions/300")).andExpect(status().isOk());

        assertThat(ids("T122PREVISION", "NEC_122"), contains(301L, 302L, 303L));
        assertThat(ids("T123LIGPREVISION", "NEC_123"), contains(402L));
        assertThat(ids("T126MARCHE", "NEC_126"), contains(502L));
        // A second delete of the same id finds nothing and is refused with NoSuchElementException.
        assertRefused(delete("/previsions/300"), NoSuchElementException.class);
    }

    /** Affaire 100: its previsions in the versions of the active period go (300, 301), the closed period's (302) and affaire 101's (303) stay. */
    @Test
    public void supprimerLesPrevisionsDUneAffaire() throws Exception {
        // The path carries the affaire id, not a forecast or DA id.
        mvc.perform(delete("/previsions/100/affaire")).andExpect(status().isOk());

        assertThat(ids("T122PREVISION", "NEC_122"), contains(302L, 303L));
        assertThat(ids("T123LIGPREVISION", "NEC_123"), contains(402L));
        assertThat(ids("T126MARCHE", "NEC_126"), contains(502L));

        // An unknown affaire still answers 200 and deletes nothing.
        mvc.perform(delete("/previsions/999/affaire")).andExpect(status().isOk());
        assertThat(ids("T122PREVISION", "NEC_122"), contains(302L, 303L));
    }
}
