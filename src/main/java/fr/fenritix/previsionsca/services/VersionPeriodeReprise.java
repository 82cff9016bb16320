/*
 * Batch routines that work per year and per entity on quarterly periods. They create monthly RM
 * versions, copy monthly CA, MB and margin-rate values into each RM version, and delete versions.
 * createRMAnneeParEntite builds one RM code per month of each period and has createRMselonPeriode
 * copy the "A" version into it. repriseAnneeParEntite then reads the RM versions that already
 * exist and passes each one to repriseVersionPrevision. That method copies months from the RM
 * version of the previous month and recomputes some months from bilan accounts RF027 and RF031. So
 * creation must run before reprise, and suppressionAnneePourUneEntite removes versions through
 * VersionPeriodeSuppression.
 */
package fr.fenritix.previsionsca.services;

import fr.fenritix.previsionsca.dto.request.prevision.PatchLignePrevisionBody;
import fr.fenritix.previsionsca.dto.request.version.CreateRMVersionBody;
import fr.fenritix.previsionsca.entity.T108AffaireDa;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.entity.T122Prevision;
import fr.fenritix.previsionsca.entity.T123LignePrevision;
import fr.fenritix.previsionsca.entity.T128BilanAffDaEntite;
import fr.fenritix.previsionsca.entity.T129BilanAffDaHistorique;
import fr.fenritix.previsionsca.repository.BilanAffDaEntiteRepository;
import fr.fenritix.previsionsca.repository.BilanAffDaHistoriqueRepository;
import fr.fenritix.previsionsca.repository.PeriodeRepository;
import fr.fenritix.previsionsca.repository.VersionPeriodeRepository;
import fr.fenritix.previsionsca.services.entity.HistoPcaService;
import fr.fenritix.previsionsca.services.entity.PrevisionLigneService;
import fr.fenritix.previsionsca.services.entity.PrevisionService;
import fr.fenritix.previsionsca.services.entity.VersionPeriodeService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring singleton whose fields are all collaborators set once in the constructor, so calls share
 * no mutable state of their own.
 */
@Service
public class VersionPeriodeReprise {


    private final VersionPeriodeRMService versionPeriodeRMService;
    private final VersionPeriodeService versionPeriodeService;
    private final VersionPeriodeRepository versionPeriodeRepository;
    private final PeriodeRepository periodeRepository;
    private final PrevisionService previsionService;
    private final PrevisionLigneService previsionLigneService;
    /**
     * Two bilan sources are read: T129 history rows and T128 entity rows; repriseVersionPrevision
     * uses T128 for periods whose id is at most 27 and T129 otherwise.
     */
    private final BilanAffDaHistoriqueRepository bilanAffDaHistoriqueRepository;
    private final BilanAffDaEntiteRepository bilanAffDaEntiteRepository;
    private final BilanService bilanService;
    private final VersionPeriodeSuppression versionPeriodeSuppression;
    private final HistoPcaService histoPcaService;


    /**
     * Constructor injection; every field is final and assigned exactly once here.
     */
    @Autowired
    public VersionPeriodeReprise(VersionPeriodeRMService versionPeriodeRMService,
                                 VersionPeriodeService versionPeriodeService,
                                 VersionPeriodeRepository versionPeriodeRepository,
                                 PeriodeRepository periodeRepository,
                                 PrevisionService previsionService,
                                 PrevisionLigneService previsionLigneService,
                                 BilanAffDaHistoriqueRepository bilanAffDaHistoriqueRepository,
                                 BilanAffDaEntiteRepository bilanAffDaEntiteRepository,
                                 BilanService bilanService,
                                 VersionPeriodeSuppression versionPeriodeSuppression,
                                 HistoPcaService histoPcaService) {
        this.versionPeriodeRMService = versionPeriodeRMService;
        this.versionPeriodeService = versionPeriodeService;
        this.versionPeriodeRepository = versionPeriodeRepository;
        this.periodeRepository = periodeRepository;
        this.previsionService = previsionService;
        this.previsionLigneService = previsionLigneService;
        this.bilanAffDaHistoriqueRepository = bilanAffDaHistoriqueRepository;
        this.bilanAffDaEntiteRepository = bilanAffDaEntiteRepository;
        this.bilanService = bilanService;
        this.versionPeriodeSuppression = versionPeriodeSuppression;
        this.histoPcaService = histoPcaService;
    }

