package fr.fenritix.previsionsca.services.entity;

import fr.fenritix.common.api.services.EntityPersistableService;
import fr.fenritix.previsionsca.dto.VersionPeriode;
import fr.fenritix.previsionsca.dto.request.version.VersionRequestBody;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T116FraisComplementaireVersion;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.entity.T122Prevision;
import fr.fenritix.previsionsca.entity.T123LignePrevision;
import fr.fenritix.previsionsca.entity.T124SaisieUtilitaire;
import fr.fenritix.previsionsca.entity.T126Marche;
import fr.fenritix.previsionsca.repository.FraisRegAgRepository;
import fr.fenritix.previsionsca.repository.SaisieUtilitaireRepository;
import fr.fenritix.previsionsca.repository.VersionPeriodeRepository;
import fr.fenritix.referentiel.constante.TypeParametre;
import fr.fenritix.referentiel.entity.T000Parametre;
import fr.fenritix.referentiel.entity.T005Agence;
import fr.fenritix.referentiel.entity.T011Personne;
import fr.fenritix.referentiel.repository.ParametresRepository;
import fr.fenritix.referentiel.repository.PersonneRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service autour de l'entité Version Période.
 */
@Service
@Transactional
public class VersionPeriodeService extends EntityPersistableService<Long, T120VersionPeriode, VersionPeriodeRepository> {

    private static final Logger log = LoggerFactory.getLogger(VersionPeriodeService.class);

    @PersistenceContext
    private EntityManager entityManager;

    private static final String VERSION_A_CODE = "A";

    private final FraisRegAgRepository fraisRegAgRepository;
    private final SaisieUtilitaireRepository saisieUtilitaireRepository;
    private final PersonneRepository personneRepository;
    private final ParametresRepository parametresRepository;

    @Autowired
    public VersionPeriodeService(VersionPeriodeRepository repository,
                                 FraisRegAgRepository fraisRegAgRepository,
                                 SaisieUtilitaireRepository saisieUtilitaireRepository,
                                 PersonneRepository personneRepository,
                                 ParametresRepository parametresRepository) {
        super(repository);
        this.fraisRegAgRepository = fraisRegAgRepository;
        this.saisieUtilitaireRepository = saisieUtilitaireRepository;
        this.personneRepository = personneRepository;
        this.parametresRepository = parametresRepository;
    }

    /**
     * Cherche toutes les versions d'une période saisie par une entité.
     */
    public Collection<T120VersionPeriode> findByPeriodeIdAndEntiteId(Long periodeId, Long entiteId) {
        return repository.findByPeriodeIdAndEntiteId(periodeId, entiteId);
    }

    /**
     * Cherche toutes les versions d'une période saisie par une entité.
     */
    public Collection<T120VersionPeriode> findByPeriodeAndEntite(T111Periode periodeId, T005Agence entiteId) {
        return repository.findByPeriodeAndEntite(periodeId, entiteId);
    }

    /**
     * Récupère une version via son entité, sa période et son code.
     *
     * @throws NoSuchElementException si aucune version ne correspond aux paramètres fournis
     */
    public T120VersionPeriode getFrom(T005Agence entite, T111Periode periode, String code) throws NoSuchElementException {
        return Optional.ofNullable(repository.findByPeriodeAndEntiteAndCode(periode, entite, code))
                .orElseThrow(() -> new NoSuchElementException("Aucune versionPériode ne correspond aux paramètres " +
                        "suivants [entite=“" + entite.getNom() + "”, periode=“" + periode.getLibelle() + "”, code=“" + code + "”]"));
    }

    /**
     * Récupère une version existante à partir d'une autre version existante fournie en paramètre.
     *
     * @throws NoSuchElementException si aucune version ne correspond aux paramètres fournis
     */
    public T120VersionPeriode getSpecificVersionOf(T120VersionPeriode version, String code) throws NoSuchElementException {
        return Optional.ofNullable(repository.findByPeriodeAndEntiteAndCode(version.getPeriode(), version.getEntite(), code))
                .orElseThrow(() -> new NoSuchElementException("Aucune version " + code + " n'a été trouvée pour la versionPériode '"
                        + version.getId() + "'"));
    }

