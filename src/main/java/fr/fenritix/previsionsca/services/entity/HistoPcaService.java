/*
 * Keeps a yearly history of PCA amounts in T119HistoPca rows. Each row holds one affaire DA, one
 * entity and one year per code type, with twelve monthly amounts, an M13 adjustment, a carried
 * cumul and a year total. Read methods gather the rows year by year from 2016 and map them to
 * DTOs. repriseHistoPca and histoPcaAnnee rebuild an entity's year by deleting its rows and
 * recreating them from a version's previsions. ecartHistoPcaAnnee then aligns those rows with T127
 * bilan totals and writes the remaining amounts back into the previsions. Every write goes through
 * create, update or patch, which resolve the linked entities and the author before the audited
 * save.
 */
package fr.fenritix.previsionsca.services.entity;

import fr.fenritix.common.api.services.EntityAuditableService;
import fr.fenritix.previsionsca.dto.HistoPcaDto;
import fr.fenritix.previsionsca.dto.request.histopca.CreateHistoPcaBody;
import fr.fenritix.previsionsca.dto.request.histopca.HistoPcaRequestBody;
import fr.fenritix.previsionsca.dto.request.histopca.PatchHistoPcaBody;
import fr.fenritix.previsionsca.dto.request.histopca.UpdateHistoPcaBody;
import fr.fenritix.previsionsca.dto.request.prevision.PatchPrevisionBody;
import fr.fenritix.previsionsca.entity.T108AffaireDa;
import fr.fenritix.previsionsca.entity.T110AnneeHistoPca;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T112PeriodeHistoPca;
import fr.fenritix.previsionsca.entity.T119HistoPca;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.entity.T122Prevision;
import fr.fenritix.previsionsca.entity.T123LignePrevision;
import fr.fenritix.previsionsca.entity.T127BilanSofia;
import fr.fenritix.previsionsca.entity.T128BilanAffDaEntite;
import fr.fenritix.previsionsca.entity.T129BilanAffDaHistorique;
import fr.fenritix.previsionsca.mapper.PrevisionsCaMapper;
import fr.fenritix.previsionsca.repository.AffaireDaRepository;
import fr.fenritix.previsionsca.repository.BilanAffDaEntiteRepository;
import fr.fenritix.previsionsca.repository.BilanAffDaHistoriqueRepository;
import fr.fenritix.previsionsca.repository.BilanSofiaRepository;
import fr.fenritix.previsionsca.repository.HistoPcaAnneeRepository;
import fr.fenritix.previsionsca.repository.HistoPcaPeriodeRepository;
import fr.fenritix.previsionsca.repository.HistoPcaRepository;
import fr.fenritix.previsionsca.repository.PeriodeRepository;
import fr.fenritix.previsionsca.repository.PrevisionRepository;
import fr.fenritix.previsionsca.repository.VersionPeriodeRepository;
import fr.fenritix.previsionsca.services.BilanService;
import fr.fenritix.referentiel.entity.T005Agence;
import fr.fenritix.referentiel.entity.T011Personne;
import fr.fenritix.referentiel.repository.AgenceRepository;
import fr.fenritix.referentiel.repository.PersonneRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Audited entity service for T119HistoPca. The base class holds the repository given to super,
 * which is read here as `repository`.
 */
@Service
public class HistoPcaService extends EntityAuditableService<T011Personne, Long, T119HistoPca, HistoPcaRepository> {
    private final PeriodeRepository periodeRepository;
    private final VersionPeriodeRepository versionPeriodeRepository;
    private final PrevisionRepository previsionRepository;
    private final BilanAffDaHistoriqueRepository bilanAffDaHistoriqueRepository;
    private final BilanAffDaEntiteRepository bilanAffDaEntiteRepository;

    private final HistoPcaAnneeRepository histoPcaAnneeRepository;

    private final HistoPcaRepository histoPcaRepository;

    private final HistoPcaPeriodeRepository histoPcaPeriodeRepository;

    private final PersonneRepository personneRepository;

    private final AgenceRepository agenceRepository;

    private final AffaireDaRepository affaireDaRepository;

    private final BilanSofiaRepository bilanSofiaRepository;

    private final PrevisionService previsionService;

    private final BilanService bilanService;
    private final PrevisionsCaMapper previsionsCaMapper;

