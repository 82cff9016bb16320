package fr.fenritix.previsionsca.dto.request.affaire;

/**
 * Creation of an affaire from a chantier: carries only the author id of RequestBody; the chantier
 * id is passed to AffaireChantierService.createFrom beside the body.
 */
public class CreateAffaireChantierBody extends AffaireRequestBody {
}
