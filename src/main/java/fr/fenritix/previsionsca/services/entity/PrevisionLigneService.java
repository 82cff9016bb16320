/*
 * Partially updates and deletes one forecast line, and derives its yearly figures from the twelve
 * monthly columns of each series. patch loads the entity, overlays non-null body values through
 * assignBodyTo, then saves. The sum methods only read the entity and return a number; none of them
 * writes the result back to the line. The margin-rate computation is delegated to the injected
 * PrevisionService and uses the stored yearly totals, not freshly summed months.
 */
package fr.fenritix.previsionsca.services.entity;

import fr.fenritix.common.api.services.EntityPersistableService;
import fr.fenritix.previsionsca.dto.request.prevision.PatchLignePrevisionBody;
import fr.fenritix.previsionsca.entity.T123LignePrevision;
import fr.fenritix.previsionsca.repository.PrevisionLigneRepository;

import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service Entité Ligne de prévision.
 */
@Service
public class PrevisionLigneService extends EntityPersistableService<Long, T123LignePrevision, PrevisionLigneRepository> {

	@Deprecated
	private final PrevisionService previsionService;

	@Autowired
	public PrevisionLigneService(PrevisionLigneRepository repository, PrevisionService previsionService) {
		super(repository);
		this.previsionService = previsionService;
	}

	/**
	 * Met à jour partiellement une ligne de prévision.
	 *
	 * @param id   l'id de la ligne de prévision à mettre à jour.
	 * @param body les valeurs à modifier.
	 */
	public T123LignePrevision patch(Long id, PatchLignePrevisionBody body) {
		// Loads the current state first so that fields absent from the body keep their persisted
		// values.
		T123LignePrevision prevision = this.get(id);
		this.assignBodyTo(prevision, body);

		// Persists the whole entity after the overlay; nothing here recomputes the yearly totals
		// from the patched months.
		return this.save(prevision);
	}

	/**
	 * Each setter runs only when the matching body value is non-null, so a patch cannot clear a
	 * field to null. For example, a body carrying only ca03 = 100 changes ca03 alone and leaves
	 * caAnnee as it was.
	 */
	protected void assignBodyTo(T123LignePrevision lignePrevision, PatchLignePrevisionBody body) {
		Optional.ofNullable(body.getCa01()).ifPresent(lignePrevision::setCa01);
		Optional.ofNullable(body.getCa02()).ifPresent(lignePrevision::setCa02);
		Optional.ofNullable(body.getCa03()).ifPresent(lignePrevision::setCa03);
		Optional.ofNullable(body.getCa04()).ifPresent(lignePrevision::setCa04);
		Optional.ofNullable(body.getCa05()).ifPresent(lignePrevision::setCa05);
		Optional.ofNullable(body.getCa06()).ifPresent(lignePrevision::setCa06);
		Optional.ofNullable(body.getCa07()).ifPresent(lignePrevision::setCa07);
		Optional.ofNullable(body.getCa08()).ifPresent(lignePrevision::setCa08);
		Optional.ofNullable(body.getCa09()).ifPresent(lignePrevision::setCa09);
		Optional.ofNullable(body.getCa10()).ifPresent(lignePrevision::setCa10);
		Optional.ofNullable(body.getCa11()).ifPresent(lignePrevision::setCa11);
		Optional.ofNullable(body.getCa12()).ifPresent(lignePrevision::setCa12);

		Optional.ofNullable(body.getMb01()).ifPresent(lignePrevision::setMb01);
		Optional.ofNullable(body.getMb02()).ifPresent(lignePrevision::setMb02);
		Optional.ofNullable(body.getMb03()).ifPresent(lignePrevision::setMb03);
		Optional.ofNullable(body.getMb04()).ifPresent(lignePrevision::setMb04);
		Optional.ofNullable(body.getMb05()).ifPresent(lignePrevision::setMb05);
		Optional.ofNullable(body.getMb06()).ifPresent(lignePrevision::setMb06);
		Optional.ofNullable(body.getMb07()).ifPresent(lignePrevision::setMb07);
		Optional.ofNullable(body.getMb08()).ifPresent(lignePrevision::setMb08);
		Optional.ofNullable(body.getMb09()).ifPresent(lignePrevision::setMb09);
		Optional.ofNullable(body.getMb10()).ifPresent(lignePrevision::setMb10);
		Optional.ofNullable(body.getMb11()).ifPresent(lignePrevision::setMb11);
		Optional.ofNullable(body.getMb12()).ifPresent(lignePrevision::setMb12);

		Optional.ofNullable(body.getTauxMb01()).ifPresent(lignePrevision::setTauxMb01);
		Optional.ofNullable(body.getTauxMb02()).ifPresent(lignePrevision::setTauxMb02);
		Optional.ofNullable(body.getTauxMb03()).ifPresent(lignePrevision::setTauxMb03);
		Optional.ofNullable(body.getTauxMb04()).ifPresent(lignePrevision::setTauxMb04);
		Optional.ofNullable(body.getTauxMb05()).ifPresent(lignePrevision::setTauxMb05);
		Optional.ofNullable(body.getTauxMb06()).ifPresent(lignePrevision::setTauxMb06);
		Optional.ofNullable(body.getTauxMb07()).ifPresent(lignePrevision::setTauxMb07);
		Optional.ofNullable(body.getTauxMb08()).ifPresent(lignePrevision::setTauxMb08);
		Optional.ofNullable(body.getTauxMb09()).ifPresent(lignePrevision::setTauxMb09);
		Optional.ofNullable(body.getTauxMb10()).ifPresent(lignePrevision::setTauxMb10);
		Optional.ofNullable(body.getTauxMb11()).ifPresent(lignePrevision::setTauxMb11);
		Optional.ofNullable(body.getTauxMb12()).ifPresent(lignePrevision::setTauxMb12);

		Optional.ofNullable(body.getEncadrement01()).ifPresent(lignePrevision::setEncadrement01);
		Optional.ofNullable(body.getEncadrement02()).ifPresent(lignePrevision::setEncadrement02);
		Optional.ofNullable(body.getEncadrement03()).ifPresent(lignePrevision::setEncadrement03);
		Optional.ofNullable(body.getEncadrement04()).ifPresent(lignePrevision::setEncadrement04);
		Optional.ofNullable(body.getEncadrement05()).ifPresent(lignePrevision::setEncadrement05);
		Optional.ofNullable(body.getEncadrement06()).ifPresent(lignePrevision::setEncadrement06);
		Optional.ofNullable(body.getEncadrement07()).ifPresent(lignePrevision::setEncadrement07);
		Optional.ofNullable(body.getEncadrement08()).ifPresent(lignePrevision::setEncadrement08);
		Optional.ofNullable(body.getEncadrement09()).ifPresent(lignePrevision::setEncadrement09);
		Optional.ofNullable(body.getEncadrement10()).ifPresent(lignePrevision::setEncadrement10);
		Optional.ofNullable(body.getEncadrement11()).ifPresent(lignePrevision::setEncadrement11);
		Optional.ofNullable(body.getEncadrement12()).ifPresent(lignePrevision::setEncadrement12);

		// The yearly totals are taken from the body as sent, independently of any monthly values
		// in the same body, so a body can set months and totals that disagree.
		Optional.ofNullable(body.getCaAnnee()).ifPresent(lignePrevision::setCaAnnee);
		Optional.ofNullable(body.getMbAnnee()).ifPresent(lignePrevision::setMbAnnee);
		Optional.ofNullable(body.getTauxMbAnnee()).ifPresent(lignePrevision::setTauxMbAnnee);
		Optional.ofNullable(body.getEncadrementAnnee()).ifPresent(lignePrevision::setEncadrementAnnee);
	}