    /**
     * Constructor injection. The argument named repository goes to the base class.
     * histoPcaRepository is a second argument of the same type, kept in its own field and used in
     * ecartHistoPcaAnnee.
     */
    @Autowired
    public HistoPcaService(VersionPeriodeRepository versionPeriodeRepository, BilanAffDaHistoriqueRepository bilanAffDaHistoriqueRepository, HistoPcaAnneeRepository histoPcaAnneeRepository,
                        HistoPcaRepository repository, PeriodeRepository periodeRepository,
                        PrevisionRepository previsionRepository,
                        BilanAffDaEntiteRepository bilanAffDaEntiteRepository, HistoPcaRepository histoPcaRepository,
                        HistoPcaPeriodeRepository histoPcaPeriodeRepository,
                        PersonneRepository personneRepository, AgenceRepository agenceRepository,
                        AffaireDaRepository affaireDaRepository,
                        BilanSofiaRepository bilanSofiaRepository,
                        PrevisionService previsionService,
                        BilanService bilanService,
                        PrevisionsCaMapper previsionsCaMapper) {
        super(repository);
        this.periodeRepository = periodeRepository;
        this.previsionRepository = previsionRepository;
        this.bilanAffDaEntiteRepository = bilanAffDaEntiteRepository;
        this.histoPcaRepository = histoPcaRepository;
        this.histoPcaPeriodeRepository = histoPcaPeriodeRepository;
        this.affaireDaRepository = affaireDaRepository;
        this.versionPeriodeRepository = versionPeriodeRepository;
        this.bilanAffDaHistoriqueRepository = bilanAffDaHistoriqueRepository;
        this.histoPcaAnneeRepository = histoPcaAnneeRepository;
        this.personneRepository = personneRepository;
        this.agenceRepository = agenceRepository;
        this.bilanSofiaRepository = bilanSofiaRepository;
        this.previsionService=previsionService;
        this.bilanService=bilanService;
        this.previsionsCaMapper=previsionsCaMapper;
    }

    /**
     * Finds the version's period and that period's history period. It collects the entity's rows
     * for every year from 2016 up to that history year, then tags each DTO with idVersion and,
     * where one exists, the matching prevision id.
     */
    public List<HistoPcaDto> getHistoPcaParVersion(Long idVersion) {
        T120VersionPeriode t120VersionPeriode = versionPeriodeRepository.findOne(idVersion);
        T112PeriodeHistoPca t112PeriodeHistoPca = histoPcaPeriodeRepository.findByPeriode(t120VersionPeriode.getPeriode());
        List<HistoPcaDto> histoPcaDtoArrayList=new ArrayList<>();
        // remonte les années depuis 2016
        for (int iAnnee = 2016; iAnnee <= t112PeriodeHistoPca.getAnneeHistoPca().getAnnee(); iAnnee++) {
            T110AnneeHistoPca t110AnneeHistoPca = histoPcaAnneeRepository.findByAnnee(iAnnee);
            histoPcaDtoArrayList.addAll(findByAnneeHistoPcaAndEntite(t110AnneeHistoPca.getId(), t120VersionPeriode.getEntite().getId()).stream().map(previsionsCaMapper::to).collect(Collectors.toList()));
        }

        List<HistoPcaDto> arrHistoPca = new ArrayList<>();
        // The second pass fills only the context fields. The DTOs produced by the mapper are
        // changed in place and collected into a new list.
        for (HistoPcaDto histoPcaDto : histoPcaDtoArrayList) {                            histoPcaDto.setIdVersion(idVersion);
            // The DTO's affaire DA is mapped back to an entity for the lookup. When no prevision
            // exists for this version and affaire DA, idPrevision is left as the mapper set it.
            T122Prevision t122Prevision = previsionRepository.findByVersionPeriodeAndAffaireDa(t120VersionPeriode, previsionsCaMapper.to(histoPcaDto.getAffaireDa()));
            if (t122Prevision != null) {
                histoPcaDto.setIdPrevision(t122Prevision.getId());
            }
            arrHistoPca.add(histoPcaDto);
        }
        return arrHistoPca;
    }

    /**
     * Uses the same year walk as getHistoPcaParVersion, but the upper bound is exclusive. For
     * example, annee 2018 reads 2016 and 2017, and any annee of 2016 or lower returns an empty
     * list. There is no version here, so both context ids are cleared.
     */
    public List<HistoPcaDto> getHistoPcaParEntiteEtInferieurAnnee(Long idEntite, Integer annee) {
        List<HistoPcaDto> histoPcaDtoArrayList=new ArrayList<>();// remonte les années depuis 2016
        for (int iAnnee = 2016; iAnnee < annee; iAnnee++) {
            T110AnneeHistoPca t110AnneeHistoPca = histoPcaAnneeRepository.findByAnnee(iAnnee);
            histoPcaDtoArrayList.addAll(findByAnneeHistoPcaAndEntite(t110AnneeHistoPca.getId(), idEntite).stream().map(previsionsCaMapper::to).collect(Collectors.toList()));
        }

        List<HistoPcaDto> arrHistoPca = new ArrayList<>();
        for (HistoPcaDto histoPcaDto : histoPcaDtoArrayList) {
            histoPcaDto.setIdVersion(null);
            histoPcaDto.setIdPrevision(null);
            arrHistoPca.add(histoPcaDto);
        }
        return arrHistoPca;
    }

    /**
     * Hands the whole year entity to the repository and returns every row of that year.
     */
    public List<T119HistoPca> findByAnneeHistoPca(T110AnneeHistoPca t110AnneeHistoPca){
        return repository.findByAnneeHistoPca(t110AnneeHistoPca);
    }

    /**
     * Filters by year id and entity id together, which is how both DTO readers fetch one year at a
     * time.
     */
    public List<T119HistoPca> findByAnneeHistoPcaAndEntite(Long idAnneeHistoPca, Long idEntite){
        return repository.findByAnneeHistoPcaIdAndEntiteId(idAnneeHistoPca,idEntite);
    }