    /**
     * For each period of the year, creates the three monthly RM versions of its quarter from the
     * period's "A" version; e.g. a period starting in April 2017 gives codes 201704, 201705 and
     * 201706.
     */
    public void createRMAnneeParEntite(Integer annee, Long idEntite) {


        System.out.println("TRAITEMENT DEBUT createRMAnneeParEntite " + new Date());
        //Récupération des périodes pour l'année demandée
        List<T111Periode> t111PeriodeList = periodeRepository.findByAnnee(annee);
        for (T111Periode t111Periode : t111PeriodeList) {

            Long idPeriode = t111Periode.getId();
            // Calendar.MONTH is zero-based, so +1 gives the calendar month of the period start
            // (April gives 3 + 1 = 4).
            int iMoisMin = monthDate(t111Periode.getDateDebut()) + 1;
            // A period is taken to span three consecutive months starting at its start date.
            int iMoisMax = iMoisMin + 2;

            //création des versions RM par période selon les mois du trimestre
            for (int iMois = iMoisMin; iMois <= iMoisMax; iMois++) {
                // The month is padded to two digits and no "RM" prefix is added here, because
                // createRMselonPeriode prepends "RM" itself when it checks whether the version
                // exists.
                String codeRMtemp = String.valueOf(annee) + ((iMois < 10) ? "0" + iMois : iMois);
                createRMselonPeriode(idPeriode, idEntite, "A", codeRMtemp);
            }
        }
        System.out.println("TRAITEMENT FIN createRMAnneeParEntite " + new Date());
    }

    /**
     * The whole year's reprise runs in one Spring transaction when this method is called through
     * the bean proxy.
     */
    @Transactional
    public void repriseAnneeParEntite(Integer annee, Long idEntite) {

        System.out.println("TRAITEMENT DEBUT repriseAnneeParEntite " + new Date());
        //Récupération des périodes pour l'année demandée
        List<T111Periode> t111PeriodeList = periodeRepository.findByAnnee(annee);

        //Parcours des périodes
        for (T111Periode t111Periode : t111PeriodeList) {

            Long idPeriode = t111Periode.getId();
            int iMoisMin = monthDate(t111Periode.getDateDebut()) + 1;
            int iMoisMax = iMoisMin + 2;

            /**** reprise données si RM déjà créé /****/
            if (iMoisMax > 3) {
                repriseAvecRmExistante(t111Periode, annee, idPeriode, idEntite);
                System.out.println(idPeriode + " repriseAvecRmExistante");
            }

        }
        System.out.println("TRAITEMENT FIN repriseAnneeParEntite " + new Date());
    }

    /**
     * Deletes the versions of every period of the year for one entity: monthly RM versions only
     * under the condition below, and then always the brouillon and RB versions.
     */
    public void suppressionAnneePourUneEntite(Integer annee, Long idEntite) {

        System.out.println("TRAITEMENT DEBUT suppressionAnneePourUneEntite " + new Date());
        //Récupération des périodes pour l'année demandée
        List<T111Periode> t111PeriodeList = periodeRepository.findByAnnee(annee);
        for (T111Periode t111Periode : t111PeriodeList) {

            Long idPeriode = t111Periode.getId();

            // Monthly RM versions are deleted only for years before 2018 and for period ids below
            // 30.
            if (annee < 2018 && idPeriode < 30) {
                int iMoisMin = monthDate(t111Periode.getDateDebut()) + 1;
                int iMoisMax = iMoisMin + 2;
                // The strict bound covers iMoisMin and iMoisMin + 1; for a period starting in
                // April 2017 this builds RM201704 and RM201705.
                for (int iMois = iMoisMin; iMois < iMoisMax; iMois++) {
                    String codeRMtemp = "RM" + annee + ((iMois < 10) ? "0" + iMois : iMois);
                    System.out.println(idEntite + " " + idPeriode + " suppression : " + codeRMtemp);

                    // A delete is issued only when a version with that exact code exists for the
                    // period and entity.
                    if (Optional.ofNullable(versionPeriodeRepository.findByPeriodeIdAndEntiteIdAndCode(idPeriode, idEntite, codeRMtemp)).isPresent()) {
                        versionPeriodeSuppression.deleteVersionParCodeRM(idPeriode, idEntite, codeRMtemp);
                    }
                }
            }

            // This runs for every period of the year, whatever the year or period id.
            versionPeriodeSuppression.deleteVersionBrouillon(idPeriode, idEntite);
            versionPeriodeSuppression.deleteVersionRB(idPeriode, idEntite);
        }
        System.out.println("TRAITEMENT FIN suppressionAnneePourUneEntite " + new Date());
    }

