/*
 * Exposes FraisComplementaireVersion records over HTTP under /fraiscomplversion, with search,
 * read, existence check, create, full update, partial update and delete. Each endpoint forwards to
 * FraisComplementaireVersionService. Except for exists and delete, the returned entity or list
 * goes through PrevisionsCaMapper to become FraisComplementaireVersionDto JSON. The three write
 * endpoints call checkArguments before the service, so a body without NEC011Auteur stops the
 * request and nothing is written. The only state is the two collaborators injected at
 * construction.
 */
package fr.fenritix.previsionsca.controller;

import com.google.common.base.Preconditions;

import fr.fenritix.previsionsca.dto.FraisComplementaireVersionDto;
import fr.fenritix.previsionsca.dto.request.fraiscomplversion.CreateFraisComplementaireVersionBody;
import fr.fenritix.previsionsca.dto.request.fraiscomplversion.FraisComplementaireVersionRequestBody;
import fr.fenritix.previsionsca.dto.request.fraiscomplversion.PatchFraisComplementaireVersionBody;
import fr.fenritix.previsionsca.dto.request.fraiscomplversion.UpdateFraisComplementaireVersionBody;
import fr.fenritix.previsionsca.mapper.PrevisionsCaMapper;
import fr.fenritix.previsionsca.services.entity.FraisComplementaireVersionService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import static org.springframework.http.MediaType.APPLICATION_JSON_UTF8_VALUE;
import static org.springframework.web.bind.annotation.RequestMethod.DELETE;
import static org.springframework.web.bind.annotation.RequestMethod.GET;
import static org.springframework.web.bind.annotation.RequestMethod.PATCH;
import static org.springframework.web.bind.annotation.RequestMethod.POST;
import static org.springframework.web.bind.annotation.RequestMethod.PUT;

/**
 * Every route below is relative to /fraiscomplversion. Cross-origin calls are allowed, and
 * browsers may cache the preflight result for 3600 seconds (one hour).
 */
@Api(tags = "Frais complémentaire version")
@RestController
@RequestMapping("/fraiscomplversion")
@CrossOrigin(maxAge = 3600)
public class FraisComplementaireVersionController {

    /**
     * Both collaborators are final and set once in the constructor. Spring controllers are
     * singletons by default, so all concurrent requests share these references and the controller
     * keeps no per-request state.
     */
    private final FraisComplementaireVersionService fraisComplementaireVersionService;
    private final PrevisionsCaMapper previsionsCaMapper;

    /**
     * Spring supplies both beans through this constructor when it creates the controller, and
     * neither field is reassigned afterwards.
     */
    @Autowired
    public FraisComplementaireVersionController(FraisComplementaireVersionService fraisComplementaireVersionService, PrevisionsCaMapper previsionsCaMapper) {
        this.fraisComplementaireVersionService = fraisComplementaireVersionService;
        this.previsionsCaMapper = previsionsCaMapper;
    }

    @ApiOperation("Récupère la liste des frais complémentaires version correspondants à la recherche")
    @RequestMapping(method = GET, value = "", produces = APPLICATION_JSON_UTF8_VALUE)
    public List<FraisComplementaireVersionDto> search(@RequestParam("search") String search) {
        // The search parameter is required, so a request without it is rejected with 400 before
        // this method runs. A search with no match returns an empty JSON array, not 404.
        return fraisComplementaireVersionService.searchAll(search)
                .stream().map(previsionsCaMapper::to)
                .collect(Collectors.toList());
    }

    /**
     * This serves GET /fraiscomplversion/{id}. An id that does not convert to Long makes Spring
     * answer 400 before this method runs.
     */
    @ApiOperation("Récupère un frais complémentaire version spécifique")
    @RequestMapping(method = GET, value = "{id}", produces = APPLICATION_JSON_UTF8_VALUE)
    public FraisComplementaireVersionDto get(@ApiParam(value = "id", required = true) @PathVariable Long id) {
        // The service result goes straight to the mapper, and this method adds no handling of its
        // own for an id that has no record.
        return previsionsCaMapper.to(fraisComplementaireVersionService.get(id));
    }

    @ApiOperation("Détecte si un frais complémentaire version spécifique existe ou non")
    @RequestMapping(method = GET, value = "{id}/exists", produces = APPLICATION_JSON_UTF8_VALUE)
    public boolean exists(@ApiParam(value = "id", required = true) @PathVariable Long id) {
        // Returns a bare JSON true or false, never 404, so callers can probe an id without
        // handling an error.
        return fraisComplementaireVersionService.exists(id);
    }

    @ApiOperation("Crée un frais complémentaire version")
    @RequestMapping(method = POST, value = "", produces = APPLICATION_JSON_UTF8_VALUE)
    public FraisComplementaireVersionDto create(@RequestBody CreateFraisComplementaireVersionBody body) {
        // The check runs before the service, so a body without an author is refused with
        // IllegalArgumentException and nothing is created.
        checkArguments(body);

        // The response is the mapper's view of the entity the service returns, not an echo of the
        // request body.
        return previsionsCaMapper.to(fraisComplementaireVersionService.create(body));
    }

    @ApiOperation("Met à jour un frais complémentaire version spécifique")
    @RequestMapping(method = PUT, value = "{id}", produces = APPLICATION_JSON_UTF8_VALUE)
    public FraisComplementaireVersionDto update(@ApiParam(value = "id", required = true) @PathVariable Long id,
                                                @RequestBody UpdateFraisComplementaireVersionBody body) {
        // The author rule is the same as for create. The id from the path is not checked here and
        // is passed to the service as given.
        checkArguments(body);

        return previsionsCaMapper.to(fraisComplementaireVersionService.update(id, body));
    }

    @ApiOperation(value = "Met à jour seulement les champs renseignés d'un frais complémentaire version spécifique",
            notes = "Les valeurs 'null' sont considérées comme non renseignées pour l'API. Si vous souhaitez changer une valeur en 'null', utilisez la méthode PUT.")
    @RequestMapping(method = PATCH, value = "{id}", produces = APPLICATION_JSON_UTF8_VALUE)
    public FraisComplementaireVersionDto patch(@ApiParam(value = "id", required = true) @PathVariable Long id,
                                               @RequestBody PatchFraisComplementaireVersionBody body) {
        // The author is required even on PATCH, where other null fields mean "leave unchanged", so
        // clients must always resend NEC011Auteur.
        checkArguments(body);

        // The controller only forwards the id and the whole body. Deciding which fields count as
        // filled is left to the service.
        return previsionsCaMapper.to(fraisComplementaireVersionService.patch(id, body));
    }

    @ApiOperation("Supprime un frais complémentaire version spécifique")
    @RequestMapping(method = DELETE, value = "{id}", produces = APPLICATION_JSON_UTF8_VALUE)
    public void delete(@ApiParam(value = "id", required = true) @PathVariable Long id) {
        // The method returns void, so success is signalled by an empty response body.
        fraisComplementaireVersionService.delete(id);
    }

    /**
     * Takes the common request-body supertype, so the create, update and patch bodies share one
     * rule. For example, a body whose NEC011Auteur is null makes checkArgument receive false and
     * throw IllegalArgumentException carrying the message below. Any non-null author passes, and
     * no other field is checked.
     */
    private void checkArguments(FraisComplementaireVersionRequestBody body) {
        Preconditions.checkArgument(body.getNEC011Auteur() != null, "L'id de l'auteur est obligatoire (NEC011Auteur)");
    }
}
