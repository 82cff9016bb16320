package fr.fenritix.previsionsca.mapper;
import fr.fenritix.previsionsca.dto.LignePrevisionDto;
import fr.fenritix.previsionsca.dto.MarcheDto;
import fr.fenritix.previsionsca.dto.PrevisionDetailDtoOld;
import fr.fenritix.previsionsca.entity.T122Prevision;
import fr.fenritix.previsionsca.entity.T123LignePrevision;
import fr.fenritix.previsionsca.entity.T126Marche;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * Registered under the "delegate" qualifier, so only injection points that ask for that qualifier
 * receive this bean rather than another PrevisionsCaMapper.
 */
@Component
@Qualifier("delegate")
public class PrevisionsCaMapperImpl_ implements PrevisionsCaMapper {

	/**
	 * Builds a new entity from the DTO. A null DTO gives null. Of the amount groups, only the FDC
	 * ones are copied onto the entity; the Astade, RAF and bilan-origine values the DTO carries
	 * are dropped here.
	 */
	@Override
	public T122Prevision toDetail(PrevisionDetailDtoOld prevision) {
		if (prevision == null) {
			return null;
		}

		T122Prevision t122Prevision = new T122Prevision();

		t122Prevision.setId(prevision.getId());
		t122Prevision.setVersionPeriode(to(prevision.getVersionPeriode()));
		t122Prevision.setAffaireDa(to(prevision.getAffaireDa()));
		t122Prevision.setTypeAffaireRegroupe(to(prevision.getTypeAffaireRegroupe()));
		t122Prevision.setMajoFDC(prevision.getMajoFDC());
		t122Prevision.setMontantCaFDC(prevision.getMontantCaFDC());
		t122Prevision.setMontantMargeBruteFDC(prevision.getMontantMargeBruteFDC());
		t122Prevision.setTauxMargeBruteFDC(prevision.getTauxMargeBruteFDC());
		t122Prevision.setActif(prevision.isActif());
		t122Prevision.setMemo(prevision.getMemo());
		// The list is set only when the converted result is non-null. A null result leaves the
		// field as the new entity's constructor left it, rather than forcing it to null.
		List<T123LignePrevision> lignes = lignePrevisionDtoListToT123LignePrevisionList(prevision.getLignesPrevisions());
		if (lignes != null) {
			t122Prevision.setLignesPrevisions(lignes);
		}
		List<T126Marche> marches = marcheDtoListToT126MarcheList(prevision.getMarches());
		if (marches != null) {
			t122Prevision.setMarches(marches);
		}

		return t122Prevision;
	}