    /**
     * Reprises every RM-coded version of one period and entity, but only when the period's end
     * date falls in the requested year.
     */
    public void repriseAvecRmExistante(T111Periode t111Periode, int annee, Long idPeriode, Long idEntite) {

        int anneeBilan = yearDate(t111Periode.getDateFin());
        if (anneeBilan == annee) {
            List<T120VersionPeriode> t120VersionPeriodeList = new ArrayList<>();
            // Version codes follow the layout "RM" + year + two-digit month, and
            // repriseVersionPrevision reads the month from that layout.
            t120VersionPeriodeList.addAll(versionPeriodeRepository.findByPeriodeIdAndEntiteIdAndCodeStartingWith(idPeriode, idEntite, "RM"));
            int i = 1;
            for (T120VersionPeriode t120VersionPeriodeAMettreAJour : t120VersionPeriodeList) {

                String codeRM = t120VersionPeriodeAMettreAJour.getCode();
                System.out.println(t111Periode.getCode() + " - " + codeRM);
                // This runs once for each RM version, in the order the repository returns them.
                repriseVersionPrevision(i, idPeriode, t120VersionPeriodeAMettreAJour, codeRM);

                //reprise des histopcas à partir de décembre
                if (codeRM.endsWith("12")) {
                    // For a December version, the HistoPca reprise runs after the prevision lines
                    // have been updated.
                    histoPcaService.repriseHistoPca(idEntite, codeRM);
                }
            }
        }
    }

    /**
     * Reprises the single version with the exact code for the period and entity; if none is found,
     * the null entry is skipped and nothing happens.
     */
    public void repriseVersion(Long idPeriode, Long idEntite, String codeRM) throws NoSuchElementException {

        List<T120VersionPeriode> t120VersionPeriodeList = new ArrayList<T120VersionPeriode>();
        t120VersionPeriodeList.add(versionPeriodeRepository.findByPeriodeIdAndEntiteIdAndCode(idPeriode, idEntite, codeRM));
        int i = 1;
        for (T120VersionPeriode t120VersionPeriodeAMettreAJour : t120VersionPeriodeList) {

            if (!Optional.ofNullable(t120VersionPeriodeAMettreAJour).isPresent()) {
                continue;
            }
            repriseVersionPrevision(i, idPeriode, t120VersionPeriodeAMettreAJour, codeRM);

        }
    }

