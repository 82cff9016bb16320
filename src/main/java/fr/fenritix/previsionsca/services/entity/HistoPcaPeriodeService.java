/*
 * Manages the history record kept for each period: looks one up by period, works out the
 * import-bilan flag for a period version, and creates, fully updates or patches records from
 * request bodies. Create copies its body into an update body, so new records go through the same
 * strict assignment as a full update. Patch only touches fields that are present. Create, update
 * and patch all end in the private save, which resolves the author named in the body and passes
 * the entity and that person to the inherited audited save.
 */
package fr.fenritix.previsionsca.services.entity;

import com.google.common.base.Strings;

import fr.fenritix.common.api.services.EntityAuditableService;
import fr.fenritix.previsionsca.dto.request.histopcaperiode.CreateHistoPcaPeriodeBody;
import fr.fenritix.previsionsca.dto.request.histopcaperiode.HistoPcaPeriodeRequestBody;
import fr.fenritix.previsionsca.dto.request.histopcaperiode.PatchHistoPcaPeriodeBody;
import fr.fenritix.previsionsca.dto.request.histopcaperiode.UpdateHistoPcaPeriodeBody;
import fr.fenritix.previsionsca.entity.T110AnneeHistoPca;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T112PeriodeHistoPca;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.repository.HistoPcaAnneeRepository;
import fr.fenritix.previsionsca.repository.HistoPcaPeriodeRepository;
import fr.fenritix.previsionsca.repository.PeriodeRepository;
import fr.fenritix.referentiel.entity.T011Personne;
import fr.fenritix.referentiel.repository.PersonneRepository;

import java.util.NoSuchElementException;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Service;

@Service
public class HistoPcaPeriodeService extends EntityAuditableService<T011Personne, Long, T112PeriodeHistoPca, HistoPcaPeriodeRepository> {

    private final VersionPeriodeService versionPeriodeService;
    private final HistoPcaAnneeRepository histoPcaAnneeRepository;
    private final PeriodeRepository periodeRepository;
    private final PersonneRepository personneRepository;

    @Autowired
    public HistoPcaPeriodeService(HistoPcaPeriodeRepository repository,
                                  VersionPeriodeService versionPeriodeService,
                                  HistoPcaAnneeRepository histoPcaAnneeRepository,
                                  PeriodeRepository periodeRepository,
                                  PersonneRepository personneRepository) {
        super(repository);
        this.versionPeriodeService = versionPeriodeService;
        this.histoPcaAnneeRepository = histoPcaAnneeRepository;
        this.periodeRepository = periodeRepository;
        this.personneRepository = personneRepository;
    }

    /**
     * Returns the repository result as is; digImportBilan treats null from this same lookup as "no
     * record".
     */
    public T112PeriodeHistoPca getPeriodeHistoPca(T111Periode t111Aperiode){
        return repository.findByPeriode(t111Aperiode);
    }

    /**
     * Yields false when the version's period has no history record. For a version that isRM
     * accepts, it compares the six characters at index 2 to 7 of both codes as numbers and is true
     * when the version's number is at least the stored one. For example, "000150" from the version
     * against "000120" stored gives 150 >= 120, so true. Other versions just return the stored
     * isImportBilan flag.
     */
    public boolean digImportBilan(T120VersionPeriode versionPeriode) {
        boolean bImportBilan = false;
        T112PeriodeHistoPca t112PeriodeHistoPca = repository.findByPeriode(versionPeriode.getPeriode());
        if (t112PeriodeHistoPca == null) {
            return false;
        }
        if (versionPeriodeService.isRM(versionPeriode)) {
            // A null or empty stored code means false for an RM version; only the stored code is
            // checked here, not the version's own code.
            if (!Strings.isNullOrEmpty(t112PeriodeHistoPca.getCodeRMimportBilan())) {
                // Both codes need at least 8 characters with digits at index 2 to 7, otherwise
                // substring or Long.valueOf throws.
                Long lRMHisto = Long.valueOf(t112PeriodeHistoPca.getCodeRMimportBilan().substring(2, 8));
                Long lRM = Long.valueOf(versionPeriode.getCode().substring(2, 8));

                if (lRM >= lRMHisto) {
                    bImportBilan = true;
                }
            }
        } else {
            if (t112PeriodeHistoPca.isImportBilan()) {
                bImportBilan = true;
            }
        }
        return bImportBilan;
    }

