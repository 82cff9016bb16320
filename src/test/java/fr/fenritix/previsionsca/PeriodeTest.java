/*
 * Exercises the period endpoints: listing and reading periods, creating the next enterprise period
 * from the active one, and patching a period's label and finished flag. Each test builds rows with
 * base, which adds the author, two entities and the parameters, and with active, which makes a
 * period active, flags it for change and links a T112 row. Creation is driven through creer and
 * checked by reading T111, T112, T110, T120 and the forecast tables with jdbc. Creation answers
 * HTTP 200 even when it fails, so success or failure is read from the status and messages in the
 * JSON body.
 */
package fr.fenritix.previsionsca;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.not;
import static org.hamcrest.Matchers.startsWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.Map;
import java.util.NoSuchElementException;

import org.junit.Test;
import org.springframework.http.MediaType;

/**
 * Consult the periods, create the next period, patch a period.
 */
public class PeriodeTest extends ApiTest {

    /** Author 1, entities 10 and 11, version statuses B (50) and V (51), the LIGNE_CA parameter (52). */
    private Rows base() {
        Rows rows = new Rows(jdbc).personne(1).agence(10, "AG10").agence(11, "AG11")
                .parametre(50, "STATUT_VERSION_PREVISION", "B", "Brouillon")
                .parametre(51, "STATUT_VERSION_PREVISION", "V", "Validée")
                .parametre(52, "LIGNE_CA", "LCA", "Ligne CA");
        // Every person gets initials P1; only author 1 exists in these tests.
        jdbc.update("UPDATE T011PERSONNE SET INITIALE_011 = 'P1'");
        jdbc.update("UPDATE T000PARAMETRE SET LCOU1_000 = 'O', LCOU2_000 = '3' WHERE NEC_000 = 52");
        return rows;
    }

    /** The active period, flagged for the change, with its T112 (import bilan done with RM3). */
    private void active(Rows rows, long id, String code) {
        // The period row comes from Rows; the change flag and the T112 row are added afterwards by
        // id, leaving the T112 id to the database.
        rows.periode(id, code, true);
        jdbc.update("UPDATE T111PERIODE SET DIGCHANGEMENTPERIODE_111 = TRUE WHERE NEC_111 = ?", id);
        // The T112 row records an imported bilan with RM3: a month change within the year carries
        // both values over, while a change into January resets them.
        jdbc.update("INSERT INTO T112PERIODEHISTOPCA (NECPER_111_112, DIGIMPORTBILAN_112, CODRMIMPORTBILAN_112, DATCREATION_112, NECCREATEUR_011_112)"
                + " VALUES (?, TRUE, 'RM3', CURRENT_TIMESTAMP, 1)", id);
    }

    /**
     * Adds a T110 year row with a chosen id, so a test can check which year the new period's T112
     * points to.
     */
    private void annee(long id, int annee) {
        jdbc.update("INSERT INTO T110ANNEEHISTOPCA (NEC_110, ANNEE_110, DES_110, DATCREATION_110, NECCREATEUR_011_110) VALUES (?, ?, 'RM', CURRENT_TIMESTAMP, 1)", id, annee);
    }

    /**
     * The author goes in the JSON body as NEC011Auteur; HTTP 200 is required whether the body
     * reports OK or KO, and the raw body is returned for exact comparison.
     */
    private String creer(long auteur) throws Exception {
        return mvc.perform(post("/periodes/creer").contentType(MediaType.APPLICATION_JSON).content("{\"NEC011Auteur\": " + auteur + "}"))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
    }

    private Map<String, Object> periode(String code) {
        return jdbc.queryForMap("SELECT * FROM T111PERIODE WHERE COD_111 = ?", code);
    }

    /**
     * Expects exactly one T112 row for the period, since queryForMap fails otherwise.
     */
    private Map<String, Object> t112(Object periodeId) {
        return jdbc.queryForMap("SELECT * FROM T112PERIODEHISTOPCA WHERE NECPER_111_112 = ?", periodeId);
    }

