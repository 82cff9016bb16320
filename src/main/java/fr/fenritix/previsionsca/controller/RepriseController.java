/*
 * Exposes numbered maintenance steps under the "reprise" path. Steps 1 to 3 work per year and
 * entity through VersionPeriodeReprise: they create RM versions, run the recovery, and delete RM,
 * RB and draft versions. Step 4 loads an entity, a period and a fixed person from repositories by
 * id, then asks VersionPeriodeAService to create a version A. The labels "1-" to "4-" give the
 * order of the steps. Every endpoint is a GET with a void return, so the effect of a call shows
 * only in the data it changes.
 */
package fr.fenritix.previsionsca.controller;

import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.repository.EntiteRepository;
import fr.fenritix.previsionsca.repository.PeriodeRepository;
import fr.fenritix.previsionsca.services.VersionPeriodeAService;
import fr.fenritix.previsionsca.services.VersionPeriodeReprise;
import fr.fenritix.referentiel.entity.T005Agence;
import fr.fenritix.referentiel.entity.T011Personne;
import fr.fenritix.referentiel.repository.PersonneRepository;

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
@Api(tags = "Reprise")
@RestController
@RequestMapping("reprise")
public class RepriseController {
    /**
     * The two services carry the recovery logic. The three repositories are used only by step 4 to
     * resolve ids into entities.
     */
    private final VersionPeriodeReprise versionPeriodeReprise;
    private final VersionPeriodeAService versionPeriodeAService;
    private final EntiteRepository entiteRepository;
    private final PeriodeRepository periodeRepository;
    private final PersonneRepository personneRepository;


    /**
     * The assignments follow a different order from the parameters, but each field still receives
     * its matching argument.
     */
    @Autowired
    public RepriseController(VersionPeriodeReprise versionPeriodeReprise,
                             VersionPeriodeAService versionPeriodeAService,
                             EntiteRepository entiteRepository,
                             PeriodeRepository periodeRepository,
                             PersonneRepository personneRepository) {
        this.versionPeriodeAService = versionPeriodeAService;
        this.versionPeriodeReprise = versionPeriodeReprise;
        this.entiteRepository = entiteRepository;
        this.periodeRepository = periodeRepository;
        this.personneRepository = personneRepository;
    }


    /**
     * Création des versions RM permettant de faire l'été à blanc d'une année - permet ensuite la reprise des données
     */
    @ApiOperation("1-Créate RM par année et entité")
    @RequestMapping(value = "{annee}/{idEntite}/createRMAnnee", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
    public void createRMAnnee(@ApiParam(value = "annee", required = true) @PathVariable Integer annee,
                              @ApiParam(value = "idEntite", required = true) @PathVariable Long idEntite) {
        // Step 1 is keyed by year and entity id. No result is sent back to the caller.
        versionPeriodeReprise.createRMAnneeParEntite(annee, idEntite);
    }

    @ApiOperation("2-Reprise des RM par année et entité")
    @RequestMapping(value = "{annee}/{idEntite}/repriseAnnee", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
    public void repriseAnnee(@ApiParam(value = "annee", required = true) @PathVariable Integer annee,
                             @ApiParam(value = "idEntite", required = true) @PathVariable Long idEntite) {
        // Step 2 uses the same year and entity keys as step 1, which it follows in the numbering.
        versionPeriodeReprise.repriseAnneeParEntite(annee, idEntite);
    }

    @ApiOperation("3-Suppression des versions RM - RB - brouillons  par année et entité")
    @RequestMapping(value = "{annee}/{idEntite}/suppressionVersionAnnee", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
    public void repriseSuppressionVersionAnnee(@ApiParam(value = "annee", required = true) @PathVariable Integer annee,
                                               @ApiParam(value = "idEntite", required = true) @PathVariable Long idEntite) {
        // Step 3 deletes the RM, RB and draft versions for that year and entity.
        versionPeriodeReprise.suppressionAnneePourUneEntite(annee, idEntite);
    }


    /**
     * Unlike steps 1 to 3, this path is keyed by a period id instead of a year.
     */
    @ApiOperation("4-Création version A pour entité arrêtée en cours d'année")
    @RequestMapping(value = "{idPeriode}/{idEntite}/creationVersionA", method = RequestMethod.GET,
            produces = "application/json;charset=UTF-8")
    public void repriseCreationVersionAInexistante(@ApiParam(value = "idPeriode", required = true) @PathVariable Long idPeriode,
                              @ApiParam(value = "idEntite", required = true) @PathVariable Long idEntite) {
        // Each lookup result is passed directly to create, and this method does no check of its
        // own on missing ids.
        T005Agence entite = entiteRepository.findById(idEntite);
        T111Periode periode = periodeRepository.findById(idPeriode);
        // The author comes from a fixed person id instead of a request parameter, so every version
        // A created here is attributed to the same person.
        T011Personne auteur = personneRepository.findById(5224L);
        versionPeriodeAService.create(entite,periode, auteur);
    }
}
