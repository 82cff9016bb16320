/*
 * Rolls every non-RM version of an entity from the previous period forward onto a new period and
 * returns the copy that is version A. The public entry point resolves shared inputs once (the
 * LIGNE_CA parameter, the validated status, the previous period and whether the year changes) and
 * passes them down. For each source version, createFrom builds a detached copy through
 * prepareBasicCopy, which runs the T115 then T122 duplication steps. It then saves the copy,
 * selecting it when it is version A. The source version A is finally blocked and set to the
 * validated status.
 */
package fr.fenritix.previsionsca.services;

import fr.fenritix.previsionsca.dto.request.version.CreateFromPeriodeVersionBody;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T115FraisRegAg;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.entity.T122Prevision;
import fr.fenritix.previsionsca.entity.T123LignePrevision;
import fr.fenritix.previsionsca.entity.T126Marche;
import fr.fenritix.previsionsca.repository.FraisRegAgRepository;
import fr.fenritix.previsionsca.repository.PeriodeRepository;
import fr.fenritix.previsionsca.repository.VersionPeriodeRepository;
import fr.fenritix.previsionsca.services.entity.HistoPcaService;
import fr.fenritix.previsionsca.services.entity.PrevisionLigneService;
import fr.fenritix.previsionsca.services.entity.VersionPeriodeService;
import fr.fenritix.referentiel.constante.TypeParametre;
import fr.fenritix.referentiel.entity.T000Parametre;
import fr.fenritix.referentiel.repository.ParametresRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VersionPeriodeNewPeriodeService {

    private static final Logger log = LoggerFactory.getLogger(VersionPeriodeNewPeriodeService.class);
    /**
     * Used only to detach loaded children before their ids are cleared, so the edits go into the
     * copies rather than being flushed as updates to the source rows.
     */
    @PersistenceContext
    private EntityManager entityManager;

    private final VersionPeriodeService versionPeriodeService;
    private final HistoPcaService histoPcaService;
    private final PrevisionLigneService previsionLigneService;

    private final FraisRegAgRepository fraisRegAgRepository;
    private final PeriodeRepository periodeRepository;
    private final VersionPeriodeRepository versionPeriodeRepository;

    private final ParametresRepository parametresRepository;

    @Autowired
    public VersionPeriodeNewPeriodeService(VersionPeriodeService versionPeriodeService,
                                           HistoPcaService histoPcaService,
                                           PrevisionLigneService previsionLigneService,
                                           FraisRegAgRepository fraisRegAgRepository,
                                           PeriodeRepository periodeRepository,
                                           VersionPeriodeRepository versionPeriodeRepository,
                                           ParametresRepository parametresRepository) {
        this.versionPeriodeService = versionPeriodeService;
        this.histoPcaService = histoPcaService;
        this.previsionLigneService = previsionLigneService;
        this.fraisRegAgRepository = fraisRegAgRepository;
        this.periodeRepository = periodeRepository;
        this.versionPeriodeRepository = versionPeriodeRepository;
        this.parametresRepository = parametresRepository;
    }

    /**
     * Throws NoSuchElementException when the parameter lookup returns null or an empty list; when
     * several match, the first one is used. If no copied version is version A, the unsaved empty
     * instance created below is returned.
     */
    public T120VersionPeriode createVersionsEntitePourNouvellePeriodeEtRetourneVersionA(T111Periode newPeriode, Long idEntite, CreateFromPeriodeVersionBody body) {
        System.out.println("createVersionsEntitePourNouvellePeriodeEtRetourneVersionA");
        //On recrée sur la nouvelle période toutes les versions (hors RM) de l'entité de la période précédente
        String lcapCodeSousTable = TypeParametre.LIGNE_CA.getCodeSousTable();
        String lcapLcou1 = "O";
        T000Parametre lcapParam = Optional.ofNullable(parametresRepository.findByCodeSousTableAndLibelleComplementaire1(lcapCodeSousTable, lcapLcou1))
                .filter(l -> !l.isEmpty())
                .map(l -> l.get(0))
                .orElseThrow(() -> new NoSuchElementException("Aucun paramètre ne correspond aux codes [sousTable='" + lcapCodeSousTable + "', lcou1='" + lcapLcou1 + "'"));
        T120VersionPeriode versionA = new T120VersionPeriode();
        T000Parametre statutVersionValidee = this.parametresRepository.findByCodeSousTableAndCode(TypeParametre.STATUT_VERSION_PREVISION.getCodeSousTable(), "V");
        T111Periode periodePrecedente = this.periodeRepository.findFirstPeriodeNonActiveByPeriodeId(newPeriode.getId());
        Integer anneePrec = periodePrecedente.getAnnee();
        Integer annee = newPeriode.getAnnee();
        // anneePrec is unboxed here, so this compares the year values and not Integer references.
        boolean bChangementAnnee = anneePrec != annee.intValue();
        // On a year change, the last RM version of the previous period is passed to the yearly
        // history step before any version is copied.
        if (bChangementAnnee) {
            T120VersionPeriode t120LastRM = this.versionPeriodeRepository.findLastVersionRMByPeriodeIdAndEntiteId(periodePrecedente.getId(), idEntite);
            this.histoPcaService.histoPcaAnnee(idEntite, t120LastRM);
        }

        List<T120VersionPeriode> t120VersionPeriodeList = this.versionPeriodeRepository.findVersionNotRMByPeriodeIdAndEntiteId(periodePrecedente.getId(), idEntite);
        for (T120VersionPeriode t120VersionPeriode : t120VersionPeriodeList){
            System.out.println("createFrom " + t120VersionPeriode.getEntite().getCode() + " " + t120VersionPeriode.getCode());
            // The shared body is rewritten on each pass so that each copy takes the author of its
            // own source version.
            body.setNEC011Auteur(t120VersionPeriode.getPersonne().getId());
            T120VersionPeriode nouvelleVersion = this.createFrom(newPeriode, t120VersionPeriode, body, lcapParam, bChangementAnnee);
            // If more than one copy is version A, the last one wins and each matching source
            // version is blocked and validated.
            if (this.versionPeriodeService.isVersionA(nouvelleVersion)) {
                versionA = nouvelleVersion;
                t120VersionPeriode.setBBloqueGestionnaire(true); //Bloque la version de fin d'exercice n-1
                t120VersionPeriode.setStatutVersion(statutVersionValidee); //On passe la version de fin d'exercice n-1 en validée
                this.versionPeriodeService.save(t120VersionPeriode);
            }

        }
        System.out.println("FIN");
        return versionA;
    }

    /**
     * Version A copies go through saveAndSelectVersion; every other copy is only saved.
     */
    public T120VersionPeriode createFrom(T111Periode newPeriode, T120VersionPeriode t120VersionPeriode, CreateFromPeriodeVersionBody body, T000Parametre lcapParam, boolean bChangementAnnee) {

        T120VersionPeriode newVersionPeriode = this.prepareBasicCopy(newPeriode, t120VersionPeriode, body, lcapParam, bChangementAnnee);
        return versionPeriodeService.isVersionA(newVersionPeriode) ? versionPeriodeService.saveAndSelectVersion(newVersionPeriode) : versionPeriodeService.save(newVersionPeriode);

    }

    /**
     * Keeps the source code, re-targets the copy to the new period, duplicates its children and
     * leaves it unblocked. Only non-A versions get a rebuilt label: for example, status label "X"
     * and code "C1" give "Version X C1", and with no status the result is "Version C1".
     */
    private T120VersionPeriode prepareBasicCopy(T111Periode newPeriode, T120VersionPeriode originVersion, CreateFromPeriodeVersionBody body, T000Parametre lcapParam, boolean bChangementAnnee) {
        String code = originVersion.getCode();
        T111Periode originPeriode = originVersion.getPeriode();
        T120VersionPeriode newVersion = versionPeriodeService.prepareBasicCopy(originVersion, code, "B", body);
        newVersion.setPeriode(newPeriode);

        prepareEntitiesDuplication(newVersion, originPeriode, newPeriode, lcapParam, bChangementAnnee);

        newVersion.setBBloqueGestionnaire(false);
        if (!versionPeriodeService.isVersionA(newVersion)) {
            String libelleVersion = Optional.ofNullable(newVersion.getStatutVersion()).map(s -> s.getLibelle() + " " + code).orElse(code);
            newVersion.setLibelle(String.format("Version %s", libelleVersion));
        }

        return newVersion;
    }

    private void prepareEntitiesDuplication(T120VersionPeriode version, T111Periode periodePrecedente, T111Periode periodeNew, T000Parametre lcapParam, boolean bChangementAnnee) {
        prepareEntitiesDuplicationT115(version, periodePrecedente, periodeNew);
        prepareEntitiesDuplicationT122(version, periodeNew, lcapParam, bChangementAnnee);
    }

    /**
     * Works on the previsions the copy already holds. Each one keeps only the lines whose year is
     * at least the new period's year, re-parented and with a null id so they save as new rows.
     * Markets are copied the same way. Each prevision is then detached and moved onto the new
     * version.
     */
    public void prepareEntitiesDuplicationT122(T120VersionPeriode version, T111Periode periodeNew, T000Parametre lcapParam, boolean bChangementAnnee) {
        version.setPrevisions(new ArrayList<>(version.getPrevisions()));
        for(T122Prevision p : version.getPrevisions()) {
            List<T123LignePrevision> newT123List = new ArrayList<>();
            p.setLignesPrevisions(new ArrayList<>(p.getLignesPrevisions()));
            for(T123LignePrevision lp : p.getLignesPrevisions()) {
                // Lines for years before the new period are dropped from the copy.
                if (lp.getAnnee() >= periodeNew.getAnnee()) {
                    lp.setEntetePrevision(p);
                    lp.setId(null);
                    newT123List.add(lp);
                }
            }
            // A year change adds one zero-filled line typed with lcapParam. Its year is the new
            // year plus libelleComplementaire2 minus one: for new year N and "3", the year is N+2.
            // A non-numeric value makes Integer.valueOf throw NumberFormatException.
            if (bChangementAnnee) {
                T123LignePrevision nouvelleLigne = T123LignePrevision.builder()
                        .entetePrevision(p)
                        .typeCA(lcapParam)
                        .annee(periodeNew.getAnnee() + (Integer.valueOf(lcapParam.getLibelleComplementaire2()) - 1))
                        .caAnnee(0D).ca01(0D).ca02(0D).ca03(0D).ca04(0D).ca05(0D).ca06(0D).ca07(0D).ca08(0D).ca09(0D).ca10(0D).ca11(0D).ca12(0D)
                        .mbAnnee(0D).mb01(0D).mb02(0D).mb03(0D).mb04(0D).mb05(0D).mb06(0D).mb07(0D).mb08(0D).mb09(0D).mb10(0D).mb11(0D).mb12(0D)
                        .tauxMbAnnee(0D).tauxMb01(0D).tauxMb02(0D).tauxMb03(0D).tauxMb04(0D).tauxMb05(0D).tauxMb06(0D).tauxMb07(0D).tauxMb08(0D).tauxMb09(0D).tauxMb10(0D).tauxMb11(0D).tauxMb12(0D)
                        .encadrementAnnee(0D).encadrement01(0D).encadrement02(0D).encadrement03(0D).encadrement04(0D).encadrement05(0D).encadrement06(0D).encadrement07(0D).encadrement08(0D).encadrement09(0D).encadrement10(0D).encadrement11(0D).encadrement12(0D)
                        .build();
                newT123List.add(nouvelleLigne);
            }
            p.setLignesPrevisions(newT123List);
            // The lists are replaced with new ArrayLists before the loops, so the copy no longer
            // shares list instances with the source.
            p.setMarches(new ArrayList<>(p.getMarches()));
            for(T126Marche m : p.getMarches()) {
                entityManager.detach(m);
                m.setEntetePrevision(p);
                m.setId(null);
            }
            entityManager.detach(p);
            p.setVersionPeriode(version);
            p.setId(null);
        }
    }

    /**
     * Loads the agency fee rows of the previous period and entity that have no version. Only a
     * version A receives them; rows for years from the new one onward are detached, moved to the
     * new period with no version and no draft link, and given null ids. Rows for earlier years
     * stay in the list as loaded.
     */
    public void prepareEntitiesDuplicationT115(T120VersionPeriode version, T111Periode periodePrecedente, T111Periode periodeNew) {
        List<T115FraisRegAg> fraisRegAgList = fraisRegAgRepository
                .findAllByPeriodeAndEntiteAndVersionPeriodeIsNull(periodePrecedente, version.getEntite())
                .stream()
                .collect(Collectors.toList());

        if (versionPeriodeService.isVersionA(version)) {
            version.setFraisRegulAgences(new ArrayList<>(fraisRegAgList));
            for(T115FraisRegAg fra : version.getFraisRegulAgences()) {
                if (fra.getAnnee() >= periodeNew.getAnnee()) {
                    entityManager.detach(fra);
                    fra.setVersionPeriode(null);
                    fra.setPeriode(periodeNew);
                    fra.setId(null);
                    fra.setFraisComplementaireBrouillon(null);
                }
            }
        }
        // Cleared for every copy, so draft complementary fees and the CC links are never carried
        // over.
        version.setFraisComplementaireBrouillons(null);
        version.setVersionPeriodeCCs(null);
    }
}