    /**
     * Rebuilds the history of the version's period year, from that version's previsions, for each
     * version with the given code. Each kept prevision yields a CA row and an MB row, whose
     * opening cumuls come from the bilan at the next period id. Everything runs in one read-write
     * transaction.
     */
    @Transactional(readOnly = false)
    public void repriseHistoPca(Long idEntite, String codeRM) throws NoSuchElementException {
        List<T120VersionPeriode> t120VersionPeriodeList=new ArrayList<>();
        // idEntite is unboxed for this comparison, so it must not be null. A value of 0 selects
        // every version carrying codeRM; any other value selects only that entity's version.
        if (idEntite == 0l) {
            t120VersionPeriodeList.addAll(versionPeriodeRepository.findByCode(codeRM));
        } else {
            // The single lookup may add a null element; the null check in the loop below skips it.
            t120VersionPeriodeList.add(versionPeriodeRepository.findByEntiteIdAndCode(idEntite, codeRM));
        }
        int i=1;
        for(T120VersionPeriode t120VersionPeriodeAMettreAJour:t120VersionPeriodeList) {
            if (!Optional.ofNullable(t120VersionPeriodeAMettreAJour).isPresent()) {
                continue;
            }
            Long idPeriode=t120VersionPeriodeAMettreAJour.getPeriode().getId();
            // The opening cumul is read from the bilan of the following period id. For example,
            // period id 26 reads id 27 from T128, and period id 27 reads id 28 from T129.
            Long idPeriodeSuiv = idPeriode + 1;
            int iAnnee = t120VersionPeriodeAMettreAJour.getPeriode().getAnnee();
            T110AnneeHistoPca anneeHistoPca = histoPcaAnneeRepository.findByAnnee(iAnnee);
            // The year's rows for the entity are deleted first, so a rerun replaces rows instead
            // of duplicating them. The delete shares the transaction, so a runtime exception later
            // in the loop rolls it back.
            repository.deleteByAnneeHistoPcaAndEntite(anneeHistoPca, t120VersionPeriodeAMettreAJour.getEntite());
            int iPrevision = 1;
            for (T122Prevision t122PrevisionSource : t120VersionPeriodeAMettreAJour.getPrevisions()) {
                if (!Optional.ofNullable(t122PrevisionSource).isPresent()) {
                    continue;
                }
                Optional<Long> idAffaireDAOpt = Optional.ofNullable(t122PrevisionSource.getAffaireDa()).map(T108AffaireDa::getId);
                if (!idAffaireDAOpt.isPresent()) {
                    continue;
                }
                Long idAffaireDA = idAffaireDAOpt.get();
                // Only the first forecast line whose year equals the period year is used. A
                // prevision without such a line produces no rows.
                Optional<T123LignePrevision> t123LignePrevisionSourceLst = t122PrevisionSource.getLignesPrevisions().stream().filter(f -> iAnnee == f.getAnnee()).findFirst();
                if (!t123LignePrevisionSourceLst.isPresent()) {
                    continue;
                }
                T123LignePrevision t123LignePrevisionSource = t123LignePrevisionSourceLst.get();

                // Pass 1 builds the CA row (RF027) and pass 2 the MB row (RF031).
                for (int iCodeType = 1; iCodeType <= 2; iCodeType++) {
                    // A row is kept when the affaire has a chantier, or when its entity has manual
                    // bilan and its code does not start with "PROB". The test does not depend on
                    // iCodeType, so both passes are either kept or skipped together.
                    if (!(t122PrevisionSource.getAffaireDa().getAffaire().getChantier() != null ||
                            (t122PrevisionSource.getAffaireDa().getAffaire().getEntite().getBilanManuel() && (!t122PrevisionSource.getAffaireDa().getAffaire().getCode().startsWith("PROB")))))
                    {
                        continue;
                    }
                    CreateHistoPcaBody body=new CreateHistoPcaBody();
                    // The author id is fixed. save looks it up and throws NoSuchElementException
                    // if no person matches.
                    body.setNEC011Auteur(5224l);
                    body.setAffaireDaId(t122PrevisionSource.getAffaireDa().getId());
                    body.setEntiteId(t120VersionPeriodeAMettreAJour.getEntite().getId());
                    body.setAnneeHistoPcaId(anneeHistoPca.getId());
                    // Sets the code type, the twelve monthly amounts and totalAnnee. It must run
                    // before getCodeType is read below.
                    initDonneesParGroupeNatureComptable(iCodeType, t123LignePrevisionSource, body);
                    // Both cumuls default to 0.0 and stay there when no bilan line is found.
                    body.setCumulOrigine(0.0);
                    body.setCumulOrigineAnnee(0.0);
                    // Period ids up to 27 read the T128 entity bilan; higher ids read the T129
                    // history bilan.
                    if (idPeriodeSuiv <= 27L) {
                        T128BilanAffDaEntite bilan = ligneBilanT128(idPeriodeSuiv, idAffaireDA, body.getCodeType());
                        if (bilan != null) {
                            // CA values change sign and MB values keep theirs. For example,
                            // NreeCumori −1500 and a year figure of −300 from getBilanAnneeT128(4,
                            // bilan) give a CA cumulOrigine of 1500 and a cumulOrigineAnnee of
                            // 1800.
                            body.setCumulOrigine((iCodeType == 1) ? bilan.getNreeCumori() * (-1) : bilan.getNreeCumori());
                            body.setCumulOrigineAnnee((iCodeType == 1) ?
                                    (bilan.getNreeCumori() + bilanService.getBilanAnneeT128(4,bilan)) * (-1) :
                                    bilan.getNreeCumori() + bilanService.getBilanAnneeT128(4,bilan));
                        }
                    } else {
                            // T129 already holds both the origin cumul and the year cumul, so no
                            // year figure is added. The CA-only sign change still applies.
                            T129BilanAffDaHistorique bilan = ligneBilan(idPeriodeSuiv, idAffaireDA, body.getCodeType());
                            if (bilan != null) {
                                body.setCumulOrigine((iCodeType == 1) ?
                                        bilan.getNreeBilCumori() * (-1) :
                                        bilan.getNreeBilCumori());
                                body.setCumulOrigineAnnee((iCodeType == 1) ? bilan.getNreeBilCumoriAnnee()* (-1) : bilan.getNreeBilCumoriAnnee());
                            }
                        }
                    // Each pass is saved on its own through make and save, so every kept prevision
                    // adds two rows.
                    create(body);
                }
            }
        }
    }


