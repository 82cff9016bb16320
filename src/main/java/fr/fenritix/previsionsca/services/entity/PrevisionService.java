/*
 * Builds the forecast detail for one prevision (T122Prevision) and also patches or deletes stored
 * previsions. affairePrevisions is the main path. It loads head-office and agency fee rate lists
 * for the period year and for the year before, then derives the stade date and the first RAF
 * month. Next it lets entetePrevisionBilan fill the prior-year bilan from history rows, and hands
 * everything to setDetailPilotage, which walks each forecast line month by month to fill amounts,
 * cumuls, rates and margins. These steps share state only through the PrevisionDetail being
 * filled, so each reads what an earlier one wrote and the call order matters. Monthly fields are
 * read and written by name through reflection, and running totals are kept 1000 times larger than
 * line amounts.
 */
package fr.fenritix.previsionsca.services.entity;

import fr.fenritix.common.api.services.EntityPersistableService;
import fr.fenritix.previsionsca.dto.PrevisionDetailDtoOld;
import fr.fenritix.previsionsca.dto.request.prevision.PatchPrevisionBody;
import fr.fenritix.previsionsca.entity.T035TauxFraisAgence;
import fr.fenritix.previsionsca.entity.T108AffaireDa;
import fr.fenritix.previsionsca.entity.T110AnneeHistoPca;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T119HistoPca;
import fr.fenritix.previsionsca.entity.T119TauxFraisSiege;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.entity.T122Prevision;
import fr.fenritix.previsionsca.entity.T123LignePrevision;
import fr.fenritix.previsionsca.entity.prevision.PrevisionDetail;
import fr.fenritix.previsionsca.entity.prevision.PrevisionDetailLignePrevision;
import fr.fenritix.previsionsca.mapper.PrevisionsCaMapperDecorator;
import fr.fenritix.previsionsca.repository.AffaireDaRepository;
import fr.fenritix.previsionsca.repository.HistoPcaAnneeRepository;
import fr.fenritix.previsionsca.repository.HistoPcaRepository;
import fr.fenritix.previsionsca.repository.PeriodeRepository;
import fr.fenritix.previsionsca.repository.PrevisionRepository;
import fr.fenritix.previsionsca.repository.VersionPeriodeRepository;
import fr.fenritix.previsionsca.services.FraisSiegeService;
import fr.fenritix.previsionsca.services.TauxMajoEntiteService;
import fr.fenritix.referentiel.entity.T003Societe;
import fr.fenritix.referentiel.entity.T005Agence;
import fr.fenritix.referentiel.repository.ParametresRepository;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service built on the generic persistable service keyed by Long; the inherited get, save
 * and delete act on T122Prevision, and the extra collaborators feed the detail calculations.
 */
@Service
public class PrevisionService extends EntityPersistableService<Long, T122Prevision, PrevisionRepository> {

    private static final Logger log = LoggerFactory.getLogger(PrevisionService.class);

    /**
     * Supplies the head-office fee rate lists (T119TauxFraisSiege) read in affairePrevisions;
     * marked deprecated but still called on every detail build.
     */
    @Deprecated
    private final FraisSiegeService fraisSiegeService ;
    /**
     * Supplies the agency fee rate lists (T035TauxFraisAgence), per entity and year, used as frais
     * agence in the detail.
     */
    private final TauxMajoEntiteService fraisAgenceService ;

    /**
     * Finds period versions: all versions of a period and entity for deletion, a version by id,
     * and the latest or default version that places the stade date.
     */
    private final VersionPeriodeRepository versionPeriodeRepository ;
    /**
     * Reads prior-year history rows of an affaireDa by code type; entetePrevisionBilan builds the
     * bilan from them.
     */
    private final HistoPcaRepository histoPcaRepository ;
    /**
     * Resolves the history year record that scopes those history rows.
     */
    private final HistoPcaAnneeRepository histoPcaAnneeRepository ;
    /**
     * Tells whether the bilan was imported for a version, which decides whether the mt13 amount is
     * subtracted from the history cumuls.
     */
    private final HistoPcaPeriodeService histoPcaPeriodeService ;
    /**
     * Gives the active period whose versions deletePrevisionsparAffaire scans.
     */
    private final PeriodeRepository periodeRepository ;
    private final AffaireDaRepository affaireDaRepository ;

    /**
     * Same repository type as the one passed to the superclass; used directly only to find a
     * prevision by version and affaireDa.
     */
    private final PrevisionRepository previsionRepository ;
    private final ParametresRepository parametresRepository ;

    /**
     * Maps a prevision to the older detail DTO, used only by getOld.
     */
    @Deprecated
    private final PrevisionsCaMapperDecorator previsionsCaMapperDecorator ;

    @Autowired
    public PrevisionService(PrevisionRepository repository,
                            FraisSiegeService fraisSiegeService,
                            TauxMajoEntiteService fraisAgenceService,
                            VersionPeriodeRepository versionPeriodeRepository,
                            HistoPcaRepository histoPcaRepository,
                            HistoPcaAnneeRepository histoPcaAnneeRepository,
                            HistoPcaPeriodeService histoPcaPeriodeService,
                            PeriodeRepository periodeRepository,
                            AffaireDaRepository affaireDaRepository,
                            PrevisionRepository previsionRepository,
                            ParametresRepository parametresRepository,
                            PrevisionsCaMapperDecorator previsionsCaMapperDecorator) {
        // The first repository argument becomes the inherited repository behind get, save, delete
        // and the findBy methods below.
        super(repository);
        this.fraisSiegeService = fraisSiegeService;
        this.fraisAgenceService = fraisAgenceService;
        this.versionPeriodeRepository = versionPeriodeRepository;
        this.histoPcaRepository = histoPcaRepository;
        this.histoPcaAnneeRepository = histoPcaAnneeRepository;
        this.histoPcaPeriodeService = histoPcaPeriodeService;
        this.periodeRepository = periodeRepository;
        this.affaireDaRepository = affaireDaRepository;
        this.previsionRepository = previsionRepository;
        this.parametresRepository = parametresRepository;
        this.previsionsCaMapperDecorator = previsionsCaMapperDecorator;
    }

    /**
     * Deletes previsions of the given affaire within the active period only: for each affaireDa of
     * the affaire, it scans every version of the active period for the affaire's entity and
     * deletes the prevision matching that version and affaireDa. Previsions of other periods are
     * kept.
     */
    public void deletePrevisionsparAffaire(Long idAffaire) {
        T111Periode t111Periode = periodeRepository.findByActifTrue() ;
        List<T108AffaireDa> affaireDaList = affaireDaRepository.findByAffaireId(idAffaire) ;
        for (T108AffaireDa affaireDa : affaireDaList) {
            // Versions are queried again for each affaireDa, even when several share the same
            // entity.
            List<T120VersionPeriode> t120VersionPeriodeList = versionPeriodeRepository.findAllByPeriodeAndEntiteOrderByDateCreation(t111Periode, affaireDa.getAffaire().getEntite() ) ;
            for (T120VersionPeriode t120VersionPeriode : t120VersionPeriodeList) {
                T122Prevision prev = previsionRepository.findByVersionPeriodeAndAffaireDa( t120VersionPeriode, affaireDa) ;
                // A version without a prevision for this affaireDa is skipped rather than failing.
                if (prev != null) {
                    delete( prev.getId() ) ;
                }
            }
        }
    }

    /**
     * Older detail format, wrapped as a one-element list.
     */
    @Deprecated
    public List<PrevisionDetailDtoOld> getOld(Long id) {
        PrevisionDetailDtoOld affairePrevisions = previsionsCaMapperDecorator.toDetail( get(id) ) ;
        return Collections.singletonList( affairePrevisions ) ;
    }

    /**
     * Plain repository lookups by version id, version code and period year, with no filtering
     * beyond the query.
     */
    public List<T122Prevision> findByVersionId(Long versionId) {
        return repository.findByVersionPeriodeId( versionId ) ;
    }

    public List<T122Prevision> findByVersionPeriodeCode(String versionCode) {
        return repository.findByVersionPeriodeCode( versionCode ) ;
    }

    public List<T122Prevision> findByVersionPeriodeAnnee(Integer annee) {
        return repository.findByVersionPeriodePeriodeAnnee( annee ) ;
    }

    /**
     * Loads the prevision by id through the inherited get and builds its detail.
     */
    public PrevisionDetail affairePrevisions(Long id) {
        return affairePrevisions( get(id) ) ;
    }

