package fr.fenritix.previsionsca.services.entity;

import fr.fenritix.common.api.services.EntityPersistableService;
import fr.fenritix.previsionsca.StatusResponse;
import fr.fenritix.previsionsca.TypeStatus;
import fr.fenritix.previsionsca.dto.request.histopcaannee.CreateHistoPcaAnneeBody;
import fr.fenritix.previsionsca.dto.request.periode.CreatePeriodeBody;
import fr.fenritix.previsionsca.dto.request.periode.PatchPeriodeBody;
import fr.fenritix.previsionsca.dto.request.periode.PeriodeRequestBody;
import fr.fenritix.previsionsca.dto.request.periode.UpdatePeriodeBody;
import fr.fenritix.previsionsca.dto.request.version.CreateFromPeriodeVersionBody;
import fr.fenritix.previsionsca.entity.T110AnneeHistoPca;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T112PeriodeHistoPca;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.mapper.opera.OperaMappingTarget;
import fr.fenritix.previsionsca.repository.HistoPcaAnneeRepository;
import fr.fenritix.previsionsca.repository.HistoPcaPeriodeRepository;
import fr.fenritix.previsionsca.repository.PeriodeRepository;
import fr.fenritix.previsionsca.repository.VersionPeriodeRepository;
import fr.fenritix.previsionsca.services.VersionPeriodeNewPeriodeService;
import fr.fenritix.referentiel.entity.T011Personne;
import fr.fenritix.referentiel.repository.PersonneRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

import org.joda.time.LocalDate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service Metier de l'entité Periode (Module de Mise a jour des periodes).
 */
@Service
public class PeriodeService extends EntityPersistableService<Long, T111Periode, PeriodeRepository> {

	private static final Logger log = LoggerFactory.getLogger(PeriodeService.class);

	private final VersionPeriodeNewPeriodeService versionPeriodeNewPeriodeService;
	private final HistoPcaAnneeService histoPcaAnneeService;
	private final HistoPcaAnneeRepository histoPcaAnneeRepository;
	private final HistoPcaPeriodeRepository histoPcaPeriodeRepository;
	private final VersionPeriodeRepository versionPeriodeRepository;
	private final PersonneRepository personneRepository;

	@Autowired
	public PeriodeService(PeriodeRepository repository, HistoPcaAnneeService histoPcaAnneeService,
						  HistoPcaAnneeRepository histoPcaAnneeRepository, HistoPcaPeriodeRepository histoPcaPeriodeRepository,
						  PersonneRepository personneRepository, VersionPeriodeNewPeriodeService versionPeriodeNewPeriodeService,
						  VersionPeriodeRepository versionPeriodeRepository) {
		super(repository);
		this.histoPcaAnneeService = histoPcaAnneeService;
		this.histoPcaAnneeRepository = histoPcaAnneeRepository;
		this.histoPcaPeriodeRepository = histoPcaPeriodeRepository;
		this.personneRepository = personneRepository;
		this.versionPeriodeNewPeriodeService = versionPeriodeNewPeriodeService;
		this.versionPeriodeRepository = versionPeriodeRepository;
	}

	/**
	 * Requete recuperant la periode active
	 *
	 * @return la periode active
	 */
	public T111Periode getPeriodeActive() {
		return repository.findByActifTrue();
	}