	/**
	 * Flattens the entity's nested affaireDa, affaire, type, chantier and domaine data into flat
	 * DTO fields, then copies the entity's own fields. A null entity gives null.
	 */
	@Override
	public PrevisionDetailDtoOld toDetail(T122Prevision prevision) {
		if (prevision == null) {
			return null;
		}

		PrevisionDetailDtoOld previsionDetailDtoOld = new PrevisionDetailDtoOld();

		// Each nested value is read through its own helper, so the order of these setters does not
		// matter.
		previsionDetailDtoOld.setOrdreTriTypeAffaire(previsionAffaireDaAffaireTypeAffaireOrdre_(prevision));
		previsionDetailDtoOld.setCodeOperaAffaire(previsionAffaireDaAffaireCodeAffaireOpera_(prevision));
		previsionDetailDtoOld.setCodeAffaire(previsionAffaireDaAffaireCode_(prevision));
		previsionDetailDtoOld.setIdAffaireDA(previsionAffaireDaId_(prevision));
		// The DTO's periode is taken from the periode held inside versionPeriode, converted
		// through to().
		previsionDetailDtoOld.setPeriode(to(previsionVersionPeriodePeriode(prevision)));
		previsionDetailDtoOld.setIdChantierAffaire(previsionAffaireDaAffaireChantierId_(prevision));
		previsionDetailDtoOld.setActifAffaire(previsionAffaireDaAffaireActif_(prevision));
		previsionDetailDtoOld.setIdAffaire(previsionAffaireDaAffaireId_(prevision));
		previsionDetailDtoOld.setLibelleDomaineActivite(previsionAffaireDaDomaineActiviteLibelle_(prevision));
		// codeTypeAffaire is filled from the type's libelleCours, not from a code field, and
		// affaireTraiteeTypeAffaire from libelleComplementaire1. Keep these pairings if either
		// side is renamed.
		previsionDetailDtoOld.setCodeTypeAffaire(previsionAffaireDaAffaireTypeAffaireLibelleCours_(prevision));
		previsionDetailDtoOld.setIdDomaineActivite(previsionAffaireDaDomaineActiviteId_(prevision));
		previsionDetailDtoOld.setCodeDomaineActivite(previsionAffaireDaDomaineActiviteCode_(prevision));
		previsionDetailDtoOld.setAffaireTraiteeTypeAffaire(previsionAffaireDaAffaireTypeAffaireLibelleComplementaire1_(prevision));
		previsionDetailDtoOld.setLibelleTypeAffaire(previsionAffaireDaAffaireTypeAffaireLibelle_(prevision));
		previsionDetailDtoOld.setCategChantierAffaire(previsionAffaireDaAffaireChantierCodeCat_(prevision));
		previsionDetailDtoOld.setLibelleAffaire(previsionAffaireDaAffaireLibelle_(prevision));
		// The DTO holds this id as text, for example 42L becomes "42". The null check leaves the
		// field unset; without it String.valueOf would store the four-character string "null".
		Long affaireDa = previsionAffaireDaAffaireTypeAffaireId_(prevision);
		if (affaireDa != null) {
			previsionDetailDtoOld.setIdTypeAffaire(String.valueOf(affaireDa));
		}
		previsionDetailDtoOld.setId(prevision.getId());
		previsionDetailDtoOld.setActif(prevision.isActif());
		previsionDetailDtoOld.setMemo(prevision.getMemo());
		previsionDetailDtoOld.setTypeAffaireRegroupe(to(prevision.getTypeAffaireRegroupe()));
		previsionDetailDtoOld.setVersionPeriode(to(prevision.getVersionPeriode()));
		previsionDetailDtoOld.setAffaireDa(to(prevision.getAffaireDa()));
		previsionDetailDtoOld.setMontantCaFDC(prevision.getMontantCaFDC());
		previsionDetailDtoOld.setMontantMargeBruteFDC(prevision.getMontantMargeBruteFDC());
		previsionDetailDtoOld.setTauxMargeBruteFDC(prevision.getTauxMargeBruteFDC());
		previsionDetailDtoOld.setMajoFDC(prevision.getMajoFDC());
		// As in the other direction, the lists are set only when conversion yields a non-null
		// list.
		List<LignePrevisionDto> lignes = t123LignePrevisionListToLignePrevisionDtoList(prevision.getLignesPrevisions());
		if (lignes != null) {
			previsionDetailDtoOld.setLignesPrevisions(lignes);
		}
		List<MarcheDto> marches = t126MarcheListToMarcheDtoList(prevision.getMarches());
		if (marches != null) {
			previsionDetailDtoOld.setMarches(marches);
		}

		return previsionDetailDtoOld;
	}

