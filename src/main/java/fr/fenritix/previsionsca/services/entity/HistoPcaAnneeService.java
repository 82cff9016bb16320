/*
 * Creates, replaces and partially updates T110AnneeHistoPca rows, which hold a year and a label,
 * with an author recorded through the auditable base class. make copies the create body into an
 * update body, so creation and full update share assignBodyTo, while patch writes only non-null
 * fields. Every path ends in the private save, which resolves the author id from the body and
 * passes that person to the inherited audited save. update and patch first load the row with the
 * inherited get.
 */
package fr.fenritix.previsionsca.services.entity;

import fr.fenritix.common.api.services.EntityAuditableService;
import fr.fenritix.previsionsca.dto.request.histopcaannee.CreateHistoPcaAnneeBody;
import fr.fenritix.previsionsca.dto.request.histopcaannee.HistoPcaAnneeRequestBody;
import fr.fenritix.previsionsca.dto.request.histopcaannee.PatchHistoPcaAnneeBody;
import fr.fenritix.previsionsca.dto.request.histopcaannee.UpdateHistoPcaAnneeBody;
import fr.fenritix.previsionsca.entity.T110AnneeHistoPca;
import fr.fenritix.previsionsca.repository.HistoPcaAnneeRepository;
import fr.fenritix.referentiel.entity.T011Personne;
import fr.fenritix.referentiel.repository.PersonneRepository;

import java.util.NoSuchElementException;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service associé à l'entité T110AnneeHistoPca.
 * Ce service nous permet d'effectuer des action unitaire.
 * Par exemple, ce service récupère les histoPcaAnnee d'une entité en particulier à l'aide de son id.
 */

@Service
public class HistoPcaAnneeService extends EntityAuditableService<T011Personne, Long, T110AnneeHistoPca, HistoPcaAnneeRepository> {

    /**
     * This repository is used only to resolve the author id for auditing.
     */
    private final PersonneRepository personneRepository;

    @Autowired
    public HistoPcaAnneeService(PersonneRepository personneRepository, HistoPcaAnneeRepository repository) {
        super(repository);
        this.personneRepository = personneRepository;
    }


    public T110AnneeHistoPca create(CreateHistoPcaAnneeBody body) {

        T110AnneeHistoPca newHistoPca = make(body);

        return save(newHistoPca, body);
    }

    public T110AnneeHistoPca update(Long id, UpdateHistoPcaAnneeBody body) {

        T110AnneeHistoPca histoPcaAnnee = get(id);

        assignBodyTo(histoPcaAnnee, body);

        return save(histoPcaAnnee, body);
    }

    /**
     * Even a partial update must carry a resolvable author id, because the private save requires
     * one.
     */
    public T110AnneeHistoPca patch(Long id, PatchHistoPcaAnneeBody body) {

        T110AnneeHistoPca histoPcaAnnee = get(id);

        assignBodyTo(histoPcaAnnee, body);

        return save(histoPcaAnnee, body);
    }

    protected T110AnneeHistoPca make(CreateHistoPcaAnneeBody body) {

        // The update overload reads only year and label. The original create body, not this copy,
        // is what reaches save.
        UpdateHistoPcaAnneeBody updateBody = new UpdateHistoPcaAnneeBody();
        updateBody.setAnnee(body.getAnnee());
        updateBody.setLibelle(body.getLibelle());
        updateBody.setNEC011Auteur(body.getNEC011Auteur());

        T110AnneeHistoPca newHistoPca = new T110AnneeHistoPca();

        assignBodyTo(newHistoPca, updateBody);

        return newHistoPca;
    }

    /**
     * Assigne les valeurs de body vers l'entité. (c-a-d entité récupérée (PUT), créée (POST))
     */
    protected void assignBodyTo(T110AnneeHistoPca histoPcaAnnee, UpdateHistoPcaAnneeBody body){

        // Both values overwrite the stored ones as given, nulls included.
        histoPcaAnnee.setAnnee(body.getAnnee());
        histoPcaAnnee.setLibelle(body.getLibelle());
    }

    /**
     * Assigne les valeurs de body vers l'entité. (c-a-d entité récupérée (PATCH))
     * Assigne les champs de body si le champ est fournis.
     */
    protected void assignBodyTo(T110AnneeHistoPca histoPcaAnnee, PatchHistoPcaAnneeBody body){

        Optional.ofNullable(body.getAnnee()).ifPresent(histoPcaAnnee::setAnnee);
        Optional.ofNullable(body.getLibelle()).ifPresent(histoPcaAnnee::setLibelle);
    }

    /**
     * All three request kinds arrive here as their common body type. The author is resolved after
     * the fields have been assigned. A null author id, or a lookup yielding null, throws
     * NoSuchElementException, and super.save is not reached.
     */
    private T110AnneeHistoPca save(T110AnneeHistoPca histoPcaAnnee, HistoPcaAnneeRequestBody body) {

        T011Personne auditor = Optional.ofNullable(body.getNEC011Auteur())
                .map(personneRepository::findOne)
                .orElseThrow(() -> new NoSuchElementException("Aucune personne ne correspond à l'id '"
                        + body.getNEC011Auteur() + "'"));

        return super.save(histoPcaAnnee, auditor);
    }
}