    public T112PeriodeHistoPca create(CreateHistoPcaPeriodeBody body) {
        T112PeriodeHistoPca newHistoPca = make(body);
        return save(newHistoPca, body);
    }

    public T112PeriodeHistoPca update(Long id, UpdateHistoPcaPeriodeBody body) {
        // Both lookups in assignBodyTo run before any setter, so an unknown year or period throws
        // with this entity still unchanged and nothing saved.
        T112PeriodeHistoPca histoPcaPeriode = get(id);

        assignBodyTo(histoPcaPeriode, body);

        return save(histoPcaPeriode, body);
    }

    public T112PeriodeHistoPca patch(Long id, PatchHistoPcaPeriodeBody body) {
        T112PeriodeHistoPca histoPcaPeriode = get(id);

        // Only non-null body fields are applied here, unlike update.
        assignBodyTo(histoPcaPeriode, body);

        return save(histoPcaPeriode, body);
    }

    // Copies
    protected T112PeriodeHistoPca make(CreateHistoPcaPeriodeBody body) {
        // The author is copied too, but assignBodyTo ignores it; create passes the original body
        // to save, which reads the author from there.
        final UpdateHistoPcaPeriodeBody updateBody = new UpdateHistoPcaPeriodeBody();

        updateBody.setAnneeHistoPcaId(body.getAnneeHistoPcaId());
        updateBody.setPeriodeId(body.getPeriodeId());
        updateBody.setImportBilan(body.isImportBilan());
        updateBody.setCodeRMimportBilan(body.getCodeRMimportBilan());
        updateBody.setNEC011Auteur(body.getNEC011Auteur());

        T112PeriodeHistoPca newHistoPca = new T112PeriodeHistoPca();

        assignBodyTo(newHistoPca, updateBody);

        return newHistoPca;
    }

    protected void assignBodyTo(T112PeriodeHistoPca histoPcaPeriode, UpdateHistoPcaPeriodeBody body) {
        // A null id and an id with no row both end in NoSuchElementException, because map turns a
        // null findOne result into an empty Optional.
        T110AnneeHistoPca anneeHistoPca = Optional.ofNullable(body.getAnneeHistoPcaId()).map(histoPcaAnneeRepository::findOne)
                .orElseThrow(() -> new NoSuchElementException("Aucune année ne correspond à l'id '" + body.getAnneeHistoPcaId() + "'"));
        T111Periode periode = Optional.ofNullable(body.getPeriodeId()).map(periodeRepository::findOne)
                .orElseThrow(() -> new NoSuchElementException("Aucune période ne correspond à l'id '" + body.getPeriodeId() + "'"));

        histoPcaPeriode.setAnneeHistoPca(anneeHistoPca);
        histoPcaPeriode.setPeriode(periode);
        // Copied as given, so a null code in the body clears the stored one; the flag is always
        // overwritten as well.
        histoPcaPeriode.setCodeRMimportBilan(body.getCodeRMimportBilan());
        histoPcaPeriode.setImportBilan(body.isImportBilan());
    }

    protected void assignBodyTo(T112PeriodeHistoPca histoPcaPeriode, PatchHistoPcaPeriodeBody body) {

        // A null id leaves the field untouched, and so does an id findOne can't find, because map
        // yields empty; no error is raised.
        Optional.ofNullable(body.getAnneeHistoPcaId()).map(histoPcaAnneeRepository::findOne)
                .ifPresent(histoPcaPeriode::setAnneeHistoPca);

        Optional.ofNullable(body.getPeriodeId()).map(periodeRepository::findOne)
                .ifPresent(histoPcaPeriode::setPeriode);

        Optional.ofNullable(body.getCodeRMimportBilan()).ifPresent(histoPcaPeriode::setCodeRMimportBilan);
        Optional.ofNullable(body.isImportBilan()).ifPresent(histoPcaPeriode::setImportBilan);
    }

    private T112PeriodeHistoPca save(T112PeriodeHistoPca histoPcaPeriode, HistoPcaPeriodeRequestBody body) {
        // Runs after assignment and throws before anything is saved when the author id is null or
        // unknown.
        T011Personne auditor = Optional.ofNullable(body.getNEC011Auteur()).map(personneRepository::findOne)
                .orElseThrow(() -> new NoSuchElementException("Aucune personne ne correspond à l'id '" + body.getNEC011Auteur() + "'"));

        return super.save(histoPcaPeriode, auditor);
    }
}