    /**
     * Vérifie si la {@link T120VersionPeriode} définie via son entité, sa période et son code existe.
     */
    public boolean exists(T005Agence entite, T111Periode periode, String code) {
        try {
            T120VersionPeriode version = getFrom(entite, periode, code);
            return entite.equals(version.getEntite()) && periode.equals(version.getPeriode()) &&
                    code.equals(version.getCode());
        } catch (NoSuchElementException | NullPointerException t) {
            return false;
        }
    }


    /**
     * Supprime une version via son ID.
     *
     * @throws NoSuchElementException si aucune version ne correspond à l'identifiant fourni
     */
    @Override
    public void delete(Long id) throws NoSuchElementException {
        delete(get(id));
    }

    /**
     * Supprime une versionPériode.
     */
    @Override
    public void delete(T120VersionPeriode version) {
        Optional.ofNullable(version.getFraisComplementaireBrouillons())
                .ifPresent(fcv -> fcv.stream()
                        .map(T116FraisComplementaireVersion::getFraisComplementaireBrouillon)
                        .forEach(((CrudRepository) fraisRegAgRepository)::delete));
        Optional.ofNullable(version.getFraisRegulAgences()).ifPresent(((CrudRepository) fraisRegAgRepository)::delete);
        super.delete(version);
    }

    /**
     * Indique si la version demandée est la fameuse version A.
     */
    public Boolean isVersionA(T120VersionPeriode version) {
        return getVersionACode().equals(version.getCode());
    }

    /**
     * Indique si une Version est un brouillon.
     */
    public Boolean isDraft(T120VersionPeriode version) {
        return "O".equals(version.getStatutVersion().getLibelleComplementaire3());
    }

    /**
     * Indique si une Version est une version RM.
     */
    public Boolean isRM(T120VersionPeriode version) {
        return "O".equals(version.getStatutVersion().getLibelleComplementaire4());
    }

    /**
     * Indique le code de la version A (en dur).
     *
     * @return "A"
     */
    public String getVersionACode() {
        return VERSION_A_CODE;
    }

    /**
     * Prépare la version copiée, ni sauvée ni rafraîchie.
     */
    public T120VersionPeriode prepareBasicCopy(T120VersionPeriode originVersion, String targetCode,
            String targetParameterCode, VersionRequestBody body) throws NoSuchElementException {
        // @formatter:off
        T120VersionPeriode newVersion = new T120VersionPeriode();
        String codeADupliquer = originVersion.getCode();
        newVersion.setEntite(originVersion.getEntite());                                            // Entité
        newVersion.setPeriode(originVersion.getPeriode());                                          // Période
        newVersion.setPrevisions(originVersion.getPrevisions());                                    // Les prévisions de la version d'origine
        newVersion.setCode(targetCode);                                                             // Code de la nouvelle version
        Optional<T000Parametre> statutVersion = Optional.ofNullable(
                parametresRepository.findByCodeSousTableAndCode(
                        TypeParametre.STATUT_VERSION_PREVISION.getCodeSousTable(),
                        targetParameterCode));
        // Récupération du statut associé au paramètre donné :
        statutVersion.ifPresent(newVersion::setStatutVersion);                                      // Statut
        String libelle = String.format("Version %s", targetCode);                                   // Libellé : Version target Code
        newVersion.setLibelle(libelle);
        Date dateCreation = new Date();                                                             // Date de création : Maintenant..
        newVersion.setDateCreation(dateCreation);
        newVersion.setDateModification(null);                                                       // Date modification : null
        T011Personne auteur = Optional.ofNullable(personneRepository.findOne(body.getNEC011Auteur()))
                .orElseThrow(() -> new NoSuchElementException("Aucune personne ne correspond à l'id '"
                        + body.getNEC011Auteur() + "'"));
        newVersion.setPersonne(auteur);                                                             // Auteur : la personne indiquée dans la requête
        String auteurInitiales = Optional.ofNullable(auteur.getInitiale())                          // Récup' des initiales (ou première lettre prénom + nom)
                .map(String::trim)
                .filter(s -> !s.isEmpty())
                .orElseGet(() -> auteur.getPrenom().substring(0, 1) + ". " + auteur.getNom());
        String designationCopieDe = String.format("Copiée depuis version %s le %s par %s",
                codeADupliquer, new SimpleDateFormat("dd/MM/yyyy HH:mm").format(dateCreation),
                auteurInitiales);
        newVersion.setDesignationCopieDe(designationCopieDe);

        return newVersion;
        // @formatter:on
    }

