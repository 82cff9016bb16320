/*
 * Creates, replaces and partially updates T115FraisRegAg rows. Each row holds a year, links to
 * T005Agence, T111Periode, a T000Parametre fee type, an optional T120VersionPeriode and an
 * optional T007Chantier, plus twelve monthly amounts M01 to M12. create checks the author id, then
 * make copies the create body into an update body so creation and full update share one
 * assignBodyTo, which resolves every id through its repository. The patch overload copies only
 * non-null fields. update and patch load the row with the inherited get, and all three paths end
 * in the inherited save.
 */
package fr.fenritix.previsionsca.services.entity;

import fr.fenritix.common.api.services.EntityPersistableService;
import fr.fenritix.previsionsca.dto.request.fraisresgul.CreateFraisRegulBody;
import fr.fenritix.previsionsca.dto.request.fraisresgul.PatchFraisRegulBody;
import fr.fenritix.previsionsca.dto.request.fraisresgul.UpdateFraisRegulBody;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T115FraisRegAg;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.repository.FraisRegAgRepository;
import fr.fenritix.previsionsca.repository.PeriodeRepository;
import fr.fenritix.previsionsca.repository.VersionPeriodeRepository;
import fr.fenritix.referentiel.entity.T000Parametre;
import fr.fenritix.referentiel.entity.T005Agence;
import fr.fenritix.referentiel.entity.T007Chantier;
import fr.fenritix.referentiel.entity.T011Personne;
import fr.fenritix.referentiel.repository.AgenceRepository;
import fr.fenritix.referentiel.repository.ChantierRepository;
import fr.fenritix.referentiel.repository.ParametresRepository;
import fr.fenritix.referentiel.repository.PersonneRepository;

import java.util.NoSuchElementException;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *
 * Service associé à l'entité  FRAIS_REG_AG.
 * Ce service nous permet d'effectuer des action unitaire.
 * Par exemple, ce service récupère les frais de régul d'une entité en particulier à l'aide de son id.
 *
 */

@Service
public class FraisRegAgService extends EntityPersistableService<Long, T115FraisRegAg, FraisRegAgRepository> {

    private static final Logger log = LoggerFactory.getLogger(FraisRegAgService.class);


    /**
     * Each repository resolves one kind of id from the request bodies; the service's own
     * repository is passed to the superclass.
     */
    private final PersonneRepository personneRepository;
    private final AgenceRepository agenceRepository;
    private final PeriodeRepository periodeRepository;
    private final ParametresRepository parametresRepository;
    private final VersionPeriodeRepository versionPeriodeRepository;
    private final ChantierRepository chantierRepository;


    @Autowired
    public FraisRegAgService(FraisRegAgRepository repository,
                             PersonneRepository personneRepository,
                             AgenceRepository agenceRepository,
                             PeriodeRepository periodeRepository,
                             ParametresRepository parametresRepository,
                             VersionPeriodeRepository versionPeriodeRepository,
                             ChantierRepository chantierRepository) {
        super(repository);
        this.personneRepository = personneRepository;
        this.agenceRepository = agenceRepository;
        this.periodeRepository = periodeRepository;
        this.parametresRepository = parametresRepository;
        this.versionPeriodeRepository = versionPeriodeRepository;
        this.chantierRepository = chantierRepository;
    }

    /**
     * The author only has to resolve and is not stored on the new row. A null id, or a lookup
     * yielding null, throws before make runs.
     */
    public T115FraisRegAg create(CreateFraisRegulBody body) {

        // Vérifie que l'auteur existe
        T011Personne auteur = Optional.ofNullable(body.getNEC011Auteur())
                .map(personneRepository::findOne)
                .orElseThrow(() -> new NoSuchElementException("Aucune personne ne correspond à l'id '"
                        + body.getNEC011Auteur() + "'"));

        T115FraisRegAg newFraisRegul = make(body);

        return save(newFraisRegul);
    }

    /**
     * This is a full replacement. The three mandatory links must resolve, and every other field
     * overwrites the stored value, null values included.
     */
    public T115FraisRegAg update(Long id, UpdateFraisRegulBody body) {

        T115FraisRegAg fraisRegul = get(id);

        assignBodyTo(fraisRegul, body);

        return save(fraisRegul);
    }