    /**
     * For each prevision of the target version, finds the matching prevision of the previous
     * month's RM version (same affaireDa) and copies CA, MB and tauxMb for months 1 to
     * iDernierMois - 1. For eligible affaires, the month that closes the previous quarter is
     * recomputed from the bilan. For a December code, month 12 is recomputed from the full-year
     * bilan and the yearly totals are patched. Any missing link (affaireDa, line for the year,
     * previous version, source prevision, source line) skips that prevision.
     */
    public void repriseVersionPrevision(int i, Long idPeriode, T120VersionPeriode t120VersionPeriodeAMettreAJour, String codeRM) {

        int iPrevision = 1;
        for (T122Prevision t122PrevisionsAMettreAjour : t120VersionPeriodeAMettreAJour.getPrevisions()) {
            if (!Optional.ofNullable(t122PrevisionsAMettreAjour).isPresent()) {
                continue;
            }
            // A prevision without an affaireDa cannot be matched to a source prevision, so it is
            // skipped.
            Optional<Long> idAffaireDAOpt = Optional.ofNullable(t122PrevisionsAMettreAjour.getAffaireDa()).map(T108AffaireDa::getId);
            if (!idAffaireDAOpt.isPresent()) {
                continue;
            }
            Long idAffaireDA = idAffaireDAOpt.get();

            // The target line and the source line are both chosen by this period year.
            int iAnnee = t120VersionPeriodeAMettreAJour.getPeriode().getAnnee();

            Optional<T123LignePrevision> t123LignePrevisionAMettreAjourOpt = t122PrevisionsAMettreAjour
                    .getLignesPrevisions().stream()
                    .filter(f -> iAnnee == f.getAnnee())
                    .findFirst();

            if (!t123LignePrevisionAMettreAjourOpt.isPresent()) {
                continue;
            }
            T123LignePrevision t123LignePrevisionAMettreAjour = t123LignePrevisionAMettreAjourOpt.get();

            int iDernierMois;

            // When codeRM is the code returned by getVersionACode(), that code carries no month,
            // so the month comes from the first RM version of the same period and entity.
            if (versionPeriodeService.getVersionACode().equals(codeRM)) {

                T120VersionPeriode t120VersionTemp = versionPeriodeRepository.findFirstVersionRMByPeriodeIdAndEntiteId(t120VersionPeriodeAMettreAJour.getPeriode().getId(), t120VersionPeriodeAMettreAJour.getEntite().getId());
                // Characters 6 to 8 of "RM" + yyyy + mm give the month; e.g. "RM201907" yields 7.
                // The code must be at least 8 characters long.
                iDernierMois = Integer.valueOf(t120VersionTemp.getCode().substring(6, 8));

            } else {
                iDernierMois = Integer.valueOf(t120VersionPeriodeAMettreAJour.getCode().substring(6, 8));
            }

            // Steps back one month with a year wrap: 7 gives 6 in the same year, and 1 gives 12 of
            // iAnnee - 1, which builds "RM" + (iAnnee - 1) + "12".
            int iMoisPrec = iDernierMois == 1 ? 12 : iDernierMois - 1;
            int iAnneeMoisPrec = iMoisPrec == 12 ? iAnnee - 1 : iAnnee;

            String codeRMtemp = "RM" + iAnneeMoisPrec + ((iMoisPrec < 10) ? "0" + iMoisPrec : iMoisPrec);
            // The lookup is by entity and code only, so the previous-month version may belong to
            // another period.
            Optional<T120VersionPeriode> t120VersionPeriodeAnneeMoisOpt = Optional.ofNullable(versionPeriodeRepository.findByEntiteAndCode(t120VersionPeriodeAMettreAJour.getEntite(), codeRMtemp));

            if (!t120VersionPeriodeAnneeMoisOpt.isPresent()) {
                continue;
            }

            T120VersionPeriode t120VersionPeriodeAnneeMois = t120VersionPeriodeAnneeMoisOpt.get();

            // Null affaireDa entries are filtered out before getId is called on them; the first
            // prevision with the same affaireDa id is used.
            Optional<T122Prevision> t122PrevisionSourceListOpt = t120VersionPeriodeAnneeMois.getPrevisions().stream()
                    .filter(f -> !Objects.isNull(f.getAffaireDa()))
                    .filter(f -> idAffaireDA.equals(f.getAffaireDa().getId()))
                    .findFirst();

            if (!t122PrevisionSourceListOpt.isPresent()) {
                continue;
            }

            T122Prevision t122PrevisionSource = t122PrevisionSourceListOpt.get();


            // The source line is chosen by the target's year iAnnee, even when the source version
            // is from the previous year.
            Optional<T123LignePrevision> t123LignePrevisionSourceOpt = t122PrevisionSource
                    .getLignesPrevisions().stream()
                    .filter(f -> iAnnee == f.getAnnee())
                    .findFirst();
            if (!t123LignePrevisionSourceOpt.isPresent()) {
                continue;
            }
            T123LignePrevision t123LignePrevisionSource = t123LignePrevisionSourceOpt.get();

            PatchLignePrevisionBody patchLignePrevisionBody = new PatchLignePrevisionBody();

            // RF027 supplies the CA and RF031 the debours. Each is fetched once per prevision for
            // the current period and may be null, in which case its total counts as 0 below.
            T129BilanAffDaHistorique t129BilanCA = ligneBilan(idPeriode, idAffaireDA, "RF027");
            T129BilanAffDaHistorique t129BilanDebours = ligneBilan(idPeriode, idAffaireDA, "RF031");

            T128BilanAffDaEntite t128BilanCA = ligneBilanT128(idPeriode, idAffaireDA, "RF027");
            T128BilanAffDaEntite t128BilanDebours = ligneBilanT128(idPeriode, idAffaireDA, "RF031");

            // After the loop, the totals "sans dernier mois" hold months 1 to iDernierMois - 2,
            // and the full totals hold months 1 to iDernierMois - 1.
            double dTotalSansDernierMoisPrevisionCa = 0;
            double dTotalSansDernierMoisPrevisionMb = 0;
            double dTotalPrevisionCa = 0;
            double dTotalPrevisionMb = 0;

            // Runs over every month before iDernierMois; e.g. iDernierMois = 7 covers months 1 to
            // 6 and leaves month 7 and later untouched.
            for (int iMois = 1; iMois < iDernierMois; iMois++) {

                //récupère combien le champ vaut dans t123LignePrevisionSource et met à jour t123LignePrevisionAMettreAjour
                double valeurCA = changementDonneesPrevisions("ca", iMois, t123LignePrevisionSource, t123LignePrevisionAMettreAjour, patchLignePrevisionBody);
                // Each call copies the source value into both the patch body and the in-memory
                // target line.
                double valeurMb = changementDonneesPrevisions("mb", iMois, t123LignePrevisionSource, t123LignePrevisionAMettreAjour, patchLignePrevisionBody);
                changementDonneesPrevisions("tauxMb", iMois, t123LignePrevisionSource, t123LignePrevisionAMettreAjour, patchLignePrevisionBody);


                //pour mise à jour du mois précédent le dernier mois de la précédente version RM
                dTotalSansDernierMoisPrevisionCa += valeurLigne(iMois, iDernierMois, valeurCA, false);
                // The totals add the values just copied from the source, before any bilan
                // replacement further down in this iteration.
                dTotalPrevisionCa += valeurLigne(iMois, iDernierMois, valeurCA, true);
                dTotalSansDernierMoisPrevisionMb += valeurLigne(iMois, iDernierMois, valeurMb, false);
                dTotalPrevisionMb += valeurLigne(iMois, iDernierMois, valeurMb, true);

                //Pour les valeurs récupérées par rapport au bilan
                if (!(t122PrevisionSource.getAffaireDa().getAffaire().getChantier() != null ||
                        (t122PrevisionSource.getAffaireDa().getAffaire().getEntite().getBilanManuel()
                                && !t122PrevisionSource.getAffaireDa().getAffaire().getCode().startsWith("PROB")))) {
                    continue;
                }

                System.out.println(iPrevision++ + " - " + t123LignePrevisionSource.getAnnee() + " - " + t122PrevisionSource.getAffaireDa().getAffaire().getCode());

                //Pour avoir le dernier mois de la précédente version RM, on travaille avec la valeur du bilan
                if (premiereRMduTrimestre(iDernierMois) && iMois + 1 == iDernierMois) {

                    // For versions of month 4, 7 or 10, the month just before (3, 6 or 9) closes a
                    // quarter and is replaced by the bilan figure. The cumulative quarter bilan CA
                    // is negated and divided by 1000, and debours are divided by 1000.
                    double totalBilanCA = t129BilanCA != null ? bilanService.getBilanAnnee(bilanService.getTrimestre(t120VersionPeriodeAMettreAJour.getPeriode()), t129BilanCA) * -1 / 1000 : 0;
                    double totalBilanDebours = t129BilanDebours != null ? bilanService.getBilanAnnee(bilanService.getTrimestre(t120VersionPeriodeAMettreAJour.getPeriode()), t129BilanDebours) / 1000 : 0;

                    // For period ids up to 27, the T128 bilan replaces the T129 figures; a missing
                    // T128 row gives 0 even if a T129 row existed.
                    if (idPeriode <= 27) {
                        totalBilanCA = t128BilanCA != null ? bilanService.getBilanAnneeT128(bilanService.getTrimestre(t120VersionPeriodeAMettreAJour.getPeriode()), t128BilanCA) * -1/1000 : 0;;
                        totalBilanDebours = t128BilanDebours != null ? bilanService.getBilanAnneeT128(bilanService.getTrimestre(t120VersionPeriodeAMettreAJour.getPeriode()), t128BilanDebours)/1000 : 0;
                    }

                    // The month is set to the bilan total minus the earlier months; e.g. with
                    // months 1 and 2 at 100 and 150 and a bilan CA of 400, month 3 becomes 400 -
                    // 250 = 150.
                    valeurCA = changementDonneesPrevisionsDernierMois(totalBilanCA,
                            dTotalSansDernierMoisPrevisionCa, "ca", iMois, t123LignePrevisionSource, t123LignePrevisionAMettreAjour, patchLignePrevisionBody);

                    // The bilan margin is CA minus debours, and the same subtraction of earlier
                    // months gives the month's MB.
                    double totalBilanMb = totalBilanCA - totalBilanDebours;

                    valeurMb = changementDonneesPrevisionsDernierMois(totalBilanMb,
                            dTotalSansDernierMoisPrevisionMb, "mb", iMois, t123LignePrevisionSource, t123LignePrevisionAMettreAjour, patchLignePrevisionBody);

                    String nomChampTx = previsionService.nomChampAModifier("tauxMb", String.valueOf(iMois));

                    // The rate is recomputed from the replaced CA and MB rather than copied from
                    // the source.
                    double valeurTx = previsionService.calculTauxMargeBrute(valeurCA, valeurMb);

                    previsionService.setFieldDouble(patchLignePrevisionBody, nomChampTx, valeurTx);
                    previsionService.setFieldDouble(t123LignePrevisionAMettreAjour, nomChampTx, valeurTx);
                }
            }

            /*************** mise à jour de l'année avec imputation des montants CA sur décembre *****************/
            if (codeRM.endsWith("12")) {

                // December reprise for eligible affaires: month iDernierMois is rebuilt from the
                // full-year bilan of the next period, so it absorbs the difference between the
                // year's bilan and the months already copied.
                if (t122PrevisionSource.getAffaireDa().getAffaire().getChantier() != null ||
                        (t122PrevisionSource.getAffaireDa().getAffaire().getEntite().getBilanManuel()
                                && !t122PrevisionSource.getAffaireDa().getAffaire().getCode().startsWith("PROB"))) {

                    if(t122PrevisionSource.getAffaireDa().getAffaire().getCode().equals("026.014176")) {
                        System.out.println("");
                    }

                    //pour récupérer la valeur du bilan pour l'année complète
                    Long iPeriodeSuivante = idPeriode + 1;

                    // The next period is taken to be idPeriode + 1, and quarter 4 is passed so
                    // that getBilanAnnee covers the whole year.
                    T129BilanAffDaHistorique t129BilanCA_Suiv= ligneBilan(iPeriodeSuivante, idAffaireDA, "RF027");
                    T129BilanAffDaHistorique t129BilanDebours_Suiv = ligneBilan(iPeriodeSuivante, idAffaireDA, "RF031");
                    //dernier mois
                    double totalBilanCA = t129BilanCA_Suiv != null ? bilanService.getBilanAnnee(4, t129BilanCA_Suiv) * -1 / 1000 : 0;
                    double totalBilanDebours = t129BilanDebours_Suiv != null ? bilanService.getBilanAnnee(4, t129BilanDebours_Suiv) / 1000 : 0;

                    // The same T128 rule applies, tested on the next period's id.
                    if (iPeriodeSuivante <= 27) {
                        T128BilanAffDaEntite t128BilanCA_Suiv = ligneBilanT128(iPeriodeSuivante, idAffaireDA, "RF027");
                        T128BilanAffDaEntite t128BilanDebours_Suiv = ligneBilanT128(iPeriodeSuivante, idAffaireDA, "RF031");
                        totalBilanCA = t128BilanCA_Suiv != null ? bilanService.getBilanAnneeT128(4, t128BilanCA_Suiv) * -1/1000 : 0;;
                        totalBilanDebours = t128BilanDebours_Suiv != null ? bilanService.getBilanAnneeT128(4, t128BilanDebours_Suiv)/1000 : 0;
                    }

                    // With 11 copied months summing to 900 and a year bilan CA of 1000, month 12
                    // becomes 100.
                    double valeurCa = changementDonneesPrevisionsDernierMois(totalBilanCA,
                            dTotalPrevisionCa, "ca", iDernierMois, t123LignePrevisionSource, t123LignePrevisionAMettreAjour, patchLignePrevisionBody);

                    double totalBilanMb = totalBilanCA - totalBilanDebours;

                    double valeurMb = changementDonneesPrevisionsDernierMois(totalBilanMb,
                            dTotalPrevisionMb, "mb", iDernierMois, t123LignePrevisionSource, t123LignePrevisionAMettreAjour, patchLignePrevisionBody);

                    String nomChampTx = previsionService.nomChampAModifier("tauxMb", String.valueOf(iDernierMois));

                    double valeurTx = previsionService.calculTauxMargeBrute(valeurCa, valeurMb);

                    previsionService.setFieldDouble(patchLignePrevisionBody, nomChampTx, valeurTx);
                    previsionService.setFieldDouble(t123LignePrevisionAMettreAjour, nomChampTx, valeurTx);
                }

                // Yearly CA, MB and encadrement are summed from the target line after all months
                // have been set, and the yearly rate is derived from those sums.
                patchLignePrevisionBody.setCaAnnee(previsionLigneService.sommeCaAnnee(t123LignePrevisionAMettreAjour));
                patchLignePrevisionBody.setMbAnnee(previsionLigneService.sommeMbAnnee(t123LignePrevisionAMettreAjour));
                patchLignePrevisionBody.setEncadrementAnnee(previsionLigneService.sommeEncadrementAnnee(t123LignePrevisionAMettreAjour));
                patchLignePrevisionBody.setTauxMbAnnee(previsionService.calculTauxMargeBrute(patchLignePrevisionBody.getCaAnnee(), patchLignePrevisionBody.getMbAnnee()));


                // Only December versions send the patch body through previsionLigneService.patch;
                // for other versions the months are only set on the line objects through
                // setFieldDouble.
                previsionLigneService.patch(t123LignePrevisionAMettreAjour.getId(), patchLignePrevisionBody);
            }
        }

    }

