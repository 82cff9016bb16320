/*
 * Creates an affaire from an existing chantier inside one transactional method. It loads the
 * chantier and refuses it if an affaire already exists for it. It then reads the entity from the
 * chantier's agence, the default type-affaire parameter "TRAIT", the conducteur and a QPCC flag
 * from referential parameters. With these it creates the affaire through AffaireService, then
 * makes a second call to patch the new affaire's id with the chantier id and Opera code. The
 * result is the patched affaire.
 */
package fr.fenritix.previsionsca.services;

import com.google.common.base.Preconditions;

import fr.fenritix.previsionsca.dto.request.affaire.CreateAffaireBody;
import fr.fenritix.previsionsca.dto.request.affaire.CreateAffaireChantierBody;
import fr.fenritix.previsionsca.dto.request.affaire.PatchAffaireBody;
import fr.fenritix.previsionsca.entity.T107Affaire;
import fr.fenritix.previsionsca.services.entity.AffaireService;
import fr.fenritix.referentiel.constante.TypeParametre;
import fr.fenritix.referentiel.entity.T000Parametre;
import fr.fenritix.referentiel.entity.T004SocAGId;
import fr.fenritix.referentiel.entity.T005Agence;
import fr.fenritix.referentiel.entity.T007Chantier;
import fr.fenritix.referentiel.entity.T011Personne;
import fr.fenritix.referentiel.repository.ChantierRepository;
import fr.fenritix.referentiel.repository.ParametresRepository;

import java.util.NoSuchElementException;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AffaireChantierService {

    private static final Logger log = LoggerFactory.getLogger(AffaireChantierService.class);
    
    private final AffaireService affaireService;
    private final ChantierRepository chantierRepository;
    private final ParametresRepository parametresRepository;

    @Autowired
    public AffaireChantierService(
            final AffaireService affaireService,
            final ChantierRepository chantierRepository,
            final ParametresRepository parametresRepository) {
        this.affaireService = affaireService;
        this.chantierRepository = chantierRepository;
        this.parametresRepository = parametresRepository;
    }

    /**
     * Create a new {@link T107Affaire affaire} from a {@link T007Chantier chantier}.
     *
     * @param chantierId identifier of the chantier you want to use to create a new affaire
     * @param body additional data you need to provide to can create a new affaire
     * @return the new affaire
     */
    @Transactional
    public T107Affaire createFrom(final Long chantierId, final CreateAffaireChantierBody body) {
        // A null id and an id with no matching chantier both end in NoSuchElementException,
        // because findOne returning null leaves the Optional empty.
        final T007Chantier chantier = Optional
                .ofNullable(chantierId)
                .map(((CrudRepository<T007Chantier, Long>) chantierRepository)::findOne)
                .orElseThrow(() -> new NoSuchElementException(
                        "Aucun chantier ne correspond à l'id '" + chantierId + "'"));
        
        // Throws IllegalArgumentException when an affaire already exists for this chantier; the
        // message is built even when the check passes.
        Preconditions.checkArgument(
                !affaireService.exists(chantier),
                "Le chantier “" + chantier.getNom() + "” (" + chantier.getCode() + ") est déjà rattaché à une affaire. " +
                "Vous ne pouvez pas en créer de nouvelle !");
        
        // We need to read "Entité" from chantier's agence.
        final T005Agence entite = Optional
                .ofNullable(chantier.getSocAG().getId())
                .map(T004SocAGId::getAgence)
                .orElseThrow(() -> new NoSuchElementException("Aucune agence n'est rattachée à ce chantier"));

        // The parameter is looked up by the sub-table code of TYPE_AFFAIRE and the code "TRAIT";
        // if none is found, NoSuchElementException stops creation.
        final String taCodeSousTable = TypeParametre.TYPE_AFFAIRE.getCodeSousTable();
        final String taCode = "TRAIT";
        // Default “type d’affaire”: code 'TRAIT'
        final T000Parametre typeAffaireParam = Optional
                .ofNullable(parametresRepository.findByCodeSousTableAndCode(taCodeSousTable, taCode))
                .orElseThrow(() -> new NoSuchElementException(
                        "Aucun paramètre ne correspond aux codes [sousTable='" + taCodeSousTable + "', code='" + taCode + "'"));

        // codeAffaireOpera is taken from the chantier
        final Optional<String> codeAffaireOpera =
                Optional.ofNullable(chantier.getCodeAffaireOpera())
                .map(String::trim)
                .filter(s -> !s.isEmpty());

        
        // Catégorie and conducteur
        final Optional<String> codeCategorie =
                Optional.ofNullable(chantier.getCodeCat())
                .map(String::trim)
                .filter(s -> !s.isEmpty());
        // Left empty when the chantier has no conducteur; the author id replaces it further down.
        final Optional<Long> necConducteur =
                Optional.ofNullable(chantier.getConducteur())
                .map(T011Personne::getId);
        
        // QPCC
        Optional<Boolean> qpcc = Optional.empty();
        // The QPCC parameter is looked up only for a non-blank category code. It is true only when
        // the FILTRE_CHANTIER parameter has "O" as libelleComplementaire4. A missing parameter or
        // a blank category leaves qpcc empty, which later becomes false.
        if (codeCategorie.isPresent()) {
            final String fcCodeSousTable = TypeParametre.FILTRE_CHANTIER.getCodeSousTable();
            final String fcCode = codeCategorie.get();
            qpcc = Optional
                    .ofNullable(parametresRepository.findByCodeSousTableAndCode(fcCodeSousTable, fcCode))
                    .map(fc -> "O".equals(fc.getLibelleComplementaire4()));
        }

        // 1. Create new affaire
        final CreateAffaireBody newAffaireBody = new CreateAffaireBody();
        // From the request body only the author is used; every other field comes from the chantier
        // or the lookups above.
        newAffaireBody.setNEC011Auteur(body.getNEC011Auteur());
        newAffaireBody.setCode(chantier.getCode());
        newAffaireBody.setLibelle(chantier.getNom());
        newAffaireBody.setNEC005Entite(entite.getId());
        newAffaireBody.setNEC000TypeAffaire(typeAffaireParam.getId());
        // Example: a chantier with no conducteur gets the author's id as conducteur.
        newAffaireBody.setNEC011Conducteur(necConducteur.orElse(body.getNEC011Auteur()));
        newAffaireBody.setDateTractation(chantier.getDateCreationComptable());
        newAffaireBody.setQpcc(qpcc.orElse(false));
        newAffaireBody.setActif(true);

        // The returned affaire supplies the id that the patch step needs, so creation must come
        // first.
        final T107Affaire newAffaire = affaireService.create(newAffaireBody);

        // 2. Link affaire with its related chantier
        final PatchAffaireBody patchAffaireBody = new PatchAffaireBody();
        patchAffaireBody.setNEC011Auteur(body.getNEC011Auteur());
        // Here chantierId is known to be non-null, since the lookup above succeeded.
        patchAffaireBody.setNEC007Chantier(chantierId);
        // A code that is null or only whitespace becomes null, because it was trimmed and filtered
        // when it was read.
        patchAffaireBody.setCodeAffaireOpera(codeAffaireOpera.orElse(null));
        // The patched affaire is returned, not the one from create.
        return affaireService.patch(newAffaire.getId(), patchAffaireBody);
    }

}