    /**
     * Prépare les collections fournies en clonant les entités correspondantes et en les "nullifiant" via la
     * procédure suivante :
     * <ol>
     * <li>Récupère les entités à copier</li>
     * <li>Copie les listes récupérées</li>
     * <li>Détache les entités du contexte de persistance</li>
     * <li>Fait correspondre les entités avec la copie de départ de chaque Prévision</li>
     * <li>Fait correspondre les entités avec celle fournie</li>
     * <li>Remet leur ID à null</li>
     * </ol>
     */
    public void prepareEntitiesDuplicationT122(T120VersionPeriode version) {
        version.setPrevisions(new ArrayList<>(version.getPrevisions()));
        for (T122Prevision p : version.getPrevisions()) {
            p.setLignesPrevisions(new ArrayList<>(p.getLignesPrevisions()));
            for (T123LignePrevision lp : p.getLignesPrevisions()) {
                entityManager.detach(lp);
                lp.setEntetePrevision(p);
                lp.setId(null);
            }
            p.setMarches(new ArrayList<>(p.getMarches()));
            for (T126Marche m : p.getMarches()) {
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
     * Sauvegarde la version qui a été validée, et actualise la table {@code T124SaisieUtilitaire} de cette personne
     * afin de pouvoir la retrouver au même endroit.
     */
    public T120VersionPeriode saveAndSelectVersion(T120VersionPeriode version) {

        T120VersionPeriode savedVersion = repository.saveAndFlush(version);

        T124SaisieUtilitaire saisieUtilitaire = updateSaisieUtilitaire(savedVersion);
        savedVersion.setSaisieUtilitaires(Optional.ofNullable(savedVersion.getSaisieUtilitaires())
                .orElse(new ArrayList<>(Collections.singleton(saisieUtilitaire))));
        return save(savedVersion);
    }

    /**
     * Met à jour la table {@code T124SaisieUtilitaire} de la personne pour que les lignes du tableau de la version
     * nouvellement créée puissent faire l'objet de saisie immédiatement.
     */
    private T124SaisieUtilitaire updateSaisieUtilitaire(T120VersionPeriode version) {

        T011Personne personne = version.getPersonne();

        T124SaisieUtilitaire saisieUtilitaire = Optional.ofNullable(saisieUtilitaireRepository.findOne(personne.getId()))
                .orElse(T124SaisieUtilitaire.builder().personne(personne).build());

        saisieUtilitaire.setVersionPeriode(version);

        return saisieUtilitaireRepository.saveAndFlush(saisieUtilitaire);
    }

    /**
     * Détermine si l'instance de version est la version en cours du déroulement de la période.
     * 
     * @param version une {@link fr.fenritix.previsionsca.dto.VersionPeriode}
     * @return vrai si la version est le RMi le plus élevé correspondant à l'entité associée à la versionPeriode fournie
     * en paramètre.
     */
    public Boolean isVersionCourante(VersionPeriode version) {
        Boolean bReturn = false;
        T120VersionPeriode t120LastRM = repository.findLastVersionRMByEntiteId(version.getIdEntite());
        if (t120LastRM != null && Objects.equals(version.getId(), t120LastRM.getId())) {
            bReturn = true;
        }
        return bReturn;
    }

}