    /**
     * True for months 4, 7 and 10, each of which opens a quarter after a completed one; January
     * (1) is not included.
     */
    private boolean premiereRMduTrimestre(int iDernierMois) {
        boolean bReturn = false;
        if (iDernierMois == 4 || iDernierMois == 7 || iDernierMois == 10) {
            bReturn = true;
        }
        return bReturn;
    }

    /**
     * Returns the first T129 bilan row for the period, affaireDa and account code, or null when
     * the repository finds none.
     */
    private T129BilanAffDaHistorique ligneBilan(Long idPeriode, Long idAffaireDA, String groupeComptable) {
        Optional<T129BilanAffDaHistorique> bilanAffaireDa = Optional.ofNullable(bilanAffDaHistoriqueRepository.findByPeriodeIdAndAffaireDaIdAndCodeType(idPeriode, idAffaireDA, groupeComptable).stream().findFirst()).orElse(null);
        return bilanAffaireDa.isPresent() ? bilanAffaireDa.get() : null;
    }
    /**
     * Same lookup as ligneBilan, but against the T128 entity bilan table.
     */
    private T128BilanAffDaEntite ligneBilanT128(Long idPeriode, Long idAffaireDA, String groupeComptable) {
        Optional<T128BilanAffDaEntite> bilanAffaireDa = Optional.ofNullable(bilanAffDaEntiteRepository.findByPeriodeIdAndAffaireDaIdAndCodeType(idPeriode, idAffaireDA, groupeComptable).stream().findFirst()).orElse(null);
        return bilanAffaireDa.isPresent() ? bilanAffaireDa.get() : null;
    }