    /**
     * Returns an empty PrevisionDetail when the prevision or its affaireDa is null, otherwise
     * fills the header, bilan and line data. Fee rates are fetched up front in two pairs. The
     * current-year pair feeds the monthly frais in setDetailPilotage. The previous-year pair only
     * feeds the bilan fees in entetePrevisionBilan.
     */
    public PrevisionDetail affairePrevisions(T122Prevision t122Prevision) {

        PrevisionDetail previsionDetail = new PrevisionDetail() ;

        if (t122Prevision == null)
            return previsionDetail;

        T108AffaireDa t108 = t122Prevision.getAffaireDa() ;
        if (t108 == null)
            return previsionDetail;

        // initialisation des données de l'entête par défaut
        previsionDetail.setCaBilanOrigine( 0.0 ) ;
        // These zero defaults matter because entetePrevisionBilan only overwrites CA and debours
        // when a history row exists, and setDetailPilotage starts its running totals from these
        // bilan values.
        previsionDetail.setDeboursBilanOrigine( 0.0 ) ;
        previsionDetail.setMargeBruteBilanOrigine( 0.0 ) ;
        previsionDetail.setMontantEncadrementBilanOrigine( 0.0 ) ;
        // les autres seront basées sur ce qui est calculé

        T005Agence t005 = t122Prevision.getAffaireDa().getAffaire().getEntite() ;
        // Only the first société of the entity is used; an empty list throws
        // IndexOutOfBoundsException.
        T003Societe t003 = t005.getSocietes().get(0) ;

        // Current-year head-office rates, called with a final argument of 4; the bilan calls below
        // pass the year minus one and 0 instead.
        List<T119TauxFraisSiege> fraisSiegeList = fraisSiegeService.all(
                t108,
                t003,
                t005,
                t122Prevision.getVersionPeriode().getPeriode().getAnnee(),
                4 ) ;
        List<T035TauxFraisAgence> fraisAgenceList = fraisAgenceService.all(
                t005,
                t122Prevision.getVersionPeriode().getPeriode().getAnnee(),
                4 ) ;

        // Rates of the year before the period, used only for the bilan fee amounts.
        List<T119TauxFraisSiege> fraisSiegeBilanList = fraisSiegeService.all(
                t108,
                t003,
                t005,
                t122Prevision.getVersionPeriode().getPeriode().getAnnee()-1,
                0 ) ;
        List<T035TauxFraisAgence> fraisAgenceBilanList = fraisAgenceService.all(
                t005,
                t122Prevision.getVersionPeriode().getPeriode().getAnnee()-1,
                0 ) ;

        previsionDetail.setPrevisionOrigine( t122Prevision ) ;
        previsionDetail.setFraisSiege( fraisSiegeList ) ;
        previsionDetail.setFraisAgence( fraisAgenceList ) ;

        int anneePeriode = t122Prevision.getVersionPeriode().getPeriode().getAnnee() ;

        // The stade date is the first day of the month before the revision month or the period
        // start, and the RAF starts the month after it. For example, a stade in December gives
        // moisFinStade 12, RAF month 1 and a RAF year one higher.
        Date dateAStade = dateAStade( t122Prevision ) ;
        int iMoisFinStade = moisFinAStade( dateAStade ) ;
        int iAnneeFinStade = anneeFinAStade( dateAStade ) ;
        int iMoisDebutRAF = moisDebutRAF( dateAStade ) ;
        int iAnneeDebutRAF = anneeDebutRAF( dateAStade ) ;
        // setDetailPilotage reads moisDebRAF back from the detail to choose the month whose cumuls
        // fill the CumulFinMois fields, so it has to be set before that call.
        previsionDetail.setMoisDebRAF( iMoisDebutRAF ) ;
        previsionDetail.setAnneeDebRAF( iAnneeDebutRAF ) ;

        // entête du pilotage
        previsionDetail.setDigImportBilan( histoPcaPeriodeService.digImportBilan( t122Prevision.getVersionPeriode() ) ) ;
        // Bilan title names the year before the period.
        previsionDetail.setTitreBilan( titreBilan( anneePeriode -1, "Cumulé à fin " ) ) ;
        // titreExercice returns an empty string when the stade year differs from the period year,
        // so a stade in the previous year leaves this title blank.
        previsionDetail.setTitreExercice( titreExercice( iMoisFinStade, iAnneeFinStade, anneePeriode, "Exercice fin " ) ) ;
        // The RAF and cumul-fin titles both use the RAF start month; a RAF starting in the next
        // year yields empty titles.
        previsionDetail.setTitreRAF( titreExercice( iMoisDebutRAF, iAnneeDebutRAF, anneePeriode, "RAF deb " ) ) ;
        previsionDetail.setTitreCumulFinMois( titreExercice( iMoisDebutRAF, iAnneeDebutRAF, anneePeriode, "Cumul fin " ) ) ;
        previsionDetail.setMontantCaFDC( t122Prevision.getMontantCaFDC() ) ;
        previsionDetail.setMontantMargeBruteFDC( t122Prevision.getMontantMargeBruteFDC() ) ;
        // Debours is derived as CA minus marge brute rather than read from the prevision, for
        // example CA 120 and marge 20 give 100.
        previsionDetail.setMontantDeboursFDC( debours( previsionDetail.getMontantCaFDC(), previsionDetail.getMontantMargeBruteFDC() ) ) ;
        previsionDetail.setTauxMargeBruteFDC( t122Prevision.getTauxMargeBruteFDC() ) ;
        previsionDetail.setMajoFDC( t122Prevision.getMajoFDC() ) ;
        previsionDetail.setMontantEncadrementFDC( t122Prevision.getMontantEncadrementFDC() ) ;
        // Marge chantier FDC is marge brute FDC minus encadrement FDC.
        previsionDetail.setMontantMargeChantierFDC( calculMargeChantier( t122Prevision.getMontantMargeBruteFDC(), t122Prevision.getMontantEncadrementFDC() ) ) ;

        // Reste amounts default to 0.0 when null, so the later fee calculation on the reste CA in
        // setDetailPilotage always gets a number.
        previsionDetail.setMontantCaReste( Optional.ofNullable( t122Prevision.getMontantCaReste() ).orElse(0.0)  ) ;
        previsionDetail.setMontantMargeBruteReste( Optional.ofNullable( t122Prevision.getMontantMargeBruteReste() ).orElse(0.0) ) ;
        previsionDetail.setMontantDeboursReste( debours( previsionDetail.getMontantCaReste(), previsionDetail.getMontantMargeBruteReste() ) ) ;
        previsionDetail.setMontantEncadrementReste( t122Prevision.getMontantEncadrementReste() ) ;
        previsionDetail.setAffaireDaOrigine( t122Prevision.getAffaireDa() ) ;
        // entetePrevisionBilan reads this version back from the detail to get the import flag, so
        // it must be set before that call.
        previsionDetail.setVersionPeriodeOrigine( t122Prevision.getVersionPeriode() ) ;
        previsionDetail.setMarchesOrigine( t122Prevision.getMarches() ) ;
        previsionDetail.setTypeAffaireRegroupe( t122Prevision.getTypeAffaireRegroupe() );
        // The two calls that follow must stay in this order: entetePrevisionBilan writes the bilan
        // CA, marge, encadrement, frais and marge nette that setDetailPilotage uses as the start
        // of its running totals.
        previsionDetail.setPeriodeOrigine( t122Prevision.getVersionPeriode().getPeriode() );

        // début rapport 1
        entetePrevisionBilan( t122Prevision, previsionDetail, fraisSiegeBilanList, fraisAgenceBilanList );

        // début rapport 3
        setDetailPilotage( t122Prevision, previsionDetail, anneePeriode, iAnneeFinStade, iMoisFinStade );

        // pour les zones memo
        previsionDetail.setMemo( t122Prevision.getMemo() );
        return previsionDetail ;
    }

