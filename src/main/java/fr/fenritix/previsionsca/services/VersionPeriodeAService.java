package fr.fenritix.previsionsca.services;

import com.google.common.base.Preconditions;

import fr.fenritix.previsionsca.dto.request.version.CreateAVersionBody;
import fr.fenritix.previsionsca.dto.request.version.MergeToAVersionBody;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.repository.PeriodeRepository;
import fr.fenritix.previsionsca.repository.VersionPeriodeRepository;
import fr.fenritix.previsionsca.services.entity.VersionPeriodeService;
import fr.fenritix.referentiel.constante.TypeParametre;
import fr.fenritix.referentiel.entity.T000Parametre;
import fr.fenritix.referentiel.entity.T005Agence;
import fr.fenritix.referentiel.entity.T011Personne;
import fr.fenritix.referentiel.repository.AgenceRepository;
import fr.fenritix.referentiel.repository.ParametresRepository;
import fr.fenritix.referentiel.repository.PersonneRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.NoSuchElementException;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service for version A: the draft of an entity and period whose code is getCode(). It can build,
 * save and rename it, and replace it with a copy of another draft.
 */
@Service
@Transactional
public class VersionPeriodeAService {

    private static final Logger log = LoggerFactory.getLogger(VersionPeriodeAService.class);

    private final VersionPeriodeService versionPeriodeService;

    private final VersionPeriodeRepository versionPeriodeRepository;
    private final AgenceRepository agenceRepository;
    private final PeriodeRepository periodeRepository;
    private final PersonneRepository personneRepository;
    private final ParametresRepository parametresRepository;

    @Autowired
    public VersionPeriodeAService(VersionPeriodeService versionPeriodeService,
                                  VersionPeriodeRepository versionPeriodeRepository,
                                  AgenceRepository agenceRepository,
                                  PeriodeRepository periodeRepository,
                                  PersonneRepository personneRepository,
                                  ParametresRepository parametresRepository) {
        this.versionPeriodeService = versionPeriodeService;
        this.versionPeriodeRepository = versionPeriodeRepository;
        this.agenceRepository = agenceRepository;
        this.periodeRepository = periodeRepository;
        this.personneRepository = personneRepository;
        this.parametresRepository = parametresRepository;
    }


    public boolean matchType(T120VersionPeriode periode) {
        return versionPeriodeService.isDraft(periode) && versionPeriodeService.isVersionA(periode);
    }

    /**
     * Also accepts a draft whose code starts with the prefix. This is how a version renamed by
     * transformToTemporary is still recognised. Passing getCode() as the prefix makes it accept
     * the real version A as well.
     */
    public boolean matchType(T120VersionPeriode periode, String versionACodePrefix) {
        return matchType(periode) || (
                versionPeriodeService.isDraft(periode) && periode.getCode().startsWith(versionACodePrefix)
        );
    }

    public String getCode() {
        return versionPeriodeService.getVersionACode();
    }

    public T120VersionPeriode getFrom(T005Agence entite, T111Periode periode) throws NoSuchElementException {
        return versionPeriodeService.getFrom(entite, periode, getCode());
    }

    public boolean exists(T005Agence entite, T111Periode periode) {
        return versionPeriodeService.exists(entite, periode, getCode());
    }

    public T120VersionPeriode transformToTemporary(Long id, String tmpCodePrefix) {
        return transformToTemporary(versionPeriodeService.get(id), tmpCodePrefix);
    }

    /**
     * Transforme la version A de la période et de l'entité spécifiée en version temporaire.
     * @param draftVersion Version brouillon de référence
     * @param tmpCodePrefix Préfixe du code temporaire.
     * @return Version A transformé en version temporaire
     */
    public T120VersionPeriode transformToTemporary(T120VersionPeriode draftVersion, String tmpCodePrefix) {
        // Only a draft that is not itself version A is accepted. Its entity and period are used to
        // find the version A to rename.
        Preconditions.checkArgument(versionPeriodeService.isDraft(draftVersion) && ! matchType(draftVersion), "La version brouillon spécifiée doit être une version brouillon sans être une version A");

        T120VersionPeriode originVersionA = getVersionAOf(draftVersion);

        // The new code is the prefix followed by the row id. For example, prefix "TMP" and id 42
        // give "TMP42". Calling undoTemporaryTransformation with the same prefix puts the version
        // A code back.
        originVersionA.setCode(tmpCodePrefix + originVersionA.getId());
        originVersionA.setLibelle("Ancienne version A");
        originVersionA.setDesignationCopieDe("Version temporaire à supprimer");

        return versionPeriodeRepository.save(originVersionA);
    }


