package fr.fenritix.previsionsca;

import static org.hamcrest.Matchers.closeTo;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.junit.Before;
import org.junit.Test;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.test.web.servlet.RequestBuilder;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.ResultMatcher;

/**
 * Detailed forecast: GET /previsions/{id}/detail, POST /previsions/detail and POST /marches/marche/save.
 * <p>
 * Forecast 22 (version A of period 2024 starting 1 April, so stade end of March), affaire DA 8 of agence 1 / société 1:
 * FDC CA 400, MB 100, encadrement 30, encadrement bilan 10, restes CA 50 / MB 17 (k€).
 * Line 2024: CA 10 20 30 40, MB 2 5 6 10, encadrement 1 1 2 2 (jan..apr); line 2025: CA 50, MB 10, encadrement 5 (jan).
 * Bilan 2023 (T119): CA RF027 220000 with mt13 20000, débours RF031 150000 (€). Frais siège (T113) 2 % until
 * February 2024 then 3 %; frais agence (T035) 4 % in January 2024 then 5 %.
 */
public class PrevisionDetailTest extends ApiTest {

    @Before
    public void forecast() {
        new Rows(jdbc).personne(5224).agence(1, "AG1").periode(10, "202401", true)
                .parametre(200, "STATUTVER", "A", "Version A").parametre(300, "TYPMARCHE", "M", "Marché")
                .version(50, 10, 1, "A", 200, 5224);
        jdbc.update("UPDATE T111PERIODE SET DATDEB_111 = ? WHERE NEC_111 = 10", Date.valueOf("2024-04-01"));
        jdbc.update("INSERT INTO T003SOCIETE (NEC_003, COD_003, DIGACTIVE_003) VALUES (1, 'S1', TRUE)");
        jdbc.update("INSERT INTO T004SOCAG (NECAG_005_004, NECSOC_003_004) VALUES (1, 1)");
        jdbc.update("INSERT INTO T107AFF (NEC_107, NECAG_005_107, COD_107, DES_107, DIGQPCC_107, DIGGROUP_107, DIGACTIVE_107) VALUES (7, 1, 'AFF7', 'Affaire 7', FALSE, FALSE, TRUE)");
        jdbc.update("INSERT INTO T108AFFDA (NEC_108, NECAFF_107_108) VALUES (8, 7)");
        jdbc.update("INSERT INTO T110ANNEEHISTOPCA (NEC_110, ANNEE_110, DATCREATION_110, NECCREATEUR_011_110) VALUES (23, 2023, NOW(), 5224)");
        jdbc.update("INSERT INTO T112PERIODEHISTOPCA (NEC_112, NECANNEEHISTOPCA_110_112, NECPER_111_112, DIGIMPORTBILAN_112, DATCREATION_112, NECCREATEUR_011_112) VALUES (12, 23, 10, FALSE, NOW(), 5224)");
        histo(1, "RF027", 220000.0, 20000.0);
        histo(2, "RF031", 150000.0, null);
        tauxSiege(1, "2023-01-01", "2024-03-01", 2);
        tauxSiege(2, "2024-03-01", "2026-01-01", 3);
        tauxAgence(1, "2023-01-01", "2024-02-01", 4);
        tauxAgence(2, "2024-02-01", null, 5);
        jdbc.update("INSERT INTO T122PREVISION (NEC_122, NECVER_120_122, NECAFFDA_108_122, DIGACTIVE_122, MTMARCHE_122, MTMARGEBRUTE_122, TXMARGEBRUTE_122, TXMAJANN_122,"
                + " MTENCADREMENT_122, MTENCADREMENTBILANORIGINE_122, MTRESTE_122, MTMARGEBRUTERESTE_122, MTENCADREMENTRESTE_122)"
                + " VALUES (22, 50, 8, TRUE, 400, 100, 25, 1.3333, 30, 10, 50, 17, 9)");
        ligne(1, 2024, new double[]{10, 20, 30, 40}, new double[]{2, 5, 6, 10}, new double[]{1, 1, 2, 2});
        ligne(2, 2025, new double[]{50}, new double[]{10}, new double[]{5});
    }