    /**
     * Fills the per-line detail and the header cumuls from the prevision's lines. Running totals
     * named bilanPlusCumulAnnee* start at the bilan and grow by each line's yearly amounts only
     * after that line is done, so each line's cumuls include the bilan plus all earlier lines.
     * With a null or empty line list, only an empty list is stored. Requires the bilan fields and
     * moisDebRAF to be set already.
     */
    public void setDetailPilotage(T122Prevision t122Prevision, PrevisionDetail previsionDetail, int anneePeriode, int iAnneeStade, int iMoisStade) {
        int iAnnee = 0;
        // RAF start month; the header CumulFinMois fields are taken at this month of the first
        // line.
        int iMoisRAF = previsionDetail.getMoisDebRAF();
        String nomChampDetail = "";
        String sPeriodeFraisSiege = "";
        Double bilanPlusAnneeAStadeCa = 0.0 ;
        Double bilanPlusAnneeAStadeMargeBrute = 0.0 ;
        Double bilanPlusAnneeAStadeEncadrement = 0.0 ;
        Double anneeAStadeFraisSiege = 0.0 ;
        Double anneeAStadeFraisAgence = 0.0 ;
        Double bilanPlusAnneeRAFCa = 0.0 ;
        Double bilanPlusAnneeRAFMargeBrute = 0.0 ;
        Double bilanPlusAnneeRAFEncadrement = 0.0 ;
        Double valueCA = 0.0 ;
        Double valueDebours = 0.0 ;
        Double cumulCALignesprevision = 0.0 ;
        Double cumulDeboursLignesprevision = 0.0 ;
        Double cumulMargeBruteLignesprevision = 0.0 ;
        Double caLignesprevision = 0.0 ;
        Double deboursLignesprevision = 0.0 ;
        Double margeBruteLignesprevision = 0.0 ;
        Double valueEncadrement = 0.0 ;
        Double cumulEncadrementLignesprevision = 0.0 ;
        Double encadrementLignesprevision = 0.0 ;
        Double valueMargeChantier = 0.0 ;
        Double cumulMargeChantierLignesprevision = 0.0 ;
        Double margeChantierLignesprevision = 0.0 ;
        Double valueFraisSiege = 0.0 ;
        Double valueTauxFraisSiege = 0.0 ;
        Double cumulFraisSiegeLignesprevision = 0.0 ;
        Double fraisSiegeLignesprevision = 0.0 ;
        Double valueTauxFraisSiegeAnnee = 0.0 ;
        Double valueFraisAgence = 0.0 ;
        Double valueTauxFraisAgence = 0.0 ;
        Double cumulFraisAgenceLignesprevision = 0.0 ;
        Double fraisAgenceLignesprevision = 0.0 ;
        Double valueTauxFraisAgenceAnnee = 0.0 ;
        Double valueMargeNette = 0.0 ;
        Double tauxValueMargeNette = 0.0 ;
        Double cumulMargeNetteLignesprevision = 0.0 ;
        Double margeNetteLignesprevision = 0.0 ;
        Double valueMB = 0.0 ;
        // CA and marge brute bilan are already at the larger scale, while the other bilan amounts
        // are at line scale and are multiplied by 1000 below, so all running totals share one
        // scale.
        Double bilanPlusCumulAnneeCa = previsionDetail.getCaBilanOrigine();
        Double bilanPlusCumulAnneeMargeBrute = previsionDetail.getMargeBruteBilanOrigine();
        Double bilanPlusCumulAnneeDebours = debours( bilanPlusCumulAnneeCa, bilanPlusCumulAnneeMargeBrute ) ;
        Double bilanPlusCumulAnneeEncadrement = previsionDetail.getMontantEncadrementBilanOrigine() * 1000 ;
        Double bilanPlusCumulAnneeMargeChantier = previsionDetail.getMontantMargeChantierBilanOrigine() * 1000 ;
        // bilanFraisSiege and bilanFraisAgence keep the bilan fixed for the FDC and RAF fee
        // totals, while the matching bilanPlusCumulAnnee values grow line by line.
        Double bilanFraisSiege = previsionDetail.getMontantFraisSiegeBilanOrigine() * 1000 ;
        Double bilanFraisAgence = previsionDetail.getMontantFraisAgenceBilanOrigine() * 1000 ;
        Double bilanPlusCumulAnneeFraisSiege = previsionDetail.getMontantFraisSiegeBilanOrigine() * 1000 ;
        Double bilanPlusCumulAnneeFraisAgence = previsionDetail.getMontantFraisAgenceBilanOrigine() * 1000 ;
        Double bilanPlusCumulAnneeMargeNette = previsionDetail.getMontantMargeNetteBilanOrigine() * 1000 ;
        // These are the current-year rate lists stored by affairePrevisions; an empty list just
        // yields zero frais.
        List<T119TauxFraisSiege> fraisSiegeList = previsionDetail.getFraisSiege() ;
        List<T035TauxFraisAgence> fraisAgenceList = previsionDetail.getFraisAgence() ;
        List<T123LignePrevision> lignePrevisionDtoList = t122Prevision.getLignesPrevisions() ;
        List<PrevisionDetailLignePrevision> ligneDetailPrevisionLigneDtoList = new ArrayList<>() ;

        // si lignePrevisionDtoList est non vide, alors boucle sur les lignes,
        // sinon la liste des lignes de previsionDetail reste vide
        if (lignePrevisionDtoList != null && lignePrevisionDtoList.size() > 0) {
            for (T123LignePrevision lignePrevisionOrigine : lignePrevisionDtoList) {
                // Per-line yearly sums restart for each line, while the cumul*Lignesprevision sums
                // run across all lines.
                caLignesprevision = 0.0 ;
                deboursLignesprevision = 0.0 ;
                margeBruteLignesprevision = 0.0 ;
                fraisSiegeLignesprevision = 0.0 ;
                encadrementLignesprevision = 0.0 ;
                margeChantierLignesprevision = 0.0 ;
                fraisAgenceLignesprevision = 0.0 ;
                margeNetteLignesprevision = 0.0 ;

                PrevisionDetailLignePrevision lignePrevision = new PrevisionDetailLignePrevision() ;
                lignePrevision.setId( lignePrevisionOrigine.getId() );
                lignePrevision.setAnnee(lignePrevisionOrigine.getAnnee()) ;

                lignePrevision.setIdEntetePrevision( t122Prevision.getId() ) ;

                // First pass over the twelve months. Each month's source value is copied before
                // its cumul is computed, because the cumul helpers read months 1 to m back from
                // the detail line, not from the source line.
                for (int iMoisPrev = 1; iMoisPrev <= 12; iMoisPrev++) {
                    // Field names are a prefix plus a two-digit month, so month 3 gives ca03.
                    nomChampDetail = nomChampAModifier("ca", String.valueOf(iMoisPrev));
                    // tableau de récupération des données
                    valueCA = getFieldValueDouble(lignePrevisionOrigine, nomChampDetail) ;
                    // remplissage des données du mois
                    setFieldDouble(lignePrevision, nomChampDetail, valueCA);

                    // gestion du cumul du CA dans UA du mois
                    nomChampDetail = nomChampAModifier("caCumul", String.valueOf(iMoisPrev));
                    // Cumul from the bilan and earlier lines: with a running CA of 5000, ca01 = 2
                    // and ca02 = 3, caCumul02 is (5000 + 2000 + 3000) / 1000 = 10.
                    double valueCaCumul = donneesCumulOrigineParMois( bilanPlusCumulAnneeCa, lignePrevision, "ca", iMoisPrev) ;
                    setFieldDouble(lignePrevision, nomChampDetail, valueCaCumul) ;

                    // j'ai besoin de la valeur cumul de CA par année
                    nomChampDetail = nomChampAModifier("caCumulPourResultat", String.valueOf(iMoisPrev));
                    // Same month sum without the running total, that is this line's own
                    // year-to-date.
                    double valueCaCumulPouResultat = donneesCumulParAnneeParMois( lignePrevision, "ca", iMoisPrev) ;
                    setFieldDouble(lignePrevision, nomChampDetail, valueCaCumulPouResultat) ;

                    nomChampDetail = nomChampAModifier("mb", String.valueOf(iMoisPrev));
                    valueMB = getFieldValueDouble(lignePrevisionOrigine, nomChampDetail) ;
                    setFieldDouble(lignePrevision, nomChampDetail, valueMB);

                    nomChampDetail = nomChampAModifier("mbCumul", String.valueOf(iMoisPrev));
                    double valueMbCumul = donneesCumulOrigineParMois( bilanPlusCumulAnneeMargeBrute, lignePrevision, "mb", iMoisPrev) ;
                    setFieldDouble(lignePrevision, nomChampDetail, valueMbCumul) ;

                    // j'ai besoin de la valeur cumul de MB par année
                    nomChampDetail = nomChampAModifier("mbCumulPourResultat", String.valueOf(iMoisPrev));
                    double valueMbCumulPouResultat = donneesCumulParAnneeParMois( lignePrevision, "mb", iMoisPrev) ;
                    setFieldDouble(lignePrevision, nomChampDetail, valueMbCumulPouResultat) ;

                    nomChampDetail = nomChampAModifier("debours", String.valueOf(iMoisPrev));
                    // Monthly debours is not read from the source; it is the month's CA minus its
                    // marge brute.
                    valueDebours = debours( valueCA, valueMB ) ;
                    setFieldDouble(lignePrevision, nomChampDetail, valueDebours) ;

                    nomChampDetail = nomChampAModifier("deboursCumul", String.valueOf(iMoisPrev));
                    double valueDeboursCumul = donneesCumulOrigineParMois( bilanPlusCumulAnneeDebours, lignePrevision, "debours", iMoisPrev) ;
                    setFieldDouble(lignePrevision, nomChampDetail, valueDeboursCumul) ;

                    nomChampDetail = nomChampAModifier("tauxMb", String.valueOf(iMoisPrev));
                    // The monthly marge brute rate is copied from the source as is, while the
                    // cumul rate below is recomputed from the cumul amounts.
                    setFieldDouble(lignePrevision, nomChampDetail, getFieldValueDouble(lignePrevisionOrigine, nomChampDetail));

                    nomChampDetail = nomChampAModifier("tauxMbCumul", String.valueOf(iMoisPrev));
                    // Cumul marge over cumul CA times 100, or 0 when the cumul CA is 0.
                    double valueTauxMbCumul = calculTauxMargeBrute( valueCaCumul, valueMbCumul);
                    setFieldDouble(lignePrevision, nomChampDetail, valueTauxMbCumul);

                    nomChampDetail = nomChampAModifier("encadrement", String.valueOf(iMoisPrev));
                    valueEncadrement = getFieldValueDouble(lignePrevisionOrigine, nomChampDetail) ;
                    setFieldDouble(lignePrevision, nomChampDetail, valueEncadrement);

                    nomChampDetail = nomChampAModifier("encadrementCumul", String.valueOf(iMoisPrev));
                    double valueEncadrementCumul = donneesCumulOrigineParMois( bilanPlusCumulAnneeEncadrement, lignePrevision, "encadrement", iMoisPrev) ;
                    setFieldDouble(lignePrevision, nomChampDetail, valueEncadrementCumul) ;

                    nomChampDetail = nomChampAModifier("mc", String.valueOf(iMoisPrev));
                    // Marge chantier of the month is marge brute minus encadrement; the mcCumul
                    // sum then reads it back from the detail line.
                    valueMargeChantier = calculMargeChantier( valueMB, valueEncadrement);
                    setFieldDouble(lignePrevision, nomChampDetail, valueMargeChantier) ;

                    nomChampDetail = nomChampAModifier("mcCumul", String.valueOf(iMoisPrev));
                    double valueMcCumul = donneesCumulOrigineParMois( bilanPlusCumulAnneeMargeChantier, lignePrevision, "mc", iMoisPrev) ;
                    setFieldDouble(lignePrevision, nomChampDetail, valueMcCumul) ;

                    // Gestion des frais de siège
                    sPeriodeFraisSiege = nomChampAModifier( String.valueOf(lignePrevisionOrigine.getAnnee()), String.valueOf(iMoisPrev) ) ;
                    // Rates are matched on a period string made of the line's year followed by the
                    // two-digit month; when several rates share a period, the first one wins.
                    nomChampDetail = nomChampAModifier("tauxFraisSiege", String.valueOf(iMoisPrev) ) ;
                    // Effectively final copy needed by the lambdas; the agency filter below reuses
                    // it, so both rate lists are matched on the same period.
                    String finalSPeriodeFraisSiege = sPeriodeFraisSiege;
                    List<T119TauxFraisSiege> lignefraisSiege = fraisSiegeList.stream()
                            .filter(f -> f.getPeriode().equals(finalSPeriodeFraisSiege) )
                            .collect( Collectors.toList() );
                    // Cumul frais stay 0 for a month without a rate, and that 0 is what reaches
                    // the header CumulFinMois fields when the RAF month has no rate.
                    double valueFraisSiegeCumul = 0;
                    double valueFraisAgenceCumul = 0 ;
                    // a month without a rate has no frais (not those of the month before)
                    valueFraisSiege = 0.0 ;
                    valueFraisAgence = 0.0 ;

                    if ( !lignefraisSiege.isEmpty() && lignefraisSiege.size() > 0 ) {
                        // When no rate matches, none of the tauxFraisSiege, fraisSiege or
                        // fraisSiegeCumul fields of that month is written, so they keep the detail
                        // line's initial values.
                        setFieldDouble( lignePrevision, nomChampDetail, lignefraisSiege.get(0).getTauxFraisSiege() );

                        nomChampDetail = nomChampAModifier("fraisSiege", String.valueOf(iMoisPrev) ) ;
                        valueTauxFraisSiege = lignefraisSiege.get(0).getTauxFraisSiege() ;
                        // Fee is the month's CA times the rate as a percentage, and NaN or
                        // infinity becomes 0.
                        valueFraisSiege = calculMontantFrais( valueCA, valueTauxFraisSiege ) ;
                        setFieldDouble( lignePrevision, nomChampDetail, valueFraisSiege) ;

                        nomChampDetail = nomChampAModifier("fraisSiegeCumul", String.valueOf(iMoisPrev) ) ;
                        valueFraisSiegeCumul = donneesCumulOrigineParMois( bilanPlusCumulAnneeFraisSiege, lignePrevision, "fraisSiege", iMoisPrev) ;
                        setFieldDouble(lignePrevision, nomChampDetail, valueFraisSiegeCumul) ;

                        // comme ça j'ai le taux de frais de siège sur l'année sans être obligé de recalculer pour les autres mois
                        nomChampDetail = nomChampAModifier("tauxFraisSiege", String.valueOf( iMoisPrev) ) ;
                        setFieldDouble( lignePrevision, nomChampDetail, valueTauxFraisSiege ) ;

                        // The yearly rate is January's only. valueTauxFraisSiegeAnnee is never
                        // reset between lines, so after the loop it holds the January rate of the
                        // last line that had one.
                        if( iMoisPrev == 1 ) {
                            valueTauxFraisSiegeAnnee = valueTauxFraisSiege ;
                            setFieldDouble( lignePrevision, "tauxFraisSiegeAnnee", valueTauxFraisSiege );
                        }
                    }

                    // gestion des frais de l'agence
                    nomChampDetail = nomChampAModifier("tauxFraisAgence", String.valueOf(iMoisPrev) ) ;
                    List<T035TauxFraisAgence> lignefraisAgence = fraisAgenceList.stream()
                            .filter(f -> f.getPeriode().equals(finalSPeriodeFraisSiege) )
                            .collect( Collectors.toList() );
                    if ( !lignefraisAgence.isEmpty() && lignefraisAgence.size() > 0 ) {
                        setFieldDouble(lignePrevision, nomChampDetail, lignefraisAgence.get(0).getTauxFraisAgence());

                        nomChampDetail = nomChampAModifier("fraisAgence", String.valueOf(iMoisPrev) ) ;
                        valueTauxFraisAgence = lignefraisAgence.get(0).getTauxFraisAgence() ;
                        valueFraisAgence = calculMontantFrais( valueCA, valueTauxFraisAgence ) ;
                        setFieldDouble( lignePrevision, nomChampDetail, valueFraisAgence ) ;

                        nomChampDetail = nomChampAModifier("fraisAgenceCumul", String.valueOf(iMoisPrev) ) ;
                        valueFraisAgenceCumul = donneesCumulOrigineParMois( bilanPlusCumulAnneeFraisAgence, lignePrevision, "fraisAgence", iMoisPrev) ;
                        setFieldDouble( lignePrevision, nomChampDetail, valueFraisAgenceCumul);

                        // comme ça j'ai le taux de frais d'agence sur l'année sans être obligé de recalculer pour les autres mois
                        nomChampDetail = nomChampAModifier("tauxFraisAgence", String.valueOf( iMoisPrev) ) ;
                        setFieldDouble( lignePrevision, nomChampDetail, valueTauxFraisAgence ) ;

                        // Same January rule as for the head-office rate.
                        if( iMoisPrev == 1 ) {
                            valueTauxFraisAgenceAnnee = valueTauxFraisAgence ;
                            setFieldDouble( lignePrevision, "tauxFraisAgenceAnnee", valueTauxFraisAgence ) ;
                        }
                    }

                    // gestion de la marge nette de l'agence
                    nomChampDetail = nomChampAModifier("mn", String.valueOf(iMoisPrev) ) ;
                    // Marge nette is marge chantier minus both fees, and a fee is 0 for a month
                    // without a rate.
                    valueMargeNette = calculMargeNette( valueMargeChantier, valueFraisSiege, valueFraisAgence ) ;
                    setFieldDouble( lignePrevision, nomChampDetail, valueMargeNette) ;

                    nomChampDetail = nomChampAModifier("mnCumul", String.valueOf(iMoisPrev) ) ;
                    double valueMnCumul = donneesCumulOrigineParMois( bilanPlusCumulAnneeMargeNette, lignePrevision, "mn", iMoisPrev) ;
                    setFieldDouble( lignePrevision, nomChampDetail, valueMnCumul ) ;

                    // j'ai besoin de la valeur cumul de MN par année
                    nomChampDetail = nomChampAModifier("mnCumulPourResultat", String.valueOf(iMoisPrev));
                    double valueMnCumulPouResultat = donneesCumulParAnneeParMois( lignePrevision, "mn", iMoisPrev) ;
                    setFieldDouble(lignePrevision, nomChampDetail, valueMnCumulPouResultat) ;

                    // calcul taux de marge nette
                    nomChampDetail = nomChampAModifier("tauxMn", String.valueOf(iMoisPrev) ) ;
                    // The rate is relative to the month's CA; a zero CA gives 0.
                    tauxValueMargeNette = calculTauxMargeNette( valueCA, valueMargeNette ) ;
                    setFieldDouble(lignePrevision, nomChampDetail, tauxValueMargeNette);

                    nomChampDetail = nomChampAModifier("tauxMnCumul", String.valueOf(iMoisPrev) ) ;
                    double tauxValueMargeNetteCumul = calculTauxMargeNette( valueCaCumul, valueMnCumul ) ;
                    setFieldDouble(lignePrevision, nomChampDetail, tauxValueMargeNetteCumul);

                    // calcul des montants par année
                    caLignesprevision = caLignesprevision + valueCA ;
                    // The line's yearly totals are the sums of its twelve monthly values.
                    deboursLignesprevision = deboursLignesprevision + valueDebours ;
                    margeBruteLignesprevision = margeBruteLignesprevision + valueMB ;
                    encadrementLignesprevision = encadrementLignesprevision + valueEncadrement ;
                    margeChantierLignesprevision = margeChantierLignesprevision + valueMargeChantier ;
                    fraisAgenceLignesprevision = fraisAgenceLignesprevision + valueFraisAgence ;
                    fraisSiegeLignesprevision = fraisSiegeLignesprevision + valueFraisSiege ;
                    margeNetteLignesprevision = margeNetteLignesprevision + valueMargeNette ;

                    // Only on the first line of the list (iAnnee 0), whatever its year, and only
                    // at the RAF start month, the month's cumuls are copied by name to the header
                    // fields. This happens once per build.
                    if (iAnnee == 0 && iMoisPrev == iMoisRAF) {
                        // dans le cas où je dois afficher les cumuls par mois, je dois livrer :
                        //  . le montant cumul des CA
                        //  . le montant cumul des débours
                        //  . le montant cumul de la marge brute
                        //  . le montant cumul de l'encadrement
                        //  . le montant cumul de la marge chantier
                        //  . le montant cumul des frais de siège
                        //  . le montant cumul des frais agence
                        //  . le montant cumul de la marge nette
                        // pour remplir le bloc "après année CADEX"
                        setFieldDouble( previsionDetail, "caMarcheCumulFinMois", valueCaCumul ) ;
                        setFieldDouble( previsionDetail, "deboursCumulFinMois", valueDeboursCumul );
                        setFieldDouble( previsionDetail, "margeBruteCumulFinMois", valueMbCumul ) ;
                        setFieldDouble( previsionDetail, "pourcMargeBruteCumulFinMois", valueTauxMbCumul ) ;
                        setFieldDouble( previsionDetail, "encadrementCumulFinMois", valueEncadrementCumul ) ;

                        setFieldDouble( previsionDetail, "margeChantierCumulFinMois", valueMcCumul ) ;
                        setFieldDouble( previsionDetail, "fraisSiegeCumulFinMois", valueFraisSiegeCumul ) ;
                        setFieldDouble( previsionDetail, "fraisAgenceCumulFinMois", valueFraisAgenceCumul ) ;
                        setFieldDouble( previsionDetail, "mnCumulFinMois", valueMnCumul ) ;
                        setFieldDouble( previsionDetail, "tauxMnCumulFinMois", tauxValueMargeNetteCumul );
                    }
                }

                // ici, ce que je peux faire en dernier temps, c'est de sommer les montants
                cumulCALignesprevision = cumulCALignesprevision + caLignesprevision ;
                // These header totals are rewritten after every line, so after the loop they cover
                // all lines; debours is rederived from the summed CA and marge rather than summed
                // itself.
                cumulMargeBruteLignesprevision = cumulMargeBruteLignesprevision + margeBruteLignesprevision ;
                cumulDeboursLignesprevision = debours( cumulCALignesprevision, cumulMargeBruteLignesprevision ) ;

                // et stocker les informations issues des calculs
                previsionDetail.setCumulCaAnnee( cumulCALignesprevision );
                previsionDetail.setCumulDeboursAnnee( cumulDeboursLignesprevision ) ;
                previsionDetail.setCumulMBAnnee( cumulMargeBruteLignesprevision );

                // dans lignePrevision
                // montant
                lignePrevision.setCaAnnee( caLignesprevision );
                // The CumulPourResultat yearly values are the line's own yearly sums, without the
                // bilan.
                lignePrevision.setCaCumulPourResultatAnnee( caLignesprevision );
                lignePrevision.setDeboursAnnee( deboursLignesprevision );
                lignePrevision.setMbAnnee( margeBruteLignesprevision );
                lignePrevision.setMbCumulPourResultatAnnee( margeBruteLignesprevision );

                // taux
                lignePrevision.setTauxMbAnnee( calculTauxMargeBrute( lignePrevisionOrigine.getCaAnnee(), lignePrevisionOrigine.getMbAnnee() ));

                // encadrement
                cumulEncadrementLignesprevision = cumulEncadrementLignesprevision + encadrementLignesprevision ;
                previsionDetail.setCumulEncadrementAnnee( cumulEncadrementLignesprevision );
                lignePrevision.setEncadrementAnnee( encadrementLignesprevision );

                // marge chantier
                cumulMargeChantierLignesprevision = cumulMargeChantierLignesprevision + margeChantierLignesprevision ;
                previsionDetail.setCumulMargeChantierAnnee( cumulMargeChantierLignesprevision );
                lignePrevision.setMcAnnee( margeChantierLignesprevision );

                // frais siège
                cumulFraisSiegeLignesprevision = cumulFraisSiegeLignesprevision + fraisSiegeLignesprevision ;
                previsionDetail.setCumulFraisSiegeAnnee( cumulFraisSiegeLignesprevision );
                lignePrevision.setFraisSiegeAnnee( fraisSiegeLignesprevision );
                previsionDetail.setMontantFraisSiegeBilanOrigine( bilanFraisSiege / 1000 ) ;

                // frais agence
                cumulFraisAgenceLignesprevision = cumulFraisAgenceLignesprevision + fraisAgenceLignesprevision ;
                previsionDetail.setCumulFraisAgenceAnnee( cumulFraisAgenceLignesprevision );
                lignePrevision.setFraisAgenceAnnee( fraisAgenceLignesprevision );
                previsionDetail.setMontantFraisAgenceBilanOrigine( bilanFraisAgence / 1000 ) ;

                // marge nette
                cumulMargeNetteLignesprevision = cumulMargeNetteLignesprevision + margeNetteLignesprevision ;
                previsionDetail.setCumulMargeNetteAnnee( cumulMargeNetteLignesprevision );
                lignePrevision.setMnAnnee( margeNetteLignesprevision );
                lignePrevision.setMnCumulPourResultatAnnee( margeNetteLignesprevision );

                lignePrevision.setTauxMnAnnee( calculTauxMargeNette( lignePrevision.getCaAnnee(), lignePrevision.getMnAnnee() ) );

                // Second month pass for majo values: majoSeche uses only the month's CA and
                // debours, and majoOrigine uses the running totals up to that month.
                for (int iMoisPrev = 1; iMoisPrev <= 12; iMoisPrev++) {
                    nomChampDetail = nomChampAModifier("majoSeche", String.valueOf(iMoisPrev) ) ;
                    setFieldDouble(lignePrevision, nomChampDetail, majoSeche( lignePrevisionOrigine, iMoisPrev ));

                    nomChampDetail = nomChampAModifier("majoOrigine", String.valueOf(iMoisPrev) ) ;
                    // The running CA and debours totals still exclude this line here, because they
                    // only advance after the line is finished.
                    setFieldDouble(lignePrevision, nomChampDetail, majoOrigine( bilanPlusCumulAnneeCa, bilanPlusCumulAnneeDebours, lignePrevisionOrigine, iMoisPrev, majoSeche( lignePrevisionOrigine, iMoisPrev ))) ;
                }

                // The à stade and RAF header values are computed only from the line whose year
                // equals the period year. Without such a line they are not set, and the à stade
                // fee sums stay 0.
                if ( lignePrevisionOrigine.getAnnee() == anneePeriode ) {
                    // calcul de la somme de CA, Debours, MargeBrute jusqu'à la date du stade
                    bilanPlusAnneeAStadeCa = getSommeAnneeAStade( "ca", iAnneeStade, iMoisStade, lignePrevisionOrigine, anneePeriode );
                    // Sums months 1 to the stade month of the source line, or gives 0 when the
                    // stade falls in a year other than the period year.
                    previsionDetail.setMontantCaAstade( bilanPlusAnneeAStadeCa ) ;

                    bilanPlusAnneeAStadeMargeBrute = getSommeAnneeAStade( "mb", iAnneeStade, iMoisStade, lignePrevisionOrigine, anneePeriode );
                    previsionDetail.setMontantMargeBruteAstade( bilanPlusAnneeAStadeMargeBrute ) ;

                    previsionDetail.setMontantDeboursAstade( debours( bilanPlusAnneeAStadeCa, bilanPlusAnneeAStadeMargeBrute ) ) ;
                    previsionDetail.setTauxMargeBruteAstade( calculTauxMargeBrute( previsionDetail.getMontantCaAstade(), previsionDetail.getMontantMargeBruteAstade() ) );
                    // Majo is CA divided by debours, so CA 120 with marge 20 gives debours 100 and
                    // majo 1.2.
                    previsionDetail.setMajoAstade( majo( previsionDetail.getMontantCaAstade(), debours( previsionDetail.getMontantCaAstade(), bilanPlusAnneeAStadeMargeBrute ) ) );

                    // à ce niveau, il me manque encore l'encadrement pour obtenir la marge chantier
                    // je l'obtiens de la même façon que pour le calcul de CA, Debours, MargeBrute
                    bilanPlusAnneeAStadeEncadrement = getSommeAnneeAStade( "encadrement", iAnneeStade, iMoisStade, lignePrevisionOrigine, anneePeriode );
                    previsionDetail.setMontantEncadrementAstade( bilanPlusAnneeAStadeEncadrement ) ;
                    previsionDetail.setMontantMargeChantierAstade( calculMargeChantier( bilanPlusAnneeAStadeMargeBrute, bilanPlusAnneeAStadeEncadrement ) ) ;

                    // pour les frais de siège, je prends la somme des mois jusqu'au stade
                    anneeAStadeFraisSiege = getFraisSiegeAnneeAStade( iAnneeStade, iMoisStade, lignePrevision, anneePeriode );
                    // The fee sums come from the detail line filled in the month pass above, so
                    // months without a rate add 0.
                    previsionDetail.setMontantFraisSiegeAstade( anneeAStadeFraisSiege ) ;

                    // pour les frais d'agence, je prends la somme des mois jusqu'au stade
                    anneeAStadeFraisAgence = getFraisAgenceAnneeAStade( iAnneeStade, iMoisStade, lignePrevision, anneePeriode );
                    previsionDetail.setMontantFraisAgenceAstade( anneeAStadeFraisAgence ) ;

                    // calcul de la marge nette en date du stade
                    previsionDetail.setMontantMargeNetteAstade(  calculMargeNette( previsionDetail.getMontantMargeChantierAstade(), anneeAStadeFraisSiege, anneeAStadeFraisAgence ) ) ;

                    // on calcul le taux de marge nette au stade
                    previsionDetail.setTauxMargeNetteAstade(  calculTauxMargeNette( previsionDetail.getMontantCaAstade(), previsionDetail.getMontantMargeNetteAstade() ) ) ;

                    // préparation du bloc RAF
                    // on n'a plus qu'à appliquer la formule du calcul du reste
                    bilanPlusAnneeRAFCa = t122Prevision.getMontantCaFDC() * 1000
                            - ( bilanPlusCumulAnneeCa + ( bilanPlusAnneeAStadeCa * 1000 ) );
                    // RAF is FDC minus (running total plus à stade), at the larger scale. FDC 100,
                    // running CA 40000 and CA at stade 25 give 100000 − (40000 + 25000) = 35000.
                    // That value is stored first so the rate and majo below use it, then stored
                    // again as 35.
                    previsionDetail.setMontantCaRAF( bilanPlusAnneeRAFCa );

                    bilanPlusAnneeRAFMargeBrute = t122Prevision.getMontantMargeBruteFDC() * 1000
                            - ( bilanPlusCumulAnneeMargeBrute + ( bilanPlusAnneeAStadeMargeBrute * 1000) );
                    previsionDetail.setMontantMargeBruteRAF( bilanPlusAnneeRAFMargeBrute );

                    // Rate and majo are ratios, so computing them on the scaled amounts gives the
                    // same result as on line-scale amounts.
                    previsionDetail.setTauxMargeBruteRAF( calculTauxMargeBrute( previsionDetail.getMontantCaRAF(), previsionDetail.getMontantMargeBruteRAF() ) );
                    previsionDetail.setMajoRAF( majo( previsionDetail.getMontantCaRAF(), debours( previsionDetail.getMontantCaRAF(), bilanPlusAnneeRAFMargeBrute ) ) ) ;

                    previsionDetail.setMontantCaRAF( bilanPlusAnneeRAFCa / 1000 );

                    previsionDetail.setMontantMargeBruteRAF( bilanPlusAnneeRAFMargeBrute / 1000 );

                    // puis le débours
                    previsionDetail.setMontantDeboursRAF( debours( previsionDetail.getMontantCaRAF(), previsionDetail.getMontantMargeBruteRAF() ) );

                    // encadrement RAF
                    bilanPlusAnneeRAFEncadrement = t122Prevision.getMontantEncadrementFDC() - ( bilanPlusCumulAnneeEncadrement / 1000 + bilanPlusAnneeAStadeEncadrement ) ;
                    // Encadrement RAF is computed at line scale: FDC minus the running total
                    // divided by 1000, minus the à stade sum.
                    previsionDetail.setMontantEncadrementRAF( bilanPlusAnneeRAFEncadrement ) ;

                    // marge chantier RAF
                    previsionDetail.setMontantMargeChantierRAF( calculMargeChantier( previsionDetail.getMontantMargeBruteRAF(), bilanPlusAnneeRAFEncadrement ) ) ;
                }

                // récupération des données d'année
                nomChampDetail = "anneeN" + iAnnee ;
                // Writes anneeN0, anneeN1 and so on by position in the list; a position with no
                // such field on PrevisionDetail only prints a stack trace.
                setFieldInteger(previsionDetail, nomChampDetail, lignePrevisionOrigine.getAnnee());

                // gestion des donnees cumulées d'année
                bilanPlusCumulAnneeCa = bilanPlusCumulAnneeCa + (lignePrevisionOrigine.getCaAnnee() * 1000) ;
                // Running totals advance here by this line's yearly amounts. CA, marge brute and
                // encadrement come from the source line's yearly fields; marge chantier, fees and
                // marge nette come from the values computed above.
                bilanPlusCumulAnneeMargeBrute = bilanPlusCumulAnneeMargeBrute + (lignePrevisionOrigine.getMbAnnee() * 1000) ;
                bilanPlusCumulAnneeDebours = debours( bilanPlusCumulAnneeCa, bilanPlusCumulAnneeMargeBrute ) ;
                bilanPlusCumulAnneeEncadrement = bilanPlusCumulAnneeEncadrement + (lignePrevisionOrigine.getEncadrementAnnee() * 1000) ;
                bilanPlusCumulAnneeMargeChantier = bilanPlusCumulAnneeMargeChantier + (lignePrevision.getMcAnnee() * 1000) ;
                bilanPlusCumulAnneeFraisSiege = bilanPlusCumulAnneeFraisSiege + (lignePrevision.getFraisSiegeAnnee() * 1000) ;
                bilanPlusCumulAnneeFraisAgence = bilanPlusCumulAnneeFraisAgence + (lignePrevision.getFraisAgenceAnnee() * 1000) ;
                bilanPlusCumulAnneeMargeNette = bilanPlusCumulAnneeMargeNette + (lignePrevision.getMnAnnee() * 1000) ;

                // Cumul-year fields are the running totals brought back to line scale.
                lignePrevision.setCaCumulAnnee( donneesCumulOrigineAnnee( bilanPlusCumulAnneeCa ) ) ;
                lignePrevision.setDeboursCumulAnnee( donneesCumulOrigineAnnee( bilanPlusCumulAnneeDebours ) ) ;
                lignePrevision.setMbCumulAnnee( donneesCumulOrigineAnnee( bilanPlusCumulAnneeMargeBrute ) ) ;
                // Cumul rates are recomputed from the cumul amounts, not summed.
                lignePrevision.setTauxMbCumulAnnee( calculTauxMargeBrute( lignePrevision.getCaCumulAnnee(), lignePrevision.getMbCumulAnnee() ) );
                lignePrevision.setEncadrementCumulAnnee( donneesCumulOrigineAnnee( bilanPlusCumulAnneeEncadrement ) ) ;
                lignePrevision.setMcCumulAnnee( donneesCumulOrigineAnnee( bilanPlusCumulAnneeMargeChantier ) ) ;
                lignePrevision.setFraisSiegeCumulAnnee( donneesCumulOrigineAnnee( bilanPlusCumulAnneeFraisSiege ) ) ;
                lignePrevision.setFraisAgenceCumulAnnee( donneesCumulOrigineAnnee( bilanPlusCumulAnneeFraisAgence ) ) ;
                lignePrevision.setMnCumulAnnee( donneesCumulOrigineAnnee( bilanPlusCumulAnneeMargeNette ) ) ;
                lignePrevision.setTauxMnCumulAnnee( calculTauxMargeBrute( lignePrevision.getCaCumulAnnee(), lignePrevision.getMnCumulAnnee() ) );

                // calcul de la MAJO Seche
                lignePrevision.setMajoSecheAnnee( majo( lignePrevision.getCaAnnee(), debours( lignePrevision.getCaAnnee(), lignePrevision.getMbAnnee() ) ) );

                // calcul de la MAJO Origine
                if ( !lignePrevision.getMajoSecheAnnee().isNaN() || !lignePrevision.getMajoSecheAnnee().isInfinite() ) {
                    // The yearly majo origine uses the running totals, which now include this
                    // line.
                    lignePrevision.setMajoOrigineAnnee( majo( bilanPlusCumulAnneeCa, bilanPlusCumulAnneeDebours ) ) ;
                }
                ligneDetailPrevisionLigneDtoList.add( lignePrevision ) ;

                // iAnnee counts lines, not calendar years.
                iAnnee = iAnnee + 1 ;
            }

            // frais restant à réaliser : CA reste au taux de frais du premier mois de la dernière année
            Double valueFraisSiegeReste = calculMontantFrais( previsionDetail.getMontantCaReste(), valueTauxFraisSiegeAnnee ) ;
            previsionDetail.setMontantFraisSiegeFDC( cumulFraisSiegeLignesprevision + valueFraisSiegeReste + bilanFraisSiege / 1000 ) ;
            // RAF fee is FDC minus fees up to the stade and minus the bilan; with no period-year
            // line the stade part is 0.
            previsionDetail.setMontantFraisSiegeRAF( previsionDetail.getMontantFraisSiegeFDC() - ( anneeAStadeFraisSiege + bilanFraisSiege / 1000 ) ) ;

            Double valueFraisAgenceReste = calculMontantFrais( previsionDetail.getMontantCaReste(), valueTauxFraisAgenceAnnee ) ;
            previsionDetail.setMontantFraisAgenceFDC( cumulFraisAgenceLignesprevision + valueFraisAgenceReste + bilanFraisAgence / 1000 ) ;
            previsionDetail.setMontantFraisAgenceRAF( previsionDetail.getMontantFraisAgenceFDC() - ( anneeAStadeFraisAgence + bilanFraisAgence / 1000 ) ) ;

            // calcul des marges nettes
            previsionDetail.setMontantMargeNetteRAF( calculMargeNette( previsionDetail.getMontantMargeChantierRAF(), previsionDetail.getMontantFraisSiegeRAF(), previsionDetail.getMontantFraisAgenceRAF() ) ) ;
            // Marge nette FDC takes the marge chantier FDC set in affairePrevisions, while RAF
            // uses the one set in the period-year branch.
            previsionDetail.setMontantMargeNetteFDC( calculMargeNette( previsionDetail.getMontantMargeChantierFDC(), previsionDetail.getMontantFraisSiegeFDC(), previsionDetail.getMontantFraisAgenceFDC() ) ) ;

            // The RAF rate uses the RAF CA already stored back at line scale.
            previsionDetail.setTauxMargeNetteRAF( calculTauxMargeNette( previsionDetail.getMontantCaRAF(), previsionDetail.getMontantMargeNetteRAF() ) ) ;
            previsionDetail.setTauxMargeNetteFDC( calculTauxMargeNette( previsionDetail.getMontantCaFDC(), previsionDetail.getMontantMargeNetteFDC() ) ) ;
        }

        // Stored even when there are no lines, so the detail always carries a list.
        previsionDetail.setLignesPrevisions( ligneDetailPrevisionLigneDtoList );
    }