    /**
     * Rebuilds one version's period year the same way repriseHistoPca does, with one difference:
     * the opening cumul comes from the previous year's history rows, not from a bilan.
     */
    @Transactional(readOnly = false)
    public void histoPcaAnnee(Long idEntite, T120VersionPeriode t120VersionPeriodeAMettreAJour) throws NoSuchElementException {
        int iAnnee = t120VersionPeriodeAMettreAJour.getPeriode().getAnnee();
        T110AnneeHistoPca anneeHistoPca = histoPcaAnneeRepository.findByAnnee(iAnnee);
        repository.deleteByAnneeHistoPcaAndEntite(anneeHistoPca, t120VersionPeriodeAMettreAJour.getEntite());

        // This record is dereferenced for every row that is created, so the previous year must
        // exist whenever at least one row passes the filters.
        T110AnneeHistoPca anneeHistoPcaPrecedente = histoPcaAnneeRepository.findByAnnee(iAnnee - 1);

            int iPrevision = 1;
            for (T122Prevision t122PrevisionSource : t120VersionPeriodeAMettreAJour.getPrevisions()) {
                if (!Optional.ofNullable(t122PrevisionSource).isPresent()) {
                    continue;
                }
                Optional<Long> idAffaireDAOpt = Optional.ofNullable(t122PrevisionSource.getAffaireDa()).map(T108AffaireDa::getId);
                if (!idAffaireDAOpt.isPresent()) {
                    continue;
                }
                Optional<T123LignePrevision> t123LignePrevisionSourceLst = t122PrevisionSource.getLignesPrevisions().stream().filter(f -> iAnnee == f.getAnnee()).findFirst();
                if (!t123LignePrevisionSourceLst.isPresent()) {
                    continue;
                }
                T123LignePrevision t123LignePrevisionSource = t123LignePrevisionSourceLst.get();
                Long idAffaireDA = idAffaireDAOpt.get();
                for (int iCodeType = 1; iCodeType <= 2; iCodeType++) {
                    if (!(t122PrevisionSource.getAffaireDa().getAffaire().getChantier() != null ||
                            (t122PrevisionSource.getAffaireDa().getAffaire().getEntite().getBilanManuel() && (!t122PrevisionSource.getAffaireDa().getAffaire().getCode().startsWith("PROB"))))) {
                        continue;
                    }

                    CreateHistoPcaBody body = new CreateHistoPcaBody();
                    body.setNEC011Auteur(5224L);
                    body.setAffaireDaId(t122PrevisionSource.getAffaireDa().getId());
                    body.setEntiteId(t120VersionPeriodeAMettreAJour.getEntite().getId());
                    body.setAnneeHistoPcaId(anneeHistoPca.getId());

                    initDonneesParGroupeNatureComptable(iCodeType, t123LignePrevisionSource, body);
                    body.setCumulOrigine(0.0);
                    body.setCumulOrigineAnnee(0.0);
                    // The lookup matches the previous year, the same affaire DA and the same code
                    // type, so CA rows chain from CA rows and MB rows from MB rows.
                    T119HistoPca ligneHistoPcaAnnee = ligneHistoPcaAnneePrecedente(anneeHistoPcaPrecedente.getId(), idAffaireDA, body.getCodeType());
                    if (ligneHistoPcaAnnee != null) {
                        // The previous year's closing cumul becomes the opening cumul. For
                        // example, a previous cumulOrigineAnnee of 10000 and a totalAnnee of 2500
                        // give 10000 and 12500.
                        body.setCumulOrigine(ligneHistoPcaAnnee.getCumulOrigineAnnee());
                        body.setCumulOrigineAnnee(ligneHistoPcaAnnee.getCumulOrigineAnnee() + body.getTotalAnnee());
                    } else {
                        // With no previous row the opening cumul stays 0.0, so the closing cumul
                        // equals the year total.
                        body.setCumulOrigineAnnee(body.getTotalAnnee());
                    }
                    create(body);
                }
            }
    }