	/**
	 * Cree une nouvelle periode ainsi qu'une nouvelle version A pour toutes les entités
	 * à partir de la version A de la periode en cours
	 *
	 * @param body              le corps de requete pour la creation d'une periode (code, libelle, date debut, ...)
	 * @param operaMappingTarget la cible recevant la liste des messages
	 * @param arrRetour         le tableau de retour des erreurs
	 * @return StatusResponse La reponse sur le statut de l'opération.
	 */
	@Transactional(readOnly = false)
	public StatusResponse creer(CreatePeriodeBody body, OperaMappingTarget operaMappingTarget, List<String> arrRetour) {

		// On recherche la periode active + les T120 de version A sur cette periode
		T111Periode periode = repository.findByActifTrue();
		// Read while the old period is still active. The loop below works from this list, not from
		// a fresh query made after the old period is switched off.
		List<T120VersionPeriode> t120VersionPeriodeList = versionPeriodeRepository.findPeriodetActiveVersionA();

		// Creation de la nouvelle periode
		T111Periode newPeriode = createFrom(periode, body, operaMappingTarget, arrRetour);

		// createFrom has already run here even when the flag is false. On a year change, a new
		// histo PCA year may therefore already be stored although the new period itself is not
		// saved. The active period must exist, since createFrom reads its code.
		if (periode.isChangementPeriode()) {
			arrRetour.add("INFO#Nouvelle période entreprise : " + newPeriode.getCode());
			operaMappingTarget.setErreurList(arrRetour);

			// On enregistre en base la nouvelle periode
			this.save(newPeriode);

			// On modifie la periode avant le changement pour la passer a "non actif" et "non changement periode"
			PatchPeriodeBody updateBody = new PatchPeriodeBody();
			this.assignBodyTo(periode, updateBody);
			// Only these two flags change on the old period; the patch leaves every null field of
			// the body untouched.
			updateBody.setActif(false);
			updateBody.setChangementPeriode(false);
			this.patch(periode.getId(), updateBody);

			arrRetour.add("INFO#Création de toutes les versions sur la nouvelle période entreprise : " + newPeriode.getCode());
			operaMappingTarget.setErreurList(arrRetour);

			// One body, with only the author set, is reused for every entity.
			CreateFromPeriodeVersionBody createVersionBody = new CreateFromPeriodeVersionBody();
			createVersionBody.setNEC011Auteur(body.getNEC011Auteur());

			// One call per entity that had a version A on the old period. An empty list creates no
			// versions but still reports success.
			for (T120VersionPeriode t120VersionPeriode : t120VersionPeriodeList) {

				System.out.println(t120VersionPeriode.getEntite().getId());

				arrRetour.add("INFO#Entité : " + t120VersionPeriode.getEntite().getCode() + " " + t120VersionPeriode.getEntite().getNom());
				operaMappingTarget.setErreurList(arrRetour);

				versionPeriodeNewPeriodeService.createVersionsEntitePourNouvellePeriodeEtRetourneVersionA(
						newPeriode,
						t120VersionPeriode.getEntite().getId(),
						createVersionBody);
			}
			arrRetour.add("INFO#Nouvelle période entreprise " + newPeriode.getCode() + " créée avec succès");
			operaMappingTarget.setErreurList(arrRetour);

		} else {
			arrRetour.add("INFO#Nouvelle période entreprise " + newPeriode.getCode() + " non activée");
			operaMappingTarget.setErreurList(arrRetour);
		}

		// Status is OK on both branches; only the messages tell whether the period was activated.
		return StatusResponse.builder().status(TypeStatus.OK).erreurs(operaMappingTarget.getErreurList()).build();
	}

	/**
	 * Full update: every field, including nulls, overwrites the stored value.
	 */
	public T111Periode update(Long id, UpdatePeriodeBody body) {
		// On met a jour les champs dans la table t111_periode
		T111Periode periode = this.get(id);
		this.assignBodyTo(periode, body);
		return this.save(periode, body);
	}

	/**
	 * Partial update: only non-null fields of the body are applied.
	 */
	public T111Periode patch(Long id, PatchPeriodeBody body) {
		// On met a jour les champs dans la table t111_periode
		T111Periode periode = this.get(id);
		this.assignBodyTo(periode, body);
		return this.save(periode, body);
	}

	/**
	 * Creation d'une nouvelle periode avec ajout des autres entités impactées.
	 *
	 * @param body le corps de requete pour la creation d'une periode (code, libelle, date debut, ...)
	 * @return la nouvelle periode
	 */
	protected T111Periode createFrom(T111Periode periode, CreatePeriodeBody body, OperaMappingTarget operaMappingTarget, List<String> arrRetour) {
		T110AnneeHistoPca newAnneeHistoPCA = new T110AnneeHistoPca();

		// A null author id and an id with no matching person both end in NoSuchElementException,
		// before anything is created.
		T011Personne auteur = Optional.ofNullable(body.getNEC011Auteur())
				.map(personneRepository::findOne)
				.orElseThrow(() -> new NoSuchElementException("Aucune personne ne correspond à l'id '" + body.getNEC011Auteur() + "'"));

		boolean bChangementAnnee = this.bChangementAnnee(periode);

		if (bChangementAnnee) {

			// On a year change the histo year is looked up by the current period's year and
			// created if absent. Its label is "RM" plus the current code, e.g. "RM202412".
			T110AnneeHistoPca t110AnneeHistoPca = histoPcaAnneeRepository.findByAnnee(periode.getAnnee());

			if (t110AnneeHistoPca == null) {
				CreateHistoPcaAnneeBody createHistoPcaAnneeBody = new CreateHistoPcaAnneeBody();
				createHistoPcaAnneeBody.setAnnee(periode.getAnnee());
				createHistoPcaAnneeBody.setLibelle("RM" + periode.getCode());
				createHistoPcaAnneeBody.setNEC011Auteur(body.getNEC011Auteur());
				newAnneeHistoPCA = histoPcaAnneeService.create(createHistoPcaAnneeBody);

				arrRetour.add("INFO#Nouvelle année historique PCA créée");
				operaMappingTarget.setErreurList(arrRetour);
			} else {
				newAnneeHistoPCA = t110AnneeHistoPca;
			}
		} else {
			// Otherwise the previous year's record is used. It may be null if none exists, and is
			// attached as is.
			newAnneeHistoPCA = histoPcaAnneeRepository.findByAnnee(periode.getAnnee() - 1);
		}

		return this.createDependencies(periode, newAnneeHistoPCA, auteur, bChangementAnnee);
	}