    // titre de l'exercice
    public String titreExercice( int iMois, int iAnnee, int iAnneePeriode, String sTitre ) {
        // Returns an empty title unless the year equals the period year and the month is between 1
        // and 12. The year is cut to its third and fourth characters, so a four-digit year keeps
        // its last two digits, and month 3 gives sTitre + "mar." + those digits.
        String sAnnee = "" ;
        String sReturn = "";
        String libMois = "" ;
        List<String> libellesMois = Arrays.asList("jan.", "fév.", "mar.", "avr.", "mai.", "jun.",
                "jul.", "aoû.", "sep.", "oct.", "nov.", "déc.") ;
        if (iAnneePeriode == iAnnee && ( iMois >= 1 && iMois <= 12 ) ) {
            sAnnee = String.valueOf( iAnnee ).substring(2,4) ;
            libMois = libellesMois.get( iMois-1 ) ;
            sReturn = sTitre + libMois + sAnnee ;
        }
        return sReturn ;
    }

    // titre du bilan
    public String titreBilan( int iAnnee, String sTitre ) {
        // Title followed by the full year.
        return sTitre + String.valueOf( iAnnee );
    }

    /**
     * Reste CA is (FDC × 1000 − (bilan + cumul × 1000)) / 1000, with the bilan already at the
     * larger scale; FDC 100, bilan 40000 and cumul 25 give 35.
     */
    public double resteCA( double montantCaFDC, double caBilanOrigine, double cumulCALignesprevision ) {
        double dMontantFDC = montantCaFDC * 1000;
        double dOri = caBilanOrigine ;
        double dCumul = cumulCALignesprevision * 1000 ;
        return calculReste( dMontantFDC, dOri, dCumul ) ;
    }

