/*
 * Groups the REST endpoints under /histopca that start and read the PCA history. Two endpoints
 * start work in HistoPcaService. One computes the SAP/PCA gap for an entity. The other looks up
 * the year's period and that entity's last RM version through the repositories, then hands the
 * version to the service for historisation. The read endpoints turn a year, period or version id
 * into an entity and pass it to HistoPcaService, HistoPcaPeriodeService or VersionPeriodeService.
 * Three of them map the returned entities to DTOs with PrevisionsCaMapper, while the per-version
 * and per-entity lists arrive from the service already as HistoPcaDto.
 */
package fr.fenritix.previsionsca.controller;

import fr.fenritix.previsionsca.dto.HistoPcaDto;
import fr.fenritix.previsionsca.dto.PeriodeHistoPcaDto;
import fr.fenritix.previsionsca.entity.T110AnneeHistoPca;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.mapper.PrevisionsCaMapper;
import fr.fenritix.previsionsca.repository.HistoPcaAnneeRepository;
import fr.fenritix.previsionsca.repository.HistoPcaPeriodeRepository;
import fr.fenritix.previsionsca.repository.HistoPcaRepository;
import fr.fenritix.previsionsca.repository.PeriodeRepository;
import fr.fenritix.previsionsca.repository.VersionPeriodeRepository;
import fr.fenritix.previsionsca.services.entity.HistoPcaPeriodeService;
import fr.fenritix.previsionsca.services.entity.HistoPcaService;
import fr.fenritix.previsionsca.services.entity.VersionPeriodeService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import static org.springframework.http.MediaType.APPLICATION_JSON_UTF8_VALUE;
import static org.springframework.web.bind.annotation.RequestMethod.GET;
import static org.springframework.web.bind.annotation.RequestMethod.PATCH;

/**
 * The maxAge of 3600 seconds lets browsers cache the CORS preflight response for one hour.
 */
@Api(tags = "Historique PCA")
@RestController
@RequestMapping("/histopca")
@CrossOrigin(maxAge = 3600)
public class HistoPcaController {

    /**
     * The services hold the business logic. PeriodeRepository, VersionPeriodeRepository and
     * HistoPcaAnneeRepository are queried here only to turn a year or an id into the entity a
     * service expects.
     */
    private final HistoPcaService histoPcaService;
    private final HistoPcaPeriodeService histoPcaPeriodeService;
    private final VersionPeriodeService versionPeriodeService;
    private final PeriodeRepository periodeRepository;
    private final VersionPeriodeRepository versionPeriodeRepository;
    private final PrevisionsCaMapper previsionsCaMapper;
    private final HistoPcaAnneeRepository histoPcaAnneeRepository;
    private final HistoPcaPeriodeRepository histoPcaPeriodeRepository;

    /**
     * Spring supplies every collaborator at startup, and the ones kept go into final fields, so
     * requests share no mutable controller state.
     */
    @Autowired
    public HistoPcaController(HistoPcaService histoPcaService,
                       HistoPcaPeriodeService histoPcaPeriodeService,
                       VersionPeriodeService versionPeriodeService,
                       PeriodeRepository periodeRepository,
                       VersionPeriodeRepository versionPeriodeRepository,
                       PrevisionsCaMapper previsionsCaMapper,
                       HistoPcaAnneeRepository histoPcaAnneeRepository,
                       HistoPcaRepository histoPcaRepository,
                       HistoPcaPeriodeRepository histoPcaPeriodeRepository) {
        this.histoPcaService = histoPcaService;
        this.histoPcaPeriodeService = histoPcaPeriodeService;
        this.versionPeriodeService = versionPeriodeService;
        this.periodeRepository = periodeRepository;
        this.versionPeriodeRepository = versionPeriodeRepository;
        this.previsionsCaMapper = previsionsCaMapper;
        this.histoPcaAnneeRepository = histoPcaAnneeRepository;
        this.histoPcaPeriodeRepository = histoPcaPeriodeRepository;
    }

    @ApiOperation(value = "Calcul l'écart entre SAP et PCA pour l'année bilan de la T127",
            notes = "Les valeurs 'null' sont considérées comme non renseignées pour l'API." +
            " Si vous souhaitez changer une valeur en 'null', utilisez la méthode PUT.")
    @RequestMapping(method = PATCH, value = "{idEntite}/ecartPcaSap", produces = APPLICATION_JSON_UTF8_VALUE)
    public void patch(@ApiParam(value = "idEntite", required = true) @PathVariable Long idEntite) {
        // Only the entity id is passed, so the service chooses the year and does the whole gap
        // calculation. The method returns void, so a successful call answers with an empty body.
        histoPcaService.ecartHistoPcaAnnee(idEntite);
    }