	/**
	 * Returns a new DTO with every field copied from the given one, including the Astade, RAF,
	 * FDC, bilan-origine and yearly cumul values. A null input gives null.
	 */
	@Override
	public PrevisionDetailDtoOld toSave(PrevisionDetailDtoOld previsionSave) {
		if (previsionSave == null) {
			return null;
		}

		PrevisionDetailDtoOld previsionDetailDtoOld = new PrevisionDetailDtoOld();

		previsionDetailDtoOld.setId(previsionSave.getId());
		previsionDetailDtoOld.setActif(previsionSave.isActif());
		previsionDetailDtoOld.setMemo(previsionSave.getMemo());
		previsionDetailDtoOld.setIdAffaire(previsionSave.getIdAffaire());
		previsionDetailDtoOld.setCodeAffaire(previsionSave.getCodeAffaire());
		previsionDetailDtoOld.setLibelleAffaire(previsionSave.getLibelleAffaire());
		previsionDetailDtoOld.setCodeOperaAffaire(previsionSave.getCodeOperaAffaire());
		previsionDetailDtoOld.setIdChantierAffaire(previsionSave.getIdChantierAffaire());
		previsionDetailDtoOld.setCategChantierAffaire(previsionSave.getCategChantierAffaire());
		previsionDetailDtoOld.setIdAffaireDA(previsionSave.getIdAffaireDA());
		previsionDetailDtoOld.setActifAffaire(previsionSave.isActifAffaire());
		previsionDetailDtoOld.setIdTypeAffaire(previsionSave.getIdTypeAffaire());
		previsionDetailDtoOld.setCodeTypeAffaire(previsionSave.getCodeTypeAffaire());
		previsionDetailDtoOld.setLibelleTypeAffaire(previsionSave.getLibelleTypeAffaire());
		previsionDetailDtoOld.setOrdreTriTypeAffaire(previsionSave.getOrdreTriTypeAffaire());
		previsionDetailDtoOld.setAffaireTraiteeTypeAffaire(previsionSave.getAffaireTraiteeTypeAffaire());
		previsionDetailDtoOld.setIdDomaineActivite(previsionSave.getIdDomaineActivite());
		previsionDetailDtoOld.setCodeDomaineActivite(previsionSave.getCodeDomaineActivite());
		previsionDetailDtoOld.setLibelleDomaineActivite(previsionSave.getLibelleDomaineActivite());
		// typeAffaireRegroupe, versionPeriode and affaireDa are copied by reference, so the copy
		// and the source share those objects.
		previsionDetailDtoOld.setTypeAffaireRegroupe(previsionSave.getTypeAffaireRegroupe());
		previsionDetailDtoOld.setPeriode(previsionSave.getPeriode());
		previsionDetailDtoOld.setVersionPeriode(previsionSave.getVersionPeriode());
		previsionDetailDtoOld.setAffaireDa(previsionSave.getAffaireDa());
		previsionDetailDtoOld.setDigraz(previsionSave.getDigraz());
		previsionDetailDtoOld.setDigactif(previsionSave.getDigactif());
		previsionDetailDtoOld.setCaBilanOrigine(previsionSave.getCaBilanOrigine());
		previsionDetailDtoOld.setDeboursBilanOrigine(previsionSave.getDeboursBilanOrigine());
		previsionDetailDtoOld.setMargeBruteBilanOrigine(previsionSave.getMargeBruteBilanOrigine());
		previsionDetailDtoOld.setTxMargeBruteBilanOrigine(previsionSave.getTxMargeBruteBilanOrigine());
		previsionDetailDtoOld.setMajoBilanOrigine(previsionSave.getMajoBilanOrigine());
		previsionDetailDtoOld.setMontantCaAstade(previsionSave.getMontantCaAstade());
		previsionDetailDtoOld.setMontantMargeBruteAstade(previsionSave.getMontantMargeBruteAstade());
		previsionDetailDtoOld.setTauxMargeBruteAstade(previsionSave.getTauxMargeBruteAstade());
		previsionDetailDtoOld.setMajoAstade(previsionSave.getMajoAstade());
		previsionDetailDtoOld.setMontantCaRAF(previsionSave.getMontantCaRAF());
		previsionDetailDtoOld.setMontantMargeBruteRAF(previsionSave.getMontantMargeBruteRAF());
		previsionDetailDtoOld.setTauxMargeBruteRAF(previsionSave.getTauxMargeBruteRAF());
		previsionDetailDtoOld.setMajoRAF(previsionSave.getMajoRAF());
		previsionDetailDtoOld.setMontantCaFDC(previsionSave.getMontantCaFDC());
		previsionDetailDtoOld.setMontantMargeBruteFDC(previsionSave.getMontantMargeBruteFDC());
		previsionDetailDtoOld.setTauxMargeBruteFDC(previsionSave.getTauxMargeBruteFDC());
		previsionDetailDtoOld.setMajoFDC(previsionSave.getMajoFDC());
		previsionDetailDtoOld.setMontantCaFDCReste(previsionSave.getMontantCaFDCReste());
		previsionDetailDtoOld.setMontantMargeBruteFDCReste(previsionSave.getMontantMargeBruteFDCReste());
		previsionDetailDtoOld.setTitreExercice(previsionSave.getTitreExercice());
		previsionDetailDtoOld.setTitreRAF(previsionSave.getTitreRAF());
		previsionDetailDtoOld.setMoisDebRAF(previsionSave.getMoisDebRAF());
		previsionDetailDtoOld.setAnneeDebRAF(previsionSave.getAnneeDebRAF());
		previsionDetailDtoOld.setAnneeN0(previsionSave.getAnneeN0());
		previsionDetailDtoOld.setAnneeN1(previsionSave.getAnneeN1());
		previsionDetailDtoOld.setAnneeN2(previsionSave.getAnneeN2());
		previsionDetailDtoOld.setAnneeN3(previsionSave.getAnneeN3());
		previsionDetailDtoOld.setCumulCaAnnee(previsionSave.getCumulCaAnnee());
		previsionDetailDtoOld.setCumulMBAnnee(previsionSave.getCumulMBAnnee());
		// Each list is copied into a new ArrayList, so adding to or removing from one DTO's list
		// does not change the other. The elements themselves are still shared. A null list is left
		// unset on the copy.
		List<LignePrevisionDto> lignes = previsionSave.getLignesPrevisions();
		if (lignes != null) {
			previsionDetailDtoOld.setLignesPrevisions(new ArrayList<LignePrevisionDto>(lignes));
		}
		List<MarcheDto> marches = previsionSave.getMarches();
		if (marches != null) {
			previsionDetailDtoOld.setMarches(new ArrayList<MarcheDto>(marches));
		}

		return previsionDetailDtoOld;
	}