    // calcul de la marge brute restant à réaliser
    public double resteMargeBrute( double montantMargeBruteFDC, double margeBruteBilanOrigine, double cumulMargeBruteLignesPrevision ) {
        // Same formula for marge brute, whose bilan is also already scaled.
        double dMontantFDC = montantMargeBruteFDC * 1000;
        double dOri = margeBruteBilanOrigine ;
        double dCumul = cumulMargeBruteLignesPrevision * 1000 ;
        return calculReste( dMontantFDC, dOri, dCumul ) ;
    }

    // calcul de l'encadrement restant à réaliser
    public double resteEncadrement( double encadrementFDC, double encadrementBilanOrigine, double cumulEncadrementLignesPrevision ) {
        // Unlike the two methods above, the encadrement bilan is scaled too, since it is kept at
        // line scale.
        double dMontantFDC = encadrementFDC * 1000 ;
        double dOri = encadrementBilanOrigine * 1000 ;
        double dCumul = cumulEncadrementLignesPrevision * 1000 ;
        return calculReste( dMontantFDC, dOri, dCumul ) ;
    }

    /**
     * Subtracts origine plus cumul from the FDC and divides by 1000 to return to line scale.
     */
    private double calculReste( double montantFDC, double origine, double cumul ) {
        double dReste = origine + cumul ;
        dReste = montantFDC - dReste ;
        dReste = dReste / 1000 ;
        return dReste ;
    }

