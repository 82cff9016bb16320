/*
 * Exposes REST endpoints under "previsions" to read, save, patch and delete forecasts. Each
 * handler passes its path or body values to PrevisionService or PrevisionDetailService, then turns
 * the returned entities into DTOs through PrevisionsCaMapper. The controller keeps no state beyond
 * its three injected collaborators. Only the PATCH handler checks its input itself, and it does so
 * before the service is reached.
 */
package fr.fenritix.previsionsca.controller;

import com.google.common.base.Preconditions;

import fr.fenritix.previsionsca.dto.PrevisionDetailDto;
import fr.fenritix.previsionsca.dto.PrevisionDto;
import fr.fenritix.previsionsca.dto.request.prevision.PatchPrevisionBody;
import fr.fenritix.previsionsca.dto.request.prevision.PrevisionRequestBody;
import fr.fenritix.previsionsca.mapper.PrevisionsCaMapper;
import fr.fenritix.previsionsca.services.PrevisionDetailService;
import fr.fenritix.previsionsca.services.entity.PrevisionService;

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
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

import static org.springframework.http.MediaType.APPLICATION_JSON_UTF8_VALUE;

/**
 * Browsers may cache the CORS preflight answer for 3600 seconds, one hour, before asking again.
 */
@CrossOrigin(maxAge = 3600)
@Api(tags = "Prévision")
@RestController
@RequestMapping("previsions")
public class PrevisionController {

    /**
     * Final collaborators, set once by constructor injection and shared by every request the
     * controller handles.
     */
    private final PrevisionService previsionService;
    private final PrevisionDetailService previsionDetailService;
    private final PrevisionsCaMapper previsionsCaMapper;

    @Autowired
    public PrevisionController(PrevisionService previsionService,
                               PrevisionDetailService previsionDetailService,
                               PrevisionsCaMapper previsionsCaMapper) {
        this.previsionService = previsionService;
        this.previsionDetailService = previsionDetailService;
        this.previsionsCaMapper = previsionsCaMapper;
    }

    @ApiOperation("Récupère les prévisions associées à une version")
    @RequestMapping(value = "versions/{versionId}",
            method = RequestMethod.GET,
            produces = APPLICATION_JSON_UTF8_VALUE)
    public List<PrevisionDto> findByVersionId(@ApiParam(value = "versionId", required = true) @PathVariable Long versionId) {

        // Entities are mapped one by one in the order the service returns them. A version with no
        // forecasts yields an empty JSON array, not an error.
        return previsionService.findByVersionId(versionId).stream()
                .map(previsionsCaMapper::to)
                .collect(Collectors.toList());
    }

    @ApiOperation(value = "Récupère une prévision spécifique détaillée", tags = "Prevision detail")
    @RequestMapping(value = "{id}/detail",
            method = RequestMethod.GET, produces = APPLICATION_JSON_UTF8_VALUE)
    public PrevisionDetailDto getDetail(@ApiParam(value = "id", required = true)
                                        @PathVariable Long id) {

        // The entity built by affairePrevisions for this id is mapped to the detailed DTO shape,
        // not the flat PrevisionDto used by the list endpoints.
        return previsionsCaMapper.to(previsionService.affairePrevisions(id));
    }

    @ApiOperation(value = "Sauvegarde une prévision détaillée",
            tags = "Prevision detail",
            notes = "Cette API est une mise à jour d'une prévision et ses dépendances. Devrait être faite " +
            "sous la forme d'un PUT (au lieu d'un POST), donc il faudrait passer l'id de la ressource en " +
            "paramètre et l'enlever du body.")
    @RequestMapping(value = "detail",
            method = RequestMethod.POST,
            produces = APPLICATION_JSON_UTF8_VALUE)
    public PrevisionDetailDto saveDetail(@RequestBody PrevisionDetailDto previsionDetailDto) {

        // The id travels inside the body rather than the path, so the body alone decides which
        // forecast is written. The saved result is mapped back, so the client receives the stored
        // state.
        return previsionsCaMapper.to(previsionDetailService.save(previsionDetailDto));
    }

    @ApiOperation(value = "Met à jour seulement les champs renseignés d'une prévision spécifique",
            notes = "Les valeurs 'null' sont considérées comme non renseignées pour l'API. Si vous souhaitez changer " +
            "une valeur en 'null', utilisez la méthode PUT.")
    @RequestMapping(value = "{id}", method = RequestMethod.PATCH, produces = APPLICATION_JSON_UTF8_VALUE)
    public PrevisionDto patch(@ApiParam(value = "id", required = true) @PathVariable Long id,
                              @RequestBody PatchPrevisionBody body) {

        // Validation runs first, so a body without an author throws IllegalArgumentException and
        // the service is never called. Null fields are otherwise ignored by the patch.
        checkArguments(body);
        return previsionsCaMapper.to(previsionService.patch(id, body));
    }

    /**
     * Takes the broader PrevisionRequestBody type; the call from patch compiles only because
     * PatchPrevisionBody is one of its subtypes.
     */
    private void checkArguments(PrevisionRequestBody body) {
        // Guava reports the failure with this French message naming the missing NEC011Auteur
        // field.
        Preconditions.checkArgument(body.getNEC011Auteur() != null, "L'id de l'auteur est obligatoire (NEC011Auteur)");
    }

    @ApiOperation("Supprime une prévivion PCA spécifique")
    @RequestMapping(value = "{id}",
            method = RequestMethod.DELETE,
            produces = APPLICATION_JSON_UTF8_VALUE)
    public void delete(@ApiParam(value = "id", required = true) @PathVariable Long id) {

        // Returns void, so Spring sends back an empty response body.
        previsionService.delete(id);
    }

    @ApiOperation("Supprime toutes les prévisions d'une affaire de chaque version pour la période active")
    @RequestMapping(value = "{idAffaire}/affaire",
            method = RequestMethod.DELETE,
            produces = APPLICATION_JSON_UTF8_VALUE)
    public void deletePrevisionsAffaire(@ApiParam(value = "idAffaire", required = true) @PathVariable Long idAffaire) {

        // The path variable is an affaire id, not a forecast id. The trailing "affaire" segment
        // keeps this route apart from the single delete on "{id}".
        previsionService.deletePrevisionsparAffaire(idAffaire);
    }

    @ApiOperation("Récupère les prévisions associées aux versions RM")
    @RequestMapping(value = "versionsCode/{versionCode}",
            method = RequestMethod.GET,
            produces = APPLICATION_JSON_UTF8_VALUE)
    public List<PrevisionDto> findByVersionCode(@ApiParam(value = "versionCode", required = true) @PathVariable String versionCode)
    {
        // Same mapping as findByVersionId, but the lookup goes by a string version period code
        // rather than a numeric version id.
        return previsionService.findByVersionPeriodeCode(versionCode).stream().map(previsionsCaMapper::to).collect(Collectors.toList());
    }

}
