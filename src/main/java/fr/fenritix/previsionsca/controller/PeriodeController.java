/*
 * Serves periods under the "periodes" path. The read endpoints ask PeriodeService for entities and
 * map them to Periode DTOs. Creation calls the service's creer with a new OperaMappingTarget and
 * message list, times the call with a StopWatch, and turns any exception into a KO StatusResponse
 * instead of an HTTP error. PATCH updates first check that the author id is present, and only then
 * call the service.
 */
package fr.fenritix.previsionsca.controller;

import com.google.common.base.Preconditions;

import fr.fenritix.previsionsca.StatusResponse;
import fr.fenritix.previsionsca.TypeStatus;
import fr.fenritix.previsionsca.dto.Periode;
import fr.fenritix.previsionsca.dto.request.periode.CreatePeriodeBody;
import fr.fenritix.previsionsca.dto.request.periode.PatchPeriodeBody;
import fr.fenritix.previsionsca.dto.request.periode.PeriodeRequestBody;
import fr.fenritix.previsionsca.mapper.PrevisionsCaMapper;
import fr.fenritix.previsionsca.mapper.opera.OperaMappingTarget;
import fr.fenritix.previsionsca.services.entity.PeriodeService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import lombok.val;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StopWatch;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Browsers may cache the CORS preflight answer for one hour.
 */
@CrossOrigin(maxAge = 3600)
@Api(tags = "Période")
@RestController
@RequestMapping("periodes")
public class PeriodeController {

    /**
     * Used only to log the creation timing at debug level.
     */
    private static final Logger log = LoggerFactory.getLogger(PeriodeController.class);

    private final PeriodeService periodeService;
    private final PrevisionsCaMapper previsionsCaMapper;

    @Autowired
    public PeriodeController(PeriodeService periodeService, PrevisionsCaMapper previsionsCaMapper) {
        this.periodeService = periodeService;
        this.previsionsCaMapper = previsionsCaMapper;
    }

    /**
     * Récupère la liste complète des périodes
     */
    @ApiOperation("Récupère la liste complète des périodes")
    @RequestMapping(value = "", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
    public List<Periode> all() {
        return periodeService.all().stream().map(previsionsCaMapper::to).collect(Collectors.toList());
    }

    /**
     * Récupère une période spécifique
     */
    @ApiOperation("Récupère une période spécifique")
    @RequestMapping(value = "{id}", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
    public Periode get(@ApiParam(value = "id", required = true) @PathVariable Long id) {
        return previsionsCaMapper.to(periodeService.get(id));
    }

    /**
     * Récupère la période active.
     */
    @ApiOperation("Récupère la période active")
    @RequestMapping(value = "/periodeactive", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
    public Periode getPeriodeActive() {
        // Spring joins the leading-slash path to the class prefix, which gives
        // periodes/periodeactive.
        return previsionsCaMapper.to(periodeService.getPeriodeActive());
    }

    /**
     * Crée une période entreprise à partir de la dernière période active
     */
    @ApiOperation("Crée une période entreprise à partir de la dernière période active")
    @RequestMapping(value = "creer", method = RequestMethod.POST, produces = "application/json;charset=UTF-8")
    public StatusResponse bulkInsert(@RequestBody CreatePeriodeBody periode) {
        // All three objects are created per request and outside the try block, so the catch block
        // can still reach arrRetour after the service has written to it.
        val stopWatch = new StopWatch();
        val operaMappingTarget = new OperaMappingTarget();
        val arrRetour = new ArrayList<String>();
        try {
            // The task name "Insert" is the label shown in the prettyPrint output.
            stopWatch.start("Insert");
            StatusResponse response = periodeService.creer(periode, operaMappingTarget, arrRetour);
            stopWatch.stop();
            // Timing is logged only on success. If creer throws, stop and the log call are both
            // skipped.
            log.debug(stopWatch.prettyPrint());
            return response;
        } catch (Exception e) {
            arrRetour.add("FATAL#Erreur lors du traitement. La période entreprise n'a pas pu être créée");
            // The list is stored in the mapping target and read back from it through getErreurList
            // for the response builder.
            operaMappingTarget.setErreurList(arrRetour);
            return StatusResponse.builder().status(TypeStatus.KO).erreurs(operaMappingTarget.getErreurList()).build();
        }
    }

    /**
     * Mettre à jour seulement les champs renseignés d'une période spécifique
     */
    @ApiOperation(
            value = "Met à jour seulement les champs renseignés d'une période spécifique",
            notes = "Les valeurs 'null' sont considérées comme non renseignées pour l'API. Si vous souhaitez changer une valeur en 'null', utilisez la méthode PUT.")
    @RequestMapping(value = "{id}", method = RequestMethod.PATCH, produces = "application/json;charset=UTF-8")
    public Periode patch(@ApiParam(value = "id", required = true) @PathVariable Long id, @RequestBody PatchPeriodeBody body) {
        // Validation runs before the service call, so a body with no author id fails before any
        // update. Preconditions.checkArgument throws IllegalArgumentException with the given
        // message.
        checkArguments(body);
        return previsionsCaMapper.to(periodeService.patch(id, body));
    }

    /**
     * Takes the PeriodeRequestBody supertype, so it accepts the PatchPeriodeBody passed here. It
     * checks only the author field.
     */
    private void checkArguments(PeriodeRequestBody body) {
        Preconditions.checkArgument(body.getNEC011Auteur() != null, "L'id de l'auteur est obligatoire (NEC011Auteur)");
    }
}
