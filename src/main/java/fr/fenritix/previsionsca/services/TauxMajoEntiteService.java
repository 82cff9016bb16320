/*
 * Expands an agency's rates into one T035TauxFraisAgence row per month over a forecast window of
 * whole years. all resolves the agence, keeps the rates that overlap the window and passes each to
 * makeFrom, which clips it and steps month by month. Rates with no end date run to the window end.
 * An agency with no overlapping rate gets an empty list.
 */
package fr.fenritix.previsionsca.services;

import fr.fenritix.previsionsca.entity.T035TauxFraisAgence;
import fr.fenritix.referentiel.entity.T005Agence;
import fr.fenritix.referentiel.entity.T035TauxMajoEntite;
import fr.fenritix.referentiel.repository.AgenceRepository;
import fr.fenritix.referentiel.repository.TauxMajoFraisGenerauxRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TauxMajoEntiteService {

    private static final Logger log = LoggerFactory.getLogger(TauxMajoEntiteService.class);
    private final TauxMajoFraisGenerauxRepository tauxMajoEntiteRepository;
    private final AgenceRepository agenceRepository;
    /**
     * Only its yyyyMM pattern is used, since makeFrom creates its own non-shared formatter per
     * call.
     */
    private static final SimpleDateFormat formatter = new SimpleDateFormat("yyyyMM");
    /**
     * Ids of the built rows, counted up from the start time: rows built within the same millisecond still get
     * ids of their own.
     */
    private static final AtomicLong nextId = new AtomicLong(new Date().getTime());

    @Autowired
    public TauxMajoEntiteService(TauxMajoFraisGenerauxRepository tauxMajoEntiteRepository,
                             AgenceRepository agenceRepository) {
        this.tauxMajoEntiteRepository = tauxMajoEntiteRepository;
        this.agenceRepository = agenceRepository;
    }

    public List<T035TauxFraisAgence> all(Long idAgence,
                                        int iAnneeDebutprevisions,
                                        int nombreAnneeMax) {
        return all(
                agenceRepository.findOne(idAgence),
                iAnneeDebutprevisions,
                nombreAnneeMax);
    }

    public List<T035TauxFraisAgence> all(T005Agence agence,
                                        int iAnneeDebutprevisions,
                                        int nombreAnneeMax) {
        // Start 2024 with nombreAnneeMax 1 gives 1 Jan 2024 to 31 Dec 2025.
        Date dateDebutPrevisions = new GregorianCalendar(iAnneeDebutprevisions, 0, 1).getTime();
        Date dateFinPrevisions = new GregorianCalendar(iAnneeDebutprevisions+nombreAnneeMax, 11, 31).getTime();
        // In the filter below, a null dateFin counts as the window end, so an open-ended rate
        // passes once it starts before that end, given nombreAnneeMax is 0 or more.
        List<T035TauxFraisAgence> tauxFraisAgence = new ArrayList<>();

        // Search si entree en taux frais siege sur l'EntiteDA
        List<T035TauxMajoEntite> fraisAgences = tauxMajoEntiteRepository.findByAgence(agence)
                .stream().filter(fraisAgence1 -> dateDebutPrevisions.before(fraisAgence1.getDateFin() == null ? dateFinPrevisions : fraisAgence1.getDateFin()))
                .filter(fraisAgence1 -> fraisAgence1.getDateDebut().before(dateFinPrevisions))
                .collect(Collectors.toList());

        if(!fraisAgences.isEmpty()) {
            for (T035TauxMajoEntite fraisAgence : fraisAgences) {
                // The same null-to-window-end swap is applied here so makeFrom gets an end date to
                // clip against.
                List<T035TauxFraisAgence> newTauxFraisAgence = makeFrom(agence, fraisAgence.getDateDebut(), fraisAgence.getDateFin() == null ? dateFinPrevisions : fraisAgence.getDateFin(), dateDebutPrevisions, dateFinPrevisions, fraisAgence.getTauxFraisGeneraux());
                tauxFraisAgence.addAll(newTauxFraisAgence);
            }
        }

        return tauxFraisAgence;
    }

    /**
     * Clips to the later start and the earlier end and builds rows while the start is strictly
     * before the end. An open-ended rate from 1 Nov 2025, in a window ending 31 Dec 2025, gives
     * 202511 and 202512: 1 Dec is before 31 Dec, but 1 Jan 2026 is not.
     */
    public List<T035TauxFraisAgence> makeFrom(T005Agence agence,
                                             Date dateDebut,
                                             Date dateFin,
                                             Date dateDebutPrevisions,
                                             Date dateFinPrevisions,
                                             Double tauxFraisAgence) {
        GregorianCalendar caldebut = new GregorianCalendar();
        GregorianCalendar calfin = new GregorianCalendar();
        caldebut.setTime(dateDebut.before(dateDebutPrevisions) ? dateDebutPrevisions : dateDebut);
        calfin.setTime(dateFin.before(dateFinPrevisions) ? dateFin : dateFinPrevisions);
        List<T035TauxFraisAgence> tauxFraisAgences = new ArrayList<>();
        SimpleDateFormat periodeFormatter = new SimpleDateFormat(formatter.toPattern());
        while (caldebut.before(calfin)){
            T035TauxFraisAgence newTauxFraisSiege = T035TauxFraisAgence.builder()
                    .id(nextId.getAndIncrement())
                    .entite(agence)
                    .tauxFraisAgence(tauxFraisAgence)
                    .dateDebut(caldebut.getTime())
                    .periode(periodeFormatter.format(caldebut.getTime()))
                    .build();
            tauxFraisAgences.add(newTauxFraisSiege);
            // The clipped day of month is kept, and once Calendar.add shortens it for a short
            // month it stays shortened.
            caldebut.add(Calendar.MONTH, 1);
        }
        return tauxFraisAgences;
    }

}