	private T111Periode createDependencies(T111Periode periode, T110AnneeHistoPca newAnneeHistoPCA, T011Personne auteur, boolean bChangementAnnee) {
		T111Periode newPeriode = new T111Periode();
		List<T112PeriodeHistoPca> t112PeriodeHistoPcaList = new ArrayList<>();

		// The current period must have a histo PCA record; its import bilan values are read below
		// without a null check.
		T112PeriodeHistoPca t112 = histoPcaPeriodeRepository.findByPeriode(periode);
		// --
		Integer iAnneeNewPeriode = this.anneeNewPeriode(periode, bChangementAnnee);
		Integer iMoisNewPeriode = this.moisNewPeriode(periode, bChangementAnnee);
		// --
		String sCodeNewPeriode = this.codeNewPeriode(iAnneeNewPeriode, iMoisNewPeriode);
		String libellePeriode = this.libellePeriode(iAnneeNewPeriode, iMoisNewPeriode);
		// Example: from 202412 the new period is 202501, "Période gestion Janvier 2025", starting
		// 2025-01-01 with end date 2024-12-31. From 202403 it is 202404, ending 2023-12-31.
		Date dateDebutPrevisions = this.localDate(iAnneeNewPeriode, iMoisNewPeriode, 1);
		Date dateFinBilan = this.localDate(iAnneeNewPeriode - 1, 12, 31);

		// -- New Periode
		newPeriode.setCode(sCodeNewPeriode);
		newPeriode.setLibelle(libellePeriode);
		newPeriode.setAnnee(iAnneeNewPeriode);
		newPeriode.setDateDebut(dateDebutPrevisions);
		newPeriode.setDateFin(dateFinBilan);
		// The new period is created active; creer switches the old one off.
		newPeriode.setActif(true);
		newPeriode.setTermine(false);
		newPeriode.setChangementPeriode(false);

		// -- Creation du nouveau periodeHistoPCA, l'import bilan est reinitialise si changement d'année
		T112PeriodeHistoPca t112new = new T112PeriodeHistoPca();
		t112new.setPeriode(newPeriode);
		t112new.setAnneeHistoPca(newAnneeHistoPCA);
		t112new.setCreatedAt(new Date());
		t112new.setCreatedBy(auteur);
		t112new.setImportBilan(t112.isImportBilan());
		t112new.setCodeRMimportBilan(t112.getCodeRMimportBilan());
		if (bChangementAnnee) {
			t112new.setImportBilan(false);
			t112new.setCodeRMimportBilan("");
		}

		t112PeriodeHistoPcaList.add(t112new);
		// The new histo record is reachable only through this list; nothing here saves it
		// separately.
		newPeriode.setPeriodeHistopca(t112PeriodeHistoPcaList);

		return newPeriode;
	}

	/**
	 * Assigne le corps de requête à la Periode.
	 *
	 * @param periode la periode
	 * @param body    le corps de requéte pour la mise à jour de la période (code, libelle, date debut, ...)
	 */
	protected void assignBodyTo(T111Periode periode, UpdatePeriodeBody body) {
		periode.setCode(body.getCode());
		periode.setLibelle(body.getLibelle());
		periode.setDateDebut(body.getDateDebut());
		periode.setDateFin(body.getDateFin());
		periode.setAnnee(body.getAnnee());
		periode.setActif(body.getActif());
		periode.setTermine(body.getTermine());
		periode.setChangementPeriode(body.getChangementPeriode());
	}