    @Test
    public void consulterLesPeriodes() throws Exception {
        Rows rows = base();
        // Period 202402 is closed and 202403 active, so periodeactive returns id 2 with year 2024.
        rows.periode(1, "202402", false).periode(2, "202403", true);

        mvc.perform(get("/periodes")).andExpect(status().isOk())
                .andExpect(jsonPath("$[*].code", containsInAnyOrder("202402", "202403")));
        mvc.perform(get("/periodes/1")).andExpect(jsonPath("$.code", is("202402"))).andExpect(jsonPath("$.actif", is(false)));
        mvc.perform(get("/periodes/periodeactive")).andExpect(jsonPath("$.id", is(2))).andExpect(jsonPath("$.annee", is(2024)));
        // An unknown id is refused with NoSuchElementException.
        assertRefused(get("/periodes/99"), NoSuchElementException.class);
    }

    /** 202403 → 202404: same year, T110 of the year before, import bilan carried over, versions copied per entity. */
    @Test
    public void creerLaPeriodeDuMoisSuivant() throws Exception {
        Rows rows = base();
        // Year 2023 gets id 7; a month change inside 2024 must link the new period to this earlier
        // year, not create a T110 row.
        annee(7, 2023);
        rows.periode(1, "202402", false);
        active(rows, 2, "202403");
        // Versions 20, 21 and 22 belong to the active period 2, for entities 10, 10 and 11;
        // version 23 is on the closed period 1 and must not be copied.
        rows.version(20, 2, 10, "A", 50, 1).version(21, 2, 10, "02", 50, 1).version(22, 2, 11, "A", 50, 1)
                .version(23, 1, 11, "A", 50, 1);

        // The listing is read before creation, so the later listing shows whether the new period
        // and the switched-off old one are seen afterwards.
        mvc.perform(get("/periodes")).andExpect(jsonPath("$[*].code", containsInAnyOrder("202402", "202403")));
        String answer = creer(1);

        // The messages come in a fixed order: new period, copy of all versions, one line per
        // entity, then success.
        assertEquals("{\"status\":\"OK\",\"erreurs\":[\"INFO#Nouvelle période entreprise : 202404\","
                + "\"INFO#Création de toutes les versions sur la nouvelle période entreprise : 202404\","
                + "\"INFO#Entité : AG10 Agence AG10\",\"INFO#Entité : AG11 Agence AG11\","
                + "\"INFO#Nouvelle période entreprise 202404 créée avec succès\"]}", answer);
        Map<String, Object> nouvelle = periode("202404");
        assertEquals("Période gestion Avril 2024", nouvelle.get("DES_111"));
        assertEquals(2024, nouvelle.get("AAAA_111"));
        assertEquals(true, nouvelle.get("DIGACTIVE_111"));
        // The new period starts on the first of its month, and its bilan end is the last day of
        // the previous year: 2023-12-31 for April 2024.
        assertEquals("2024-04-01", nouvelle.get("DATDEB_111").toString().substring(0, 10));
        assertEquals("2023-12-31", nouvelle.get("DATFINBILAN_111").toString().substring(0, 10));
        // the old period is switched off and loses its change flag
        assertEquals(false, periode("202403").get("DIGACTIVE_111"));
        assertEquals(false, periode("202403").get("DIGCHANGEMENTPERIODE_111"));
        // the listing shows the stored periods, not the one cached before the creation
        mvc.perform(get("/periodes")).andExpect(jsonPath("$[*].code", containsInAnyOrder("202402", "202403", "202404")))
                .andExpect(jsonPath("$[?(@.code == '202403')].actif", contains(false)));
        Map<String, Object> t112 = t112(nouvelle.get("NEC_111"));
        assertEquals(7L, ((Number) t112.get("NECANNEEHISTOPCA_110_112")).longValue());
        assertEquals(true, t112.get("DIGIMPORTBILAN_112"));
        assertEquals("RM3", t112.get("CODRMIMPORTBILAN_112"));
        // every non-RM version of the old period is copied, entity by entity; the old A versions are blocked and validated
        assertThat(jdbc.queryForList("SELECT NECAG_005_120 || '-' || COD_120 FROM T120VERSPER WHERE NECPER_111_120 = ?", String.class, nouvelle.get("NEC_111")),
                containsInAnyOrder("10-A", "10-02", "11-A"));
        // Only versions 20 and 22, the A versions of period 2, are blocked with status 51; version
        // 21 coded 02 and version 23 of period 1 keep status 50.
        assertThat(jdbc.queryForList("SELECT NEC_120 FROM T120VERSPER WHERE DIGBLOQGEST_120 AND NECPARSTATUT_000_120 = 51", Long.class), contains(20L, 22L));
    }