    /**
     * Resolves the field name for the prefix and month, reads that field from the source line,
     * writes it into both the patch body and the target line, and returns it. The Double is
     * unboxed on return, so a null field value would throw NullPointerException.
     */
    private double changementDonneesPrevisions(String prefixeChamp, int iMois, T123LignePrevision t123LignePrevisionSource, T123LignePrevision t123LignePrevisionAMettreAjour, PatchLignePrevisionBody patchLignePrevisionBody) {
        String nomChampCa = previsionService.nomChampAModifier(prefixeChamp, String.valueOf(iMois));
        Double nouvelleValeur = previsionService.getFieldValueDouble(t123LignePrevisionSource, nomChampCa);
        previsionService.setFieldDouble(patchLignePrevisionBody, nomChampCa, nouvelleValeur);
        previsionService.setFieldDouble(t123LignePrevisionAMettreAjour, nomChampCa, nouvelleValeur);
        return nouvelleValeur;
    }

    /**
     * Sets the month field to bilan total minus forecast total, in both the patch body and the
     * target line, and returns the difference.
     */
    private double changementDonneesPrevisionsDernierMois(double montantTotalBilan, double montantTotalPrevision, String prefixeChamp, int iMois, T123LignePrevision t123LignePrevisionSource, T123LignePrevision t123LignePrevisionAMettreAjour, PatchLignePrevisionBody patchLignePrevisionBody) {
        String nomChampCa = previsionService.nomChampAModifier(prefixeChamp, String.valueOf(iMois));
        double nouvelleValeur = montantTotalBilan - montantTotalPrevision;
        previsionService.setFieldDouble(patchLignePrevisionBody, nomChampCa, nouvelleValeur);
        previsionService.setFieldDouble(t123LignePrevisionAMettreAjour, nomChampCa, nouvelleValeur);
        return nouvelleValeur;
    }