    private void histo(long id, String type, Double cumul, Double mt13) {
        jdbc.update("INSERT INTO T119HISTOPCA (NEC_119, NECAG_005_119, NECAFFDA_108_119, NECANNEEHISTOPCA_110_119, CODTYP_119, MTCUMULORIANNEE_119, MT13_119, DATCREATION_119, NECCREATEUR_011_119)"
                + " VALUES (?, 1, 8, 23, ?, ?, ?, NOW(), 5224)", id, type, cumul, mt13);
    }

    private void tauxSiege(long id, String debut, String fin, double taux) {
        jdbc.update("INSERT INTO T113TAUXFSSOC (NEC_113, NECSOC_003_113, NECAG_005_113, DATDEBVALID_113, DATFINVALID_113, TX_113) VALUES (?, 1, 1, ?, ?, ?)",
                id, Date.valueOf(debut), Date.valueOf(fin), taux);
    }

    private void tauxAgence(long id, String debut, String fin, double taux) {
        jdbc.update("INSERT INTO T035TAUXMAJOENTITE (NEC_035, NECAG_005_035, DATDEBVALID_035, DATFINVALID_035, TXFRAISGEN_035) VALUES (?, 1, ?, ?, ?)",
                id, Date.valueOf(debut), fin == null ? null : Date.valueOf(fin), taux);
    }

    /** A T123 line of forecast 22 whose first months carry ca, mb and encadrement; the year totals are their sums. */
    private void ligne(long id, int annee, double[] ca, double[] mb, double[] enc) {
        StringBuilder cols = new StringBuilder("NEC_123, NECPREV_122_123, AAAA_123, MMDEBPREV_123, MTPREVANNEE_123, MTMARGEBRUTEANNEE_123, MTENCADREMENTANNEE_123");
        StringBuilder vals = new StringBuilder("?, 22, ?, 0, ?, ?, ?");
        List<Object> args = new ArrayList<>(Arrays.asList(id, annee, sum(ca), sum(mb), sum(enc)));
        for (int m = 1; m <= ca.length; m++) {
            cols.append(String.format(", MTPREV%02d_123, MTMARGEBRUTE%02d_123, MTENCADREMENT%02d_123", m, m, m));
            vals.append(", ?, ?, ?");
            args.add(ca[m - 1]);
            args.add(mb[m - 1]);
            args.add(enc[m - 1]);
        }
        jdbc.update("INSERT INTO T123LIGPREVISION (" + cols + ") VALUES (" + vals + ")", args.toArray());
    }

    private static double sum(double[] v) {
        double s = 0;
        for (double d : v) s += d;
        return s;
    }

    private static ResultMatcher num(String path, double expected) {
        return jsonPath(path, closeTo(expected, 1e-9));
    }

    private ResultActions detail() throws Exception {
        return mvc.perform(get("/previsions/22/detail")).andExpect(status().isOk());
    }

    private static RequestBuilder json(String url, String body) {
        return post(url).contentType("application/json").content(body);
    }

    // ---------------------------------------------------------------- prévision détaillée