    /**
     * Aligns the entity's history rows for the current bilan year with the T127 bilan lines. It
     * sets M13, totalAnnee and cumulOrigineAnnee on rows coded RF017, RF027 and RF031. For RF027
     * and RF031 it also recomputes the remaining CA or MB on the previsions of every non-RM
     * version of the active period.
     */
    @Transactional(readOnly = false)
    public void ecartHistoPcaAnnee(Long idEntite) throws NoSuchElementException {
        T111Periode t111PeriodeActive = periodeRepository.findByActifTrue();
        List<T120VersionPeriode> t120VersionPeriodeList = versionPeriodeRepository.findVersionNotRMByPeriodeIdAndEntiteId(
                t111PeriodeActive.getId(),
                idEntite);
        List<T127BilanSofia> bilanSofiaList = bilanSofiaRepository.findByEntiteId(idEntite);
        // The year comes from the first four characters of the first T127 line's codePer; for
        // example, a codePer starting "2019" gives 2019. An empty list gives 0, and the method
        // then stops without writing anything.
        Integer iAnneeBilan = anneeBilanEnCours(bilanSofiaList);
        if (iAnneeBilan == 0) {
            return;
        }
        T110AnneeHistoPca anneeHistoPca = histoPcaAnneeRepository.findByAnnee(iAnneeBilan);
        List<T119HistoPca> histoPcaList = histoPcaRepository.findByAnneeHistoPcaIdAndEntiteId(anneeHistoPca.getId(),idEntite);
        double cumulOriCa = 0.0d;
        double cumulOriMb = 0.0d;
        double dCumulAnnee;
       for(T119HistoPca histoPca:histoPcaList){
           String groupeNatureComptable = histoPca.getCodeType();
            if (groupeNatureComptable.equals("RF017")) {
               // LIG 13 ECART PCA
               double totalAnneeT127 = bilanService.getBilanTotalAnneeT127(bilanSofiaList, histoPca);
               double totalAnneeT119 = totalAnneeHistoPcaMoisParMois(histoPca);
               // M13 absorbs the gap between the bilan and the months. For example, a T127 total
               // of 120000 and monthly amounts summing to 115000 give M13 = 5000. totalAnnee
               // becomes 120000, and a cumulOrigine of 30000 becomes a cumulOrigineAnnee of
               // 150000.
               double ecartPcaSAP = totalAnneeT127 - totalAnneeT119;
               PatchHistoPcaBody body = new PatchHistoPcaBody();
               body.setNEC011Auteur(5224l);
               body.setMontantM13(ecartPcaSAP);
               body.setTotalAnnee(totalAnneeT127);
               dCumulAnnee = histoPca.getCumulOrigine() + totalAnneeT127;
               body.setCumulOrigineAnnee(dCumulAnnee);
               patch(histoPca.getId(),body);
           }
           // Applies the same patch as for RF017, then goes on to update the previsions.
           if (groupeNatureComptable.equals("RF027") || groupeNatureComptable.equals("RF031")) {
               double totalAnneeT127 = bilanService.getBilanTotalAnneeT127(bilanSofiaList, histoPca);
               double totalAnneeT119 = totalAnneeHistoPcaMoisParMois(histoPca);
               double ecartPcaSAP = totalAnneeT127 - totalAnneeT119;
               PatchHistoPcaBody body = new PatchHistoPcaBody();
               body.setNEC011Auteur(5224l);
               body.setMontantM13(ecartPcaSAP);
               body.setTotalAnnee(totalAnneeT127);
               dCumulAnnee = histoPca.getCumulOrigine() + totalAnneeT127;
               body.setCumulOrigineAnnee(dCumulAnnee);
               patch(histoPca.getId(),body);

                // on met à jour les prévisions
                if (groupeNatureComptable.equals("RF027")) {
                    cumulOriCa = dCumulAnnee;
                } else if (groupeNatureComptable.equals("RF031")) {
                    // The MB cumul is CA minus this MB row's closing cumul, divided by 1000 to
                    // bring it back to prevision scale. For example, 150000 and 90000 give 60.
                    cumulOriMb = (cumulOriCa - body.getCumulOrigineAnnee()) / 1000.0;
                }


                // Each non-RM version of the active period is checked for a prevision on this
                // row's affaire DA; versions without one are skipped.
                for (T120VersionPeriode t120VersionPeriode:t120VersionPeriodeList) {
                    T122Prevision t122Prevision = previsionRepository.findByVersionPeriodeAndAffaireDa(t120VersionPeriode, histoPca.getAffaireDa());
                        if (t122Prevision != null) {
                            PatchPrevisionBody patchPrevisionBody = new PatchPrevisionBody();
                            if (groupeNatureComptable.equals("RF027")) {
                                double totalCA = previsionService.getTotal("ca", t122Prevision.getLignesPrevisions());
                                // History amounts are prevision values multiplied by 1000 (see
                                // chargementDonneesPrevisions), so the cumul is divided back. For
                                // example, an FDC of 500, a line total of 200 and a cumul of
                                // 150000 give a remaining CA of 150.
                                double resteCA = t122Prevision.getMontantCaFDC() - totalCA - (body.getCumulOrigineAnnee() / 1000.0);
                                patchPrevisionBody.setMontantCaReste(resteCA);
                            } else if (groupeNatureComptable.equals("RF031")) {
                                double totalMb = previsionService.getTotal("mb", t122Prevision.getLignesPrevisions());
                                // cumulOriMb is already divided by 1000, so it is subtracted
                                // directly from the MB FDC minus the MB line total.
                                double resteMB = t122Prevision.getMontantMargeBruteFDC() - totalMb - cumulOriMb;
                                patchPrevisionBody.setMontantMargeBruteReste(resteMB);
                            }
                            // The patch body carries only the one remaining-amount field set
                            // above.
                            previsionService.patch(t122Prevision.getId(), patchPrevisionBody);
                        }
                    }
                }
            }
    }

