/*
 * Serves computed results under the "resultat" path. Both endpoints take a version id and ask
 * ResultatService for that version's result. One returns it as it is, and the other passes it to
 * resultatEntite to derive an entity-level result.
 */
package fr.fenritix.previsionsca.controller;

import fr.fenritix.previsionsca.dto.resultat.ResultatEntiteDto;
import fr.fenritix.previsionsca.dto.resultat.ResultatVersionDto;
import fr.fenritix.previsionsca.services.ResultatService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Browsers may cache the CORS preflight answer for one hour.
 */
@CrossOrigin(maxAge = 3600)
@Api(tags = "Résultat")
@RestController
@RequestMapping("resultat")
public class ResultatController {

    private final ResultatService resultatService;

    @Autowired
    public ResultatController(ResultatService resultatService) {
        this.resultatService = resultatService;
    }


    /**
     * Récupère le résultat d'une version spécifique
     */
    @ApiOperation("Récupère le résultat d'une version spécifique")
    @RequestMapping(value = "versions/{id}", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
    public ResultatVersionDto get(@ApiParam(value = "id", required = true) @PathVariable Long id) {
        // The service already returns a DTO, so unlike the other controllers no mapper is
        // involved.
        return resultatService.resultatParVersion(id);
    }

    /**
     * The path is resultat/{id}, next to resultat/versions/{id}, and both take a version id.
     */
    @ApiOperation("Résultat pour une entité et une version")
    @RequestMapping(value = "{id}", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
    public ResultatEntiteDto resultatEntiteVersion(@ApiParam(value = "id", required = true) @PathVariable Long id) {
        // The version result is computed first and passed whole to resultatEntite. This way the
        // entity result is derived from the same data the versions endpoint returns.
        ResultatVersionDto resultatVersionDto = resultatService.resultatParVersion(id);
        return resultatService.resultatEntite(resultatVersionDto);
    }
}
