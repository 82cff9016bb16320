/*
 * Spring REST controller under "versions" that lists, reads, deletes and creates version-period
 * records by delegating to per-type services and repositories. Each handler then turns entities
 * into VersionPeriode DTOs: the light mapper for the yearly lists and the full mapper for single
 * versions and creation results. The year-history endpoint pads the result with unsaved
 * placeholder rows for entities that lack an RM version in a given month. The merge endpoint is
 * the most involved: it parks the current A version under a temporary code, builds a new A version
 * from a draft, and deletes the parked one. If that fails, it deletes any partial new A version
 * and restores the parked one. Apart from its injected collaborators, the controller keeps no
 * state.
 */
package fr.fenritix.previsionsca.controller;

import com.google.common.base.Preconditions;

import fr.fenritix.previsionsca.dto.PrevisionDetailDto;
import fr.fenritix.previsionsca.dto.PrevisionDto;
import fr.fenritix.previsionsca.dto.VersionPeriode;
import fr.fenritix.previsionsca.dto.request.version.CreateDraftVersionBody;
import fr.fenritix.previsionsca.dto.request.version.CreateFromPeriodeVersionBody;
import fr.fenritix.previsionsca.dto.request.version.CreateRMVersionBody;
import fr.fenritix.previsionsca.dto.request.version.MergeToAVersionBody;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.mapper.PrevisionsCaMapper;
import fr.fenritix.previsionsca.mapper.PrevisionsCaMapperLight;
import fr.fenritix.previsionsca.repository.HistoPcaRepository;
import fr.fenritix.previsionsca.repository.PeriodeRepository;
import fr.fenritix.previsionsca.repository.VersionPeriodeRepository;
import fr.fenritix.previsionsca.services.VersionPeriodeAService;
import fr.fenritix.previsionsca.services.VersionPeriodeDraftService;
import fr.fenritix.previsionsca.services.VersionPeriodeNewPeriodeService;
import fr.fenritix.previsionsca.services.VersionPeriodeRMService;
import fr.fenritix.previsionsca.services.entity.PrevisionService;
import fr.fenritix.previsionsca.services.entity.VersionPeriodeService;
import fr.fenritix.referentiel.entity.T005Agence;
import fr.fenritix.referentiel.repository.AgenceRepository;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Browsers may cache this controller's cross-origin preflight responses for 3600 seconds.
 */
@CrossOrigin(maxAge = 3600)
@Api(tags = {"Version"})
@RestController
@RequestMapping("versions")
public class VersionController {

    // All collaborators are final and set once by the constructor, so every request handler shares
    // them and no handler writes to them.
    private final VersionPeriodeService versionPeriodeService;
    private final VersionPeriodeDraftService versionPeriodeDraftService;
    private final VersionPeriodeRMService versionPeriodeRMService;
    private final VersionPeriodeAService versionPeriodeAService;
    private final VersionPeriodeNewPeriodeService versionPeriodeNewPeriodeService;

    // Queried directly rather than through a service: the period repository only to find the
    // active period, the version repository only for the yearly lists.
    private final PeriodeRepository periodeRepository;
    private final VersionPeriodeRepository versionPeriodeRepository;

    private final PrevisionService previsionService;

    // The full mapper is used for single versions and creation results, the light mapper for the
    // per-year lists.
    private final PrevisionsCaMapper previsionsCaMapper;
    private final PrevisionsCaMapperLight previsionsCaMapperLight;
    // The history repository supplies the ids of entities present in history for a year, and the
    // agency repository gives the codes for placeholder rows.
    private final HistoPcaRepository histoPcaRepository;
    private final AgenceRepository agenceRepository;

    @Autowired
    public VersionController(VersionPeriodeService versionPeriodeService,
                             VersionPeriodeDraftService versionPeriodeDraftService,
                             VersionPeriodeRMService versionPeriodeRMService,
                             VersionPeriodeAService versionPeriodeAService,
                             VersionPeriodeNewPeriodeService versionPeriodeNewPeriodeService,
                             PeriodeRepository periodeRepository, VersionPeriodeRepository versionPeriodeRepository,
                             PrevisionService previsionService, PrevisionsCaMapper previsionsCaMapper,
                             PrevisionsCaMapperLight previsionsCaMapperLight,
                             HistoPcaRepository histoPcaRepository,
                             AgenceRepository agenceRepository) {
        this.versionPeriodeService = versionPeriodeService;
        this.versionPeriodeDraftService = versionPeriodeDraftService;
        this.versionPeriodeRMService = versionPeriodeRMService;
        this.versionPeriodeAService = versionPeriodeAService;
        this.versionPeriodeNewPeriodeService = versionPeriodeNewPeriodeService;
        this.periodeRepository = periodeRepository;
        this.versionPeriodeRepository = versionPeriodeRepository;
        this.previsionService = previsionService;
        this.previsionsCaMapper = previsionsCaMapper;
        this.previsionsCaMapperLight = previsionsCaMapperLight;
        this.histoPcaRepository = histoPcaRepository;
        this.agenceRepository = agenceRepository;
    }