    /**
     * Fills the bilan block from the previous year's history rows of the affaireDa. When the
     * version's bilan is flagged as imported, the history cumul is used as is; otherwise its mt13
     * amount (0 when null) is subtracted. Needs versionPeriodeOrigine and the zero defaults from
     * affairePrevisions, since a missing CA or debours row leaves the detail untouched.
     */
    public void entetePrevisionBilan(T122Prevision t122Prevision, PrevisionDetail previsionDetail, List<T119TauxFraisSiege> fraisSiegeBilanList, List<T035TauxFraisAgence> fraisAgenceBilanList) {
        boolean digImportBilan = histoPcaPeriodeService.digImportBilan( previsionDetail.getVersionPeriodeOrigine() ) ;

        // The history year is the period year minus one.
        T110AnneeHistoPca anneeHistoPca = histoPcaAnneeRepository.findByAnnee( t122Prevision.getVersionPeriode().getPeriode().getAnnee() - 1 ) ;
        T119HistoPca bilanCa = Optional.ofNullable( histoPcaRepository.findByAnneeHistoPcaAndAffaireDaAndCodeType(
                anneeHistoPca,
                t122Prevision.getAffaireDa(),
                "RF027" ) ).orElse( null );
        // Without this row the CA bilan keeps its prior value, which is 0.0 when called from
        // affairePrevisions.
        if( bilanCa != null)
            if( digImportBilan )
                previsionDetail.setCaBilanOrigine( bilanCa.getCumulOrigineAnnee() ) ;
            else
                previsionDetail.setCaBilanOrigine( bilanCa.getCumulOrigineAnnee() - Optional.ofNullable( bilanCa.getMt13() ).orElse( 0.0 ) );

        T119HistoPca bilanDebours = Optional.ofNullable( histoPcaRepository.findByAnneeHistoPcaAndAffaireDaAndCodeType(
                anneeHistoPca,
                t122Prevision.getAffaireDa(),
                "RF031" ) ).orElse( null );
        if ( bilanDebours != null)
            if( digImportBilan )
                previsionDetail.setDeboursBilanOrigine( bilanDebours.getCumulOrigineAnnee() ) ;
            else
                previsionDetail.setDeboursBilanOrigine( bilanDebours.getCumulOrigineAnnee() - Optional.ofNullable( bilanDebours.getMt13() ).orElse( 0.0 ) );

        // Marge brute bilan is derived as CA minus debours, both at history scale, followed by its
        // rate and majo.
        previsionDetail.setMargeBruteBilanOrigine( margeBrute( previsionDetail.getCaBilanOrigine(), previsionDetail.getDeboursBilanOrigine() ) );
        previsionDetail.setTxMargeBruteBilanOrigine( calculTauxMargeBrute( previsionDetail.getCaBilanOrigine(), previsionDetail.getMargeBruteBilanOrigine() ) ) ;
        previsionDetail.setMajoBilanOrigine( majo( previsionDetail.getCaBilanOrigine(), previsionDetail.getDeboursBilanOrigine() ) );
        previsionDetail.setMontantEncadrementBilanOrigine( t122Prevision.getMontantEncadrementBilanOrigine() ) ;
        // Encadrement bilan comes from the prevision at line scale, hence the ×1000 before
        // subtracting it from the history-scale marge brute and the /1000 after.
        previsionDetail.setMontantMargeChantierBilanOrigine( calculMargeChantier( previsionDetail.getMargeBruteBilanOrigine(), previsionDetail.getMontantEncadrementBilanOrigine() * 1000 ) / 1000 ) ;

        // calcul du montant du bilan "fraisSiege"
        previsionDetail.setMontantFraisSiegeBilanOrigineCalcul( 0.0 ) ;
        // Calculated fee: the rate is divided by 1000 before the percentage step, which puts the
        // result at line scale, so CA 50000 at rate 2 gives 1. Only the first rate of the list is
        // used.
        if ( !fraisSiegeBilanList.isEmpty() ) {
            previsionDetail.setTauxFraisSiegeBilanOrigine( fraisSiegeBilanList.get(0).getTauxFraisSiege() ) ;
            previsionDetail.setMontantFraisSiegeBilanOrigineCalcul( calculMontantFrais( previsionDetail.getCaBilanOrigine(), previsionDetail.getTauxFraisSiegeBilanOrigine() / 1000.0 ) ) ;
        }

        // A history row, when present, takes precedence over the calculated fee; its cumul is
        // divided by 1000 to reach line scale.
        T119HistoPca bilanFraisSiege = Optional.ofNullable( histoPcaRepository.findByAnneeHistoPcaAndAffaireDaAndCodeType(
                anneeHistoPca,
                t122Prevision.getAffaireDa(),
                "RF017" ) ).orElse( null );
        previsionDetail.setMontantFraisSiegeBilanOrigine( 0.0 ) ;
        if ( bilanFraisSiege !=null ) {
            if ( digImportBilan )
                previsionDetail.setMontantFraisSiegeBilanOrigine( bilanFraisSiege.getCumulOrigineAnnee() / 1000.0 ) ;
            else
                previsionDetail.setMontantFraisSiegeBilanOrigine( ( bilanFraisSiege.getCumulOrigineAnnee() - Optional.ofNullable( bilanFraisSiege.getMt13() ).orElse( 0.0 ) ) / 1000.0  );
        } else {
            previsionDetail.setMontantFraisSiegeBilanOrigine( previsionDetail.getMontantFraisSiegeBilanOrigineCalcul() ) ;
        }

        // calcul du montant du bilan "fraisAgence"
        previsionDetail.setTauxFraisAgenceBilanOrigine( 0.0 ) ;
        // The agency fee has no history row: only the first rate applies, the amount is divided by
        // 1000 afterwards, and it stays 0 when the list is empty.
        previsionDetail.setMontantFraisAgenceBilanOrigine( 0.0 ) ;
        if( !fraisAgenceBilanList.isEmpty() ) {
            previsionDetail.setTauxFraisAgenceBilanOrigine( fraisAgenceBilanList.get(0).getTauxFraisAgence() ) ;
            previsionDetail.setMontantFraisAgenceBilanOrigine( calculMontantFrais( previsionDetail.getCaBilanOrigine(), previsionDetail.getTauxFraisAgenceBilanOrigine() ) / 1000 ) ;
        }

        // bilan marge nette
        previsionDetail.setMontantMargeNetteBilanOrigine( calculMargeNette( previsionDetail.getMontantMargeChantierBilanOrigine(), previsionDetail.getMontantFraisSiegeBilanOrigine(), previsionDetail.getMontantFraisAgenceBilanOrigine() ));
        // Marge nette bilan is at line scale, so it is multiplied by 1000 to compare with the
        // history-scale CA.
        previsionDetail.setTauxMargeNetteBilanOrigine( calculTauxMargeNette( previsionDetail.getCaBilanOrigine(), previsionDetail.getMontantMargeNetteBilanOrigine() * 1000 ) );
    }