	/**
	 * Copies one forecast line field by field. There are twelve monthly values plus a yearly total
	 * for each of CA, MB, MB rate and encadrement. A null line gives null.
	 */
	@Override
	public T123LignePrevision to(LignePrevisionDto lignesPrevisions) {
		if (lignesPrevisions == null) {
			return null;
		}

		T123LignePrevision t123LignePrevision = new T123LignePrevision();

		t123LignePrevision.setId(lignesPrevisions.getId());
		t123LignePrevision.setAnnee(lignesPrevisions.getAnnee());
		t123LignePrevision.setCa01(lignesPrevisions.getCa01());
		t123LignePrevision.setCa02(lignesPrevisions.getCa02());
		t123LignePrevision.setCa03(lignesPrevisions.getCa03());
		t123LignePrevision.setCa04(lignesPrevisions.getCa04());
		t123LignePrevision.setCa05(lignesPrevisions.getCa05());
		t123LignePrevision.setCa06(lignesPrevisions.getCa06());
		t123LignePrevision.setCa07(lignesPrevisions.getCa07());
		t123LignePrevision.setCa08(lignesPrevisions.getCa08());
		t123LignePrevision.setCa09(lignesPrevisions.getCa09());
		t123LignePrevision.setCa10(lignesPrevisions.getCa10());
		t123LignePrevision.setCa11(lignesPrevisions.getCa11());
		t123LignePrevision.setCa12(lignesPrevisions.getCa12());
		// The yearly totals are copied as given and not recomputed from the twelve months. Whoever
		// fills the DTO must keep each total consistent with its months.
		t123LignePrevision.setCaAnnee(lignesPrevisions.getCaAnnee());
		t123LignePrevision.setMb01(lignesPrevisions.getMb01());
		t123LignePrevision.setMb02(lignesPrevisions.getMb02());
		t123LignePrevision.setMb03(lignesPrevisions.getMb03());
		t123LignePrevision.setMb04(lignesPrevisions.getMb04());
		t123LignePrevision.setMb05(lignesPrevisions.getMb05());
		t123LignePrevision.setMb06(lignesPrevisions.getMb06());
		t123LignePrevision.setMb07(lignesPrevisions.getMb07());
		t123LignePrevision.setMb08(lignesPrevisions.getMb08());
		t123LignePrevision.setMb09(lignesPrevisions.getMb09());
		t123LignePrevision.setMb10(lignesPrevisions.getMb10());
		t123LignePrevision.setMb11(lignesPrevisions.getMb11());
		t123LignePrevision.setMb12(lignesPrevisions.getMb12());
		t123LignePrevision.setMbAnnee(lignesPrevisions.getMbAnnee());
		t123LignePrevision.setTauxMb01(lignesPrevisions.getTauxMb01());
		t123LignePrevision.setTauxMb02(lignesPrevisions.getTauxMb02());
		t123LignePrevision.setTauxMb03(lignesPrevisions.getTauxMb03());
		t123LignePrevision.setTauxMb04(lignesPrevisions.getTauxMb04());
		t123LignePrevision.setTauxMb05(lignesPrevisions.getTauxMb05());
		t123LignePrevision.setTauxMb06(lignesPrevisions.getTauxMb06());
		t123LignePrevision.setTauxMb07(lignesPrevisions.getTauxMb07());
		t123LignePrevision.setTauxMb08(lignesPrevisions.getTauxMb08());
		t123LignePrevision.setTauxMb09(lignesPrevisions.getTauxMb09());
		t123LignePrevision.setTauxMb10(lignesPrevisions.getTauxMb10());
		t123LignePrevision.setTauxMb11(lignesPrevisions.getTauxMb11());
		t123LignePrevision.setTauxMb12(lignesPrevisions.getTauxMb12());
		t123LignePrevision.setTauxMbAnnee(lignesPrevisions.getTauxMbAnnee());
		t123LignePrevision.setEncadrement01(lignesPrevisions.getEncadrement01());
		t123LignePrevision.setEncadrement02(lignesPrevisions.getEncadrement02());
		t123LignePrevision.setEncadrement03(lignesPrevisions.getEncadrement03());
		t123LignePrevision.setEncadrement04(lignesPrevisions.getEncadrement04());
		t123LignePrevision.setEncadrement05(lignesPrevisions.getEncadrement05());
		t123LignePrevision.setEncadrement06(lignesPrevisions.getEncadrement06());
		t123LignePrevision.setEncadrement07(lignesPrevisions.getEncadrement07());
		t123LignePrevision.setEncadrement08(lignesPrevisions.getEncadrement08());
		t123LignePrevision.setEncadrement09(lignesPrevisions.getEncadrement09());
		t123LignePrevision.setEncadrement10(lignesPrevisions.getEncadrement10());
		t123LignePrevision.setEncadrement11(lignesPrevisions.getEncadrement11());
		t123LignePrevision.setEncadrement12(lignesPrevisions.getEncadrement12());
		t123LignePrevision.setEncadrementAnnee(lignesPrevisions.getEncadrementAnnee());

		return t123LignePrevision;
	}

}