    /**
     * This is a partial update: fields absent from the body keep their stored values.
     */
    public T115FraisRegAg patch(Long id, PatchFraisRegulBody body) {

        T115FraisRegAg fraisRegul = get(id);

        assignBodyTo(fraisRegul, body);

        return save(fraisRegul);
    }

    /**
     * Every field of the create body is copied into an update body, so creation follows exactly
     * the rules of a full update. A field added to the bodies must also be copied here, or it will
     * be dropped on creation.
     */
    protected T115FraisRegAg make(CreateFraisRegulBody body) {


        UpdateFraisRegulBody updateBody = new UpdateFraisRegulBody();
        updateBody.setNEC011Auteur(body.getNEC011Auteur());
        updateBody.setAnnee(body.getAnnee());
        updateBody.setNEC005Entite(body.getNEC005Entite());
        updateBody.setNEC111Periode(body.getNEC111Periode());
        updateBody.setNEC000TypeFraisRegul(body.getNEC000TypeFraisRegul());
        updateBody.setNEC120VersionPeriode(body.getNEC120VersionPeriode());
        updateBody.setNEC007Chantier(body.getNEC007Chantier());
        updateBody.setMontantM01(body.getMontantM01());
        updateBody.setMontantM02(body.getMontantM02());
        updateBody.setMontantM03(body.getMontantM03());
        updateBody.setMontantM04(body.getMontantM04());
        updateBody.setMontantM05(body.getMontantM05());
        updateBody.setMontantM06(body.getMontantM06());
        updateBody.setMontantM07(body.getMontantM07());
        updateBody.setMontantM08(body.getMontantM08());
        updateBody.setMontantM09(body.getMontantM09());
        updateBody.setMontantM10(body.getMontantM10());
        updateBody.setMontantM11(body.getMontantM11());
        updateBody.setMontantM12(body.getMontantM12());


        // The entity starts empty; every column this service sets comes from the next call.
        T115FraisRegAg newFraisRegul = new T115FraisRegAg();

        assignBodyTo(newFraisRegul, updateBody);

        return newFraisRegul;
    }

    /**
     * Assigne les valeurs du body @body vers l'entité fait appel à cette fonction.
     * (c-a-d entité récupérée (PUT), créée (POST))
     *
     * Vérifie que tout les champs requis sont fournis afin de créer/modifier l'entité.
     */
    protected void assignBodyTo(T115FraisRegAg fraisRegul, UpdateFraisRegulBody body){

        // The three mandatory links are resolved first, in the order entity, period, fee type. The
        // first missing or unresolved id raises NoSuchElementException naming that id, before any
        // field of the entity is written.
        T005Agence entite = Optional.ofNullable(body.getNEC005Entite())
                .map(agenceRepository::findOne)
                .orElseThrow(() -> new NoSuchElementException("Aucune agence ne correspond à l'id '"
                        + body.getNEC005Entite() + "'"));

        T111Periode periode = Optional.ofNullable(body.getNEC111Periode())
                .map(periodeRepository::findOne)
                .orElseThrow(() -> new NoSuchElementException("Aucune période ne correspond à l'id '"
                        + body.getNEC111Periode() + "'"));

        T000Parametre typeFraisRegul = Optional.ofNullable(body.getNEC000TypeFraisRegul())
                .map(parametresRepository::findOne)
                .orElseThrow(() -> new NoSuchElementException("Aucun paramètre 'typeFraisRegul' ne correspond à l'id '"
                        + body.getNEC000TypeFraisRegul() + "'"));

        // Version period and chantier are optional: a null id, or a lookup yielding null, simply
        // becomes an empty Optional.
        Optional<T120VersionPeriode> versionPeriode = Optional.ofNullable(body.getNEC120VersionPeriode())
                .map(versionPeriodeRepository::findOne);

        Optional<T007Chantier> chantier = Optional.ofNullable(body.getNEC007Chantier())
                .map(chantierRepository::findOne);

        // All writes happen only after every mandatory lookup has succeeded, so a failed lookup
        // leaves the entity untouched.
        fraisRegul.setAnnee(body.getAnnee());
        fraisRegul.setEntite(entite);
        fraisRegul.setPeriode(periode);
        fraisRegul.setTypeFraisRegul(typeFraisRegul);
        // Unlike patch, a full update clears these links when the body omits them. For example, a
        // body with NEC007Chantier null sets chantier to null.
        fraisRegul.setVersionPeriode(versionPeriode.orElse(null));
        fraisRegul.setChantier(chantier.orElse(null));
        // Amounts are copied as given, nulls included, so an amount missing from a full-update
        // body erases that stored month.
        fraisRegul.setMontantM01(body.getMontantM01());
        fraisRegul.setMontantM02(body.getMontantM02());
        fraisRegul.setMontantM03(body.getMontantM03());
        fraisRegul.setMontantM04(body.getMontantM04());
        fraisRegul.setMontantM05(body.getMontantM05());
        fraisRegul.setMontantM06(body.getMontantM06());
        fraisRegul.setMontantM07(body.getMontantM07());
        fraisRegul.setMontantM08(body.getMontantM08());
        fraisRegul.setMontantM09(body.getMontantM09());
        fraisRegul.setMontantM10(body.getMontantM10());
        fraisRegul.setMontantM11(body.getMontantM11());
        fraisRegul.setMontantM12(body.getMontantM12());
    }