    /** 202412 → 202501: new year, its T110 made from the closing year (2024, "RM202412"), import bilan reset. */
    @Test
    public void creerLaPeriodeDeJanvier() throws Exception {
        Rows rows = base();
        active(rows, 2, "202412");
        // Version RM1 is an RM version, so only A is expected on the new period.
        rows.version(20, 2, 10, "A", 50, 1).version(21, 2, 10, "RM1", 50, 1);
        jdbc.update("UPDATE T005AGENCE SET DIGBILANMANUEL_005 = FALSE");
        // Affaire 100 with DA 200 carries prevision 300 on version 20, with 2024 and 2025 lines
        // and one marché, so the copy of a forecast can be checked.
        jdbc.update("INSERT INTO T107AFF (NEC_107, NECAG_005_107, COD_107, DES_107, DIGQPCC_107, DIGGROUP_107, DIGACTIVE_107) VALUES (100, 10, 'AF', 'AF', FALSE, FALSE, TRUE)");
        jdbc.update("INSERT INTO T108AFFDA (NEC_108, NECAFF_107_108) VALUES (200, 100)");
        jdbc.update("INSERT INTO T122PREVISION (NEC_122, NECVER_120_122, NECAFFDA_108_122, MTENCADREMENT_122, DIGACTIVE_122) VALUES (300, 20, 200, 0, TRUE)");
        jdbc.update("INSERT INTO T123LIGPREVISION (NECPREV_122_123, AAAA_123, MMDEBPREV_123) VALUES (300, 2024, 1), (300, 2025, 1)");
        jdbc.update("INSERT INTO T126MARCHE (NECPREV_122_126, MT_126, NUMLIGNE_126) VALUES (300, 10, 1)");
        // Crossing into January first creates the historic PCA year, which is why that message
        // comes before the new period's.
        assertThat(creer(1), startsWith("{\"status\":\"OK\",\"erreurs\":[\"INFO#Nouvelle année historique PCA créée\",\"INFO#Nouvelle période entreprise : 202501\""));

        Map<String, Object> nouvelle = periode("202501");
        assertEquals("Période gestion Janvier 2025", nouvelle.get("DES_111"));
        assertEquals(2025, nouvelle.get("AAAA_111"));
        assertEquals("2024-12-31", nouvelle.get("DATFINBILAN_111").toString().substring(0, 10));
        // No T110 row existed before, so the single row read here is the one created for the
        // closing year.
        Map<String, Object> t110 = jdbc.queryForMap("SELECT * FROM T110ANNEEHISTOPCA");
        assertEquals(2024, t110.get("ANNEE_110"));
        assertEquals("RM202412", t110.get("DES_110"));
        Map<String, Object> t112 = t112(nouvelle.get("NEC_111"));
        assertEquals(t110.get("NEC_110"), t112.get("NECANNEEHISTOPCA_110_112"));
        // The import flag is reset to false and the RM code to an empty string, not null.
        assertEquals(false, t112.get("DIGIMPORTBILAN_112"));
        assertEquals("", t112.get("CODRMIMPORTBILAN_112"));
        assertEquals(false, periode("202412").get("DIGACTIVE_111"));
        assertThat(jdbc.queryForList("SELECT COD_120 FROM T120VERSPER WHERE NECPER_111_120 = ?", String.class, nouvelle.get("NEC_111")), contains("A"));
        // the A version's forecast is copied with its marché; of its lines the 2025 one stays and a zero line for 2025 + 3 - 1 = 2027 is added
        assertThat(jdbc.queryForList("SELECT AAAA_123 FROM T123LIGPREVISION l JOIN T122PREVISION p ON NECPREV_122_123 = NEC_122 JOIN T120VERSPER ON NECVER_120_122 = NEC_120"
                + " WHERE NECPER_111_120 = ? ORDER BY 1", Integer.class, nouvelle.get("NEC_111")), contains(2025, 2027));
        // Two marchés: the original one of prevision 300 and its copy.
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM T126MARCHE", Integer.class).intValue());
    }

