/*
 * Turns raw Sofia bilan rows into history rows, one per affaire domain and period. creer stores
 * raw rows and supprimer empties them through the repository's truncate. historiser finds each
 * agence with bilans on the period. For each agence it deletes that period's history, groups the
 * agence's Sofia rows, maps each group to a history row, links it to its affaire-DA and period,
 * and computes year-to-date totals for the period's quarter. It also zeroes later months before
 * saving. A group that fails raises SyncBilanException, and its message goes into the agence's
 * BilanReponse while the other groups go on. The public getBilanAnnee* helpers add monthly or
 * quarterly figures up to a given quarter.
 */
package fr.fenritix.previsionsca.services;

import fr.fenritix.previsionsca.bilan.BilanReponse;
import fr.fenritix.previsionsca.entity.T108AffaireDa;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T119HistoPca;
import fr.fenritix.previsionsca.entity.T127BilanSofia;
import fr.fenritix.previsionsca.entity.T128BilanAffDaEntite;
import fr.fenritix.previsionsca.entity.T129BilanAffDaHistorique;
import fr.fenritix.previsionsca.entity.bilan.BilanSofiaHistoriqueAvecTrimestre;
import fr.fenritix.previsionsca.entity.bilan.BilanSofiaHistoriqueGroupBy;
import fr.fenritix.previsionsca.exception.SyncBilanException;
import fr.fenritix.previsionsca.mapper.BilanMapper;
import fr.fenritix.previsionsca.repository.AffaireDaRepository;
import fr.fenritix.previsionsca.repository.BilanAffDaHistoriqueRepository;
import fr.fenritix.previsionsca.repository.BilanSofiaRepository;
import fr.fenritix.previsionsca.repository.EntiteRepository;
import fr.fenritix.previsionsca.repository.PeriodeRepository;
import fr.fenritix.referentiel.entity.T005Agence;