    @Test
    public void detailParHttp() throws Exception {
        String l0 = "$.lignesPrevisions[0].", l1 = "$.lignesPrevisions[1].";
        detail()
                // bilan 2023, import off: CA 220000 - mt13 20000 = 200000, débours 150000 (mt13 null), MB 50000 (€);
                // MC (50000 - 10×1000) / 1000 = 40; FS 200000 × 2/1000 % = 4; FA 200000 × 4 % / 1000 = 8; MN 40 - 4 - 8 = 28 (k€)
                .andExpect(num("$.caBilanOrigine", 200000)).andExpect(num("$.deboursBilanOrigine", 150000))
                .andExpect(num("$.margeBruteBilanOrigine", 50000)).andExpect(num("$.montantMargeChantierBilanOrigine", 40))
                .andExpect(num("$.montantFraisSiegeBilanOrigine", 4)).andExpect(num("$.montantFraisAgenceBilanOrigine", 8))
                .andExpect(num("$.montantMargeNetteBilanOrigine", 28))
                // January: débours 10 - 2 = 8; cumuls from the bilan (200000 + 10000) / 1000 = 210, 52, 158; taux MB 52 / 210
                // FS 10 × 2 % = 0.2, FA 10 × 4 % = 0.4, MN (2 - 1) - 0.2 - 0.4 = 0.4; majo origine 210 / 158
                .andExpect(num(l0 + "ca01", 10)).andExpect(num(l0 + "mb01", 2)).andExpect(num(l0 + "debours01", 8))
                .andExpect(num(l0 + "caCumul01", 210)).andExpect(num(l0 + "mbCumul01", 52)).andExpect(num(l0 + "deboursCumul01", 158))
                .andExpect(num(l0 + "tauxMbCumul01", 52 * 100.0 / 210)).andExpect(num(l0 + "tauxFraisSiege01", 2))
                .andExpect(num(l0 + "fraisSiege01", 0.2)).andExpect(num(l0 + "tauxFraisAgence01", 4)).andExpect(num(l0 + "fraisAgence01", 0.4))
                .andExpect(num(l0 + "mn01", 0.4)).andExpect(num(l0 + "majoOrigine01", 210.0 / 158))
                // February: FA rate 5 % → 1.0, FS still 2 % → 0.4, MC 5 - 1 = 4, MN 4 - 0.4 - 1 = 2.6, MN cumul 28 + 0.4 + 2.6 = 31
                .andExpect(num(l0 + "tauxFraisAgence02", 5)).andExpect(num(l0 + "fraisAgence02", 1)).andExpect(num(l0 + "fraisSiege02", 0.4))
                .andExpect(num(l0 + "mc02", 4)).andExpect(num(l0 + "mn02", 2.6)).andExpect(num(l0 + "mnCumul02", 31))
                // March: FS rate 3 % → 30 × 3 % = 0.9; CA of the year so far 10 + 20 + 30 = 60
                .andExpect(num(l0 + "tauxFraisSiege03", 3)).andExpect(num(l0 + "fraisSiege03", 0.9))
                .andExpect(num(l0 + "caCumulPourResultat03", 60))
                // 2024: CA 100, débours 77, MB 23, FS 0.2 + 0.4 + 0.9 + 1.2 = 2.7, FA 0.4 + 1 + 1.5 + 2 = 4.9, MN 17 - 2.7 - 4.9 = 9.4;
                // with the bilan: CA 300, MN 28 + 9.4 = 37.4
                .andExpect(num(l0 + "caAnnee", 100)).andExpect(num(l0 + "deboursAnnee", 77)).andExpect(num(l0 + "mbAnnee", 23))
                .andExpect(num(l0 + "fraisSiegeAnnee", 2.7)).andExpect(num(l0 + "fraisAgenceAnnee", 4.9)).andExpect(num(l0 + "mnAnnee", 9.4))
                .andExpect(num(l0 + "caCumulAnnee", 300)).andExpect(num(l0 + "mnCumulAnnee", 37.4))
                // 2025 January: cumul 300 + 50 = 350; FS 50 × 3 % = 1.5, FA 50 × 5 % = 2.5, MN 5 - 1.5 - 2.5 = 1
                .andExpect(jsonPath(l1 + "annee").value(2025)).andExpect(num(l1 + "caCumul01", 350))
                .andExpect(num(l1 + "fraisSiege01", 1.5)).andExpect(num(l1 + "fraisAgence01", 2.5)).andExpect(num(l1 + "mn01", 1))
                // both lines: CA 150, MN 9.4 + 1 = 10.4
                .andExpect(num("$.cumulCaAnnee", 150)).andExpect(num("$.cumulMargeNetteAnnee", 10.4))
                // à stade (jan..mar 2024): CA 60, MB 13, FS 0.2 + 0.4 + 0.9 = 1.5, FA 0.4 + 1 + 1.5 = 2.9, MN (13 - 4) - 1.5 - 2.9 = 4.6
                .andExpect(num("$.montantCaAstade", 60)).andExpect(num("$.montantMargeBruteAstade", 13))
                .andExpect(num("$.montantFraisSiegeAstade", 1.5)).andExpect(num("$.montantFraisAgenceAstade", 2.9))
                .andExpect(num("$.montantMargeNetteAstade", 4.6))
                // RAF: CA 400 - 200 - 60 = 140, MB 100 - 50 - 13 = 37, encadrement 30 - 10 - 4 = 16
                .andExpect(num("$.montantCaRAF", 140)).andExpect(num("$.montantMargeBruteRAF", 37)).andExpect(num("$.montantEncadrementRAF", 16))
                // FDC: FS 4.2 + reste 50 × 3 % (rate of January of the last line) + bilan 4 = 9.7; FA 7.4 + 50 × 5 % + 8 = 17.9;
                // MN (100 - 30) - 9.7 - 17.9 = 42.4; FS RAF 9.7 - (1.5 + 4) = 4.2
                .andExpect(num("$.montantFraisSiegeFDC", 9.7)).andExpect(num("$.montantFraisAgenceFDC", 17.9))
                .andExpect(num("$.montantMargeNetteFDC", 42.4)).andExpect(num("$.montantFraisSiegeRAF", 4.2))
                // the "fin de mois" block at the RAF month (April): CA cumul 300
                .andExpect(num("$.caMarcheCumulFinMois", 300)).andExpect(jsonPath("$.anneeN1").value(2025))
                .andExpect(jsonPath("$.titreBilan").value("Cumulé à fin 2023")).andExpect(jsonPath("$.titreExercice").value("Exercice fin mar.24"))
                .andExpect(jsonPath("$.titreRAF").value("RAF deb avr.24")).andExpect(jsonPath("$.moisDebRAF").value(4));
    }

