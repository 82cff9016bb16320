package fr.fenritix.previsionsca.services;

import com.google.common.base.Preconditions;

import fr.fenritix.previsionsca.dto.request.version.CreateDraftVersionBody;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T115FraisRegAg;
import fr.fenritix.previsionsca.entity.T116FraisComplementaireVersion;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.repository.VersionPeriodeRepository;
import fr.fenritix.previsionsca.services.entity.VersionPeriodeService;
import fr.fenritix.referentiel.entity.T005Agence;
import fr.fenritix.referentiel.entity.T011Personne;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service for draft versions, each coded by a single letter from B to Z per entity and period.
 */
@Service
@Transactional
public class VersionPeriodeDraftService {

    private static final Logger log = LoggerFactory.getLogger(VersionPeriodeDraftService.class);

    @PersistenceContext private EntityManager entityManager;

    private final VersionPeriodeService versionPeriodeService;

    private final VersionPeriodeRepository versionPeriodeRepository;
    private final VersionPeriodeAService versionPeriodeAService;

    @Autowired
    public VersionPeriodeDraftService(VersionPeriodeService versionPeriodeService,
                                      VersionPeriodeRepository versionPeriodeRepository,
                                      VersionPeriodeAService versionPeriodeAService) {
        this.versionPeriodeService = versionPeriodeService;
        this.versionPeriodeRepository = versionPeriodeRepository;
        this.versionPeriodeAService = versionPeriodeAService;
    }

    public boolean matchType(T120VersionPeriode periode) {
        return versionPeriodeService.isDraft(periode);
    }

    public T120VersionPeriode createFrom(Long id, CreateDraftVersionBody body) {
        T120VersionPeriode originVersion = versionPeriodeService.get(id);
        // Only drafts can be copied. The new code is computed from the origin's period and entity.
        Preconditions.checkArgument(versionPeriodeService.isDraft(originVersion), "La version spécifiée doit être une version A ou une version brouillon");
        String code = getNextDraftCode(originVersion.getPeriode(), originVersion.getEntite());

        T120VersionPeriode draftVersion = prepareBasicCopy(originVersion, code, body);

        return saveAndSelectVersion( draftVersion );
    }

    public List<T120VersionPeriode> getFrom(T111Periode periode, T005Agence entite) {
        return versionPeriodeService.findByPeriodeAndEntite(periode, entite)
                .stream()
                .filter(this::matchType)
                .collect(Collectors.toList());
    }

    /**
     * Retourne les versions brouillons de l'entité et de la période spécifiée.
     * Note : S'il n'existe aucune version, une version A est créée.
     *
     * @param entite Entité de la (future) version
     * @param periode Période de la (future) version
     * @param auteur Auteur
     * @return Version A ou brouillons existantes.
     */
    public List<T120VersionPeriode> getFromOrCreate(T005Agence entite, T111Periode periode, T011Personne auteur) {
        List<T120VersionPeriode> existingVersions = getFrom(periode, entite);

        // With no draft at all, version A is created and flushed, and the list holds only that
        // version.
        if (existingVersions.isEmpty()) {
            T120VersionPeriode versionA = versionPeriodeAService.create(entite, periode, auteur);

            existingVersions.add(versionA);
        } else if (existingVersions.stream().noneMatch(versionPeriodeService::isVersionA)) {
            // Drafts that exist without a version A among them are treated as a configuration
            // error.
            throw new IllegalStateException("Il n'existe aucune version A pour l'entité “" + entite.getNom() + "” et la période “" + periode.getLibelle() + "” ! Veuillez vérifier qu'il n'y ait pas un problème de configuration.");
        }

        return existingVersions;
    }


    /**
     * Retourne le code de la prochaine version (donc du brouillon)
     * @param periode Période de la version
     * @param agence Entité de la version
     * @return Code de la prochaine version
     */
    public String getNextDraftCode(T111Periode periode, T005Agence agence) {
        // "A" is not in the list, so a draft is never given the letter A.
        String alphabet = "BCDEFGHIJKLMNOPQRSTUVWXYZ";

        // Liste des codes des versions existantes
        List<String> existingVersionCodes = versionPeriodeRepository.findAllByPeriodeAndEntiteOrderByDateCreation(periode, agence)
                .stream()
                .filter(this::matchType)
                .map(T120VersionPeriode::getCode)
                .map(String::toUpperCase)
                .collect(Collectors.toList());

        // Filtrage des codes existants dans l'alphabet commun
        String remainingCodes = "".concat(alphabet);

        // Each existing code, in upper case, is removed from the remaining letters. A code that
        // does not appear in them changes nothing.
        for (String existingCode: existingVersionCodes) {
            remainingCodes = remainingCodes.replace(existingCode, "");
        }

        // With all 25 letters taken, no further draft can be created.
        if (remainingCodes.isEmpty()) {
            throw new NoResultException("Il ne reste aucun code de brouillon disponible !");
        }

        // Returns the first free letter in alphabet order. For example, if B and D are taken, C is
        // returned.
        return remainingCodes.substring(0, 1);
    }


    /**
     * Prépare la copie.
     *
     * @param originVersion Version originelle.
     * @param targetCode Code de la version cible
     * @param body Configuration
     * @return Brouillon corrigée
     */
    private T120VersionPeriode prepareBasicCopy(T120VersionPeriode originVersion, String targetCode, CreateDraftVersionBody body) {
        T120VersionPeriode draftVersion = versionPeriodeService.prepareBasicCopy(originVersion, targetCode, "B", body);

        prepareEntitiesDuplication(draftVersion, originVersion);
        // A new draft never starts locked for managers, whatever the origin's flag was.
        draftVersion.setBBloqueGestionnaire(false);

        return draftVersion;
    }

    /**
     * Enregistre la version brouillon nouvellement créée et la sélectionne.
     * @param version Version brouillon à enregistrer et à sélectionner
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
        versionPeriodeService.prepareEntitiesDuplicationT122(newVersion);

        // Frais de complément
        if (! versionPeriodeService.isVersionA(originVersion)) {
            // Frais de complément brouillon
            newVersion.setFraisComplementaireBrouillons(new ArrayList<>(originVersion.getFraisComplementaireBrouillons()));

            // Dupliquer les frais brouillons associés aux frais de complément
            for (T116FraisComplementaireVersion fcv : newVersion.getFraisComplementaireBrouillons()) {
                // Each linked fee is detached before its id is cleared. This way the change is not
                // written back to the original row, and saving the draft inserts a new row.
                T115FraisRegAg fra = fcv.getFraisComplementaireBrouillon();
                entityManager.detach(fra);

                // The copied fee points back to the copied complement, so both new rows stay
                // linked.
                fra.setFraisComplementaireBrouillon(fcv);
                fra.setId(null);

                // The complement is detached and re-parented to the new draft. With a null id, it
                // is inserted as a new row.
                entityManager.detach(fcv);
                fcv.setVersionPeriodeBrouillon(newVersion);
                fcv.setId(null);
            }
        } else {
            // Complement fees of version A are never carried into a draft.
            newVersion.setFraisComplementaireBrouillons(null);
        }

        // APS et version périodes de centre de coût : non copiés
        newVersion.setFraisRegulAgences(null);
        newVersion.setVersionPeriodeCCs(null);
    }


}