    @ApiOperation(value = "Historisation d'une année à partir de la dernière RM ",
            notes = "Les valeurs 'null' sont considérées comme non renseignées pour l'API." +
                    " Si vous souhaitez changer une valeur en 'null', utilisez la méthode PUT.")
    @RequestMapping(method = GET, value = "{idEntite}/{annee}/historisationPca", produces = APPLICATION_JSON_UTF8_VALUE)
    public void versionHistorisationPCA(@ApiParam(value = "idEntite", required = true) @PathVariable Long idEntite,
                                        @ApiParam(value = "annee", required = true) @PathVariable Integer annee) {
        // Takes the first period returned for the year, so any other period with the same year is
        // ignored. If none exists, get(0) throws IndexOutOfBoundsException and the request fails
        // before any historisation starts.
        T111Periode t111Periode = periodeRepository.findByAnnee(annee).get(0);
        // Looks up the latest RM version using the period's id and the entity id together. The
        // result goes to the service without a null check.
        T120VersionPeriode t120LastRM = versionPeriodeRepository.findLastVersionRMByPeriodeIdAndEntiteId(t111Periode.getId(), idEntite);

        // Only the entity id and the resolved version reach the service; the year is used only to
        // find the period.
        histoPcaService.histoPcaAnnee(idEntite, t120LastRM);
    }

    @ApiOperation(value = "La version doit-elle inclure le mois 13 de la table HistoPca ?",
            notes = "")
    @RequestMapping(method = GET, value = "{idVersionPeriode}/importBilanFait", produces = APPLICATION_JSON_UTF8_VALUE)
    public boolean versionImportBilan(@ApiParam(value = "idVersionPeriode", required = true) @PathVariable Long idVersionPeriode) {
        // The version entity is loaded from its id first, because digImportBilan takes the entity
        // and not the id. Its boolean result becomes the JSON body, true or false.
        return histoPcaPeriodeService.digImportBilan(versionPeriodeService.get(idVersionPeriode));
    }

    @ApiOperation("Récupère la liste complète de histoPca")
    @RequestMapping(method = GET, value = "", produces = APPLICATION_JSON_UTF8_VALUE)
    public List<HistoPcaDto> all() {
        // Returns every history row with no filter, each mapped to a HistoPcaDto; an empty table
        // gives an empty array.
        return histoPcaService.all().stream().map(previsionsCaMapper::to).collect(Collectors.toList());
    }

    @ApiOperation("Récupère la liste de histoPca par année")
    @RequestMapping(method = GET, value = "{annee}", produces = APPLICATION_JSON_UTF8_VALUE)
    public List<HistoPcaDto> getHistoPcaParAnnee(@ApiParam(value = "annee", required = true) @PathVariable Integer annee) {
        // The year is first turned into its single T110AnneeHistoPca record. The rows are then
        // selected by that record rather than by the raw year value.
        T110AnneeHistoPca t110AnneeHistoPca = histoPcaAnneeRepository.findByAnnee(annee);
        return histoPcaService.findByAnneeHistoPca(t110AnneeHistoPca).stream()
                .map(previsionsCaMapper::to).collect(Collectors.toList());
    }

    @ApiOperation("Récupère la liste de période histoPca par période de gestion")
    @RequestMapping(method = GET, value = "periode/{idPeriode}", produces = APPLICATION_JSON_UTF8_VALUE)
    public PeriodeHistoPcaDto getPeriodeHistoPcaParPeriode(@ApiParam(value = "idPeriode", required = true) @PathVariable Long idPeriode) {
        // Loads the management period by primary key and passes it on as is. The service's single
        // result is mapped to one PeriodeHistoPcaDto, not to a list.
        T111Periode t111Aperiode = periodeRepository.findOne(idPeriode);
        return previsionsCaMapper.to(histoPcaPeriodeService.getPeriodeHistoPca(t111Aperiode));
    }

    @ApiOperation("Récupère la liste de histoPca par version")
    @RequestMapping(method = GET, value = "version", produces = APPLICATION_JSON_UTF8_VALUE)
    public List<HistoPcaDto> getHistoPcaParVersion(@ApiParam(value = "idVersion", required = true) @RequestParam Long idVersion) {
          // idVersion is read from the query string, as in version?idVersion=5, not from the path.
          // The service already returns DTOs, so no mapper step is applied here.
          return histoPcaService.getHistoPcaParVersion(idVersion);
    }

    @ApiOperation("Récupère la liste de histoPca pour une entité et inférieure à l'année passée en paramètre")
    @RequestMapping(method = GET, value = "versionhistopca", produces = APPLICATION_JSON_UTF8_VALUE)
    public List<HistoPcaDto> getHistoPcaParEntiteInVersion(@ApiParam(value = "idEntite", required = true) @RequestParam Long identite,
                                                           @ApiParam(value = "annee", required = true) @RequestParam Integer annee) {
          // Both values also come from the query string. The service applies the entity and year
          // selection itself and returns DTOs directly, so the controller only forwards its list.
          return histoPcaService.getHistoPcaParEntiteEtInferieurAnnee(identite, annee);
    }

}
