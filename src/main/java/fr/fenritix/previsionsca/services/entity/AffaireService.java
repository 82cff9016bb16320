/*
 * Creates, replaces, partially updates and saves T107Affaire records, and builds the forecast
 * structure an active affaire needs. create, update and patch pass request bodies through
 * assignBodyTo, which resolves the referenced ids through the repositories. create always calls
 * createDependencies; update and patch call it only when the affaire switches from inactive to
 * active. That step ensures a TCE-domain AffaireDa exists, finds or creates the draft period
 * versions for the entity and active period, and attaches one prevision per version; for QPCC
 * affaires it also links the CC entity's version A to the matching drafts. The overridden save
 * writes new previsions under already-stored AffaireDa rows before saving the affaire itself.
 */
package fr.fenritix.previsionsca.services.entity;

import fr.fenritix.common.api.services.EntityPersistableService;
import fr.fenritix.previsionsca.dto.request.affaire.CreateAffaireBody;
import fr.fenritix.previsionsca.dto.request.affaire.PatchAffaireBody;
import fr.fenritix.previsionsca.dto.request.affaire.UpdateAffaireBody;
import fr.fenritix.previsionsca.entity.T105EntiteQP;
import fr.fenritix.previsionsca.entity.T107Affaire;
import fr.fenritix.previsionsca.entity.T108AffaireDa;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.entity.T122Prevision;
import fr.fenritix.previsionsca.entity.T123LignePrevision;
import fr.fenritix.previsionsca.entity.T126Marche;
import fr.fenritix.previsionsca.repository.AffaireRepository;
import fr.fenritix.previsionsca.repository.EntiteQPRepository;
import fr.fenritix.previsionsca.repository.PeriodeRepository;
import fr.fenritix.previsionsca.repository.PrevisionRepository;
import fr.fenritix.previsionsca.services.VersionPeriodeAService;
import fr.fenritix.previsionsca.services.VersionPeriodeDraftService;
import fr.fenritix.referentiel.constante.TypeParametre;
import fr.fenritix.referentiel.entity.T000Parametre;
import fr.fenritix.referentiel.entity.T005Agence;
import fr.fenritix.referentiel.entity.T007Chantier;
import fr.fenritix.referentiel.entity.T011Personne;
import fr.fenritix.referentiel.repository.AgenceRepository;
import fr.fenritix.referentiel.repository.ChantierRepository;
import fr.fenritix.referentiel.repository.ParametresRepository;
import fr.fenritix.referentiel.repository.PersonneRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AffaireService extends EntityPersistableService<Long, T107Affaire, AffaireRepository> {

    private static final Logger log = LoggerFactory.getLogger(AffaireService.class);

    /**
     * Collaborators injected once through the constructor: the two version services handle
     * period-version lookup and creation, and the repositories resolve ids from request bodies.
     */
    private final VersionPeriodeAService versionPeriodeAService;
    private final VersionPeriodeDraftService versionPeriodeDraftService;
    private final ChantierRepository chantierRepository;
    private final AgenceRepository agenceRepository;
    private final ParametresRepository parametresRepository;
    private final PersonneRepository personneRepository;
    private final PeriodeRepository periodeRepository;
    private final PrevisionRepository previsionRepository;
    private final EntiteQPRepository entiteQPRepository;

    @Autowired
    public AffaireService(AffaireRepository repository, VersionPeriodeAService versionPeriodeAService, VersionPeriodeDraftService versionPeriodeDraftService, ChantierRepository chantierRepository, AgenceRepository agenceRepository, ParametresRepository parametresRepository, PersonneRepository personneRepository, PeriodeRepository periodeRepository, PrevisionRepository previsionRepository, EntiteQPRepository entiteQPRepository) {
        super(repository);
        this.versionPeriodeAService = versionPeriodeAService;
        this.versionPeriodeDraftService = versionPeriodeDraftService;
        this.chantierRepository = chantierRepository;
        this.agenceRepository = agenceRepository;
        this.parametresRepository = parametresRepository;
        this.personneRepository = personneRepository;
        this.periodeRepository = periodeRepository;
        this.previsionRepository = previsionRepository;
        this.entiteQPRepository = entiteQPRepository;
    }

    /**
     * A null result from findByChantier becomes an empty Optional, so a missing match ends in
     * orElseThrow. For a null chantier, building that message through chantier.getId() throws
     * NullPointerException instead, which exists() catches.
     */
    public T107Affaire getFrom(T007Chantier chantier) {
        return Optional.ofNullable(chantier)
                .map(this.repository::findByChantier)
                .orElseThrow(() -> new NoSuchElementException(
                        "Aucune affaire ne correspond au chantier '" + chantier.getId() + "'"
                ));
    }

    /**
     * The author must exist before anything is built: a null NEC011Auteur, or an id findOne does
     * not resolve, throws NoSuchElementException. The affaire is then filled from the body, given
     * its TCE AffaireDa and previsions, and stored through the overridden save, all in one
     * transaction.
     */
    @Transactional
    public T107Affaire create(CreateAffaireBody body) {
        T011Personne auteur = Optional.ofNullable(body.getNEC011Auteur())
                .map(this.personneRepository::findOne)
                .orElseThrow(() -> new NoSuchElementException(
                        "Aucune personne ne correspond à l'id '" + body.getNEC011Auteur() + "'"
                ));
        T107Affaire newAffaire = make(body);
        createDependencies(newAffaire, auteur);

        return this.save(newAffaire);
    }

    /**
     * Full replacement of an existing affaire's fields from the body; get(id) comes from the base
     * service.
     */
    public T107Affaire update(Long id, UpdateAffaireBody body) {
        T107Affaire affaire = this.get(id);

        // Must run before assignBodyTo. It compares the stored actif flag with the requested one,
        // and after assignment the stored flag would already equal body.isActif(), so dependencies
        // would never be created. It also means createDependencies sees the entity, chantier and
        // qpcc values the affaire had before this update.
        fixMissingDependencies(affaire, body.isActif(), body.getNEC011Auteur());

        assignBodyTo(affaire, body);

        return this.save(affaire);
    }

    /**
     * Partial update: only non-null body fields change the affaire.
     */
    public T107Affaire patch(Long id, PatchAffaireBody body) {
        T107Affaire affaire = this.get(id);

        // A null actif counts as false, so dependencies are created only when the patch explicitly
        // sets actif to true on an inactive affaire; the same ordering constraint as in update
        // applies.
        fixMissingDependencies(affaire, Optional.ofNullable(body.getActif()).orElse(false), body.getNEC011Auteur());

        assignBodyTo(affaire, body);

        return this.save(affaire);
    }

    /**
     * True only when an affaire is found for the chantier and its own chantier equals the
     * argument. A missing affaire (NoSuchElementException) or a null chantier
     * (NullPointerException) yields false.
     */
    public boolean exists(T007Chantier chantier) {
        try {
            return chantier.equals(this.getFrom(chantier).getChantier());
        } catch (NoSuchElementException | NullPointerException t) {
            return false;
        }
    }

    /**
     * Before delegating to the base save, each prevision that isNew() and belongs to an AffaireDa
     * that is not new is written with saveAndFlush, so it is inserted and flushed ahead of the
     * affaire. Previsions under a new AffaireDa are left to super.save. Null collections are
     * treated as empty.
     */
    @Override
    @Transactional
    public T107Affaire save(T107Affaire affaire) {
        for (T108AffaireDa affda : Optional.ofNullable(affaire.getAffaireDa()).orElseGet(ArrayList::new)) {
            if (!affda.isNew()) {
                for (T122Prevision p : Optional.ofNullable(affda.getPrevisions()).orElseGet(ArrayList::new)) {
                    if (p.isNew()) {
                        this.previsionRepository.saveAndFlush(p);
                    }
                }
            }
        }

        return super.save(affaire);
    }

    /**
     * Copies the create body into an UpdateAffaireBody so that creation reuses the same mandatory
     * checks and lookups as a full update. NEC007Chantier and codeAffaireOpera are not copied, so
     * the new affaire gets whatever a fresh UpdateAffaireBody holds for them.
     */
    protected T107Affaire make(CreateAffaireBody body) {
        UpdateAffaireBody updateBody = new UpdateAffaireBody();

        updateBody.setNEC011Auteur(body.getNEC011Auteur());
        updateBody.setCode(body.getCode());
        updateBody.setLibelle(body.getLibelle());
        updateBody.setNEC005Entite(body.getNEC005Entite());
        updateBody.setNEC000TypeAffaire(body.getNEC000TypeAffaire());
        updateBody.setNEC011Conducteur(body.getNEC011Conducteur());
        updateBody.setDateTractation(body.getDateTractation());
        updateBody.setQpcc(body.isQpcc());
        updateBody.setActif(body.isActif());

        T107Affaire newAffaire = new T107Affaire();

        assignBodyTo(newAffaire, updateBody);

        return newAffaire;
    }

    /**
     * The entity and typeAffaire are mandatory: a null id, or an id findOne cannot resolve, throws
     * NoSuchElementException before any field is touched, so a failed lookup leaves the affaire
     * unchanged.
     */
    protected void assignBodyTo(T107Affaire affaire, UpdateAffaireBody body) {
        final T005Agence entite = Optional.ofNullable(body.getNEC005Entite())
                .map(this.agenceRepository::findOne)
                .orElseThrow(() -> new NoSuchElementException(
                        "Aucune agence ne correspond à l'id '" + body.getNEC005Entite() + "'"
                ));

        final T000Parametre typeAffaire = Optional.ofNullable(body.getNEC000TypeAffaire())
                .map(this.parametresRepository::findOne)
                .orElseThrow(() -> new NoSuchElementException(
                        "Aucun paramètre 'typeAffaire' ne correspond à l'id '" + body.getNEC000TypeAffaire() + "'"
                ));

        // The chantier and conductor are optional. A null or unresolved id gives an empty
        // Optional, and the field is then overwritten with null, whereas the patch overload keeps
        // the previous value.
        Optional<T007Chantier> chantier = Optional.ofNullable(body.getNEC007Chantier()).map(this.chantierRepository::findOne);
        Optional<T011Personne> conducteur = Optional.ofNullable(body.getNEC011Conducteur()).map(this.personneRepository::findOne);

        // Every field is assigned, including nulls from the body, so this overload replaces the
        // affaire's values rather than merging into them.
        affaire.setCode(body.getCode());
        affaire.setLibelle(body.getLibelle());
        affaire.setEntite(entite);
        affaire.setTypeAffaire(typeAffaire);
        affaire.setChantier(chantier.orElse(null));
        affaire.setPersonne(conducteur.orElse(null));
        affaire.setDateTract(body.getDateTractation());
        affaire.setQpcc(body.isQpcc());
        affaire.setActif(body.isActif());
        affaire.setCodeAffaireOpera(body.getCodeAffaireOpera());
    }

    /**
     * Merge semantics: each field is set only when the body value is non-null. For id references,
     * an id that findOne does not resolve maps to an empty Optional and also leaves the field as
     * it was, without an error. Nothing here can clear a field to null.
     */
    protected void assignBodyTo(T107Affaire affaire, PatchAffaireBody body) {
        Optional.ofNullable(body.getCode())
                .ifPresent(affaire::setCode);

        Optional.ofNullable(body.getLibelle())
                .ifPresent(affaire::setLibelle);

        Optional.ofNullable(body.getNEC005Entite())
                .map(this.agenceRepository::findOne)
                .ifPresent(affaire::setEntite);

        Optional.ofNullable(body.getNEC000TypeAffaire())
                .map(this.parametresRepository::findOne)
                .ifPresent(affaire::setTypeAffaire);

        Optional.ofNullable(body.getNEC007Chantier())
                .map(this.chantierRepository::findOne)
                .ifPresent(affaire::setChantier);

        Optional.ofNullable(body.getNEC011Conducteur())
                .map(this.personneRepository::findOne)
                .ifPresent(affaire::setPersonne);

        Optional.ofNullable(body.getDateTractation())
                .ifPresent(affaire::setDateTract);

        Optional.ofNullable(body.getQpcc())
                .ifPresent(affaire::setQpcc);

        Optional.ofNullable(body.getActif())
                .ifPresent(affaire::setActif);

        Optional.ofNullable(body.getCodeAffaireOpera())
                .ifPresent(affaire::setCodeAffaireOpera);
    }

    /**
     * Runs createDependencies only on the transition from inactive to active. An affaire that is
     * already active, or that stays inactive, is left alone, and the author id is then not needed.
     */
    private void fixMissingDependencies(T107Affaire affaire, final boolean actif, final Long NEC011Auteur) {
        if (!affaire.isActif() && actif) {
            // L'affaire était inactive et est passée à actif
            T011Personne auteur = Optional.ofNullable(NEC011Auteur)
                    .map(this.personneRepository::findOne)
                    .orElseThrow(() -> new NoSuchElementException(
                            "Aucune personne ne correspond à l'id '" + NEC011Auteur + "'"
                    ));

            createDependencies(affaire, auteur);
        }
    }

    /**
     * Ensures the affaire has a TCE AffaireDa carrying one prevision per draft version of the
     * affaire's entity for the active period. It then handles the QPCC case and sets the
     * back-references from previsions to their AffaireDa and from each AffaireDa to the affaire.
     * It relies on getEntite(), getChantier() and isQpcc() already holding the intended values.
     */
    private void createDependencies(T107Affaire affaire, T011Personne auteur) {
        final T005Agence entite = affaire.getEntite();
        final Optional<T007Chantier> chantier = Optional.ofNullable(affaire.getChantier());
        // A null result from findByActifTrue aborts the whole operation with
        // NoSuchElementException.
        final T111Periode periodeActive = Optional.ofNullable(this.periodeRepository.findByActifTrue())
                .orElseThrow(() -> new NoSuchElementException("Aucune période active n'a été trouvée en BDD !"));

        final T000Parametre domaineActiviteTCE = getDomaineActiviteTCE();

        // Works on the affaire's own list when there is one. When that list is null, a fresh list
        // is used and is attached back to the affaire only if a new AffaireDa is added below.
        final List<T108AffaireDa> affaireDas = Optional.ofNullable(affaire.getAffaireDa()).orElseGet(ArrayList::new);
        final List<T108AffaireDa> affaireDasTCE = affaireDas.stream()
                .filter(affDa -> domaineActiviteTCE.equals(affDa.getDomaineActivite()))
                .collect(Collectors.toList());
        // Only the first TCE AffaireDa is used to look up stored previsions. When there is none, a
        // new one is built, and it has no previsions yet.
        final Optional<T108AffaireDa> affaireDaTCEExistante = affaireDasTCE.stream().findFirst();
        final T108AffaireDa affaireDaTCE = affaireDaTCEExistante.orElseGet(this::makeAffaireDa);

        // The new AffaireDa goes into the TCE list so the merge loop below gives it previsions,
        // and into the full list so it is reachable from the affaire. setAffaireDa matters when
        // affaireDas is the fresh list created above.
        if (affaireDasTCE.isEmpty()) {
            affaireDasTCE.add(affaireDaTCE);
            affaireDas.add(affaireDaTCE);
            affaire.setAffaireDa(affaireDas);
        }

        // Draft versions returned by getFromOrCreate for the entity, active period and author;
        // each one yields exactly one prevision in the loop below.
        final Collection<T120VersionPeriode> existingVersions = this.versionPeriodeDraftService.getFromOrCreate(entite, periodeActive, auteur);
        List<T122Prevision> previsionsAffaire = new ArrayList<>();

        for (T120VersionPeriode version : existingVersions) {
            // Reuses the prevision stored for this version and the existing TCE AffaireDa. If the
            // repository returns null, or there was no existing AffaireDa, a fresh zeroed
            // prevision is built. Example: with two draft versions and a stored prevision only for
            // the first, previsionsAffaire holds that stored one and one new one.
            T122Prevision previsionVersion = affaireDaTCEExistante
                    .map(affDa -> this.previsionRepository.findByVersionPeriodeAndAffaireDa(version, affDa))
                    .orElseGet(() -> makePrevisionFor(version, periodeActive));

            previsionsAffaire.add(previsionVersion);
        }

        // Merges the collected previsions into every TCE AffaireDa. New previsions (null id) are
        // always added, and stored ones only when their id is not already in the list. Example:
        // existing ids [5] and collected [id 5, new] adds only the new prevision, so calling
        // createDependencies again does not duplicate stored previsions.
        affaireDasTCE.forEach(affDaTCE -> {
            List<T122Prevision> allPrevisionsAffaire = Optional.ofNullable(affDaTCE.getPrevisions()).orElseGet(ArrayList::new);
            List<T122Prevision> filteredPrevisionsAffaire = previsionsAffaire.stream()
                    .filter(prev -> prev.getId() == null || allPrevisionsAffaire.stream().map(T122Prevision::getId).noneMatch(id -> id.equals(prev.getId())))
                    .collect(Collectors.toList());

            allPrevisionsAffaire.addAll(filteredPrevisionsAffaire);
            // Set back explicitly because getPrevisions() may have been null and replaced by a
            // list the AffaireDa does not hold.
            affDaTCE.setPrevisions(allPrevisionsAffaire);
        });

        // For a QPCC affaire with a chantier, the EntiteQP row for that chantier and the active
        // period gives the CC entity through its composite id. No row, or no chantier, skips this
        // step.
        if (affaire.isQpcc() && chantier.isPresent()) {
            // modif pour la CC
            Optional<T005Agence> optEntiteCC = Optional.ofNullable(this.entiteQPRepository.findByIdChantierAndIdPeriode(chantier.get(), periodeActive))
                    .map(T105EntiteQP::getId)
                    .map(T105EntiteQP.ID::getEntite);

            optEntiteCC.ifPresent(entiteCC -> {
                T120VersionPeriode versionA;

                // Without a version A for the CC entity and period, one is made with a single
                // zeroed prevision, held in a mutable ArrayList so it can be extended later.
                // Otherwise the existing version A is loaded.
                if (!this.versionPeriodeAService.exists(entiteCC, periodeActive)) {
                    // On crée une version A pour la période choisie
                    versionA = this.versionPeriodeAService.make(entiteCC, periodeActive, auteur);
                    // On crée une prévision basique
                    T122Prevision prevision = makePrevisionFor(versionA, periodeActive);
                    versionA.setPrevisions(new ArrayList<>(Collections.singletonList(prevision)));
                } else {
                    versionA = this.versionPeriodeAService.getFrom(entiteCC, periodeActive);
                }

                // Assigns a freshly collected list as the version A's CC links, containing only
                // those draft versions from getFromOrCreate that matchType accepts.
                versionA.setVersionPeriodeCCs(
                        existingVersions
                                .stream()
                                .filter(this.versionPeriodeAService::matchType)
                                .collect(Collectors.toList())
                );

                // Version A is saved through its own service here, while the affaire and its
                // previsions are saved afterwards by the caller.
                this.versionPeriodeAService.save(versionA);
            });
        }

        // Covers every AffaireDa, TCE or not: each prevision is pointed at its AffaireDa and each
        // AffaireDa at the affaire, so the objects built above reference their parents when saved.
        for (T108AffaireDa affda : Optional.ofNullable(affaire.getAffaireDa()).orElseGet(ArrayList::new)) {
            for (T122Prevision p : Optional.ofNullable(affda.getPrevisions()).orElseGet(ArrayList::new)) {
                p.setAffaireDa(affda);
            }
            affda.setAffaire(affaire);
        }
    }

    /**
     * Builds an unsaved AffaireDa that carries only the TCE activity domain; createDependencies
     * fills in its previsions and affaire.
     */
    private T108AffaireDa makeAffaireDa() {
        T000Parametre domaineActiviteParam = getDomaineActiviteTCE();

        T108AffaireDa affaireDa = T108AffaireDa.builder()
                .domaineActivite(domaineActiviteParam)
                .build();

        return affaireDa;
    }

    /**
     * The TCE domain is the parameter of the DOMAINE_ACTIVITE sub-table whose
     * libelleComplementaire3 is "O". When several match, the first in repository order is taken; a
     * null or empty result throws NoSuchElementException. It is called for the filter and again
     * inside makeAffaireDa, and each call queries the repository.
     */
    private T000Parametre getDomaineActiviteTCE() {
        String daCodeSousTable = TypeParametre.DOMAINE_ACTIVITE.getCodeSousTable();
        String daLcou3 = "O";

        return Optional.ofNullable(
                this.parametresRepository.findByCodeSousTableAndLibelleComplementaire3(daCodeSousTable, daLcou3)
        )
                .filter(l -> !l.isEmpty())
                .map(l -> l.get(0))
                .orElseThrow(() -> new NoSuchElementException(
                        "Aucun paramètre ne correspond aux codes [sousTable='" + daCodeSousTable + "', lcou3='" + daLcou3 + "'"
                ));
    }

    /**
     * Builds an unsaved prevision for a version, with one forecast line per year from the active
     * period's year, one initial marché, and all amounts at zero. It throws NoSuchElementException
     * when the flagged LIGNE_CA or TYPE_MARCHE parameter is missing, and IllegalStateException
     * when the period has no year.
     */
    private T122Prevision makePrevisionFor(T120VersionPeriode version, T111Periode periodeActive) {
        String lcapCodeSousTable = TypeParametre.LIGNE_CA.getCodeSousTable();
        String lcapLcou1 = "O";

        // The CA line type is the first LIGNE_CA parameter flagged "O" in libelleComplementaire1;
        // its libelleComplementaire2 gives the number of forecast years.
        T000Parametre lcapParam = Optional.ofNullable(this.parametresRepository.findByCodeSousTableAndLibelleComplementaire1(lcapCodeSousTable, lcapLcou1))
                .filter(l -> !l.isEmpty())
                .map(l -> l.get(0))
                .orElseThrow(
                        () -> new NoSuchElementException(
                                "Aucun paramètre ne correspond aux codes [sousTable='" + lcapCodeSousTable + "', lcou1='" + lcapLcou1 + "'"
                        )
                );
        Integer anneePeriodeActive = Optional.ofNullable(periodeActive.getAnnee())
                .orElseThrow(() -> new IllegalStateException(
                        "Aucune année n'est renseignée pour la période “" + periodeActive.getLibelle() + "” ! Veuillez vérifier la configuration de cette période en BDD."
                ));
        // A missing or blank value defaults to 4 years; a non-numeric value throws
        // NumberFormatException from parseInt.
        Integer quantiteAnneePrevision = Optional.ofNullable(lcapParam.getLibelleComplementaire2())
                .map(String::trim)
                .filter(s -> !s.isEmpty())
                .map(Integer::parseInt)
                .orElse(4);

        List<T123LignePrevision> lignes = new ArrayList<>();

        // Half-open year range: for period year Y and quantity 4, this yields lines for Y, Y+1,
        // Y+2 and Y+3, and a quantity of 0 or less yields no lines. Every ca, mb, tauxMb and
        // encadrement value, yearly and for months 01 to 12, starts at zero.
        for (int annee = anneePeriodeActive; annee < anneePeriodeActive + quantiteAnneePrevision; annee++) {
            T123LignePrevision ligne = T123LignePrevision.builder()
                    .typeCA(lcapParam)
                    .annee(annee)
                    .caAnnee(0d).ca01(0d).ca02(0d).ca03(0d).ca04(0d).ca05(0d).ca06(0d).ca07(0d).ca08(0d).ca09(0d).ca10(0d).ca11(0d).ca12(0d)
                    .mbAnnee(0d).mb01(0d).mb02(0d).mb03(0d).mb04(0d).mb05(0d).mb06(0d).mb07(0d).mb08(0d).mb09(0d).mb10(0d).mb11(0d).mb12(0d)
                    .tauxMbAnnee(0d).tauxMb01(0d).tauxMb02(0d).tauxMb03(0d).tauxMb04(0d).tauxMb05(0d).tauxMb06(0d).tauxMb07(0d).tauxMb08(0d).tauxMb09(0d).tauxMb10(0d).tauxMb11(0d).tauxMb12(0d)
                    .encadrementAnnee(0d).encadrement01(0d).encadrement02(0d).encadrement03(0d).encadrement04(0d).encadrement05(0d).encadrement06(0d).encadrement07(0d).encadrement08(0d).encadrement09(0d).encadrement10(0d).encadrement11(0d).encadrement12(0d)
                    .build();

            lignes.add(ligne);
        }

        String tmCodeSousTable = TypeParametre.TYPE_MARCHE.getCodeSousTable();
        String tmLcou2 = "O";

        // The initial marché type is the first TYPE_MARCHE parameter flagged "O" in
        // libelleComplementaire2.
        T000Parametre marcheInitialParam = Optional.ofNullable(this.parametresRepository.findByCodeSousTableAndLibelleComplementaire2(tmCodeSousTable, tmLcou2))
                .filter(l -> !l.isEmpty())
                .map(l -> l.get(0))
                .orElseThrow(
                        () -> new NoSuchElementException(
                                "Aucun paramètre ne correspond aux codes [sousTable='" + tmCodeSousTable + "', lcou2='" + tmLcou2 + "'"
                        )
                );
        // The parameter's trimmed libelle becomes the marché designation, falling back to "Marché
        // initial" when it is null or blank.
        Optional<String> designation = Optional.ofNullable(marcheInitialParam.getLibelle())
                .map(String::trim)
                .filter(s -> !s.isEmpty());

        // A single marché numbered 1, dated now, with a zero amount.
        T126Marche marche = T126Marche.builder()
                .typeMarche(marcheInitialParam)
                .dateMarche(new Date())
                .designation(designation.orElse("Marché initial"))
                .montantMarche(0d)
                .numeroLigne(1)
                .build();

        // The prevision gets its version but no AffaireDa; createDependencies sets that link
        // afterwards. The lines and marchés are held in ArrayLists, so more can be added.
        T122Prevision prevision = T122Prevision.builder()
                .actif(true)
                .typeAffaireRegroupe(null)
                .versionPeriode(version)
                .memo(null)
                .majoFDC(0d)
                .montantCaFDC(0d)
                .montantCaReste(0d)
                .montantMargeBruteFDC(0d)
                .montantMargeBruteFDC(0d)
                .montantMargeBruteReste(0d)
                .tauxMargeBruteFDC(0d)
                .montantEncadrementBilanOrigine(0d)
                .montantEncadrementFDC(0d)
                .montantEncadrementReste(0d)

                .lignesPrevisions(lignes)
                .marches(new ArrayList<>(Collections.singletonList(marche)))
                .build();

        // Points each child back to its header after build, since the builder cannot reference the
        // prevision it is still creating.
        prevision.getLignesPrevisions().forEach(lp -> lp.setEntetePrevision(prevision));
        prevision.getMarches().forEach(m -> m.setEntetePrevision(prevision));

        return prevision;
    }

}