    /**
     * A version whose code starts with RM is reloaded by id. Otherwise the stade comes from the
     * latest RM version of the same period and entity, or from the version coded A when there is
     * none.
     */
    public Date dateAStade( T122Prevision prevision ) {
        T120VersionPeriode currentVersion = prevision.getVersionPeriode() ;
        T120VersionPeriode relevantVersion ;

        if( currentVersion.getCode().startsWith("RM") )
            relevantVersion = versionPeriodeRepository.findOne( currentVersion.getId() ) ;
        else
            relevantVersion = versionMax( currentVersion.getPeriode().getId(), currentVersion.getEntite().getId() ) ;

        return dateAStade( relevantVersion ) ;
    }

    /**
     * Returns the first day of the month before the reference month. An RM code carries the year
     * in characters 2 to 5 and the month in characters 6 and 7; other versions use the period
     * start date, or the current date when it is null. Month 1 rolls back to month 12 of the year
     * before.
     */
    public Date dateAStade( T120VersionPeriode version ) {
        int year ;
        int month;
        String versionCode = version.getCode() ;

        // Cas où la version est une révision : le mois précédant celui de la révision
        // sinon le mois précédant le début de la période
        if( versionCode.startsWith("RM") ) {
            // A code that is too short or not numeric there throws StringIndexOutOfBoundsException
            // or NumberFormatException.
            year = Integer.valueOf( versionCode.substring( 2, 6) ).intValue() ;
            month = Integer.valueOf( versionCode.substring( 6, 8) ).intValue() ;
            if ( (month - 1) >= 1 ) month-- ;
            else { year-- ; month = 12; }
        } else {
            Calendar versionC = Calendar.getInstance();
            Date dateDebutPeriodePrevisions = Optional.ofNullable( version.getPeriode().getDateDebut() ).orElse(new Date());
            versionC.setTime(dateDebutPeriodePrevisions);
            year = versionC.get(Calendar.YEAR) ;
            // Calendar months are zero-based, hence the + 1.
            month = versionC.get(Calendar.MONTH) + 1 ;
            if ( ( month - 1) >= 1) month-- ;
            else { year-- ; month = 12 ; }
        }

        return dateAStade( year, month );
    }

    public Date dateAStade( int year, int month ) {
        Calendar c = Calendar.getInstance();
        // Month is converted back to zero-based; hours, minutes and seconds are cleared.
        c.set( year, month-1, 1, 0, 0, 0);
        return c.getTime();
    }

    /**
     * Returns the last RM version of the period and entity, else the version coded A, else null.
     */
    public T120VersionPeriode versionMax( Long periodeId , Long entiteId ) {
        T120VersionPeriode t120max = versionPeriodeRepository.findLastVersionRMByPeriodeIdAndEntiteId( periodeId, entiteId );
        if (t120max == null)
            t120max = versionPeriodeRepository.findByPeriodeIdAndEntiteIdAndCode(periodeId, entiteId, "A");
        return t120max ;
    }

    /**
     * One-based month of the date in the default time zone.
     */
    public int moisFinAStade( Date dateAStade ) {
        Calendar cal = Calendar.getInstance();
        cal.setTime( dateAStade );
        return cal.get ( Calendar.MONTH) + 1 ;
    }

    public int anneeFinAStade( Date dateAStade ) {
        Calendar cal = Calendar.getInstance();
        cal.setTime( dateAStade );
        return cal.get ( Calendar.YEAR) ;
    }

    /**
     * The month after the stade month, wrapping 12 to 1.
     */
    public int moisDebutRAF( Date dateAStade ) {
        int moisFinAStade = moisFinAStade( dateAStade ) ;
        int moisDebutRAF = moisFinAStade ;
        if ( moisFinAStade + 1 <= 12 )
            moisDebutRAF++;
        else
            moisDebutRAF = 1;
        return moisDebutRAF ;
    }

    /**
     * The stade year, plus one when the stade month is December.
     */
    public int anneeDebutRAF( Date dateAStade ) {
        int moisFinAStade = moisFinAStade( dateAStade ) ;
        int anneeFinAStade = anneeFinAStade( dateAStade );
        int anneeDebutRAF = anneeFinAStade ;
        if ( moisFinAStade + 1 > 12 )
            anneeDebutRAF++;
        return anneeDebutRAF ;
    }

    /**
     * Returns (running total + 1000 × sum of months 1 to iMaxMois of the named field) / 1000,
     * reading the detail line by reflection; unreadable fields count as 0. The Double argument is
     * only rebound locally, so the caller's total is unchanged.
     */
    public double donneesCumulOrigineParMois( Double donneesCumul, PrevisionDetailLignePrevision lignePrevisions, String sChamp, int iMaxMois ) {
        double dReturn = 0;
        String nomChamp = "" ;

        for (int iMoisPrev = 1; iMoisPrev <= iMaxMois; iMoisPrev++) {
            nomChamp = nomChampAModifier( sChamp, String.valueOf(iMoisPrev) );
            Double fValeur = getFieldValueDouble( lignePrevisions, nomChamp ) * 1000;
            // le montant cumulé correspond à la somme
            donneesCumul = donneesCumul + fValeur ;
        }

        dReturn = donneesCumul / 1000 ;
        return dReturn ;
    }

    /**
     * Same month sum without a starting total, so months holding 2 and 3 give 5.
     */
    public double donneesCumulParAnneeParMois( PrevisionDetailLignePrevision lignePrevisions, String sChamp, int iMaxMois ) {
        double dReturn = 0;
        double donneesCumul = 0;
        String nomChamp = "" ;

        for (int iMoisPrev = 1; iMoisPrev <= iMaxMois; iMoisPrev++) {
            nomChamp = nomChampAModifier( sChamp, String.valueOf(iMoisPrev) );
            Double fValeur = getFieldValueDouble( lignePrevisions, nomChamp ) * 1000;
            // le montant cumulé correspond à la somme
            donneesCumul += fValeur ;
        }

        dReturn = donneesCumul / 1000 ;
        return dReturn ;
    }

    /**
     * Brings a running total back to line scale; a null argument throws on unboxing.
     */
    public double donneesCumulOrigineAnnee( Double donneesCumul ) {
        double dReturn = 0;

        dReturn = donneesCumul / 1000 ;
        return dReturn ;
    }

    /**
     * Majo of one month of the source line: CA over (CA − marge brute), or 0 when that debours is
     * 0.
     */
    public double majoSeche( T123LignePrevision lignePrevisions, int iMoisPrev ) {
        Double dMajoSeche = 0.0 ;
        String nomChamp = "";

        nomChamp = nomChampAModifier( "ca", String.valueOf(iMoisPrev) );
        Double dValeurCA = getFieldValueDouble( lignePrevisions, nomChamp );

        nomChamp = nomChampAModifier( "mb", String.valueOf(iMoisPrev) );
        Double dValeurMb = getFieldValueDouble(lignePrevisions, nomChamp);
        Double dDebours = debours( dValeurCA, dValeurMb ) ;

        if ( dDebours != 0 )
            dMajoSeche = majo( dValeurCA, dDebours ) ;

        return dMajoSeche ;
    }