    /** A line of a year before the period's, stored first, counts in the RAF of CA, MB and encadrement alike. */
    @Test
    public void rafAvecUneLigneDUneAnneePassee() throws Exception {
        ligne(0, 2023, new double[]{20}, new double[]{6}, new double[]{2});
        // RAF: CA 400 - (200 + 20) - 60 = 120, MB 100 - (50 + 6) - 13 = 31, encadrement 30 - (10 + 2) - 4 = 14
        detail().andExpect(num("$.montantCaRAF", 120)).andExpect(num("$.montantMargeBruteRAF", 31)).andExpect(num("$.montantEncadrementRAF", 14));
    }

    /** The stade comes from the period start, else from the latest RM of the period and agence. */
    @Test
    public void stadeSelonLaVersion() throws Exception {
        // start 1 January 2024: stade December 2023, outside the year → nothing à stade, RAF CA 400 - 200 = 200;
        // the "fin de mois" block is January: 210
        jdbc.update("UPDATE T111PERIODE SET DATDEB_111 = ? WHERE NEC_111 = 10", Date.valueOf("2024-01-01"));
        detail().andExpect(num("$.montantCaAstade", 0)).andExpect(jsonPath("$.titreExercice").value(""))
                .andExpect(jsonPath("$.titreRAF").value("RAF deb jan.24")).andExpect(num("$.montantCaRAF", 200))
                .andExpect(num("$.caMarcheCumulFinMois", 210));
        // an RM of July 2024 for the agence: stade June, à stade 10 + 20 + 30 + 40 = 100
        new Rows(jdbc).version(51, 10, 1, "RM202405", 200, 5224).version(52, 10, 1, "RM202407", 200, 5224);
        detail().andExpect(jsonPath("$.titreExercice").value("Exercice fin jun.24")).andExpect(num("$.montantCaAstade", 100))
                .andExpect(jsonPath("$.moisDebRAF").value(7));
    }