    @ApiOperation(value = "Récupère la liste de toutes les versions RM et les versions A de la période active par année")
    @RequestMapping(value = "annee", method = {RequestMethod.GET}, produces = "application/json;charset=UTF-8")
    public List<VersionPeriode> getAnnee ( @ApiParam(value = "annee", required = false) @RequestParam Integer annee ){

        // Gets the A and RM versions of the year, maps each with the light mapper, then flags each
        // one as current or not by a separate service call per version.
        List<T120VersionPeriode> listVersionPeriode = versionPeriodeRepository.findVersionAetRMParAnnee(annee);
        List<VersionPeriode> versionPeriodeList = listVersionPeriode.stream().map(previsionsCaMapperLight::to).collect(Collectors.toList());
        List<VersionPeriode> arrVersion = new ArrayList<>();
        for ( VersionPeriode versionDto : versionPeriodeList) {
            versionDto.setVersionCourante(versionPeriodeService.isVersionCourante(versionDto));
            arrVersion.add(versionDto);
        }

        return arrVersion;
    }

    @ApiOperation(value = "Récupère la liste de toutes les versions RM par année et celles manquantes pour l'histo pca")
    @RequestMapping(value = "histopca/annee", method = {RequestMethod.GET}, produces = "application/json;charset=UTF-8")
    public List<VersionPeriode> getHistoAnnee ( @ApiParam(value = "annee", required = false) @RequestParam Integer annee ){

        // Rechercher la dernière version RM
        T120VersionPeriode lastVersionRMByAnnee = versionPeriodeRepository.findLastVersionRMByAnnee(annee);
        // Stays empty, and is returned as-is, when the year has no RM version at all.
        List<VersionPeriode> arrVersion = new ArrayList<>();
        if (lastVersionRMByAnnee != null) {

            String sCode = lastVersionRMByAnnee.getCode();
            // Reads the two characters at index 6 and 7 of the latest RM code as its month, using
            // the pattern built below: "RM202305" gives "05", which is 5. A shorter or non-numeric
            // code throws here.
            int iPeriode = Integer.valueOf(sCode.substring(6, 8)).intValue();
            // Walks every month from 1 up to and including the latest RM month, so a latest month
            // of 3 gives months 1, 2 and 3.
            for (int iRM = 1; iRM <= iPeriode; iRM++) {

                String sMoisRM = String.valueOf(iRM);
                // Pads single-digit months with a zero, so 3 becomes "03" while 11 stays "11", to
                // match the two-digit month in stored codes.
                String sPeriode = sMoisRM.length() < 2 ? "0" + sMoisRM : sMoisRM;
                String sCodePeriode = "RM" + annee + sPeriode;
                List<T120VersionPeriode> t120VersionPeriodeList = versionPeriodeRepository.findByCode(sCodePeriode);
                List<VersionPeriode> versionPeriodeList = t120VersionPeriodeList.stream().map(previsionsCaMapperLight::to).collect(Collectors.toList());

                // Keyed by entity id; if two versions with the same code share an entity, the
                // later one in the list replaces the earlier.
                HashMap<Long,VersionPeriode> mapVersion = new HashMap<>();
                for (VersionPeriode versionDto2 : versionPeriodeList) {
                    versionDto2.setVersionCourante(this.versionPeriodeService.isVersionCourante(versionDto2));
                    mapVersion.put(versionDto2.getIdEntite(), versionDto2);
                }

                // This query runs again on every month of the loop with the same year, so every
                // month checks the same set of entities.
                List<BigDecimal> idEntiteList = histoPcaRepository.findEntitePresentHistoPca(annee);
                for (BigDecimal idEntite : idEntiteList) {

                    // Converts the BigDecimal id to a long so that it matches the map keys;
                    // longValue drops any fractional part.
                    Long lIdentite = idEntite.longValue();
                    VersionPeriode versionPeriode = mapVersion.get(lIdentite);
                    if (versionPeriode != null) {
                        arrVersion.add(versionPeriode);
                    } else {

                        // Prints to standard output, not to a logger, for each entity with no
                        // version for that month.
                        System.out.println("Version :" + sCodePeriode + " - Entité non présente :" + idEntite);
                        T005Agence t005Agence = agenceRepository.findById(lIdentite);

                        // The placeholder has a null id, so it is not persisted and is never
                        // flagged as current; only the year, code and entity fields are filled in.
                        VersionPeriode versionPeriodeManuelle = new VersionPeriode();
                        versionPeriodeManuelle.setId(null);
                        versionPeriodeManuelle.setAnneePeriode(annee.longValue());
                        versionPeriodeManuelle.setCode(sCodePeriode);
                        versionPeriodeManuelle.setCodeEntite(t005Agence.getCode());
                        versionPeriodeManuelle.setIdEntite(lIdentite);
                        versionPeriodeManuelle.setVersionCourante(false);

                        arrVersion.add(versionPeriodeManuelle);
                    }
                }
            }
        }

        // Ordered month by month, and within each month in the order of the history entity list,
        // with one entry per history entity per month.
        return arrVersion;
    }