    /**
     * Returns the first row found for the year id, affaire DA and code type, or null when there is
     * none. Any further matches are ignored.
     */
    private T119HistoPca ligneHistoPcaAnneePrecedente(Long idHistoAnnee, Long idAffaireDA, String groupeComptable) {
        Optional<T119HistoPca> histoPcaAffaireDa = Optional.ofNullable(repository.findByAnneeHistoPcaIdAndAffaireDaIdAndCodeType(idHistoAnnee, idAffaireDA, groupeComptable).stream().findFirst()).orElse(null);
        return histoPcaAffaireDa.isPresent() ? histoPcaAffaireDa.get() : null;
    }

    /**
     * Same first-or-null rule as above, applied to the T129 history bilan of one period.
     */
    private T129BilanAffDaHistorique ligneBilan(Long idPeriode, Long idAffaireDA, String groupeComptable) {
        Optional<T129BilanAffDaHistorique> bilanAffaireDa = Optional.ofNullable(bilanAffDaHistoriqueRepository.findByPeriodeIdAndAffaireDaIdAndCodeType(idPeriode, idAffaireDA, groupeComptable).stream().findFirst()).orElse(null);
        return bilanAffaireDa.isPresent() ? bilanAffaireDa.get() : null;
    }

    /**
     * Same first-or-null rule as above, applied to the T128 entity bilan of one period.
     */
    private T128BilanAffDaEntite ligneBilanT128(Long idPeriode, Long idAffaireDA, String groupeComptable) {
        Optional<T128BilanAffDaEntite> bilanAffaireDa = Optional.ofNullable(bilanAffDaEntiteRepository.findByPeriodeIdAndAffaireDaIdAndCodeType(idPeriode, idAffaireDA, groupeComptable).stream().findFirst()).orElse(null);
        return bilanAffaireDa.isPresent() ? bilanAffaireDa.get() : null;
    }


    /**
     * Builds the field names for month iMois through previsionService and reads both the CA value
     * and the requested value from the forecast line, each scaled by 1000. The body's code type
     * must already be set. For RF031 the stored amount is previsionService.debours(ca, value);
     * otherwise it is the value itself. The result is written to the body field built from
     * prefixeChampBody and the month.
     */
    private double chargementDonneesPrevisions(String prefixeChampPrevision, String prefixeChampBody, int iMois, T123LignePrevision t123LignePrevisionSource, CreateHistoPcaBody body) {

        String nomChampCa = previsionService.nomChampAModifier("ca", String.valueOf(iMois));
        Double ca = previsionService.getFieldValueDouble(t123LignePrevisionSource, nomChampCa) * 1000;
        String nomChamp = previsionService.nomChampAModifier(prefixeChampPrevision, String.valueOf(iMois));
        Double valeur = previsionService.getFieldValueDouble(t123LignePrevisionSource, nomChamp) * 1000;
        Double nouvelleValeur = 0.0;
        if (body.getCodeType().equals("RF031")) {
            nouvelleValeur = previsionService.debours(ca,valeur);
        } else {
            nouvelleValeur = valeur;
        }
        String nomChampBody = previsionService.nomChampAModifier(prefixeChampBody, String.valueOf(iMois));
        previsionService.setFieldDouble(body, nomChampBody, nouvelleValeur);
        return nouvelleValeur;
    }

    /**
     * The code type is set before the month loop because chargementDonneesPrevisions reads it. For
     * example, a caAnnee of 12.5 gives a CA totalAnnee of 12500. For MB, the total is debours
     * applied to the scaled CA and MB year values.
     */
    private void initDonneesParGroupeNatureComptable(int iCodeType, T123LignePrevision t123LignePrevisionSource, CreateHistoPcaBody body) {
        if (iCodeType == 1) {
            // 1 : CA
            body.setCodeType("RF027");
            for (int iMois = 1; iMois <= 12; iMois++) {
                chargementDonneesPrevisions("ca","montantM",iMois,t123LignePrevisionSource, body);
            }
            body.setTotalAnnee(t123LignePrevisionSource.getCaAnnee()*1000);
        } else {
            // 2 : MB
            body.setCodeType("RF031");
            for (int iMois = 1; iMois <= 12; iMois++) {
                chargementDonneesPrevisions("mb","montantM",iMois,t123LignePrevisionSource, body);
            }
            body.setTotalAnnee(previsionService.debours(t123LignePrevisionSource.getCaAnnee()*1000, t123LignePrevisionSource.getMbAnnee()*1000));
        }
    }

