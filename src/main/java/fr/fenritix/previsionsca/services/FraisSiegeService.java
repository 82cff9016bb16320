/*
 * Expands tauxFraisSiege rates into one T119TauxFraisSiege row per month over a forecast window of
 * whole calendar years. The all overloads resolve the affaire DA, société and agence, build the
 * window, then pick one rate source. Rates attached to the affaire DA win outright, and only when
 * none of them overlaps the window are the société/entité rates read. Each chosen rate goes to
 * makeFrom, which clips it to the window and builds the monthly rows, and all tags each row with
 * its source rate. Rows are built in memory and not saved here.
 */
package fr.fenritix.previsionsca.services;

import fr.fenritix.previsionsca.entity.T108AffaireDa;
import fr.fenritix.previsionsca.entity.T113TauxFraisSiegeSocieteEntite;
import fr.fenritix.previsionsca.entity.T118TauxFraisSiegeAffaireDA;
import fr.fenritix.previsionsca.entity.T119TauxFraisSiege;
import fr.fenritix.previsionsca.repository.AffaireDaRepository;
import fr.fenritix.previsionsca.repository.FraisSiegeAffaireDARepository;
import fr.fenritix.previsionsca.repository.FraisSiegeSocieteEntiteRepository;
import fr.fenritix.referentiel.entity.T003Societe;
import fr.fenritix.referentiel.entity.T005Agence;
import fr.fenritix.referentiel.repository.AgenceRepository;
import fr.fenritix.referentiel.repository.SocieteRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FraisSiegeService {

    private static final Logger log = LoggerFactory.getLogger(FraisSiegeService.class);
    private final FraisSiegeAffaireDARepository fraisSiegeAffaireDARepository;
    private final FraisSiegeSocieteEntiteRepository fraisSiegeSocieteEntiteRepository;
    private final AffaireDaRepository affaireDaRepository;
    private final SocieteRepository societeRepository;
    private final AgenceRepository agenceRepository;
    /**
     * Periode key: a month starting on 15 March 2024 gives "202403". Each makeFrom call formats with
     * its own formatter of this pattern.
     */
    private static final SimpleDateFormat formatter = new SimpleDateFormat("yyyyMM");
    /**
     * Ids of the built rows, counted up from the start time: rows built within the same millisecond still get
     * ids of their own.
     */
    private static final AtomicLong nextId = new AtomicLong(new Date().getTime());

    @Autowired
    public FraisSiegeService(FraisSiegeAffaireDARepository fraisSiegeAffaireDARepository,
                             FraisSiegeSocieteEntiteRepository fraisSiegeSocieteEntiteRepository,
                             AffaireDaRepository affaireDaRepository,
                             SocieteRepository societeRepository,
                             AgenceRepository agenceRepository) {
        this.fraisSiegeAffaireDARepository = fraisSiegeAffaireDARepository;
        this.fraisSiegeSocieteEntiteRepository = fraisSiegeSocieteEntiteRepository;
        this.affaireDaRepository = affaireDaRepository;
        this.societeRepository = societeRepository;
        this.agenceRepository = agenceRepository;
    }

    /**
     * Resolves each id with its repository's findOne and hands the results, with the same year
     * arguments, to the entity overload.
     */
    public List<T119TauxFraisSiege> all(Long idAffaireDa,
                                        Long idSociete,
                                        Long idAgence,
                                        int iAnneeDebutprevisions,
                                        int nombreAnneeMax) {
        return all(affaireDaRepository.findOne(idAffaireDa),
                societeRepository.findOne(idSociete),
                agenceRepository.findOne(idAgence),
                iAnneeDebutprevisions,
                nombreAnneeMax);
    }

    public List<T119TauxFraisSiege> all(T108AffaireDa affaireDa,
                                        T003Societe societe,
                                        T005Agence agence,
                                        int iAnneeDebutprevisions,
                                        int nombreAnneeMax) {
        // nombreAnneeMax counts the years after the first one: a start of 2024 with 2 gives 1 Jan
        // 2024 to 31 Dec 2026, three years in all. GregorianCalendar months are zero-based, hence
        // 0 and 11.
        Date dateDebutPrevisions = new GregorianCalendar(iAnneeDebutprevisions, 0, 1).getTime();
        Date dateFinPrevisions = new GregorianCalendar(iAnneeDebutprevisions+nombreAnneeMax, 11, 31).getTime();
        // The overlap tests below are strict, so a rate ending exactly on 1 January of the start
        // year, or starting exactly on the window end, is dropped.
        List<T119TauxFraisSiege> tauxFraisSieges = new ArrayList<>();

        // Search si entree en taux frais siege sur l'affaire DA
        List<T118TauxFraisSiegeAffaireDA> tauxFraisSiegeAffaireDAS = fraisSiegeAffaireDARepository.findByAffaireDa(affaireDa)
                .stream().filter(fraisSiege -> dateDebutPrevisions.before(fraisSiege.getDateFin()))
                .filter(fraisSiege -> fraisSiege.getDateDebut().before(dateFinPrevisions))
                .collect(Collectors.toList());

        // sinon on recherche dans les entites et societes
        if(!tauxFraisSiegeAffaireDAS.isEmpty()) {
            // Affaire DA rates replace the société/entité ones as a whole, not month by month: one
            // affaire rate covering only March leaves every other month without rows. Overlapping
            // affaire rates are not merged, so two of them covering the same month give two rows
            // with the same periode.
            for (T118TauxFraisSiegeAffaireDA fraisSiege : tauxFraisSiegeAffaireDAS) {
                List<T119TauxFraisSiege> newTauxFraisSieges = makeFrom(affaireDa, societe, agence, fraisSiege.getDateDebut(), fraisSiege.getDateFin(), dateDebutPrevisions, dateFinPrevisions, fraisSiege.getTauxFraisSiege());
                // Links each row to the T118 rate it came from; rows from the other branch get the
                // société/entité origin instead.
                newTauxFraisSieges.forEach(f -> f.setTauxOrigineFraisSiegeAffaireDA(fraisSiege));
                tauxFraisSieges.addAll(newTauxFraisSieges);
            }
        } else {
            // Takes this société and agence's rates with no typeDA, and falls back to the
            // société-wide ones (entité null) only when that query returns null or an empty list.
            // The choice is made before the date filter, so entité rates that exist but all lie
            // outside the window still block the société-wide ones and give an empty result.
            List<T113TauxFraisSiegeSocieteEntite> tauxFraisSiegeEntites = Optional.ofNullable(fraisSiegeSocieteEntiteRepository.findBySocieteAndEntiteAndTypeDAIsNull(societe, agence))
                    .filter(f -> !f.isEmpty()).orElse(fraisSiegeSocieteEntiteRepository.findBySocieteAndEntiteIsNullAndTypeDAIsNull(societe))
                    .stream().filter(fraisSiege -> dateDebutPrevisions.before(fraisSiege.getDateFin()))
                    .filter(fraisSiege -> fraisSiege.getDateDebut().before(dateFinPrevisions))
                    .collect(Collectors.toList());
            for (T113TauxFraisSiegeSocieteEntite fraisSiege : tauxFraisSiegeEntites) {
                List<T119TauxFraisSiege> newTauxFraisSieges = makeFrom(affaireDa, societe, agence, fraisSiege.getDateDebut(), fraisSiege.getDateFin(), dateDebutPrevisions, dateFinPrevisions, fraisSiege.getTauxFraisSiege());
                newTauxFraisSieges.forEach(f -> f.setTauxOrigineFraisSiegeSocieteEntite(fraisSiege));
                tauxFraisSieges.addAll(newTauxFraisSieges);
            }
        }

        return tauxFraisSieges;
    }

    /**
     * Clips the rate to the window and builds one row per month from the clipped start, keeping
     * its day of month; the clipped end is exclusive. A rate from 15 Mar 2024 to 10 Jun 2024 gives
     * rows on 15 Mar, 15 Apr and 15 May (periodes 202403, 202404, 202405), because 15 Jun is not
     * before 10 Jun. Equal or reversed clipped dates give an empty list.
     */
    public List<T119TauxFraisSiege> makeFrom(T108AffaireDa affaireDa,
                                             T003Societe societe,
                                             T005Agence agence,
                                             Date dateDebut,
                                             Date dateFin,
                                             Date dateDebutPrevisions,
                                             Date dateFinPrevisions,
                                             Double tauxFraisSiege) {
        GregorianCalendar caldebut = new GregorianCalendar();
        GregorianCalendar calfin = new GregorianCalendar();
        caldebut.setTime(dateDebut.before(dateDebutPrevisions) ? dateDebutPrevisions : dateDebut);
        calfin.setTime(dateFin.before(dateFinPrevisions) ? dateFin : dateFinPrevisions);
        List<T119TauxFraisSiege> tauxFraisSieges = new ArrayList<>();
        // SimpleDateFormat keeps mutable state and is not thread-safe, so the static instance only
        // supplies its pattern.
        SimpleDateFormat periodeFormatter = new SimpleDateFormat(formatter.toPattern());
        while (caldebut.before(calfin)){
            T119TauxFraisSiege newTauxFraisSiege = T119TauxFraisSiege.builder()
                    .id(nextId.getAndIncrement())
                    .affaireDa(affaireDa)
                    .entite(agence)
                    .societe(societe)
                    .tauxFraisSiege(tauxFraisSiege)
                    .dateDebut(caldebut.getTime())
                    .periode(periodeFormatter.format(caldebut.getTime()))
                    .build();
            tauxFraisSieges.add(newTauxFraisSiege);
            // Calendar.add clamps the day to a shorter month, and the clamped day then stays: 31
            // Jan 2024 becomes 29 Feb, then 29 Mar.
            caldebut.add(Calendar.MONTH, 1);
        }
        return tauxFraisSieges;
    }

}