    @ApiOperation(value = "Récupère une version spécifique")
    @RequestMapping(value = "", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
    public VersionPeriode get(@ApiParam(value = "idVersion", required = true) @RequestParam  Long idVersion) {
        PrevisionDetailDto detailprevision;
        List<PrevisionDto> newPrevisionDtoList = new ArrayList<>();

        // Maps with the full mapper so that the forecasts are included; the current flag is
        // computed afterwards by the service.
        VersionPeriode  version = previsionsCaMapper.to(versionPeriodeService.get(idVersion));
        version.setVersionCourante( versionPeriodeService.isVersionCourante(version));
        List<PrevisionDto> previsionDtoList = version.getPrevisions();

        for (PrevisionDto previsionDto : previsionDtoList) {
            // Makes one detail lookup per forecast id, so the number of calls grows with the
            // number of forecasts in the version.
            detailprevision = previsionsCaMapper.to(previsionService.affairePrevisions(previsionDto.getId()));
            // Clears the raw forecast lines so that the response carries only the detail object
            // attached on the next line.
            previsionDto.setLignesPrevisions(null);
            previsionDto.setPrevisionDetailDto(detailprevision);
            newPrevisionDtoList.add(previsionDto);
        }
        // Replaces the list with one holding the same forecast objects, now changed in place.
        version.setPrevisions(newPrevisionDtoList);
        return version;
    }

    @ApiOperation(value = "Récupère les versions associées à une période et une entité spécifiques")
    @RequestMapping(value = "periode/{periodeId}/entite/{entiteId}", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
    public List<VersionPeriode> findByPeriodeIdAndEntiteId(@ApiParam(value = "Id periode", required = true) @PathVariable Long periodeId,
                                                           @ApiParam(value = "Id entite", required = true) @PathVariable Long entiteId) {
        // Unlike the yearly lists, these results use the full mapper and are not flagged as
        // current.
        return versionPeriodeService.findByPeriodeIdAndEntiteId(periodeId, entiteId).stream()
                .map(previsionsCaMapper::to)
                .collect(Collectors.toList());
    }

    @ApiOperation(value = "Supprime une version spécifique")
    @RequestMapping(value = "{id}", method = RequestMethod.DELETE, produces = "application/json;charset=UTF-8")
    public void delete(@ApiParam(value = "id", required = true) @PathVariable Long id) {
        versionPeriodeService.delete(id);
    }

    @ApiOperation(value = "Crée une version brouillon de la version spécifiée")
    @RequestMapping(value = "{id}/createDraft", method = RequestMethod.POST, produces = "application/json;charset=UTF-8")
    public VersionPeriode createDraft(@ApiParam(value = "Identifiant de la version", required = true) @PathVariable Long id,
                                      @RequestBody CreateDraftVersionBody createDraftVersionBody) {
        // Guava's checkArgument throws IllegalArgumentException with this message when the author
        // is missing, so the draft service is not called.
        Preconditions.checkArgument(createDraftVersionBody.getNEC011Auteur()!=null, "L'id de l'auteur est obligatoire (NEC011Auteur)");

        return previsionsCaMapper.to(versionPeriodeDraftService.createFrom(id, createDraftVersionBody));
    }

    @ApiOperation(value = "Crée une version RM de la version A spécifiée")
    @RequestMapping(value = "{id}/createRM", method = RequestMethod.POST, produces = "application/json;charset=UTF-8")
    public VersionPeriode createRM(@ApiParam(value = "Identifiant de la version A", required = true) @PathVariable Long id,
                                   @RequestBody CreateRMVersionBody createRMVersionBody) {
        // Both the author and the RM period are required; they are checked in this order, and the
        // first one missing raises the error.
        Preconditions.checkArgument(createRMVersionBody.getNEC011Auteur()!=null, "L'id de l'auteur est obligatoire (NEC011Auteur)");
        Preconditions.checkArgument(createRMVersionBody.getPeriodeRM()!=null, "La période RM est obligatoire");

        return previsionsCaMapper.to(versionPeriodeRMService.createFrom(id, createRMVersionBody));
    }

    @ApiOperation(value = "Applique les changements d'une version brouillon spécifiée dans la version A")
    @RequestMapping(value = "{id}/mergeToA", method = RequestMethod.POST, produces = "application/json;charset=UTF-8")
    public VersionPeriode mergeToA(@ApiParam(value = "Identifiant de la version brouillon", required = true) @PathVariable Long id,
                                   @RequestBody  MergeToAVersionBody mergeToAVersionBody) {
        Preconditions.checkArgument(mergeToAVersionBody.getNEC011Auteur()!=null, "L'id de l'auteur est obligatoire (NEC011Auteur)");

        // The target must be a draft and must not also match the A type; otherwise an
        // IllegalArgumentException is raised before any data changes.
        T120VersionPeriode draftVersion = versionPeriodeService.get(id);
        Preconditions.checkArgument(versionPeriodeDraftService.matchType(draftVersion) && !versionPeriodeAService.matchType(draftVersion),
                "La version spécifiée doit être une version brouillon sans être une version A");

        // Read before the temporary transformation so that its copied-from designation can be
        // restored on failure. The concatenation with "" turns a null designation into the text
        // "null".
        T120VersionPeriode originVersionA = versionPeriodeAService.getVersionAOf(draftVersion);
        String originDesignationCopieDe = originVersionA.getDesignationCopieDe() + "";
        // The same prefix must reach the transform, creation and undo calls so that all three
        // agree on the temporary code.
        String tmpCodePrefix = "OLD";
        // Parks the current A version under the temporary code, which leaves room for the new A
        // version to be created.
        T120VersionPeriode versionA = versionPeriodeAService.transformToTemporary(draftVersion, tmpCodePrefix);
        // Stays null until creation returns; the error handling uses this to tell whether the new
        // A version is known.
        T120VersionPeriode newVersionA = null;

        try {
            newVersionA = versionPeriodeAService.createFrom(draftVersion, versionA, mergeToAVersionBody, tmpCodePrefix);
            // The parked old version is deleted only after the new A version has been built from
            // the draft.
            versionPeriodeService.delete(versionA);
            return previsionsCaMapper.to(newVersionA);
        } catch (Throwable t) {
            // If creation failed before returning, a new A version may still have been stored, so
            // it is searched for by the draft; a NoSuchElementException means none exists.
            if (newVersionA == null) {
                try {
                    newVersionA = versionPeriodeAService.getVersionAOf(draftVersion);
                } catch (NoSuchElementException e) {
                    // silently
                }
            }
            // Removes a partly or fully created new A version so that it cannot sit beside the
            // restored one.
            if (newVersionA != null) {
                versionPeriodeService.delete(newVersionA);
            }
            // Gives the parked version back its code and the designation read before the
            // transformation.
            versionPeriodeAService.undoTemporaryTransformation(versionA, tmpCodePrefix, originDesignationCopieDe);
            throw t;
        }
    }

    @ApiOperation(value = "Crée une version A et brouillons dans une nouvelle période pour une entité")
    @RequestMapping(value = "{idEntite}/createVersionNewPeriode", method = RequestMethod.POST, produces = "application/json;charset=UTF-8")
    public VersionPeriode createVersionNewPeriode(@ApiParam(value = "Identifiant entite", required = true) @PathVariable Long idEntite,
                                                  @RequestBody CreateFromPeriodeVersionBody createFromPeriodeVersionBody) {
        // The author is checked first. The active period is then looked up, and a null result
        // raises NoSuchElementException before the service runs. The service builds the entity's A
        // version and drafts in that period and returns the A version, which is mapped with the
        // full mapper.
        Preconditions.checkArgument(createFromPeriodeVersionBody.getNEC011Auteur()!=null, "L'id de l'auteur est obligatoire (NEC011Auteur)");

        // Récupère la période active
        T111Periode periodeActive = Optional.ofNullable(periodeRepository.findByActifTrue())
                .orElseThrow(() -> new NoSuchElementException("Aucune période active n'a été trouvée en BDD !"));

        return previsionsCaMapper.to(versionPeriodeNewPeriodeService.createVersionsEntitePourNouvellePeriodeEtRetourneVersionA(
                periodeActive, idEntite, createFromPeriodeVersionBody));
    }

}
