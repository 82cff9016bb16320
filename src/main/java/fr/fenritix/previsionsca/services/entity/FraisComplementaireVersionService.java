/*
 * Creates, replaces and partially updates T116FraisComplementaireVersion rows by resolving the ids
 * in request bodies into linked entities through the injected repositories. create checks the
 * author id first. make then resolves the T115FraisRegAg link and copies the create body into an
 * update body, so the version-period link is set by the same assignBodyTo that update uses. patch
 * has its own overload, which only touches that link when an id is supplied. update and patch load
 * the existing row with the inherited get, and every path ends in the inherited save.
 */
package fr.fenritix.previsionsca.services.entity;

import fr.fenritix.common.api.services.EntityPersistableService;
import fr.fenritix.previsionsca.dto.request.fraiscomplversion.CreateFraisComplementaireVersionBody;
import fr.fenritix.previsionsca.dto.request.fraiscomplversion.PatchFraisComplementaireVersionBody;
import fr.fenritix.previsionsca.dto.request.fraiscomplversion.UpdateFraisComplementaireVersionBody;
import fr.fenritix.previsionsca.entity.T115FraisRegAg;
import fr.fenritix.previsionsca.entity.T116FraisComplementaireVersion;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.repository.FraisComplementaireVersionRepository;
import fr.fenritix.previsionsca.repository.FraisRegAgRepository;
import fr.fenritix.previsionsca.repository.VersionPeriodeRepository;
import fr.fenritix.referentiel.entity.T011Personne;
import fr.fenritix.referentiel.repository.PersonneRepository;

import java.util.NoSuchElementException;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FraisComplementaireVersionService extends
        EntityPersistableService<Long, T116FraisComplementaireVersion, FraisComplementaireVersionRepository> {

    private static final Logger log = LoggerFactory.getLogger(FraisComplementaireVersionService.class);


    /**
     * These repositories only turn ids from request bodies into linked entities; the service's own
     * repository is handed to the superclass.
     */
    private final PersonneRepository personneRepository;
    private final FraisRegAgRepository fraisRegAgRepository;
    private final VersionPeriodeRepository versionPeriodeRepository;


    @Autowired
    public FraisComplementaireVersionService(FraisComplementaireVersionRepository repository,
                                       PersonneRepository personneRepository,
                                       FraisRegAgRepository fraisRegAgRepository,
                                       VersionPeriodeRepository versionPeriodeRepository) {
        super(repository);
        this.personneRepository = personneRepository;
        this.fraisRegAgRepository = fraisRegAgRepository;
        this.versionPeriodeRepository = versionPeriodeRepository;
    }


    /**
     * The author is only an existence check and is not set on the new row. A null id, or a lookup
     * that yields null (Optional.map turns a null result into an empty Optional), throws
     * NoSuchElementException before make runs.
     */
    public T116FraisComplementaireVersion create(CreateFraisComplementaireVersionBody body) {

        // Vérifie que l'auteur existe
        T011Personne auteur = Optional.ofNullable(body.getNEC011Auteur())
                .map(personneRepository::findOne)
                .orElseThrow(() -> new NoSuchElementException("Aucune personne ne correspond à l'id '"
                        + body.getNEC011Auteur() + "'"));

        T116FraisComplementaireVersion newFraisComplVers = make(body);

        return save(newFraisComplVers);
    }

    /**
     * This is a full replacement: the version-period id is mandatory, so a body without it throws
     * even when the row exists.
     */
    public T116FraisComplementaireVersion update(Long id, UpdateFraisComplementaireVersionBody body) {

        T116FraisComplementaireVersion fraisComplVers = get(id);

        assignBodyTo(fraisComplVers, body);

        return save(fraisComplVers);
    }

    /**
     * This is a partial update: when the version-period id is absent, the current link stays as it
     * is.
     */
    public T116FraisComplementaireVersion patch(Long id, PatchFraisComplementaireVersionBody body) {

        T116FraisComplementaireVersion fraisComplVers = get(id);

        assignBodyTo(fraisComplVers, body);

        return save(fraisComplVers);
    }

    /**
     * Lookups run in a fixed order: the T115 link here, then the version period through
     * assignBodyTo. The first one that fails stops the build, so save is never reached.
     */
    protected T116FraisComplementaireVersion make(CreateFraisComplementaireVersionBody body) {

        T115FraisRegAg fraisRegul = Optional.ofNullable(body.getNEC115FraisComplementaireBrouillon())
                .map(fraisRegAgRepository::findOne)
                .orElseThrow(() -> new NoSuchElementException("Aucun frais régul. ne correspond à l'id '"
                        + body.getNEC115FraisComplementaireBrouillon() + "'"));

        // Only the author and version-period ids are copied. The update overload reads just the
        // version period, so creation and full update share one validation path.
        UpdateFraisComplementaireVersionBody updateBody = new UpdateFraisComplementaireVersionBody();
        updateBody.setNEC011Auteur(body.getNEC011Auteur());
        updateBody.setNEC120VersionPeriode(body.getNEC120VersionPeriode());


        // The builder sets only the T115 link; the version period is filled in by the following
        // assignBodyTo call.
        T116FraisComplementaireVersion newFraisComplVers = T116FraisComplementaireVersion.builder()
                .fraisComplementaireBrouillon(fraisRegul)
                .build();

        assignBodyTo(newFraisComplVers, updateBody);

        return newFraisComplVers;
    }

    /**
     * Create and update both run through here. A null id, or a lookup yielding null, throws with
     * the id in the message, and the entity is left unmodified because the setter runs only after
     * the lookup.
     */
    protected void assignBodyTo(T116FraisComplementaireVersion fraisComplVers, UpdateFraisComplementaireVersionBody body){

        T120VersionPeriode versionPeriode = Optional.ofNullable(body.getNEC120VersionPeriode())
                .map(versionPeriodeRepository::findOne)
                .orElseThrow(() -> new NoSuchElementException("Aucune versionPeriode ne correspond à l'id '"
                        + body.getNEC120VersionPeriode() + "'"));

        fraisComplVers.setVersionPeriodeBrouillon(versionPeriode);

    }

    /**
     * Nothing is thrown here. A null id, or a lookup that yields null, leaves
     * versionPeriodeBrouillon unchanged.
     */
    protected void assignBodyTo(T116FraisComplementaireVersion fraisComplVers, PatchFraisComplementaireVersionBody body){

        Optional.ofNullable(body.getNEC120VersionPeriode())
                .map(versionPeriodeRepository::findOne)
                .ifPresent(fraisComplVers::setVersionPeriodeBrouillon);

    }
}