    /**
     * Copies the version with code codeVersion for the period and entity into a new RM version
     * named "RM" + newCodeVersionRM, unless one already exists. Nothing happens when the source
     * version is missing.
     */
    public void createRMselonPeriode(Long idPeriode, Long idEntite, String codeVersion, String newCodeVersionRM) {

        List<T120VersionPeriode> t120VersionPeriodeList = new ArrayList<>();

        t120VersionPeriodeList.add(versionPeriodeRepository.findByPeriodeIdAndEntiteIdAndCode(idPeriode, idEntite, codeVersion));

        for (T120VersionPeriode t120VersionPeriodeRM : t120VersionPeriodeList) {

            if (t120VersionPeriodeRM != null) {

                // The bare value "RM" means the period's own code is used as the RM suffix.
                newCodeVersionRM = newCodeVersionRM.equals("RM") ? t120VersionPeriodeRM.getPeriode().getCode() : newCodeVersionRM;

                // The existence check makes reruns skip versions already created instead of
                // duplicating them.
                if (Optional.ofNullable(versionPeriodeRepository.findByPeriodeIdAndEntiteIdAndCode(idPeriode, t120VersionPeriodeRM.getEntite().getId(), "RM" + newCodeVersionRM)).isPresent()) {
                    continue;
                }
                System.out.println(t120VersionPeriodeRM.getEntite().getId() + " " + idPeriode + " codeRMtemp : RM" + newCodeVersionRM);

                CreateRMVersionBody createRMVersionBody = new CreateRMVersionBody();
                // Every version created here records the same fixed author id.
                createRMVersionBody.setNEC011Auteur(5224L);
                createRMVersionBody.setPeriodeRM(newCodeVersionRM);

                // The new RM version is built from the source version's id together with the
                // requested RM code.
                versionPeriodeRMService.createFrom(t120VersionPeriodeRM.getId(), createRMVersionBody);
            }
        }
    }

    /**
     * Returns the value when building the full total. For the partial total, it returns 0 for
     * month iDernierMois - 1; e.g. with iDernierMois = 4, month 3 adds 0 to the partial total but
     * its value to the full one.
     */
    private double valeurLigne(int iMois, int iDernierMois, Double valeur, boolean bTotalComplet) {

        double dReturn = 0;

        if (bTotalComplet) {
            dReturn = valeur;
        } else if (iMois + 1 != iDernierMois) {
            dReturn = valeur;
        }
        return dReturn;
    }

    /**
     * Returns the calendar year of the date, using the default time zone of GregorianCalendar.
     */
    public int yearDate(Date date) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Returns the zero-based month (January is 0), which is why callers add 1.
     */
    public int monthDate(Date date) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH);
    }
}