import java.text.MessageFormat;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class BilanService {

    private static final Logger log = LoggerFactory.getLogger(BilanService.class);

    @Autowired
    private EntiteRepository entiteRepo;

    @Autowired
    private BilanSofiaRepository bilanSofiaRepo;

    @Autowired
    private BilanAffDaHistoriqueRepository bilanHistoRepo;

    @Autowired
    private AffaireDaRepository affaireDaRepo;

    @Autowired
    private PeriodeRepository periodeRepo;

    @Autowired
    private BilanMapper bilanMapper;



    /**
     * Saves the given rows as one batch and returns what the repository gives back from save.
     */
    @Transactional(readOnly = false)
    public List<T127BilanSofia> creer(List<T127BilanSofia> bilansSofia) {
        return bilanSofiaRepo.save(bilansSofia);
    }


    /**
     * Empties the Sofia bilan store through the repository's truncate.
     */
    @Transactional(readOnly = false)
    public void supprimer() {
        bilanSofiaRepo.truncate();
    }


    /**
     * Uses the period flagged active and builds one BilanReponse per agence that the entity
     * repository returns for it.
     */
    @Transactional(readOnly = false)
    public List<BilanReponse> historiser() {
        List<BilanReponse> bilanReponseList = new ArrayList<>();
        T111Periode periodeActive = periodeRepo.findByActifTrue();
        List<T005Agence> listeEntite =
                entiteRepo.listeAgenceAvecBilanSurDernierePeriode(periodeActive);
        listeEntite.forEach(entite -> bilanReponseList.add(historiser(entite, periodeActive)));
        return bilanReponseList;
    }


    /**
     * Same as the no-argument form, but the caller picks the period.
     */
    @Transactional(readOnly = false)
    public List<BilanReponse> historiser(T111Periode periodeActive) {
        List<BilanReponse> bilanReponseList = new ArrayList<>();
        List<T005Agence> listeEntite =
                entiteRepo.listeAgenceAvecBilanSurDernierePeriode(periodeActive);
        listeEntite.forEach(entite -> {
            bilanReponseList.add(historiser(entite, periodeActive));
        });
        return bilanReponseList;
    }


    /**
     * The old history for this period and entity is deleted first, so running again replaces its
     * rows instead of adding duplicates. nombreBilan counts raw Sofia rows. nombreBilanHisto
     * counts only the history rows saved.
     */
    @Transactional(readOnly = false)
    public BilanReponse historiser(T005Agence entite, T111Periode periodeActive) {
        List<T129BilanAffDaHistorique> bilanHistoList = new ArrayList<>();

        log.debug("Suppression de l'historique pour la période {} et l'entité {}",
                periodeActive.getLibelle(), entite.getCode());
        bilanHistoRepo.deleteByPeriodeAndEntite(periodeActive, entite);

        // Reads every Sofia row of the entity, with no period filter here; the period code is part
        // of the grouping key below.
        List<T127BilanSofia> bilanSofiaList = bilanSofiaRepo.findByEntite(entite);
        BilanReponse bilanReponse =
                BilanReponse.builder().entite(entite.getNom()).erreurList(new ArrayList<>())
                        .nombreBilan(bilanSofiaList.size()).nombreBilanHisto(0L)
                        .bilanHistoList(bilanHistoList).build();

        // Rows that share period code, grnat code, DA code, affaire code and entity fall into one
        // group and give one history row. Example: three rows that differ only in their figures
        // are merged by the mapper.
        Map<BilanSofiaHistoriqueGroupBy, List<T127BilanSofia>> bilanSofiaMap = bilanSofiaList
                .stream().collect(Collectors.groupingBy(bilan -> BilanSofiaHistoriqueGroupBy
                        .builder().codePer(bilan.getCodePer()).codeGrnat(bilan.getCodeGrnat())
                        .codeDa(bilan.getCodeDa()).codeAffaire(bilan.getCodeAffaire())
                        .entite(bilan.getEntite()).build()));

        // Only SyncBilanException is caught per group, so one bad group does not stop the others.
        // Any other exception leaves the loop and the method.
        bilanSofiaMap.forEach((key, value) -> {
            T129BilanAffDaHistorique bilanHisto;
            try {
                bilanHisto = sauvegardeBilanHistorique(key,
                        value, periodeActive);
                // Only a non-null saved row is added and counted.
                if (bilanHisto != null) {
                    bilanHistoList.add(bilanHisto);
                    bilanReponse.setNombreBilanHisto(bilanReponse.getNombreBilanHisto() + 1L);
                }
            } catch (SyncBilanException e) {
                log.warn(e.getMessage(), e);
                bilanReponse.getErreurList().add(e.getMessage());
            }
        });

        return bilanReponse;
    }

    private T129BilanAffDaHistorique sauvegardeBilanHistorique(
            BilanSofiaHistoriqueGroupBy bilanSofiaGroup, List<T127BilanSofia> bilanSofiaList,
            T111Periode periodeActive) throws SyncBilanException {

        // A group with an empty or null affaire code is refused. The message lists the ids of its
        // rows joined by commas, for example "bilans 12,15".
        if (StringUtils.isEmpty(bilanSofiaGroup.getCodeAffaire())) {
            throw new SyncBilanException(MessageFormat.format(
                    "Le code affaire est vide pour les bilans {0}",
                    bilanSofiaList.stream().map(bilan -> bilan.getId().toString())
                            .collect(Collectors.joining(","))));

        }

        // The greedy pattern removes everything up to and including the last dot. For example
        // "A.B.123" becomes "123"; a code with no dot stays unchanged.
        String codeAffaireRech = bilanSofiaGroup.getCodeAffaire().replaceAll(".*\\.", "");
        T108AffaireDa affaireDa = affaireDaRepo.searchByAffaireCodeAndPardaCode(codeAffaireRech,
                bilanSofiaGroup.getCodeDa());
        if (affaireDa == null) {
            // The apostrophes are doubled because MessageFormat treats a single quote as a quoting
            // character.
            throw new SyncBilanException(MessageFormat.format(
                    "Domaine d''activité de l''affaire non trouvé (Code affaire {0}, Code du domaine d''activité {1})",
                    codeAffaireRech, bilanSofiaGroup.getCodeDa()));
        }

        // On converti le bilan Sofia en bilan historique
        BilanSofiaHistoriqueAvecTrimestre bilanHistoAvecTrim =
                bilanMapper.to(bilanSofiaGroup, bilanSofiaList);

        T129BilanAffDaHistorique bilanHisto = bilanHistoAvecTrim.getHistorique();
        bilanHisto.setAffaireDa(affaireDa);
        bilanHisto.setPeriode(periodeActive);
        // Sets the der field to the current date and time.
        bilanHisto.setDer(new Date());
        // The year total only covers months up to the period's quarter, and cumulative-since-start
        // adds that total to the row's existing getNreeBilCumori value.
        int trimestre = getTrimestre(periodeActive);
        Double bilanAnnee = getBilanAnnee(trimestre, bilanHisto);
        bilanHisto.setNreeBilAnnee(bilanAnnee);
        bilanHisto.setNreeBilCumoriAnnee(bilanAnnee + bilanHisto.getNreeBilCumori());
        // The totals above already leave out later months, so zeroing them afterwards does not
        // change those totals.
        majMoisNonNecessaires(trimestre, bilanHisto);
        return bilanHistoRepo.save(bilanHisto);
    }

    /**
     * Because the cases fall through, quarter 1 zeroes months 04 to 16, quarter 2 zeroes 07 to 16
     * and quarter 3 zeroes 10 to 16. Quarter 4, or any other value, changes nothing.
     */
    private void majMoisNonNecessaires(int trimestre, T129BilanAffDaHistorique bilanHisto) {
        // Cases fall through: every month after the current quarter is reset
        switch (trimestre) {
            case 1:
                bilanHisto.setNreeBilMois04(0d);
                bilanHisto.setNreeBilMois05(0d);
                bilanHisto.setNreeBilMois06(0d);
            case 2:
                bilanHisto.setNreeBilMois07(0d);
                bilanHisto.setNreeBilMois08(0d);
                bilanHisto.setNreeBilMois09(0d);
            case 3:
                bilanHisto.setNreeBilMois10(0d);
                bilanHisto.setNreeBilMois11(0d);
                bilanHisto.setNreeBilMois12(0d);
                bilanHisto.setNreeBilMois13(0d);
                bilanHisto.setNreeBilMois14(0d);
                bilanHisto.setNreeBilMois15(0d);
                bilanHisto.setNreeBilMois16(0d);
                break;
        }
    }

    /**
     * The quarter comes from the month of the period's end date in the system default time zone.
     * Example: an end date in June gives month 6, so quarter 2; months 10 to 12 give 4.
     */
    public int getTrimestre(T111Periode periodeActive) {
        int moisPeriodeActive = periodeActive.getDateFin().toInstant().atZone(ZoneId.systemDefault())
                .toLocalDate().getMonthValue();
        if (moisPeriodeActive <= 3) {
            return 1;
        }
        if (moisPeriodeActive <= 6) {
            return 2;
        }
        if (moisPeriodeActive <= 9) {
            return 3;
        }
        return 4;
    }

    /**
     * Builds running totals quarter by quarter and returns the one for the quarter asked for. The
     * last quarter also takes months 13 to 16, and any value other than 1, 2 or 3 counts as
     * quarter 4. Example: months 01 to 06 each at 10 with quarter 2 gives 60.
     */
    public double getBilanAnnee(int trimestre, T129BilanAffDaHistorique historique) {
        Double bilanAnneeT1, bilanAnneeT2, bilanAnneeT3, bilanAnneeT4, bilanAnnee = 0d;
        bilanAnneeT1 = historique.getNreeBilMois01() + historique.getNreeBilMois02()
                + historique.getNreeBilMois03();
        bilanAnneeT2 = bilanAnneeT1 + historique.getNreeBilMois04() + historique.getNreeBilMois05()
                + historique.getNreeBilMois06();
        bilanAnneeT3 = bilanAnneeT2 + historique.getNreeBilMois07() + historique.getNreeBilMois08()
                + historique.getNreeBilMois09();
        bilanAnneeT4 = bilanAnneeT3 + historique.getNreeBilMois10() + historique.getNreeBilMois11()
                + historique.getNreeBilMois12() + historique.getNreeBilMois13()
                + historique.getNreeBilMois14() + historique.getNreeBilMois15()
                + historique.getNreeBilMois16();
        if (trimestre == 1) {
            bilanAnnee = bilanAnneeT1;
        } else if (trimestre == 2) {
            bilanAnnee = bilanAnneeT2;
        } else if (trimestre == 3) {
            bilanAnnee = bilanAnneeT3;
        } else {
            bilanAnnee = bilanAnneeT4;
        }
        return bilanAnnee;

    }

    /**
     * Same running total over the quarterly fields, where a null counts as 0 and quarter 4 also
     * adds trim5. Example: trim1=5, trim2=null, trim3=2 with quarter 3 gives 7.
     */
    public double getBilanAnneeT128(int trimestre, T128BilanAffDaEntite historique) {
        Double bilanAnneeT1, bilanAnneeT2, bilanAnneeT3, bilanAnneeT4, bilanAnnee = 0d;
        bilanAnneeT1 = Optional.ofNullable(historique.getNreeBilTrim1()).orElse(0d);
        bilanAnneeT2 = bilanAnneeT1 + Optional.ofNullable(historique.getNreeBilTrim2()).orElse(0d);

        bilanAnneeT3 = bilanAnneeT2 + Optional.ofNullable(historique.getNreeBilTrim3()).orElse(0d);
        bilanAnneeT4 = bilanAnneeT3 + Optional.ofNullable(historique.getNreeBilTrim4()).orElse(0d)
                + Optional.ofNullable(historique.getNreeBilTrim5()).orElse(0d);

        if (trimestre == 1) {
            bilanAnnee = bilanAnneeT1;
        } else if (trimestre == 2) {
            bilanAnnee = bilanAnneeT2;
        } else if (trimestre == 3) {
            bilanAnnee = bilanAnneeT3;
        } else {
            bilanAnnee = bilanAnneeT4;
        }
        return bilanAnnee;
    }

    /**
     * Same quarterly sum as getBilanAnneeT128, applied to a raw Sofia row with nulls counted as 0.
     */
    public double getBilanAnneeT127(int trimestre, T127BilanSofia historique) {
        Double bilanAnneeT1, bilanAnneeT2, bilanAnneeT3, bilanAnneeT4, bilanAnnee = 0d;
        bilanAnneeT1 = Optional.ofNullable(historique.getNreeBilTrim1()).orElse(0d);
        bilanAnneeT2 = bilanAnneeT1 + Optional.ofNullable(historique.getNreeBilTrim2()).orElse(0d);

        bilanAnneeT3 = bilanAnneeT2 + Optional.ofNullable(historique.getNreeBilTrim3()).orElse(0d);
        bilanAnneeT4 = bilanAnneeT3 + Optional.ofNullable(historique.getNreeBilTrim4()).orElse(0d)
                + Optional.ofNullable(historique.getNreeBilTrim5()).orElse(0d);

        if (trimestre == 1) {
            bilanAnnee = bilanAnneeT1;
        } else if (trimestre == 2) {
            bilanAnnee = bilanAnneeT2;
        } else if (trimestre == 3) {
            bilanAnnee = bilanAnneeT3;
        } else {
            bilanAnnee = bilanAnneeT4;
        }
        return bilanAnnee;
    }

    /**
     * Adds the full-year figures (quarter 4) of the Sofia rows that match the history row's
     * affaire and type; with no affaire-DA the result is 0.
     */
    public double getBilanTotalAnneeT127(List<T127BilanSofia> bilanSofiaList,
            T119HistoPca histoPca) {
        Double totalAnneeT127 = 0d;
        if (histoPca.getAffaireDa() != null) {
            String codeAffaireHisto = histoPca.getAffaireDa().getAffaire().getCode();

            // The match key is "0" followed by the affaire code from its first dot on. Example:
            // "ABC.123" becomes "0.123".
            String filterCodeAffaire = "0" + codeAffaireHisto.substring(
                    codeAffaireHisto.indexOf("."), codeAffaireHisto.length());
            List<T127BilanSofia> bilanSofiaAffaireList =
                    bilanSofiaList.stream()
                            .filter(f -> filterCodeAffaire.equals(f.getCodeAffaire())
                                    && f.getCodeGrnat().equals(histoPca.getCodeType()))
                                    .collect(Collectors.toList());
            // Only grnat codes RF017 and RF031 add to the total and RF027 subtracts from it; rows
            // with any other code add nothing.
            for (T127BilanSofia bilan127 : bilanSofiaAffaireList) {
                switch (bilan127.getCodeGrnat()) {
                    case "RF017":
                        totalAnneeT127 += getBilanAnneeT127(4, bilan127);
                        break;
                    case "RF031":
                        totalAnneeT127 += getBilanAnneeT127(4, bilan127);
                        break;
                    case "RF027":
                        totalAnneeT127 += (-1) * getBilanAnneeT127(4, bilan127);
                        break;
                }
            }
        }
        return totalAnneeT127;
    }
}