    /**
     * Annule la transformation d'une version A en temporaire.
     * @param tmpVersionA Version A temporaire
     * @param versionACodePrefix Préfixe du code temporaire
     * @param originDesignationCopieDe Désignation à restaurer
     * @return Version A restaurée
     */
    public T120VersionPeriode undoTemporaryTransformation(T120VersionPeriode tmpVersionA, String versionACodePrefix, String originDesignationCopieDe) {
        // Only a draft whose code starts with the prefix is restored. The code and label return to
        // the version A values, and the designation is the one the caller passes in.
        Preconditions.checkArgument(matchType(tmpVersionA, versionACodePrefix), "La version temporaire spécifiée doit être obligatoirement une version " + versionACodePrefix);
        tmpVersionA.setCode(getCode());
        tmpVersionA.setLibelle("Version A");
        tmpVersionA.setDesignationCopieDe(originDesignationCopieDe);
        return versionPeriodeRepository.save(tmpVersionA);
    }


    /**
     * Création de la version A à partir du Id de la version brouillon spécifiée.
     * Attention : Le Id spécifié doit être obligatoirement le Id d'une version brouillon
     * @param id Id de la version brouillon
     * @param body Configuration pour créer la version A
     * @return Version créée
     */
    public T120VersionPeriode createFrom(Long id, MergeToAVersionBody body) {
        return createFrom(versionPeriodeService.get(id), body);
    }
    /**
     * Création de la version A à partir de la version spécifiée.
     * Attention : la version spécifiée doit être une version brouillon (Elle ne peut pas être une version A).
     *
     * @param draftVersion Version brouillon (mais pas A !)
     * @param body Configuration pour créer la version A
     * @return Version créée
     */
    public T120VersionPeriode createFrom(T120VersionPeriode draftVersion, MergeToAVersionBody body) {
        // The current version A of the draft's entity and period becomes the origin. Its creation
        // date and author carry over to the new version.
        T120VersionPeriode originVersionA = getVersionAOf(draftVersion);
        return createFrom(draftVersion, originVersionA, body);
    }

    /**
     * Création de la version A à partir de la version spécifiée.
     * Attention : la version spécifiée doit être une version brouillon (Elle ne peut pas être une version A).
     *
     * @param draftVersion Version brouillon (mais pas A !)
     * @param originVersionA Version A originelle de l'entité et de la période de la version brouillon
     * @param body Configuration pour créer la version A
     * @return Version créée
     */
    public T120VersionPeriode createFrom(T120VersionPeriode draftVersion, T120VersionPeriode originVersionA, MergeToAVersionBody body) {
        Preconditions.checkArgument(matchType(originVersionA), "La version spécifiée doit être obligatoirement une version A");
        // Using the version A code as the prefix means the four-argument overload checks for a
        // real version A.
        return createFrom(draftVersion, originVersionA, body, getCode());
    }

    /**
     * Création de la version A à partir de la version spécifiée à partir d'une version A temporaire de la période et de l'entité spécifiée.
     * Attention : la version spécifiée doit être une version brouillon (Elle ne peut pas être une version A).
     *
     * @param draftVersion Version brouillon (mais pas A !)
     * @param originTmpVersionA Version A temporaire de la période et de l'agence de la version brouillon
     * @param body Configuration pour créer la version A
     * @return Version créée
     */
    public T120VersionPeriode createFrom(T120VersionPeriode draftVersion, T120VersionPeriode originTmpVersionA, MergeToAVersionBody body, String versionACodePrefix) {
        Preconditions.checkArgument(
                versionPeriodeService.isDraft(draftVersion) && ! matchType(draftVersion),
                "La version brouillon spécifiée doit être une version brouillon sans être une version A"
        );
        // The origin may be the real version A or one renamed to a temporary code. Only its dates,
        // author and cost-centre period versions are reused.
        Preconditions.checkArgument(
                matchType(originTmpVersionA, versionACodePrefix),
                "La version temporaire spécifiée doit être obligatoirement une version " + versionACodePrefix
        );

        // The copy takes the draft's content but keeps the origin's creation date and author. It
        // is then saved and selected.
        T120VersionPeriode newVersionA = prepareBasicCopy(draftVersion, originTmpVersionA, body);

        return saveAndSelectVersion( newVersionA );
    }


    /**
     * Retourne la version A de la période de la version brouillon spécifiée
     * @param version Version de référence
     * @return Version A
     */
    public T120VersionPeriode getVersionAOf(T120VersionPeriode version) {
        return versionPeriodeService.getSpecificVersionOf(version, getCode());
    }


    /**
     * Prépare la copie.
     *
     * @param originVersion Version originelle.
     * @param body Configuration
     * @return Nouvelle version A
     */
    private T120VersionPeriode prepareBasicCopy(T120VersionPeriode originVersion, T120VersionPeriode originVersionA, MergeToAVersionBody body) {
        // The copy is built with the version A code and status code "B". Its own creation date is
        // read on the next line, before the origin's date replaces it.
        T120VersionPeriode newVersionA = versionPeriodeService.prepareBasicCopy(originVersion, getCode(), "B", body);

        // La date de création de la copie devient la date de modification ; la date de création reste celle de la version A existante
        newVersionA.setDateModification(newVersionA.getDateCreation());
        newVersionA.setDateCreation(originVersionA.getDateCreation());

        // La personne reste l'auteur de la version A existant
        newVersionA.setPersonne(originVersionA.getPersonne());

        // This runs after the dates and author are set, and only changes collections.
        prepareEntitiesDuplication(newVersionA, originVersionA);

        return newVersionA;
    }