	protected void assignBodyTo(T111Periode periode, PatchPeriodeBody body) {
		Optional.ofNullable(body.getCode()).ifPresent(periode::setCode);
		Optional.ofNullable(body.getLibelle()).ifPresent(periode::setLibelle);
		Optional.ofNullable(body.getDateDebut()).ifPresent(periode::setDateDebut);
		Optional.ofNullable(body.getDateFin()).ifPresent(periode::setDateFin);
		Optional.ofNullable(body.getAnnee()).ifPresent(periode::setAnnee);
		Optional.ofNullable(body.getActif()).ifPresent(periode::setActif);
		Optional.ofNullable(body.getTermine()).ifPresent(periode::setTermine);
		Optional.ofNullable(body.getChangementPeriode()).ifPresent(periode::setChangementPeriode);
	}

	/**
	 * body is not used; only the entity is saved.
	 */
	private T111Periode save(T111Periode periode, PeriodeRequestBody body) {
		return super.save(periode);
	}

	/* --------------------------------------------------------------------------------------------------------------------------------------
	 * 						CREATION d'une nouvelle PERIODE  => Fonctions de calcul et detection des infos de la nouvelle période
	 * --------------------------------------------------------------------------------------------------------------------------------------
	 */

	/**
	 * Test retournant vrai s'il y a changement d'année.(on test si le code periode de la période finit par 12)
	 */
	public boolean bChangementAnnee(T111Periode periode) {
		boolean bChangementAnnee = false;

		// The code is read as YYYYMM; a December code such as "202412" means the next period opens
		// a new year.
		if (periode.getCode().endsWith("12")) {
			bChangementAnnee = true;
		} else {
			bChangementAnnee = false;
		}
		return bChangementAnnee;
	}

	/**
	 * Retourne l'annee de la nouvelle periode.
	 * Si changement d'année alors +1 par rapport à la période de référence (en cours)
	 */
	public Integer anneeNewPeriode(T111Periode periode, boolean bChangementAnnee) {
		Integer annee = periode.getAnnee();
		// A null year throws NullPointerException on unboxing.
		if (bChangementAnnee) annee++;
		return annee;
	}

	/**
	 * Retourne le mois de la nouvelle periode.
	 * Par défaut le mois de la période en cours + 1 ou le mois 1 (janvier) si changement d'annee
	 */
	public Integer moisNewPeriode(T111Periode periode, boolean bChangementAnnee) {
		Integer mois = 1;

		if (!bChangementAnnee) {
			// Characters 4 and 5 are the month of a YYYYMM code: "202403" gives 3, so the result
			// is 4. A shorter code throws StringIndexOutOfBoundsException; non-digits throw
			// NumberFormatException.
			String sMois = periode.getCode().substring(4, 6);
			mois = Integer.valueOf(sMois);
			mois++;
		}
		return mois;
	}

	/**
	 * Retourne le code de la periode avec les params annee et mois
	 */
	public String codeNewPeriode(Integer iAnnee, Integer iMois) {
		// The month is zero-padded to two digits: (2025, 1) gives "202501", (2025, 11) gives
		// "202511".
		return String.valueOf(iAnnee) + (iMois < 10 ? "0" + String.valueOf(iMois) : String.valueOf(iMois));
	}

	/**
	 * Retourne le libelle de la periode avec les params annee et mois
	 */
	public String libellePeriode(int iAnnee, int iMois) {
		List<String> libellesMois = Arrays.asList("Janvier", "Février", "Mars", "Avril", "Mai", "Juin", "Juillet", "Août", "Septembre", "Octobre", "Novembre", "Décembre");
		String sTitre = "Période gestion ";
		String sAnnee = String.valueOf(iAnnee);
		// iMois must be 1 to 12; anything else throws IndexOutOfBoundsException.
		String libMois = libellesMois.get(iMois - 1); // -1 car index du tableau

		return sTitre + libMois + " " + sAnnee;
	}

	public Date localDate(Integer iAnneeNewPeriode, Integer iMoisNewPeriode, Integer iDay) {
		// Joda-Time rejects invalid dates, such as month 13, with an exception. toDate gives
		// midnight in the default time zone.
		LocalDate localDate = new LocalDate(iAnneeNewPeriode, iMoisNewPeriode, iDay);
		return localDate.toDate();
	}
}