    /**
     * make fills a full update body with 0.0 for missing amounts, and save resolves the author
     * before persisting.
     */
    public T119HistoPca create(CreateHistoPcaBody body) {
        T119HistoPca newHistoPca = make(body);
        return save(newHistoPca, body);
    }

    /**
     * Met à jour un historique PCA.
     *
     * @param id ID de l'historique PCA à modifier.
     * @param body Représentation de l'historique PCA à modifier.
     * @return Une entité contenant un historique PCA.
     */
    public T119HistoPca update(Long id, UpdateHistoPcaBody body) {
        // This is a full replacement: the update overload of assignBodyTo overwrites every field,
        // and sets affaire DA to null when its id is absent.
        T119HistoPca histoPca = get(id);
        assignBodyTo(histoPca, body);
        return save(histoPca, body);
    }

    /**
     * Only the non-null fields of the body are applied. An id that resolves to no entity leaves
     * the current link unchanged.
     */
    public T119HistoPca patch(Long id, PatchHistoPcaBody body) {
        T119HistoPca histoPca = get(id);
        assignBodyTo(histoPca, body);
        return save(histoPca, body);
    }

    /**
     * Copies the create body into an update body so that a new row goes through the same
     * assignment as an update. Null amounts and cumuls become 0.0. The ids and the code type are
     * copied as they are, so a missing entity or year id still fails in assignBodyTo.
     */
    protected T119HistoPca make(CreateHistoPcaBody body) {
        UpdateHistoPcaBody updateBody = new UpdateHistoPcaBody();
        updateBody.setCodeType(body.getCodeType());
        updateBody.setNEC011Auteur(body.getNEC011Auteur());
        updateBody.setAnneeHistoPcaId(body.getAnneeHistoPcaId());
        updateBody.setEntiteId(body.getEntiteId());
        updateBody.setAffaireDaId(body.getAffaireDaId());
        updateBody.setMontantM01(Optional.ofNullable(body.getMontantM01()).orElse(0.0));
        updateBody.setMontantM02(Optional.ofNullable(body.getMontantM02()).orElse(0.0));
        updateBody.setMontantM03(Optional.ofNullable(body.getMontantM03()).orElse(0.0));
        updateBody.setMontantM04(Optional.ofNullable(body.getMontantM04()).orElse(0.0));
        updateBody.setMontantM05(Optional.ofNullable(body.getMontantM05()).orElse(0.0));
        updateBody.setMontantM06(Optional.ofNullable(body.getMontantM06()).orElse(0.0));
        updateBody.setMontantM07(Optional.ofNullable(body.getMontantM07()).orElse(0.0));
        updateBody.setMontantM08(Optional.ofNullable(body.getMontantM08()).orElse(0.0));
        updateBody.setMontantM09(Optional.ofNullable(body.getMontantM09()).orElse(0.0));
        updateBody.setMontantM10(Optional.ofNullable(body.getMontantM10()).orElse(0.0));
        updateBody.setMontantM11(Optional.ofNullable(body.getMontantM11()).orElse(0.0));
        updateBody.setMontantM12(Optional.ofNullable(body.getMontantM12()).orElse(0.0));
        updateBody.setMontantM13(Optional.ofNullable(body.getMontantM13()).orElse(0.0));
        updateBody.setCumulOrigine(Optional.ofNullable(body.getCumulOrigine()).orElse(0.0));
        updateBody.setTotalAnnee(Optional.ofNullable(body.getTotalAnnee()).orElse(0.0));
        updateBody.setCumulOrigineAnnee(Optional.ofNullable(body.getCumulOrigineAnnee()).orElse(0.0));
        T119HistoPca newHistoPca = new T119HistoPca();
        assignBodyTo(newHistoPca, updateBody);
        return newHistoPca;
    }

    /**
     * Entity and year are required. A null id, or an id with no matching record, throws
     * NoSuchElementException because the map step yields an empty Optional. Affaire DA is
     * optional.
     */
    protected void assignBodyTo(T119HistoPca histoPca, UpdateHistoPcaBody body) {
        T005Agence entite = Optional.ofNullable(body.getEntiteId())
                .map(agenceRepository::findOne)
                .orElseThrow(() -> new NoSuchElementException("Aucune agence ne correspond à l'id '" + body.getEntiteId() + "'"));
        T110AnneeHistoPca anneeHistoPca = Optional.ofNullable(body.getAnneeHistoPcaId())
                .map(histoPcaAnneeRepository::findOne)
                .orElseThrow(() -> new NoSuchElementException("Aucune année ne correspond à l'id '" + body.getAnneeHistoPcaId() + "'"));
        Optional<T108AffaireDa> affaireDa = Optional.ofNullable(body.getAffaireDaId())
                .map(affaireDaRepository::findOne);
        histoPca.setAnneeHistoPca(anneeHistoPca);
        histoPca.setEntite(entite);
        histoPca.setAffaireDa(affaireDa.orElse(null));
        histoPca.setCodeType(body.getCodeType());
        histoPca.setMt01(body.getMontantM01());
        histoPca.setMt02(body.getMontantM02());
        histoPca.setMt03(body.getMontantM03());
        histoPca.setMt04(body.getMontantM04());
        histoPca.setMt05(body.getMontantM05());
        histoPca.setMt06(body.getMontantM06());
        histoPca.setMt07(body.getMontantM07());
        histoPca.setMt08(body.getMontantM08());
        histoPca.setMt09(body.getMontantM09());
        histoPca.setMt10(body.getMontantM10());
        histoPca.setMt11(body.getMontantM11());
        histoPca.setMt12(body.getMontantM12());
        histoPca.setMt13(body.getMontantM13());
        histoPca.setCumulOrigine(body.getCumulOrigine());
        histoPca.setTotalAnnee(body.getTotalAnnee());
        histoPca.setCumulOrigineAnnee(body.getCumulOrigineAnnee());
    }