    /**
     * Adds months 1 to iMaxMois of the source line, scaled by 1000, to the given CA and debours
     * totals, and returns the majo of the totals after the last month; with iMaxMois below 1 it
     * returns 0. With totals 0 and month CA 120 and marge 20, the result is 120000 / 100000 = 1.2.
     */
    public double majoOrigine( Double caCumul, double deboursCumul, T123LignePrevision lignePrevisions, int iMaxMois, Double dMajoSeche ) {
        double dReturn = 0;
        String nomChamp = "" ;

        if ( !dMajoSeche.isNaN() || !dMajoSeche.isInfinite() ) {
            for (int iMoisPrev = 1; iMoisPrev <= iMaxMois; iMoisPrev++) {
                nomChamp = nomChampAModifier("ca", String.valueOf(iMoisPrev));
                Double fValeurCA = getFieldValueDouble( lignePrevisions, nomChamp) * 1000;
                // le montant cumulé correspond à la somme
                caCumul = caCumul + fValeurCA;

                nomChamp = nomChampAModifier("mb", String.valueOf(iMoisPrev));
                Double fValeurMb = getFieldValueDouble(lignePrevisions, nomChamp) * 1000;
                Double fDebours = debours(fValeurCA, fValeurMb);
                deboursCumul += fDebours;

                dReturn = majo(caCumul, deboursCumul);
            }
        }
        return dReturn ;
    }

    // calcul du débours
    public Double debours( Double ca, Double margeBrute ) {
        // Null arguments throw on unboxing, as in the other arithmetic helpers below.
        Double dReturn = ca - margeBrute ;
        return dReturn ;
    }

    // calcul de la marge brute
    public Double margeBrute( Double ca, Double debours ) {
        Double dReturn = ca - debours ;
        return dReturn ;
    }

    // calcul du taux de la marge brute
    public Double calculTauxMargeBrute(  Double ca, Double margeBrute ) {
        // Percentage: marge 50 on CA 200 gives 25, and a zero CA yields NaN or infinity, which is
        // replaced by 0.
        Double dReturn = ( margeBrute / ca ) * 100 ;
        if ( dReturn.isNaN() ||  dReturn.isInfinite() )
            dReturn = 0.0 ;

        return dReturn ;
    }

    // calcul de la marge brute prévisionnel
    public Double calculMargeBruteFDC( Double caFDC, Double txMargeBruteFDC )
    {
        // Marge from a percentage rate, so CA 200 at 25 gives 50.
        Double dReturn = caFDC * ( txMargeBruteFDC / 100 ) ;
        if( dReturn.isNaN() ||  dReturn.isInfinite() )
            dReturn = 0.0 ;
        return dReturn ;
    }

    // calcul de la majo
    public Double majo( Double ca, Double debours ) {
        // A zero debours gives infinity or NaN, which is returned as 0.
        Double dReturn = ca / debours ;
        if( dReturn.isNaN() ||  dReturn.isInfinite() )
            dReturn = 0.0 ;

        return dReturn ;
    }

    // calcul de la marge chantier
    public Double calculMargeChantier( Double margeBrute, Double encadrement ) {
        Double dReturn = margeBrute - encadrement ;
        return dReturn ;
    }

    // calcul du montant de frais à partir d'un taux
    public Double calculMontantFrais( Double ca, Double txFrais ) {
        // The rate is a percentage, so CA 200 at 1.5 gives 3.
        Double dReturn = ca * ( txFrais / 100 ) ;
        if( dReturn.isNaN() ||  dReturn.isInfinite() )
            dReturn = 0.0 ;

        return dReturn ;
    }

    // calcul de la marge nette
    public Double calculMargeNette( Double margeChantier, Double fraisSiege, Double fraisAgence ) {
        Double dReturn = margeChantier - fraisSiege - fraisAgence ;
        return dReturn ;
    }

    // calcul du taux de la marge nette
    public Double calculTauxMargeNette( Double ca, Double margeNette ) {
        // Same percentage rule as the marge brute rate.
        Double dReturn = ( margeNette / ca ) * 100 ;
        if( dReturn.isNaN() ||  dReturn.isInfinite() )
            dReturn = 0.0 ;

        return dReturn ;
    }

    /**
     * Sums the named monthly fields 1 to iMoisMax of the source line when the stade year is the
     * period year, and returns 0 otherwise.
     */
    public double getSommeAnneeAStade( String nomChamp, int iAnneeStade, int iMoisMax, T123LignePrevision lignePrevisions, int anneePeriode ) {
        Double dAnneePlusAStade = 0.0 ;
        String nomChampComplet = "" ;
        if ( iAnneeStade == anneePeriode ) {
            for (int i = 1; i <= iMoisMax; i++) {
                nomChampComplet = nomChampAModifier( nomChamp, String.valueOf(i) );
                Double dValeur = getFieldValueDouble(lignePrevisions, nomChampComplet);
                dAnneePlusAStade = dAnneePlusAStade + dValeur ;
            }
        }
        return dAnneePlusAStade ;
    }

    // frais siege
    public double getFraisSiegeAnneeAStade( int iAnneeStade, int iMoisMax, PrevisionDetailLignePrevision lignePrevisions, int anneePeriode ) {
        // Reads from the detail line because fees are computed there and are not on the source
        // line.
        Double dAnneePlusAStade = 0.0 ;
        String nomChamp = "" ;
        String nomChampComplet = "" ;

        if ( iAnneeStade == anneePeriode ) {
            for (int i = 1; i <= iMoisMax; i++) {
                nomChamp = "fraisSiege" ;
                nomChampComplet = nomChampAModifier( nomChamp, String.valueOf(i) );
                Double dValeur = getFieldValueDouble(lignePrevisions, nomChampComplet);
                dAnneePlusAStade = dAnneePlusAStade + dValeur ;
            }
        }
        return dAnneePlusAStade ;
    }

    // frais agence
    public double getFraisAgenceAnneeAStade( int iAnneeStade, int iMoisMax, PrevisionDetailLignePrevision lignePrevisions, int anneePeriode ) {
        Double dAnneePlusAStade = 0.0 ;
        String nomChamp = "" ;
        String nomChampComplet = "" ;
        if ( iAnneeStade == anneePeriode ) {
            for (int i = 1; i <= iMoisMax; i++) {
                nomChamp = "fraisAgence" ;
                nomChampComplet = nomChampAModifier( nomChamp, String.valueOf(i) );
                Double dValeur = getFieldValueDouble(lignePrevisions, nomChampComplet);
                dAnneePlusAStade = dAnneePlusAStade + dValeur ;
            }
        }
        return dAnneePlusAStade ;
    }

    /**
     * Sums the yearly field (name + Annee) over all given source lines; unreadable values count as
     * 0.
     */
    public double getTotal( String nomChamp, List<T123LignePrevision> t123LignePrevisionsList ) {
        Double dTotal = 0.0 ;
        String nomChampComplet = "" ;
        for (T123LignePrevision t123LignePrevision : t123LignePrevisionsList) {
            nomChampComplet = nomChamp + "Annee" ;
            Double dValeur = getFieldValueDouble(t123LignePrevision, nomChampComplet);

            dTotal = dTotal + dValeur ;
        }
        return dTotal ;
    }

    /**
     * Reads a property through its getter, found via a field declared on the object's own class,
     * so inherited fields are not seen. Any failure returns 0.0 instead of throwing, including a
     * missing field or getter, a null value or a non-Double result.
     */
    public Double getFieldValueDouble(Object obj, String szFieldName)
    {
        double dValue = 0.0 ;

        try {
            Field field=obj.getClass().getDeclaredField( szFieldName );
            PropertyDescriptor pd = new PropertyDescriptor( field.getName(), obj.getClass() );
            dValue = (Double)pd.getReadMethod().invoke( obj,(Object[]) null );
        } catch (Exception e) {
            dValue = 0.0 ;
        }
        return dValue ;
    }

    public void setFieldDouble( Object obj, String szFieldName, Double szValue ) {
        setField(obj, szFieldName, szValue) ;
    }

    public void setFieldInteger( Object obj, String szFieldName, Integer szValue ) {
        setField(obj, szFieldName, szValue) ;
    }

    /**
     * Writes a property through its setter, found the same way as in getFieldValueDouble, passing
     * the value as a one-element argument array. Failures print a stack trace and are otherwise
     * ignored, so a misspelt name leaves the field unchanged.
     */
    public <T> void setField(Object obj, String szFieldName, T szValue)
    {
        try {
            Field field=obj.getClass().getDeclaredField( szFieldName );
            PropertyDescriptor pd = new PropertyDescriptor( field.getName(), obj.getClass() );
            Set<T> args = Collections.singleton(szValue) ;
            pd.getWriteMethod().invoke( obj, args.toArray() );
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pads months below 10 with a zero, so ("ca", "3") gives ca03 and ("ca", "12") gives ca12; a
     * non-numeric month throws NumberFormatException.
     */
    public String nomChampAModifier( String sChamp, String sMois ) {
        String sReturn = "" ;
        if( Integer.valueOf(sMois) < 10 ) {
            sChamp = sChamp + "0" ;
        }
        sReturn = sChamp + sMois ;
        return sReturn ;
    }

    /**
     * Loads by id, copies only the non-null body fields and saves, so a null in the body never
     * clears a stored value.
     */
    public T122Prevision patch(Long id, PatchPrevisionBody body) {
        T122Prevision prevision = get(id) ;
        assignBodyTo( prevision, body ) ;
        return save( prevision ) ;
    }

    /**
     * Each non-null body value overwrites the matching prevision field; all other prevision fields
     * are left as they are.
     */
    protected void assignBodyTo(T122Prevision prevision, PatchPrevisionBody body) {
        Optional.ofNullable( body.getMontantCaFDC() ).ifPresent( prevision::setMontantCaFDC ) ;
        Optional.ofNullable( body.getMontantCaReste() ).ifPresent( prevision::setMontantCaReste ) ;
        Optional.ofNullable( body.getMontantMargeBruteFDC() ).ifPresent( prevision::setMontantMargeBruteFDC ) ;
        Optional.ofNullable( body.getMontantMargeBruteReste() ).ifPresent( prevision::setMontantMargeBruteReste ) ;
        Optional.ofNullable(body.getTauxMargeBruteFDC()).ifPresent(prevision::setTauxMargeBruteFDC) ;

        Optional.ofNullable( body.getMontantEncadrementFDC() ).ifPresent( prevision::setMontantEncadrementFDC ) ;
        Optional.ofNullable( body.getMontantEncadrementBilanOrigine() ).ifPresent( prevision::setMontantEncadrementBilanOrigine ) ;
        Optional.ofNullable( body.getMontantEncadrementReste() ).ifPresent( prevision::setMontantEncadrementReste ) ;

        Optional.ofNullable( body.getMemo() ).ifPresent( prevision::setMemo ) ;
    }
}
