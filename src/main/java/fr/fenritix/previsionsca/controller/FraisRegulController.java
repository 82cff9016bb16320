/*
 * Exposes FraisRegul records over HTTP under /fraisreguls, backed by FraisRegAgService. Read
 * endpoints map the service's entities to FraisRegulDto through PrevisionsCaMapper, one DTO per
 * element for searches. The exists endpoint returns the service's boolean, and delete returns
 * nothing. Create, PUT and PATCH each pass their body through checkArguments first, so the
 * NEC011Auteur rule holds before any call reaches the service.
 */
package fr.fenritix.previsionsca.controller;

import com.google.common.base.Preconditions;

import fr.fenritix.previsionsca.dto.FraisRegulDto;
import fr.fenritix.previsionsca.dto.request.fraisresgul.CreateFraisRegulBody;
import fr.fenritix.previsionsca.dto.request.fraisresgul.FraisRegulRequestBody;
import fr.fenritix.previsionsca.dto.request.fraisresgul.PatchFraisRegulBody;
import fr.fenritix.previsionsca.dto.request.fraisresgul.UpdateFraisRegulBody;
import fr.fenritix.previsionsca.mapper.PrevisionsCaMapper;
import fr.fenritix.previsionsca.services.entity.FraisRegAgService;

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
 * REST resource under /fraisreguls. The preflight result may be cached by browsers for 3600
 * seconds (one hour).
 */
@Api(tags = "Frais régul")
@RestController
@RequestMapping("/fraisreguls")
@CrossOrigin(maxAge = 3600)
public class FraisRegulController {

    /**
     * Injected through the constructor and never reassigned. The service type is named
     * FraisRegAgService, while the endpoint and DTOs use FraisRegul.
     */
    private final FraisRegAgService fraisRegAgService;
    private final PrevisionsCaMapper previsionsCaMapper;

    /**
     * Spring calls this constructor with both beans when it builds the controller.
     */
    @Autowired
    public FraisRegulController(FraisRegAgService fraisRegAgService, PrevisionsCaMapper previsionsCaMapper) {
        this.fraisRegAgService = fraisRegAgService;
        this.previsionsCaMapper = previsionsCaMapper;
    }

    @ApiOperation("Récupère la liste des frais régul. correspondants à la recherche")
    @RequestMapping(method = GET, value = "", produces = APPLICATION_JSON_UTF8_VALUE)
    public List<FraisRegulDto> search(@RequestParam("search") String search) {
        // The search query parameter is mandatory (400 when absent). Each matching entity is
        // mapped to a DTO, and no match gives an empty list.
        return fraisRegAgService.searchAll(search)
                .stream().map(previsionsCaMapper::to)
                .collect(Collectors.toList());
    }

    /**
     * This serves GET /fraisreguls/{id}. The id must convert to Long, or Spring answers 400
     * without calling the service.
     */
    @ApiOperation("Récupère un frais régul. spécifique")
    @RequestMapping(method = GET, value = "{id}", produces = APPLICATION_JSON_UTF8_VALUE)
    public FraisRegulDto get(@ApiParam(value = "id", required = true) @PathVariable Long id) {
        // There is no null check on the service result here, so whatever the service does for an
        // unknown id is what the client gets.
        return previsionsCaMapper.to(fraisRegAgService.get(id));
    }

    @ApiOperation("Détecte si un frais régul. spécifique existe ou non")
    @RequestMapping(method = GET, value = "{id}/exists", produces = APPLICATION_JSON_UTF8_VALUE)
    public boolean exists(@ApiParam(value = "id", required = true) @PathVariable Long id) {
        // The boolean is serialized as a bare JSON true or false, so callers can test an id
        // without going through get.
        return fraisRegAgService.exists(id);
    }

    @ApiOperation("Crée un frais régul.")
    @RequestMapping(method = POST, value = "", produces = APPLICATION_JSON_UTF8_VALUE)
    public FraisRegulDto create(@RequestBody CreateFraisRegulBody body) {
        // Validation runs before the service call, so a body missing the author never reaches
        // persistence and fails with IllegalArgumentException.
        checkArguments(body);

        // The returned DTO is built from the entity the service returns, not copied from the
        // request body.
        return previsionsCaMapper.to(fraisRegAgService.create(body));
    }

    @ApiOperation("Met à jour un frais régul. spécifique")
    @RequestMapping(method = PUT, value = "{id}", produces = APPLICATION_JSON_UTF8_VALUE)
    public FraisRegulDto update(@ApiParam(value = "id", required = true) @PathVariable Long id,
                                                @RequestBody UpdateFraisRegulBody body) {
        // The path id is not validated here. Only the body's author is checked, exactly as for
        // create.
        checkArguments(body);

        // Both the path id and the whole body go to the service, which decides how the update is
        // applied.
        return previsionsCaMapper.to(fraisRegAgService.update(id, body));
    }

    @ApiOperation(value = "Met à jour seulement les champs renseignés d'un frais régul. spécifique",
            notes = "Les valeurs 'null' sont considérées comme non renseignées pour l'API. Si vous souhaitez changer une valeur en 'null', utilisez la méthode PUT.")
    @RequestMapping(method = PATCH, value = "{id}", produces = APPLICATION_JSON_UTF8_VALUE)
    public FraisRegulDto patch(@ApiParam(value = "id", required = true) @PathVariable Long id,
                               @RequestBody PatchFraisRegulBody body) {
        // Null fields are ignored on PATCH, but the author is still mandatory here.
        checkArguments(body);

        // The body is forwarded whole. Skipping its null fields is left to the service, as the API
        // notes describe for callers.
        return previsionsCaMapper.to(fraisRegAgService.patch(id, body));
    }

    @ApiOperation("Supprime un frais régul. spécifique")
    @RequestMapping(method = DELETE, value = "{id}", produces = APPLICATION_JSON_UTF8_VALUE)
    public void delete(@ApiParam(value = "id", required = true) @PathVariable Long id) {
        // Delete returns void, so a successful call gives an empty response body. The outcome for
        // an unknown id depends on the service.
        fraisRegAgService.delete(id);
    }

    /**
     * One rule for create, update and patch through their common request-body type. Spring rejects
     * a missing body before this point, so body is never null.
     */
    private void checkArguments(FraisRegulRequestBody body) {
        // For example, a PATCH body that sets other fields but leaves NEC011Auteur null fails here
        // with IllegalArgumentException and the message below, even though PATCH otherwise treats
        // null as unchanged.
        Preconditions.checkArgument(body.getNEC011Auteur() != null, "L'id de l'auteur est obligatoire (NEC011Auteur)");
    }
}