    /**
     * Assigne les valeurs, si le champs existe, du body @body.
     * (c-a-d entité récupérée (PATCH))
     *
     * Assigne que les champs qui sont fournis
     */
    protected void assignBodyTo(T115FraisRegAg fraisRegul, PatchFraisRegulBody body) {

        // Each field is written only when it is non-null, so patch cannot be used to clear a
        // value.
        Optional.ofNullable(body.getAnnee()).ifPresent(fraisRegul::setAnnee);
        // Unlike the full update, an id whose lookup yields null is skipped without throwing, and
        // the previous link is kept.
        Optional.ofNullable(body.getNEC005Entite()).map(agenceRepository::findOne).ifPresent(fraisRegul::setEntite);
        Optional.ofNullable(body.getNEC111Periode()).map(periodeRepository::findOne).ifPresent(fraisRegul::setPeriode);
        Optional.ofNullable(body.getNEC000TypeFraisRegul()).map(parametresRepository::findOne)
                .ifPresent(fraisRegul::setTypeFraisRegul);
        Optional.ofNullable(body.getNEC120VersionPeriode()).map(versionPeriodeRepository::findOne)
                .ifPresent(fraisRegul::setVersionPeriode);
        Optional.ofNullable(body.getNEC007Chantier()).map(chantierRepository::findOne)
                .ifPresent(fraisRegul::setChantier);
        // Example: a body carrying only montantM03 = 1500 changes that one month and leaves the
        // other eleven months and every link as stored.
        Optional.ofNullable(body.getMontantM01()).ifPresent(fraisRegul::setMontantM01);
        Optional.ofNullable(body.getMontantM02()).ifPresent(fraisRegul::setMontantM02);
        Optional.ofNullable(body.getMontantM03()).ifPresent(fraisRegul::setMontantM03);
        Optional.ofNullable(body.getMontantM04()).ifPresent(fraisRegul::setMontantM04);
        Optional.ofNullable(body.getMontantM05()).ifPresent(fraisRegul::setMontantM05);
        Optional.ofNullable(body.getMontantM06()).ifPresent(fraisRegul::setMontantM06);
        Optional.ofNullable(body.getMontantM07()).ifPresent(fraisRegul::setMontantM07);
        Optional.ofNullable(body.getMontantM08()).ifPresent(fraisRegul::setMontantM08);
        Optional.ofNullable(body.getMontantM09()).ifPresent(fraisRegul::setMontantM09);
        Optional.ofNullable(body.getMontantM10()).ifPresent(fraisRegul::setMontantM10);
        Optional.ofNullable(body.getMontantM11()).ifPresent(fraisRegul::setMontantM11);
        Optional.ofNullable(body.getMontantM12()).ifPresent(fraisRegul::setMontantM12);
    }
}