    /** Without the change flag nothing is saved (OK, "non activée"); an unknown author answers KO and changes nothing. */
    @Test
    public void creerSansDrapeauOuSansAuteur() throws Exception {
        Rows rows = base();
        active(rows, 2, "202403");
        rows.version(20, 2, 10, "A", 50, 1);
        // With the change flag off, creation stops before saving anything.
        jdbc.update("UPDATE T111PERIODE SET DIGCHANGEMENTPERIODE_111 = FALSE");

        assertEquals("{\"status\":\"OK\",\"erreurs\":[\"INFO#Nouvelle période entreprise 202404 non activée\"]}", creer(1));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM T111PERIODE", Integer.class).intValue());

        // The flag is set again so that the unknown author alone is what stops creation.
        jdbc.update("UPDATE T111PERIODE SET DIGCHANGEMENTPERIODE_111 = TRUE");
        // Author 99 does not exist: the answer is KO inside an HTTP 200, and the checks below show
        // no period, activity change or version copy was left behind.
        assertEquals("{\"status\":\"KO\",\"erreurs\":[\"FATAL#Erreur lors du traitement. La période entreprise n'a pas pu être créée\"]}", creer(99));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM T111PERIODE", Integer.class).intValue());
        assertEquals(true, periode("202403").get("DIGACTIVE_111"));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM T120VERSPER", Integer.class).intValue());
    }

    @Test
    public void patcherUnePeriode() throws Exception {
        Rows rows = base();
        rows.periode(1, "202402", true);
        // The listing is read before the patch, so the read after it shows the listing is not
        // stale.
        mvc.perform(get("/periodes")).andExpect(jsonPath("$[0].libelle", not("Février")));

        // The patch needs the author; the label and finished flag change, and the code comes back
        // unchanged.
        mvc.perform(patch("/periodes/1").contentType(MediaType.APPLICATION_JSON)
                .content("{\"NEC011Auteur\": 1, \"libelle\": \"Février\", \"termine\": true}"))
                .andExpect(status().isOk()).andExpect(jsonPath("$.libelle", is("Février"))).andExpect(jsonPath("$.code", is("202402")));
        Map<String, Object> stored = periode("202402");
        assertEquals("Février", stored.get("DES_111"));
        assertEquals(true, stored.get("DIGBILANTERMINE_111"));
        // The active flag is not in the body and keeps its value.
        assertEquals(true, stored.get("DIGACTIVE_111"));
        mvc.perform(get("/periodes")).andExpect(jsonPath("$[0].libelle", is("Février"))).andExpect(jsonPath("$[0].termine", is(true)));

        // A body without author is refused with IllegalArgumentException.
        assertRefused(patch("/periodes/1").contentType(MediaType.APPLICATION_JSON).content("{\"libelle\": \"x\"}"), IllegalArgumentException.class);
        assertRefused(patch("/periodes/99").contentType(MediaType.APPLICATION_JSON).content("{\"NEC011Auteur\": 1}"), NoSuchElementException.class);
        // Neither refused patch changed the stored label.
        assertEquals("Février", periode("202402").get("DES_111"));
    }
}