	/**
	 * Adds the twelve monthly revenue values in January-to-December order, starting from 0.0. For
	 * example, ca01 = 10, ca02 = 20 and every other month 0 gives 30.0.
	 */
	public double sommeCaAnnee(T123LignePrevision lignePrevision) {
		List<Double> caMoisList = Arrays.asList(
				lignePrevision.getCa01(),
				lignePrevision.getCa02(),
				lignePrevision.getCa03(),
				lignePrevision.getCa04(),
				lignePrevision.getCa05(),
				lignePrevision.getCa06(),
				lignePrevision.getCa07(),
				lignePrevision.getCa08(),
				lignePrevision.getCa09(),
				lignePrevision.getCa10(),
				lignePrevision.getCa11(),
				lignePrevision.getCa12()
		);

		// If a month getter returns a null Double, unboxing inside Double::sum throws
		// NullPointerException rather than treating it as zero.
		return caMoisList.stream().reduce(0.0, Double::sum);
	}

	/**
	 * Same summation as sommeCaAnnee, applied to the twelve monthly gross-margin values.
	 */
	public double sommeMbAnnee(T123LignePrevision lignePrevision) {
		List<Double> mbMoisList = Arrays.asList(
				lignePrevision.getMb01(),
				lignePrevision.getMb02(),
				lignePrevision.getMb03(),
				lignePrevision.getMb04(),
				lignePrevision.getMb05(),
				lignePrevision.getMb06(),
				lignePrevision.getMb07(),
				lignePrevision.getMb08(),
				lignePrevision.getMb09(),
				lignePrevision.getMb10(),
				lignePrevision.getMb11(),
				lignePrevision.getMb12()
		);

		return mbMoisList.stream().reduce(0.0, Double::sum);
	}

	/**
	 * Reads caAnnee and mbAnnee as stored on the line, so the rate reflects the monthly values
	 * only if those totals were updated beforehand.
	 */
	public double tauxMbAnnee(T123LignePrevision lignePrevision) {
		return previsionService.calculTauxMargeBrute(lignePrevision.getCaAnnee(), lignePrevision.getMbAnnee());
	}

	@Override
	public void delete(Long id) throws NoSuchElementException {
		// Resolves the id to the entity first, then calls the overload of delete that takes the
		// entity, so the removal acts on a loaded instance.
		this.delete(this.get(id));
	}

	/**
	 * Same summation as sommeCaAnnee over the twelve monthly encadrement values; the local list
	 * name is reused from the margin method but holds encadrement values.
	 */
	public double sommeEncadrementAnnee(T123LignePrevision lignePrevision) {
		List<Double> mbMoisList = Arrays.asList(
				lignePrevision.getEncadrement01(),
				lignePrevision.getEncadrement02(),
				lignePrevision.getEncadrement03(),
				lignePrevision.getEncadrement04(),
				lignePrevision.getEncadrement05(),
				lignePrevision.getEncadrement06(),
				lignePrevision.getEncadrement07(),
				lignePrevision.getEncadrement08(),
				lignePrevision.getEncadrement09(),
				lignePrevision.getEncadrement10(),
				lignePrevision.getEncadrement11(),
				lignePrevision.getEncadrement12()
		);

		return mbMoisList.stream().reduce(0.0, Double::sum);
	}
}