    /**
     * Each link is replaced only when its id is given and resolves to a record; nothing here
     * throws for a missing record.
     */
    protected void assignBodyTo(T119HistoPca histoPca, PatchHistoPcaBody body) {
        Optional.ofNullable(body.getCodeType()).ifPresent(histoPca::setCodeType);
        Optional.ofNullable(body.getEntiteId())
                .map(agenceRepository::findOne)
                .ifPresent(histoPca::setEntite);
        Optional.ofNullable(body.getAffaireDaId())
                .map(affaireDaRepository::findOne)
                .ifPresent(histoPca::setAffaireDa);
        Optional.ofNullable(body.getAnneeHistoPcaId())
                .map(histoPcaAnneeRepository::findOne)
                .ifPresent(histoPca::setAnneeHistoPca);
        Optional.ofNullable(body.getMontantM01()).ifPresent(histoPca::setMt01);
        Optional.ofNullable(body.getMontantM02()).ifPresent(histoPca::setMt02);
        Optional.ofNullable(body.getMontantM03()).ifPresent(histoPca::setMt03);
        Optional.ofNullable(body.getMontantM04()).ifPresent(histoPca::setMt04);
        Optional.ofNullable(body.getMontantM05()).ifPresent(histoPca::setMt05);
        Optional.ofNullable(body.getMontantM06()).ifPresent(histoPca::setMt06);
        Optional.ofNullable(body.getMontantM07()).ifPresent(histoPca::setMt07);
        Optional.ofNullable(body.getMontantM08()).ifPresent(histoPca::setMt08);
        Optional.ofNullable(body.getMontantM09()).ifPresent(histoPca::setMt09);
        Optional.ofNullable(body.getMontantM10()).ifPresent(histoPca::setMt10);
        Optional.ofNullable(body.getMontantM11()).ifPresent(histoPca::setMt11);
        Optional.ofNullable(body.getMontantM12()).ifPresent(histoPca::setMt12);
        Optional.ofNullable(body.getMontantM13()).ifPresent(histoPca::setMt13);
        Optional.ofNullable(body.getCumulOrigine()).ifPresent(histoPca::setCumulOrigine);
        Optional.ofNullable(body.getTotalAnnee()).ifPresent(histoPca::setTotalAnnee);
        Optional.ofNullable(body.getCumulOrigineAnnee()).ifPresent(histoPca::setCumulOrigineAnnee);
    }

    /**
     * Resolves the author id to a person, or throws NoSuchElementException when the id is null or
     * matches nobody. The row and the person are then passed to the base class's audited save.
     */
    private T119HistoPca save(T119HistoPca histoPca, HistoPcaRequestBody body) {
        T011Personne auditor = Optional.ofNullable(body.getNEC011Auteur())
                .map(personneRepository::findOne)
                .orElseThrow(() -> new NoSuchElementException("Aucune personne ne correspond à l'id '" + body.getNEC011Auteur() + "'"));
        return super.save(histoPca, auditor);
    }

    /**
     * Only the first line is used, and 0 means no bilan lines. A codePer shorter than four
     * characters, or one not starting with digits, makes the parse throw.
     */
    private Integer anneeBilanEnCours(List<T127BilanSofia> t127BilanSofiaLst) {
        Integer iAnneeBilanEnCours = 0;
        if (!t127BilanSofiaLst.isEmpty()) {
            T127BilanSofia t127BilanSofiaPremiereLigne=t127BilanSofiaLst.get(0);
            iAnneeBilanEnCours = Integer.valueOf(t127BilanSofiaPremiereLigne.getCodePer().substring(0, 4));
        }
        return iAnneeBilanEnCours;
    }

    /**
     * Adds Mt01 to Mt12 and leaves out Mt13, so the computed gap excludes any earlier adjustment.
     * A null row gives 0.0.
     */
    private double totalAnneeHistoPcaMoisParMois(T119HistoPca histoPca) {
        double total = 0.0d;
        if (histoPca != null) {
            total=histoPca.getMt01()+histoPca.getMt02()+histoPca.getMt03()+histoPca.getMt04()+
                    histoPca.getMt05()+histoPca.getMt06()+histoPca.getMt07()+histoPca.getMt08()+
            histoPca.getMt09()+histoPca.getMt10()+histoPca.getMt11()+histoPca.getMt12();
        }
        return total;
    }



}
