/*
 * Serves, as one GET endpoint under /fraissieges, the list that FraisSiegeService.all builds for
 * an affaire, société, entité, first forecast year and maximum number of years. The five path
 * variables go to the service unchanged. PrevisionsCaMapper converts each returned element into a
 * FraisSiegeDto, and the list keeps the service's order.
 */
package fr.fenritix.previsionsca.controller;

import fr.fenritix.previsionsca.dto.FraisSiegeDto;
import fr.fenritix.previsionsca.mapper.PrevisionsCaMapper;
import fr.fenritix.previsionsca.services.FraisSiegeService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import static org.springframework.http.MediaType.APPLICATION_JSON_UTF8_VALUE;
import static org.springframework.web.bind.annotation.RequestMethod.GET;

/**
 * The maxAge of 3600 seconds lets browsers reuse a CORS preflight answer for one hour before
 * asking again.
 */
@Api(tags = "Frais de siège")
@RestController
@RequestMapping("/fraissieges")
@CrossOrigin(maxAge = 3600)
public class FraisSiegeController {

    private final FraisSiegeService fraisSiegeService;
    private final PrevisionsCaMapper previsionsCaMapper;

    /**
     * Spring injects both collaborators through this constructor into final fields, so requests
     * share no mutable controller state.
     */
    @Autowired
    public FraisSiegeController(FraisSiegeService fraisSiegeService, PrevisionsCaMapper previsionsCaMapper) {
        this.fraisSiegeService = fraisSiegeService;
        this.previsionsCaMapper = previsionsCaMapper;
    }

    @ApiOperation("frais de siege")
    @RequestMapping(method = GET, value = "{affaireId}/{societeId}/{entiteId}/{anneeDebutprevisions}/{nombreAnneeMax}", produces = APPLICATION_JSON_UTF8_VALUE)
    public List<FraisSiegeDto> all(@ApiParam(value = "affaireId", required = true) @PathVariable Long affaireId,
                                   @ApiParam(value = "societeId", required = true) @PathVariable Long societeId,
                                   @ApiParam(value = "entiteId", required = true) @PathVariable Long entiteId,
                                   @ApiParam(value = "anneeDebutprevisions", required = true) @PathVariable Integer anneeDebutprevisions,
                                   @ApiParam(value = "nombreAnneeMax", required = true) @PathVariable Integer nombreAnneeMax) {
        // Collectors.toList gathers the mapped elements into a new list, so an empty service
        // result comes back as an empty JSON array.
        return fraisSiegeService.all(affaireId, societeId, entiteId, anneeDebutprevisions, nombreAnneeMax).stream()
                .map(previsionsCaMapper::to)
                .collect(Collectors.toList());
    }
}