    /** A forecast of an RM version whose code reaches the period's import RM; affaire frais siège rates and bilan row. */
    @Test
    public void bilanEtTauxDUneRevision() throws Exception {
        new Rows(jdbc).parametre(201, "STATUTVER", "RM", "Révision").version(51, 10, 1, "RM202407", 201, 5224);
        jdbc.update("UPDATE T000PARAMETRE SET LCOU4_000 = 'O' WHERE NEC_000 = 201");
        jdbc.update("UPDATE T112PERIODEHISTOPCA SET CODRMIMPORTBILAN_112 = 'RM202406'");
        jdbc.update("UPDATE T122PREVISION SET NECVER_120_122 = 51");
        histo(3, "RF017", 6000.0, 1000.0);
        jdbc.update("INSERT INTO T118TAUXFSAFFDA (NEC_118, NECAFFDA_008_118, DATDEBVALID_118, DATFINVALID_118, TX_118) VALUES (1, 8, ?, ?, 1)",
                Date.valueOf("2024-01-01"), Date.valueOf("2024-04-01"));
        String l0 = "$.lignesPrevisions[0].";
        // RM202407 >= RM202406: bilan imported, mt13 kept: CA 220000, MB 70000; the RF017 row gives FS 6000 / 1000 = 6
        // (instead of 220000 × 2/1000 % = 4.4); the affaire rate 1 % (jan..mar) replaces the société rates, so April has
        // no rate: FS 0.1 + 0.2 + 0.3 = 0.6, MN of April (10 - 2) - 0 - 40 × 5 % = 6 (no frais of March carried over);
        // stade June: RAF CA 400 - 220 - 100 = 80
        detail().andExpect(jsonPath("$.digImportBilan").value(true)).andExpect(num("$.caBilanOrigine", 220000))
                .andExpect(num("$.margeBruteBilanOrigine", 70000)).andExpect(num("$.montantFraisSiegeBilanOrigine", 6))
                .andExpect(num("$.montantFraisSiegeBilanOrigineCalcul", 4.4)).andExpect(num(l0 + "tauxFraisSiege03", 1))
                .andExpect(jsonPath(l0 + "fraisSiege04").doesNotExist()).andExpect(num(l0 + "mn04", 6))
                .andExpect(num(l0 + "fraisSiegeAnnee", 0.6)).andExpect(num("$.montantFraisSiegeAstade", 0.6))
                .andExpect(jsonPath("$.titreExercice").value("Exercice fin jun.24")).andExpect(num("$.montantCaRAF", 80));
    }

    // ---------------------------------------------------------------- sauvegarde de la prévision détaillée

    /** JSON of a detail line whose months from January carry ca/mb/encadrement triples. */
    private static String ligneJson(double... cme) {
        StringBuilder b = new StringBuilder("{");
        for (int i = 0; i < cme.length; i += 3) {
            int m = i / 3 + 1;
            b.append(String.format("%s\"ca%02d\":%s,\"mb%02d\":%s,\"encadrement%02d\":%s", i == 0 ? "" : ",", m, cme[i], m, cme[i + 1], m, cme[i + 2]));
        }
        return b.append('}').toString();
    }

