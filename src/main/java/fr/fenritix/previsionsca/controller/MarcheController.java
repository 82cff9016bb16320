/*
 * Exposes the market (marché) data over HTTP under the "marches" path. Each handler delegates to
 * MarcheService and converts the returned objects through PrevisionsCaMapper, the only shared
 * state, which Spring injects once and reuses for every request. The three read endpoints return
 * MarcheDto values. The save endpoint takes a MarcheDto body and returns a PrevisionDetailDto
 * built from whatever saveMarche returns.
 */
package fr.fenritix.previsionsca.controller;

import fr.fenritix.previsionsca.dto.MarcheDto;
import fr.fenritix.previsionsca.dto.PrevisionDetailDto;
import fr.fenritix.previsionsca.mapper.PrevisionsCaMapper;
import fr.fenritix.previsionsca.services.entity.MarcheService;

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

/**
 * maxAge 3600 lets browsers cache the CORS preflight answer for one hour.
 */
@CrossOrigin(maxAge = 3600)
@Api(tags = "Marché")
@RestController
@RequestMapping("marches")
public class MarcheController {

    private final MarcheService marcheService;
    private final PrevisionsCaMapper previsionsCaMapper;

    /**
     * Constructor injection lets both collaborators stay final.
     */
    @Autowired
    public MarcheController(MarcheService marcheService, PrevisionsCaMapper previsionsCaMapper) {
        this.marcheService = marcheService;
        this.previsionsCaMapper = previsionsCaMapper;
    }

    /**
     * Récupère la liste complète des marchés
     */
    @ApiOperation("Récupère la liste complète des marchés")
    @RequestMapping(value = "", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
    public List<MarcheDto> all() {
        // Maps each entity one by one and keeps the service's order. An empty service result gives
        // an empty JSON array.
        return marcheService.all().stream().map(previsionsCaMapper::to).collect(Collectors.toList());
    }

    /**
     * Récupère un marché spécifique
     */
    @ApiOperation("Récupère un marché spécifique")
    @RequestMapping(value = "{id}", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
    public MarcheDto get(@ApiParam(value = "id", required = true) @PathVariable Long id) {
        // The service result goes straight to the mapper, and this method does no check of its own
        // for an unknown id.
        return previsionsCaMapper.to(marcheService.get(id));
    }

    /**
     * Récupère les marchés associés à une prévision
     */
    @ApiOperation("Récupère les marchés associés à une prévision")
    @RequestMapping(value = "previsions/{previsionId}", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
    public List<MarcheDto> findByPrevisionId(@ApiParam(value = "previsionId", required = true) @PathVariable Long previsionId) {
        // Uses the same per-element mapping as all(), limited to the markets the service links to
        // the given forecast id.
        return marcheService.findByPrevisionId(previsionId).stream().map(previsionsCaMapper::to).collect(Collectors.toList());
    }

    /**
     * Sauvegarde marché et prévision
     */
    @ApiOperation("Sauvegarde marché et prévision")
    @RequestMapping(value = "marche/save", method = RequestMethod.POST, produces = "application/json;charset=UTF-8")
    public PrevisionDetailDto saveMarcheEtPrevision(@RequestBody MarcheDto marcheDto) {
        // The class prefix makes the full path marches/marche/save. The response is a forecast
        // detail rather than a market, because the mapper overload is picked from saveMarche's
        // return type.
        return previsionsCaMapper.to(marcheService.saveMarche(marcheDto));
    }
}