    /**
     * Enregistre la version nouvellement créée et la sélectionne.
     * @param version Version à enregistrer et à sélectionner
     * @return Version enregistrée et sélectionnée
     */
    private T120VersionPeriode saveAndSelectVersion(T120VersionPeriode version) {
        return versionPeriodeService.saveAndSelectVersion(version);
    }


    /**
     * Crée une copie des entités de la version originelle et les attributs à la nouvelle version.
     * @param newVersion Nouvelle version
     * @param originVersion Version a copié
     */
    private void prepareEntitiesDuplication(T120VersionPeriode newVersion, T120VersionPeriode originVersion) {
        // The origin's cost-centre period versions go into a new list. Later changes to the new
        // version's list do not alter the origin's list.
        versionPeriodeService.prepareEntitiesDuplicationT122(newVersion);

        // APS et frais de complément : on ne veut pas créer des frais ni de frais de complément
        newVersion.setFraisRegulAgences(null);
        newVersion.setFraisComplementaireBrouillons(null);

        // Version périodes du centre de coût disponibles
        newVersion.setVersionPeriodeCCs(new ArrayList<>(originVersion.getVersionPeriodeCCs()));
    }


    /**
     * Builds and flushes at once, so the row and its id exist before this returns.
     */
    public T120VersionPeriode create(CreateAVersionBody body) {
        T120VersionPeriode versionA = make(body);
        return versionPeriodeRepository.saveAndFlush(versionA);
    }

    public T120VersionPeriode create(T005Agence entite, T111Periode periode, T011Personne auteur) {
        T120VersionPeriode versionA = make(entite, periode, auteur);
        return versionPeriodeRepository.saveAndFlush(versionA);
    }


    /**
     * Each id must match a row. If one does not, a NoSuchElementException naming that id is thrown
     * and nothing is built.
     */
    public T120VersionPeriode make(CreateAVersionBody body) {
        T005Agence entite = Optional
                .ofNullable(agenceRepository.findOne(body.getNEC005Agence()))
                .orElseThrow(() -> new NoSuchElementException("Aucune agence ne correspond à l'id '" + body.getNEC005Agence() + "'"));
        T111Periode periode = Optional
                .ofNullable(periodeRepository.findOne(body.getNEC111Periode()))
                .orElseThrow(() -> new NoSuchElementException("Aucune période ne correspond à l'id '" + body.getNEC111Periode() + "'"));
        T011Personne auteur = Optional
                .ofNullable(personneRepository.findOne(body.getNEC011Auteur()))
                .orElseThrow(() -> new NoSuchElementException("Aucune personne ne correspond à l'id '" + body.getNEC011Auteur() + "'"));

        return make(entite, periode, auteur);
    }


    /**
     * Builds an unsaved version A with no modification date that is not locked for managers.
     * Saving is left to the caller.
     */
    public T120VersionPeriode make(T005Agence entite, T111Periode periode, T011Personne auteur) {
        // A null or blank initiale falls back to the first letter of the first name, then ". ",
        // then the last name. An empty first name makes substring throw.
        String auteurInitiales = Optional
                .ofNullable(auteur.getInitiale())
                .map(String::trim)
                .filter(s -> ! s.isEmpty())
                .orElseGet(() -> auteur.getPrenom().substring(0, 1) + ". " + auteur.getNom());

        // The same instant fills both dateCreation and the "dd/MM/yyyy HH:mm" text in the
        // designation. The text uses the default time zone.
        Date dateCreation = new Date();
        String designationCopieDe = String.format(
                "Créée le %s par %s",
                new SimpleDateFormat("dd/MM/yyyy HH:mm").format(dateCreation),
                auteurInitiales
        );

        T120VersionPeriode versionA = T120VersionPeriode.builder()
                .code(getCode())
                .libelle("Version A")
                .personne(auteur)
                .designationCopieDe(designationCopieDe)
                .dateCreation(dateCreation)
                .dateModification(null)
                .bBloqueGestionnaire(false)
                .entite(entite)
                .periode(periode)
                .build();

        // If no status parameter with code "B" exists, the status is left unset and no error is
        // raised.
        Optional<T000Parametre> statutVersion = Optional.ofNullable(parametresRepository.findByCodeSousTableAndCode(TypeParametre.STATUT_VERSION_PREVISION.getCodeSousTable(), "B"));
        statutVersion.ifPresent(versionA::setStatutVersion);

        return versionA;
    }


    @Transactional
    public T120VersionPeriode save(T120VersionPeriode versionA) {
        // Refuses anything that is not a draft with the version A type.
        Preconditions.checkArgument(matchType(versionA), "La version spécifiée doit être obligatoirement une version A");
        // Même type, l'on peut utiliser save()
        return versionPeriodeService.save(versionA);
    }

}