    @Test
    public void saveDetailParHttp() throws Exception {
        String body = "{\"id\":22,\"montantCaFDC\":500,\"montantMargeBruteFDC\":120,\"tauxMargeBruteFDC\":25,\"montantEncadrementFDC\":30,"
                + "\"montantEncadrementBilanOrigine\":10,\"caBilanOrigine\":200000,\"margeBruteBilanOrigine\":50000,\"lignesPrevisions\":["
                + ligneJson(15, 3, 1, 20, 5, 1, 30, 6, 2, 40, 10, 2) + "," + ligneJson(50, 10, 5) + "]}";
        // answer recomputed from the saved rows: à stade 15 + 20 + 30 = 65, RAF 500 - 200 - 65 = 235, lines 105 + 50 = 155
        mvc.perform(json("/previsions/detail", body)).andExpect(status().isOk())
                .andExpect(num("$.montantCaFDC", 500)).andExpect(num("$.montantCaAstade", 65)).andExpect(num("$.montantCaRAF", 235))
                .andExpect(num("$.cumulCaAnnee", 155)).andExpect(num("$.montantCaReste", 145))
                .andExpect(num("$.lignesPrevisions[0].tauxMb01", 20));

        // line 2024: taux MB 3 / 15 = 20 %, 10 / 40 = 25 %; year CA 105, MB 24, taux 24 / 105
        Map<String, Object> l = jdbc.queryForMap("SELECT * FROM T123LIGPREVISION WHERE NEC_123 = 1");
        assertEquals(15.0, l.get("MTPREV01_123"));
        assertEquals(20.0, l.get("TXMARGEBRUTE01_123"));
        assertEquals(25.0, l.get("TXMARGEBRUTE04_123"));
        assertEquals(105.0, l.get("MTPREVANNEE_123"));
        assertEquals(24.0, l.get("MTMARGEBRUTEANNEE_123"));
        assertEquals(24 * 100.0 / 105, (Double) l.get("TXMARGEBRUTEANNEE_123"), 1e-9);
        // restes: CA (500000 - 200000 - 155000) / 1000 = 145, MB (120000 - 50000 - 34000) / 1000 = 36,
        // encadrement (30 - 10 - 11) = 9; taux 120 / 500 = 24 %, majo 500 / 380
        Map<String, Object> p = jdbc.queryForMap("SELECT * FROM T122PREVISION WHERE NEC_122 = 22");
        assertEquals(145.0, (Double) p.get("MTRESTE_122"), 1e-9);
        assertEquals(36.0, (Double) p.get("MTMARGEBRUTERESTE_122"), 1e-9);
        assertEquals(9.0, (Double) p.get("MTENCADREMENTRESTE_122"), 1e-9);
        assertEquals(24.0, (Double) p.get("TXMARGEBRUTE_122"), 1e-9);
        assertEquals(500.0 / 380, (Double) p.get("TXMAJANN_122"), 1e-9);
    }

    // ---------------------------------------------------------------- marché et FDC de la prévision

    private static String marche(long prevision, double montant) {
        return "{\"idEntetePrevision\":" + prevision + ",\"designation\":\"M\",\"montantMarche\":" + montant + ",\"idTypeMarche\":\"300\",\"numeroLigne\":1}";
    }

    @Test
    public void saveMarcheParHttp() throws Exception {
        mvc.perform(json("/marches/marche/save", marche(22, 300))).andExpect(num("$.montantCaFDC", 300));
        // FDC = 300 + 150 = 450, MB at the forecast's 25 %: 112.5; RAF 450 - 200 - 60 = 190;
        // restes CA (450000 - 200000 - 150000) / 1000 = 100, MB (112500 - 50000 - 33000) / 1000 = 29.5
        mvc.perform(json("/marches/marche/save", marche(22, 150))).andExpect(status().isOk())
                .andExpect(num("$.montantCaFDC", 450)).andExpect(num("$.montantMargeBruteFDC", 112.5))
                .andExpect(num("$.montantCaRAF", 190)).andExpect(num("$.montantCaReste", 100)).andExpect(num("$.montantMargeBruteReste", 29.5));
        Map<String, Object> p = jdbc.queryForMap("SELECT * FROM T122PREVISION WHERE NEC_122 = 22");
        assertEquals(450.0, p.get("MTMARCHE_122"));
        assertEquals(112.5, p.get("MTMARGEBRUTE_122"));
        assertEquals(100.0, (Double) p.get("MTRESTE_122"), 1e-9);
        assertEquals(25.0, (Double) p.get("TXMARGEBRUTE_122"), 1e-9);
        assertEquals(Integer.valueOf(2), jdbc.queryForObject("SELECT COUNT(*) FROM T126MARCHE WHERE NECPREV_122_126 = 22", Integer.class));
    }

    // ---------------------------------------------------------------- refused inputs

    @Test
    public void idsInconnus() throws Exception {
        assertRefused(get("/previsions/99/detail"), NoSuchElementException.class);
        assertRefused(json("/previsions/detail", "{\"id\":99}"), NoSuchElementException.class);
        // the marché is stored before its forecast is read: an unknown forecast breaks the foreign key
        assertRefused(json("/marches/marche/save", marche(99, 300)), DataIntegrityViolationException.class);
        assertEquals(Integer.valueOf(0), jdbc.queryForObject("SELECT COUNT(*) FROM T126MARCHE", Integer.class));
    }
}
