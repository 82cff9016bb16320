/*
 * Holds one affaire's forecast figures as a flat set of nullable values that callers fill through
 * setters and read back through getters. No field is computed from another, so totals, rates and
 * cumulative values stay consistent only if the code that fills them keeps them so. The values
 * fall into summary blocks (origin balance, stade, RAF, FDC, FDC reste, year N, year N+1, beyond)
 * and twelve-slot series suffixed 01 to 12 for each measure. The one computed method,
 * titreExercice, reads no field and turns a month number and a year into a short French column
 * label such as "fév.24".
 */
package fr.fenritix.previsionsca.dto.resultat;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field starts
 * as null. Without equals, hashCode or toString, two instances holding identical values still
 * count as different objects in sets and maps, and printing one shows only the class name and
 * hash.
 */
public class ResultatAffairesDto {
	
	/**
	 * A boxed Long rather than a primitive, so an instance that was never given an id reports null
	 * instead of zero, and code that unboxes it must check for null first.
	 */
	private Long id;
	private String codeAffaire;
	private String libelleAffaire;
	private String libelleTypeAffaire;
	/**
	 * Kept as a Long with no ordering logic here, so any comparator built on it elsewhere has to
	 * decide where null entries go.
	 */
	private Long ordreTriTypeAffaire;
	/**
	 * A String, so sorting by String's natural order is character by character: "10" comes before
	 * "9" unless the values share a fixed width.
	 */
	private String triAffaire;
	/**
	 * Stored as free text; this class enforces no set of allowed values.
	 */
	private String affaireTraiteeTypeAffaire;
	
	// BILAN DE DÉPART
	private Double caBilanOrigine;
	/**
	 * The origin block has eleven values, one more than the stade, RAF and FDC blocks because it
	 * alone carries a débours field. Its rate field txMargeBruteBilanOrigine uses the short "tx"
	 * prefix where the other blocks spell out "taux", which matters when matching getters by name.
	 */
	private Double deboursBilanOrigine;
	private Double margeBruteBilanOrigine;
	/**
	 * Stored beside the amounts it relates to, never recomputed: changing caBilanOrigine or
	 * margeBruteBilanOrigine through their setters leaves this rate as it was, so the caller must
	 * set it again.
	 */
	private Double txMargeBruteBilanOrigine;
	/**
	 * The majo value appears in the origin, stade, RAF and FDC blocks only; the year N, year N+1
	 * and beyond blocks have no majo field.
	 */
	private Double majoBilanOrigine;
	private Double encadrementBilanOrigine;
	private Double mcBilanOrigine;
	private Double fraisSiegeBilanOrigine;
	private Double fraisAgenceBilanOrigine;
	private Double mnBilanOrigine;
	private Double tauxMnBilanOrigine;
	
	// SITUATION @ STADE
	private Double montantCaAstade;
	/**
	 * The stade, RAF and FDC blocks share one shape of ten values: CA amount, MB amount, MB rate,
	 * majo, encadrement, mc, siège fees, agence fees, mn and mn rate. Adding a measure to one of
	 * them means adding a field, a getter and a setter to each sibling for the blocks to stay
	 * parallel.
	 */
	private Double montantMargeBruteAstade;
	/**
	 * A stored rate, not a ratio taken on read; if montantCaAstade is zero, the code filling this
	 * object has to choose what rate to store, since nothing here divides.
	 */
	private Double tauxMargeBruteAstade;
	private Double majoAstade;
	private Double encadrementAstade;
	private Double mcAstade;
	private Double fraisSiegeAstade;
	private Double fraisAgenceAstade;
	private Double mnAstade;
	private Double tauxMnAstade;
	
	// RAF
	private Double montantCaRAF;
	/**
	 * As no field here is derived from another, any relation a caller expects between the stade,
	 * RAF and FDC figures has to be kept by the code that fills all three blocks.
	 */
	private Double montantMargeBruteRAF;
	private Double tauxMargeBruteRAF;
	private Double majoRAF;
	private Double encadrementRAF;
	private Double mcRAF;
	private Double fraisSiegeRAF;
	private Double fraisAgenceRAF;
	private Double mnRAF;
	private Double tauxMnRAF;
	
	// FDC
	private Double montantCaFDC;
	/**
	 * Same ten-value shape as the stade and RAF blocks, with the FDC suffix in upper case; the
	 * getter for the first one is therefore getMontantCaFDC, not getMontantCaFdc.
	 */
	private Double montantMargeBruteFDC;
	/**
	 * Like every rate in this class, this one has no fixed scale: a stored 0.25 and a stored 25
	 * are both accepted, so readers must agree with the filler on the unit.
	 */
	private Double tauxMargeBruteFDC;
	private Double majoFDC;
	private Double encadrementFDC;
	private Double mcFDC;
	private Double fraisSiegeFDC;
	private Double fraisAgenceFDC;
	private Double mnFDC;
	private Double tauxMnFDC;
	
	// FDC RESTE
	private Double montantCaFDCReste;
	/**
	 * Only three values here, and unlike the other blocks the encadrement field carries the
	 * montant prefix (montantEncadrementFDCReste), so name-based code cannot assume one pattern
	 * across blocks.
	 */
	private Double montantMargeBruteFDCReste;
	private Double montantEncadrementFDCReste;
	
	// CUMUL ANNEE N
	private Double caAnneeN0;
	/**
	 * Year N holds nine period values followed by three totals, caCumulAnneeN0, mbCumulAnneeN0 and
	 * mnCumulAnneeN0. Those totals are separate fields, not sums taken on read, so they do not
	 * change when one of the period values is set again.
	 */
	private Double mbAnneeN0;
	/**
	 * Stored, not computed from caAnneeN0 and mbAnneeN0; a caller that updates either amount has
	 * to set this rate itself.
	 */
	private Double tauxMbAnneeN0;
	private Double encadrementAnneeN0;
	private Double mcAnneeN0;
	private Double fraisSiegeAnneeN0;
	private Double fraisAgenceAnneeN0;
	private Double mnAnneeN0;
	private Double tauxMnAnneeN0;
	/**
	 * Independent of caAnneeN0 and of the caNN series; nothing in this class adds them up or
	 * checks one against the other.
	 */
	private Double caCumulAnneeN0;
	private Double mbCumulAnneeN0;
	private Double mnCumulAnneeN0;
	
	// CUMUL ANNEE N+1
	private Double caAnneeN1;
	/**
	 * Year N+1 has exactly the same twelve measures in the same order as year N, with the N1
	 * suffix in place of N0, so code handling one year block can handle the other by switching the
	 * suffix.
	 */
	private Double mbAnneeN1;
	private Double tauxMbAnneeN1;
	private Double encadrementAnneeN1;
	private Double mcAnneeN1;
	private Double fraisSiegeAnneeN1;
	private Double fraisAgenceAnneeN1;
	private Double mnAnneeN1;
	private Double tauxMnAnneeN1;
	/**
	 * Like its year N counterpart, this total is set directly and is not kept in step with
	 * caAnneeN1 by anything here.
	 */
	private Double caCumulAnneeN1;
	private Double mbCumulAnneeN1;
	private Double mnCumulAnneeN1;
	
	// CUMUL AU-DELÀ
	private Double caAnneeAudela;
	/**
	 * The beyond block has eight values: it lacks the MB rate and the three cumulative totals that
	 * both year blocks carry, so code treating the three blocks alike has to skip those columns
	 * here.
	 */
	private Double mbAnneeAudela;
	private Double encadrementAnneeAudela;
	private Double mcAnneeAudela;
	private Double fraisSiegeAnneeAudela;
	private Double fraisAgenceAnneeAudela;
	private Double mnAnneeAudela;
	/**
	 * The only rate in this block; it is stored as given and not derived from mnAnneeAudela or
	 * caAnneeAudela.
	 */
	private Double tauxMnAnneeAudela;
	
	// TABLEAU DE DONNÉES PRÉVISIONNELLES
	// CA
	private Double ca01;
	/**
	 * Each series is twelve separate fields suffixed 01 to 12 rather than an array, so there is no
	 * index-based access: code that loops over slots has to call the twelve getters or setters by
	 * name, and a thirteenth slot would need a new field, getter and setter. Nothing in this class
	 * ties a suffix to a particular calendar month; the caller decides which period each slot
	 * holds.
	 */
	private Double ca02;
	private Double ca03;
	private Double ca04;
	private Double ca05;
	private Double ca06;
	private Double ca07;
	private Double ca08;
	private Double ca09;
	private Double ca10;
	private Double ca11;
	private Double ca12;
	// CA CUMULE
	private Double caCumul01;
	/**
	 * caCumulNN is stored apart from caNN. If it is meant as a running total, the caller computes
	 * and sets it: with ca01 = 100 and ca02 = 50, caCumul02 would be set to 150, and changing ca01
	 * later leaves caCumul02 unchanged until it is set again.
	 */
	private Double caCumul02;
	private Double caCumul03;
	private Double caCumul04;
	private Double caCumul05;
	private Double caCumul06;
	private Double caCumul07;
	private Double caCumul08;
	private Double caCumul09;
	private Double caCumul10;
	private Double caCumul11;
	private Double caCumul12;
	// MB (Marge Brute)
	private Double mb01;
	/**
	 * Each mbNN sits beside tauxMbNN and mbCumulNN in the same slot; the three are written by
	 * separate setters and none updates the others.
	 */
	private Double mb02;
	private Double mb03;
	private Double mb04;
	private Double mb05;
	private Double mb06;
	private Double mb07;
	private Double mb08;
	private Double mb09;
	private Double mb10;
	private Double mb11;
	private Double mb12;
	// TAUX MB (Marge Brute)
	private Double tauxMb01;
	/**
	 * No scale is fixed for these rates, and setting mbNN or caNN does not refresh them; a slot
	 * with a zero caNN leaves the filler to decide what rate, if any, to store.
	 */
	private Double tauxMb02;
	private Double tauxMb03;
	private Double tauxMb04;
	private Double tauxMb05;
	private Double tauxMb06;
	private Double tauxMb07;
	private Double tauxMb08;
	private Double tauxMb09;
	private Double tauxMb10;
	private Double tauxMb11;
	private Double tauxMb12;
	// CUMUL MB (Marge Brute)
	private Double mbCumul01;
	/**
	 * Set independently of the mbNN series; for mbCumul03 to equal mb01 + mb02 + mb03, the caller
	 * must compute that sum, for example 40 + 10 + 25 = 75.
	 */
	private Double mbCumul02;
	private Double mbCumul03;
	private Double mbCumul04;
	private Double mbCumul05;
	private Double mbCumul06;
	private Double mbCumul07;
	private Double mbCumul08;
	private Double mbCumul09;
	private Double mbCumul10;
	private Double mbCumul11;
	private Double mbCumul12;
	// FRAIS SIÈGE
	private Double fraisSiege01;
	/**
	 * The siège and agence fee series each have a rate series beside them, while the encadrement
	 * and mc series have none.
	 */
	private Double fraisSiege02;
	private Double fraisSiege03;
	private Double fraisSiege04;
	private Double fraisSiege05;
	private Double fraisSiege06;
	private Double fraisSiege07;
	private Double fraisSiege08;
	private Double fraisSiege09;
	private Double fraisSiege10;
	private Double fraisSiege11;
	private Double fraisSiege12;
	// TAUX FRAIS SIÈGE
	private Double tauxFraisSiege01;
	/**
	 * Stored as given, never derived from fraisSiegeNN and caNN, so the two can disagree if only
	 * one is updated.
	 */
	private Double tauxFraisSiege02;
	private Double tauxFraisSiege03;
	private Double tauxFraisSiege04;
	private Double tauxFraisSiege05;
	private Double tauxFraisSiege06;
	private Double tauxFraisSiege07;
	private Double tauxFraisSiege08;
	private Double tauxFraisSiege09;
	private Double tauxFraisSiege10;
	private Double tauxFraisSiege11;
	private Double tauxFraisSiege12;
	// ENCADREMENT
	private Double encadrement01;
	/**
	 * Among the twelve-slot series only ca, mb and mn have cumulative companions; encadrement,
	 * like mc and both fee series, has no cumul fields.
	 */
	private Double encadrement02;
	private Double encadrement03;
	private Double encadrement04;
	private Double encadrement05;
	private Double encadrement06;
	private Double encadrement07;
	private Double encadrement08;
	private Double encadrement09;
	private Double encadrement10;
	private Double encadrement11;
	private Double encadrement12;
	// MC
	private Double mc01;
	/**
	 * A plain stored amount per slot; nothing here derives mcNN from the mb, encadrement or fee
	 * values in the same slot.
	 */
	private Double mc02;
	private Double mc03;
	private Double mc04;
	private Double mc05;
	private Double mc06;
	private Double mc07;
	private Double mc08;
	private Double mc09;
	private Double mc10;
	private Double mc11;
	private Double mc12;
	// FRAIS AGENCE
	private Double fraisAgence01;
	/**
	 * Paired with tauxFraisAgenceNN in the same slot; each is written by its own setter.
	 */
	private Double fraisAgence02;
	private Double fraisAgence03;
	private Double fraisAgence04;
	private Double fraisAgence05;
	private Double fraisAgence06;
	private Double fraisAgence07;
	private Double fraisAgence08;
	private Double fraisAgence09;
	private Double fraisAgence10;
	private Double fraisAgence11;
	private Double fraisAgence12;
	// TAUX FRAIS AGENCE
	private Double tauxFraisAgence01;
	/**
	 * Stored as given, with the same unit agreement as every other rate in this class.
	 */
	private Double tauxFraisAgence02;
	private Double tauxFraisAgence03;
	private Double tauxFraisAgence04;
	private Double tauxFraisAgence05;
	private Double tauxFraisAgence06;
	private Double tauxFraisAgence07;
	private Double tauxFraisAgence08;
	private Double tauxFraisAgence09;
	private Double tauxFraisAgence10;
	private Double tauxFraisAgence11;
	private Double tauxFraisAgence12;
	// MN
	private Double mn01;
	/**
	 * mnNN, tauxMnNN and mnCumulNN are three independent fields per slot; setting one leaves the
	 * other two as they were.
	 */
	private Double mn02;
	private Double mn03;
	private Double mn04;
	private Double mn05;
	private Double mn06;
	private Double mn07;
	private Double mn08;
	private Double mn09;
	private Double mn10;
	private Double mn11;
	private Double mn12;
	// TAUX MN
	private Double tauxMn01;
	/**
	 * A rate stored as given; if the matching caNN is zero, what gets stored here is entirely the
	 * filler's choice.
	 */
	private Double tauxMn02;
	private Double tauxMn03;
	private Double tauxMn04;
	private Double tauxMn05;
	private Double tauxMn06;
	private Double tauxMn07;
	private Double tauxMn08;
	private Double tauxMn09;
	private Double tauxMn10;
	private Double tauxMn11;
	private Double tauxMn12;
	// CUMUL MN
	private Double mnCumul01;
	/**
	 * Last series of the class; mnCumul12 and mnCumulAnneeN0 are distinct fields, and nothing here
	 * copies one into the other.
	 */
	private Double mnCumul02;
	private Double mnCumul03;
	private Double mnCumul04;
	private Double mnCumul05;
	private Double mnCumul06;
	private Double mnCumul07;
	private Double mnCumul08;
	private Double mnCumul09;
	private Double mnCumul10;
	private Double mnCumul11;
	private Double mnCumul12;
	
	/**
	 * Builds a column label from a month number and a year: the month's short French abbreviation
	 * followed by the year's third and fourth digits, so (3, 2024) gives "mar.24". Month 0 gives
	 * the empty string, months 13 to 24 roll into the following year, and any other month value
	 * matches no case and also yields the empty string. The result depends only on the two
	 * arguments, so the same call on any instance gives the same label.
	 */
	public String titreExercice(int iMoisStade, int iAnneeStade) {
		// Stays empty when no case matches, which is what callers get for month 0, negative months
		// or anything still above 12 after the shift.
		String sReturn = "";
		// Twelve labels of four characters each, all ending in a period, including the already
		// short "mai.", so every label has the same width.
		String lib01 = "jan.";
		String lib02 = "fév.";
		String lib03 = "mar.";
		String lib04 = "avr.";
		String lib05 = "mai.";
		String lib06 = "jun.";
		String lib07 = "jul.";
		String lib08 = "aoû.";
		String lib09 = "sep.";
		String lib10 = "oct.";
		String lib11 = "nov.";
		String lib12 = "déc.";
		// Un mois au-delà de 12 bascule sur l'année suivante
		if(iMoisStade>12) {
			// Only one year is added, so the shift covers months 13 to 24: month 14 with year 2023
			// becomes month 2 of 2024 and yields "fév.24", while month 25 becomes 13 and falls
			// through the switch to the empty string.
			iAnneeStade = iAnneeStade + 1;
			iMoisStade = iMoisStade - 12;
		}
		// Takes the third and fourth characters of the decimal year, so 2024 gives "24". It runs
		// before the switch, so even month 0 needs a year whose text is at least four characters
		// long; a year such as 99 or 123 makes substring throw StringIndexOutOfBoundsException.
		String sAnnee = String.valueOf(iAnneeStade).substring(2, 4);
		// There is no default branch, so an unmatched month leaves sReturn at its initial empty
		// string.
		switch(iMoisStade) {
			// Returns the same empty string an unmatched month gets, so month 0 and month 40 look
			// alike to the caller.
			case 0:
				sReturn = "";
				break;
			// Label and year digits are joined with no separator, so month 1 of 2025 gives
			// "jan.25".
			case 1:
				sReturn = lib01 + sAnnee;
				break;
			case 2:
				sReturn = lib02 + sAnnee;
				break;
			case 3:
				sReturn = lib03 + sAnnee;
				break;
			case 4:
				sReturn = lib04 + sAnnee;
				break;
			case 5:
				sReturn = lib05 + sAnnee;
				break;
			case 6:
				sReturn = lib06 + sAnnee;
				break;
			case 7:
				sReturn = lib07 + sAnnee;
				break;
			case 8:
				sReturn = lib08 + sAnnee;
				break;
			case 9:
				sReturn = lib09 + sAnnee;
				break;
			case 10:
				sReturn = lib10 + sAnnee;
				break;
			case 11:
				sReturn = lib11 + sAnnee;
				break;
			// Month 12 is not above 12, so it stays in the given year: (12, 2024) gives "déc.24",
			// while (13, 2024) shifts to "jan.25".
			case 12:
				sReturn = lib12 + sAnnee;
				break;
		}
		// Never null: every path leaves sReturn as a string, possibly empty, so callers can
		// concatenate it directly.
		return sReturn;
	}
	
	/**
	 * Getters return the stored reference as it is; Long, Double and String are immutable, so a
	 * caller cannot alter this object through a returned value. Any getter returns null for a
	 * field that was never set.
	 */
	public Long getId() {
		return id;
	}
	public String getCodeAffaire() {
		return codeAffaire;
	}
	public String getLibelleAffaire() {
		return libelleAffaire;
	}
	public String getLibelleTypeAffaire() {
		return libelleTypeAffaire;
	}
	public Long getOrdreTriTypeAffaire() {
		return ordreTriTypeAffaire;
	}
	public String getTriAffaire() {
		return triAffaire;
	}
	public String getAffaireTraiteeTypeAffaire() {
		return affaireTraiteeTypeAffaire;
	}
	/**
	 * Unboxing a null Double, as in double x = dto.getCaBilanOrigine(), throws
	 * NullPointerException, so arithmetic on these getters needs a null check or a default first.
	 */
	public Double getCaBilanOrigine() {
		return caBilanOrigine;
	}
	public Double getDeboursBilanOrigine() {
		return deboursBilanOrigine;
	}
	public Double getMargeBruteBilanOrigine() {
		return margeBruteBilanOrigine;
	}
	/**
	 * The getter keeps the field's "Tx" spelling, unlike getTauxMargeBruteAstade and the other
	 * rate getters.
	 */
	public Double getTxMargeBruteBilanOrigine() {
		return txMargeBruteBilanOrigine;
	}
	public Double getMajoBilanOrigine() {
		return majoBilanOrigine;
	}
	public Double getEncadrementBilanOrigine() {
		return encadrementBilanOrigine;
	}
	public Double getMcBilanOrigine() {
		return mcBilanOrigine;
	}
	public Double getFraisSiegeBilanOrigine() {
		return fraisSiegeBilanOrigine;
	}
	public Double getFraisAgenceBilanOrigine() {
		return fraisAgenceBilanOrigine;
	}
	public Double getMnBilanOrigine() {
		return mnBilanOrigine;
	}
	public Double getTauxMnBilanOrigine() {
		return tauxMnBilanOrigine;
	}
	/**
	 * Comparing two of these Double results with == compares references, not values; equals or
	 * doubleValue gives a value comparison.
	 */
	public Double getMontantCaAstade() {
		return montantCaAstade;
	}
	public Double getMontantMargeBruteAstade() {
		return montantMargeBruteAstade;
	}
	public Double getTauxMargeBruteAstade() {
		return tauxMargeBruteAstade;
	}
	public Double getMajoAstade() {
		return majoAstade;
	}
	public Double getEncadrementAstade() {
		return encadrementAstade;
	}
	public Double getMcAstade() {
		return mcAstade;
	}
	public Double getFraisSiegeAstade() {
		return fraisSiegeAstade;
	}
	public Double getFraisAgenceAstade() {
		return fraisAgenceAstade;
	}
	public Double getMnAstade() {
		return mnAstade;
	}
	public Double getTauxMnAstade() {
		return tauxMnAstade;
	}
	/**
	 * The RAF getters return the stored values only; no getter sums or combines blocks.
	 */
	public Double getMontantCaRAF() {
		return montantCaRAF;
	}
	public Double getMontantMargeBruteRAF() {
		return montantMargeBruteRAF;
	}
	public Double getTauxMargeBruteRAF() {
		return tauxMargeBruteRAF;
	}
	public Double getMajoRAF() {
		return majoRAF;
	}
	public Double getEncadrementRAF() {
		return encadrementRAF;
	}
	public Double getMcRAF() {
		return mcRAF;
	}
	public Double getFraisSiegeRAF() {
		return fraisSiegeRAF;
	}
	public Double getFraisAgenceRAF() {
		return fraisAgenceRAF;
	}
	public Double getMnRAF() {
		return mnRAF;
	}
	public Double getTauxMnRAF() {
		return tauxMnRAF;
	}
	/**
	 * The FDC getters likewise return stored values; reading montantCaFDC does not consult the
	 * stade or RAF figures.
	 */
	public Double getMontantCaFDC() {
		return montantCaFDC;
	}
	public Double getMontantMargeBruteFDC() {
		return montantMargeBruteFDC;
	}
	public Double getTauxMargeBruteFDC() {
		return tauxMargeBruteFDC;
	}
	public Double getMajoFDC() {
		return majoFDC;
	}
	public Double getEncadrementFDC() {
		return encadrementFDC;
	}
	public Double getMcFDC() {
		return mcFDC;
	}
	public Double getFraisSiegeFDC() {
		return fraisSiegeFDC;
	}
	public Double getFraisAgenceFDC() {
		return fraisAgenceFDC;
	}
	public Double getMnFDC() {
		return mnFDC;
	}
	public Double getTauxMnFDC() {
		return tauxMnFDC;
	}
	/**
	 * The FDC reste getters expose three values only; there is no rate or mc getter for this
	 * block.
	 */
	public Double getMontantCaFDCReste() {
		return montantCaFDCReste;
	}
	public Double getMontantMargeBruteFDCReste() {
		return montantMargeBruteFDCReste;
	}
	public Double getMontantEncadrementFDCReste() {
		return montantEncadrementFDCReste;
	}
	/**
	 * The year N getters return each stored value as set; getCaCumulAnneeN0 does not add anything
	 * up on read.
	 */
	public Double getCaAnneeN0() {
		return caAnneeN0;
	}
	public Double getMbAnneeN0() {
		return mbAnneeN0;
	}
	public Double getTauxMbAnneeN0() {
		return tauxMbAnneeN0;
	}
	public Double getEncadrementAnneeN0() {
		return encadrementAnneeN0;
	}
	public Double getMcAnneeN0() {
		return mcAnneeN0;
	}
	public Double getFraisSiegeAnneeN0() {
		return fraisSiegeAnneeN0;
	}
	public Double getFraisAgenceAnneeN0() {
		return fraisAgenceAnneeN0;
	}
	public Double getMnAnneeN0() {
		return mnAnneeN0;
	}
	public Double getTauxMnAnneeN0() {
		return tauxMnAnneeN0;
	}
	public Double getCaCumulAnneeN0() {
		return caCumulAnneeN0;
	}
	public Double getMbCumulAnneeN0() {
		return mbCumulAnneeN0;
	}
	public Double getMnCumulAnneeN0() {
		return mnCumulAnneeN0;
	}
	/**
	 * The year N+1 getters mirror the year N ones name for name with N1 in place of N0.
	 */
	public Double getCaAnneeN1() {
		return caAnneeN1;
	}
	public Double getMbAnneeN1() {
		return mbAnneeN1;
	}
	public Double getTauxMbAnneeN1() {
		return tauxMbAnneeN1;
	}
	public Double getEncadrementAnneeN1() {
		return encadrementAnneeN1;
	}
	public Double getMcAnneeN1() {
		return mcAnneeN1;
	}
	public Double getFraisSiegeAnneeN1() {
		return fraisSiegeAnneeN1;
	}
	public Double getFraisAgenceAnneeN1() {
		return fraisAgenceAnneeN1;
	}
	public Double getMnAnneeN1() {
		return mnAnneeN1;
	}
	public Double getTauxMnAnneeN1() {
		return tauxMnAnneeN1;
	}
	public Double getCaCumulAnneeN1() {
		return caCumulAnneeN1;
	}
	public Double getMbCumulAnneeN1() {
		return mbCumulAnneeN1;
	}
	public Double getMnCumulAnneeN1() {
		return mnCumulAnneeN1;
	}
	/**
	 * The beyond block has no getTauxMbAnneeAudela and no cumul getters, matching its eight
	 * fields.
	 */
	public Double getCaAnneeAudela() {
		return caAnneeAudela;
	}
	public Double getMbAnneeAudela() {
		return mbAnneeAudela;
	}
	public Double getEncadrementAnneeAudela() {
		return encadrementAnneeAudela;
	}
	public Double getMcAnneeAudela() {
		return mcAnneeAudela;
	}
	public Double getFraisSiegeAnneeAudela() {
		return fraisSiegeAnneeAudela;
	}
	public Double getFraisAgenceAnneeAudela() {
		return fraisAgenceAnneeAudela;
	}
	public Double getMnAnneeAudela() {
		return mnAnneeAudela;
	}
	public Double getTauxMnAnneeAudela() {
		return tauxMnAnneeAudela;
	}
	/**
	 * Slot getters are separate methods per suffix, so code reading all twelve has to call each
	 * one by name; getCa01 to getCa12 can each return null independently.
	 */
	public Double getCa01() {
		return ca01;
	}
	public Double getCa02() {
		return ca02;
	}
	public Double getCa03() {
		return ca03;
	}
	public Double getCa04() {
		return ca04;
	}
	public Double getCa05() {
		return ca05;
	}
	public Double getCa06() {
		return ca06;
	}
	public Double getCa07() {
		return ca07;
	}
	public Double getCa08() {
		return ca08;
	}
	public Double getCa09() {
		return ca09;
	}
	public Double getCa10() {
		return ca10;
	}
	public Double getCa11() {
		return ca11;
	}
	public Double getCa12() {
		return ca12;
	}
	/**
	 * getCaCumulNN returns the stored total, which may not match the sum of getCa01 through
	 * getCaNN if the two were set apart.
	 */
	public Double getCaCumul01() {
		return caCumul01;
	}
	public Double getCaCumul02() {
		return caCumul02;
	}
	public Double getCaCumul03() {
		return caCumul03;
	}
	public Double getCaCumul04() {
		return caCumul04;
	}
	public Double getCaCumul05() {
		return caCumul05;
	}
	public Double getCaCumul06() {
		return caCumul06;
	}
	public Double getCaCumul07() {
		return caCumul07;
	}
	public Double getCaCumul08() {
		return caCumul08;
	}
	public Double getCaCumul09() {
		return caCumul09;
	}
	public Double getCaCumul10() {
		return caCumul10;
	}
	public Double getCaCumul11() {
		return caCumul11;
	}
	public Double getCaCumul12() {
		return caCumul12;
	}
	/**
	 * Each getMbNN reads only its own slot; no slot value depends on another.
	 */
	public Double getMb01() {
		return mb01;
	}
	public Double getMb02() {
		return mb02;
	}
	public Double getMb03() {
		return mb03;
	}
	public Double getMb04() {
		return mb04;
	}
	public Double getMb05() {
		return mb05;
	}
	public Double getMb06() {
		return mb06;
	}
	public Double getMb07() {
		return mb07;
	}
	public Double getMb08() {
		return mb08;
	}
	public Double getMb09() {
		return mb09;
	}
	public Double getMb10() {
		return mb10;
	}
	public Double getMb11() {
		return mb11;
	}
	public Double getMb12() {
		return mb12;
	}
	/**
	 * Returns the stored rate in whatever unit the filler chose.
	 */
	public Double getTauxMb01() {
		return tauxMb01;
	}
	public Double getTauxMb02() {
		return tauxMb02;
	}
	public Double getTauxMb03() {
		return tauxMb03;
	}
	public Double getTauxMb04() {
		return tauxMb04;
	}
	public Double getTauxMb05() {
		return tauxMb05;
	}
	public Double getTauxMb06() {
		return tauxMb06;
	}
	public Double getTauxMb07() {
		return tauxMb07;
	}
	public Double getTauxMb08() {
		return tauxMb08;
	}
	public Double getTauxMb09() {
		return tauxMb09;
	}
	public Double getTauxMb10() {
		return tauxMb10;
	}
	public Double getTauxMb11() {
		return tauxMb11;
	}
	public Double getTauxMb12() {
		return tauxMb12;
	}
	/**
	 * Returns the stored cumulative value without recomputing it from the mb slots.
	 */
	public Double getMbCumul01() {
		return mbCumul01;
	}
	public Double getMbCumul02() {
		return mbCumul02;
	}
	public Double getMbCumul03() {
		return mbCumul03;
	}
	public Double getMbCumul04() {
		return mbCumul04;
	}
	public Double getMbCumul05() {
		return mbCumul05;
	}
	public Double getMbCumul06() {
		return mbCumul06;
	}
	public Double getMbCumul07() {
		return mbCumul07;
	}
	public Double getMbCumul08() {
		return mbCumul08;
	}
	public Double getMbCumul09() {
		return mbCumul09;
	}
	public Double getMbCumul10() {
		return mbCumul10;
	}
	public Double getMbCumul11() {
		return mbCumul11;
	}
	public Double getMbCumul12() {
		return mbCumul12;
	}
	/**
	 * Fee getters return stored amounts; the matching rate comes only from getTauxFraisSiegeNN.
	 */
	public Double getFraisSiege01() {
		return fraisSiege01;
	}
	public Double getFraisSiege02() {
		return fraisSiege02;
	}
	public Double getFraisSiege03() {
		return fraisSiege03;
	}
	public Double getFraisSiege04() {
		return fraisSiege04;
	}
	public Double getFraisSiege05() {
		return fraisSiege05;
	}
	public Double getFraisSiege06() {
		return fraisSiege06;
	}
	public Double getFraisSiege07() {
		return fraisSiege07;
	}
	public Double getFraisSiege08() {
		return fraisSiege08;
	}
	public Double getFraisSiege09() {
		return fraisSiege09;
	}
	public Double getFraisSiege10() {
		return fraisSiege10;
	}
	public Double getFraisSiege11() {
		return fraisSiege11;
	}
	public Double getFraisSiege12() {
		return fraisSiege12;
	}
	/**
	 * The rate is read as stored and is not recomputed from getFraisSiegeNN and getCaNN.
	 */
	public Double getTauxFraisSiege01() {
		return tauxFraisSiege01;
	}
	public Double getTauxFraisSiege02() {
		return tauxFraisSiege02;
	}
	public Double getTauxFraisSiege03() {
		return tauxFraisSiege03;
	}
	public Double getTauxFraisSiege04() {
		return tauxFraisSiege04;
	}
	public Double getTauxFraisSiege05() {
		return tauxFraisSiege05;
	}
	public Double getTauxFraisSiege06() {
		return tauxFraisSiege06;
	}
	public Double getTauxFraisSiege07() {
		return tauxFraisSiege07;
	}
	public Double getTauxFraisSiege08() {
		return tauxFraisSiege08;
	}
	public Double getTauxFraisSiege09() {
		return tauxFraisSiege09;
	}
	public Double getTauxFraisSiege10() {
		return tauxFraisSiege10;
	}
	public Double getTauxFraisSiege11() {
		return tauxFraisSiege11;
	}
	public Double getTauxFraisSiege12() {
		return tauxFraisSiege12;
	}
	/**
	 * The encadrement series has no rate or cumul getters beside it.
	 */
	public Double getEncadrement01() {
		return encadrement01;
	}
	public Double getEncadrement02() {
		return encadrement02;
	}
	public Double getEncadrement03() {
		return encadrement03;
	}
	public Double getEncadrement04() {
		return encadrement04;
	}
	public Double getEncadrement05() {
		return encadrement05;
	}
	public Double getEncadrement06() {
		return encadrement06;
	}
	public Double getEncadrement07() {
		return encadrement07;
	}
	public Double getEncadrement08() {
		return encadrement08;
	}
	public Double getEncadrement09() {
		return encadrement09;
	}
	public Double getEncadrement10() {
		return encadrement10;
	}
	public Double getEncadrement11() {
		return encadrement11;
	}
	public Double getEncadrement12() {
		return encadrement12;
	}
	/**
	 * Returns the stored mc amount for the slot, with no derivation from other slots or blocks.
	 */
	public Double getMc01() {
		return mc01;
	}
	public Double getMc02() {
		return mc02;
	}
	public Double getMc03() {
		return mc03;
	}
	public Double getMc04() {
		return mc04;
	}
	public Double getMc05() {
		return mc05;
	}
	public Double getMc06() {
		return mc06;
	}
	public Double getMc07() {
		return mc07;
	}
	public Double getMc08() {
		return mc08;
	}
	public Double getMc09() {
		return mc09;
	}
	public Double getMc10() {
		return mc10;
	}
	public Double getMc11() {
		return mc11;
	}
	public Double getMc12() {
		return mc12;
	}
	/**
	 * Agence fee getters follow the same per-slot pattern as the siège ones.
	 */
	public Double getFraisAgence01() {
		return fraisAgence01;
	}
	public Double getFraisAgence02() {
		return fraisAgence02;
	}
	public Double getFraisAgence03() {
		return fraisAgence03;
	}
	public Double getFraisAgence04() {
		return fraisAgence04;
	}
	public Double getFraisAgence05() {
		return fraisAgence05;
	}
	public Double getFraisAgence06() {
		return fraisAgence06;
	}
	public Double getFraisAgence07() {
		return fraisAgence07;
	}
	public Double getFraisAgence08() {
		return fraisAgence08;
	}
	public Double getFraisAgence09() {
		return fraisAgence09;
	}
	public Double getFraisAgence10() {
		return fraisAgence10;
	}
	public Double getFraisAgence11() {
		return fraisAgence11;
	}
	public Double getFraisAgence12() {
		return fraisAgence12;
	}
	/**
	 * Returns the stored agence fee rate, unit as chosen by the filler.
	 */
	public Double getTauxFraisAgence01() {
		return tauxFraisAgence01;
	}
	public Double getTauxFraisAgence02() {
		return tauxFraisAgence02;
	}
	public Double getTauxFraisAgence03() {
		return tauxFraisAgence03;
	}
	public Double getTauxFraisAgence04() {
		return tauxFraisAgence04;
	}
	public Double getTauxFraisAgence05() {
		return tauxFraisAgence05;
	}
	public Double getTauxFraisAgence06() {
		return tauxFraisAgence06;
	}
	public Double getTauxFraisAgence07() {
		return tauxFraisAgence07;
	}
	public Double getTauxFraisAgence08() {
		return tauxFraisAgence08;
	}
	public Double getTauxFraisAgence09() {
		return tauxFraisAgence09;
	}
	public Double getTauxFraisAgence10() {
		return tauxFraisAgence10;
	}
	public Double getTauxFraisAgence11() {
		return tauxFraisAgence11;
	}
	public Double getTauxFraisAgence12() {
		return tauxFraisAgence12;
	}
	/**
	 * Returns the stored mn amount; getTauxMnNN and getMnCumulNN are read separately.
	 */
	public Double getMn01() {
		return mn01;
	}
	public Double getMn02() {
		return mn02;
	}
	public Double getMn03() {
		return mn03;
	}
	public Double getMn04() {
		return mn04;
	}
	public Double getMn05() {
		return mn05;
	}
	public Double getMn06() {
		return mn06;
	}
	public Double getMn07() {
		return mn07;
	}
	public Double getMn08() {
		return mn08;
	}
	public Double getMn09() {
		return mn09;
	}
	public Double getMn10() {
		return mn10;
	}
	public Double getMn11() {
		return mn11;
	}
	public Double getMn12() {
		return mn12;
	}
	/**
	 * Returns the stored mn rate for the slot, possibly null.
	 */
	public Double getTauxMn01() {
		return tauxMn01;
	}
	public Double getTauxMn02() {
		return tauxMn02;
	}
	public Double getTauxMn03() {
		return tauxMn03;
	}
	public Double getTauxMn04() {
		return tauxMn04;
	}
	public Double getTauxMn05() {
		return tauxMn05;
	}
	public Double getTauxMn06() {
		return tauxMn06;
	}
	public Double getTauxMn07() {
		return tauxMn07;
	}
	public Double getTauxMn08() {
		return tauxMn08;
	}
	public Double getTauxMn09() {
		return tauxMn09;
	}
	public Double getTauxMn10() {
		return tauxMn10;
	}
	public Double getTauxMn11() {
		return tauxMn11;
	}
	public Double getTauxMn12() {
		return tauxMn12;
	}
	/**
	 * Returns the stored cumulative mn value; nothing links it to getMnCumulAnneeN0.
	 */
	public Double getMnCumul01() {
		return mnCumul01;
	}
	public Double getMnCumul02() {
		return mnCumul02;
	}
	public Double getMnCumul03() {
		return mnCumul03;
	}
	public Double getMnCumul04() {
		return mnCumul04;
	}
	public Double getMnCumul05() {
		return mnCumul05;
	}
	public Double getMnCumul06() {
		return mnCumul06;
	}
	public Double getMnCumul07() {
		return mnCumul07;
	}
	public Double getMnCumul08() {
		return mnCumul08;
	}
	public Double getMnCumul09() {
		return mnCumul09;
	}
	public Double getMnCumul10() {
		return mnCumul10;
	}
	public Double getMnCumul11() {
		return mnCumul11;
	}
	public Double getMnCumul12() {
		return mnCumul12;
	}
	/**
	 * Setters assign with no validation: null, negative, NaN or infinite values are stored
	 * unchanged, and no other field is updated in response.
	 */
	public void setId(Long id) {
		this.id = id;
	}
	public void setCodeAffaire(String codeAffaire) {
		this.codeAffaire = codeAffaire;
	}
	public void setLibelleAffaire(String libelleAffaire) {
		this.libelleAffaire = libelleAffaire;
	}
	public void setLibelleTypeAffaire(String libelleTypeAffaire) {
		this.libelleTypeAffaire = libelleTypeAffaire;
	}
	public void setOrdreTriTypeAffaire(Long ordreTriTypeAffaire) {
		this.ordreTriTypeAffaire = ordreTriTypeAffaire;
	}
	public void setTriAffaire(String triAffaire) {
		this.triAffaire = triAffaire;
	}
	public void setAffaireTraiteeTypeAffaire(String affaireTraiteeTypeAffaire) {
		this.affaireTraiteeTypeAffaire = affaireTraiteeTypeAffaire;
	}
	/**
	 * Setting an origin amount leaves its rate and the other blocks untouched; each related field
	 * needs its own setter call.
	 */
	public void setCaBilanOrigine(Double caBilanOrigine) {
		this.caBilanOrigine = caBilanOrigine;
	}
	public void setDeboursBilanOrigine(Double deboursBilanOrigine) {
		this.deboursBilanOrigine = deboursBilanOrigine;
	}
	public void setMargeBruteBilanOrigine(Double margeBruteBilanOrigine) {
		this.margeBruteBilanOrigine = margeBruteBilanOrigine;
	}
	/**
	 * Uses the "Tx" spelling, so code that builds setter names from "Taux" will not find it.
	 */
	public void setTxMargeBruteBilanOrigine(Double txMargeBruteBilanOrigine) {
		this.txMargeBruteBilanOrigine = txMargeBruteBilanOrigine;
	}
	public void setMajoBilanOrigine(Double majoBilanOrigine) {
		this.majoBilanOrigine = majoBilanOrigine;
	}
	public void setEncadrementBilanOrigine(Double encadrementBilanOrigine) {
		this.encadrementBilanOrigine = encadrementBilanOrigine;
	}
	public void setMcBilanOrigine(Double mcBilanOrigine) {
		this.mcBilanOrigine = mcBilanOrigine;
	}
	public void setFraisSiegeBilanOrigine(Double fraisSiegeBilanOrigine) {
		this.fraisSiegeBilanOrigine = fraisSiegeBilanOrigine;
	}
	public void setFraisAgenceBilanOrigine(Double fraisAgenceBilanOrigine) {
		this.fraisAgenceBilanOrigine = fraisAgenceBilanOrigine;
	}
	public void setMnBilanOrigine(Double mnBilanOrigine) {
		this.mnBilanOrigine = mnBilanOrigine;
	}
	public void setTauxMnBilanOrigine(Double tauxMnBilanOrigine) {
		this.tauxMnBilanOrigine = tauxMnBilanOrigine;
	}
	/**
	 * Stade setters overwrite only their own field; calling them in any order gives the same final
	 * state.
	 */
	public void setMontantCaAstade(Double montantCaAstade) {
		this.montantCaAstade = montantCaAstade;
	}
	public void setMontantMargeBruteAstade(Double montantMargeBruteAstade) {
		this.montantMargeBruteAstade = montantMargeBruteAstade;
	}
	public void setTauxMargeBruteAstade(Double tauxMargeBruteAstade) {
		this.tauxMargeBruteAstade = tauxMargeBruteAstade;
	}
	public void setMajoAstade(Double majoAstade) {
		this.majoAstade = majoAstade;
	}
	public void setEncadrementAstade(Double encadrementAstade) {
		this.encadrementAstade = encadrementAstade;
	}
	public void setMcAstade(Double mcAstade) {
		this.mcAstade = mcAstade;
	}
	public void setFraisSiegeAstade(Double fraisSiegeAstade) {
		this.fraisSiegeAstade = fraisSiegeAstade;
	}
	public void setFraisAgenceAstade(Double fraisAgenceAstade) {
		this.fraisAgenceAstade = fraisAgenceAstade;
	}
	public void setMnAstade(Double mnAstade) {
		this.mnAstade = mnAstade;
	}
	public void setTauxMnAstade(Double tauxMnAstade) {
		this.tauxMnAstade = tauxMnAstade;
	}
	/**
	 * Setting a RAF value does not change any FDC value, whatever relation the caller expects
	 * between them.
	 */
	public void setMontantCaRAF(Double montantCaRAF) {
		this.montantCaRAF = montantCaRAF;
	}
	public void setMontantMargeBruteRAF(Double montantMargeBruteRAF) {
		this.montantMargeBruteRAF = montantMargeBruteRAF;
	}
	public void setTauxMargeBruteRAF(Double tauxMargeBruteRAF) {
		this.tauxMargeBruteRAF = tauxMargeBruteRAF;
	}
	public void setMajoRAF(Double majoRAF) {
		this.majoRAF = majoRAF;
	}
	public void setEncadrementRAF(Double encadrementRAF) {
		this.encadrementRAF = encadrementRAF;
	}
	public void setMcRAF(Double mcRAF) {
		this.mcRAF = mcRAF;
	}
	public void setFraisSiegeRAF(Double fraisSiegeRAF) {
		this.fraisSiegeRAF = fraisSiegeRAF;
	}
	public void setFraisAgenceRAF(Double fraisAgenceRAF) {
		this.fraisAgenceRAF = fraisAgenceRAF;
	}
	public void setMnRAF(Double mnRAF) {
		this.mnRAF = mnRAF;
	}
	public void setTauxMnRAF(Double tauxMnRAF) {
		this.tauxMnRAF = tauxMnRAF;
	}
	/**
	 * FDC setters store values as given; a rate set here is not checked against the amounts.
	 */
	public void setMontantCaFDC(Double montantCaFDC) {
		this.montantCaFDC = montantCaFDC;
	}
	public void setMontantMargeBruteFDC(Double montantMargeBruteFDC) {
		this.montantMargeBruteFDC = montantMargeBruteFDC;
	}
	public void setTauxMargeBruteFDC(Double tauxMargeBruteFDC) {
		this.tauxMargeBruteFDC = tauxMargeBruteFDC;
	}
	public void setMajoFDC(Double majoFDC) {
		this.majoFDC = majoFDC;
	}
	public void setEncadrementFDC(Double encadrementFDC) {
		this.encadrementFDC = encadrementFDC;
	}
	public void setMcFDC(Double mcFDC) {
		this.mcFDC = mcFDC;
	}
	public void setFraisSiegeFDC(Double fraisSiegeFDC) {
		this.fraisSiegeFDC = fraisSiegeFDC;
	}
	public void setFraisAgenceFDC(Double fraisAgenceFDC) {
		this.fraisAgenceFDC = fraisAgenceFDC;
	}
	public void setMnFDC(Double mnFDC) {
		this.mnFDC = mnFDC;
	}
	public void setTauxMnFDC(Double tauxMnFDC) {
		this.tauxMnFDC = tauxMnFDC;
	}
	/**
	 * The three FDC reste setters are independent of the FDC block they sit after.
	 */
	public void setMontantCaFDCReste(Double montantCaFDCReste) {
		this.montantCaFDCReste = montantCaFDCReste;
	}
	public void setMontantMargeBruteFDCReste(Double montantMargeBruteFDCReste) {
		this.montantMargeBruteFDCReste = montantMargeBruteFDCReste;
	}
	public void setMontantEncadrementFDCReste(Double montantEncadrementFDCReste) {
		this.montantEncadrementFDCReste = montantEncadrementFDCReste;
	}
	/**
	 * Setting a year N period value does not touch caCumulAnneeN0 or the other totals.
	 */
	public void setCaAnneeN0(Double caAnneeN0) {
		this.caAnneeN0 = caAnneeN0;
	}
	public void setMbAnneeN0(Double mbAnneeN0) {
		this.mbAnneeN0 = mbAnneeN0;
	}
	public void setTauxMbAnneeN0(Double tauxMbAnneeN0) {
		this.tauxMbAnneeN0 = tauxMbAnneeN0;
	}
	public void setEncadrementAnneeN0(Double encadrementAnneeN0) {
		this.encadrementAnneeN0 = encadrementAnneeN0;
	}
	public void setMcAnneeN0(Double mcAnneeN0) {
		this.mcAnneeN0 = mcAnneeN0;
	}
	public void setFraisSiegeAnneeN0(Double fraisSiegeAnneeN0) {
		this.fraisSiegeAnneeN0 = fraisSiegeAnneeN0;
	}
	public void setFraisAgenceAnneeN0(Double fraisAgenceAnneeN0) {
		this.fraisAgenceAnneeN0 = fraisAgenceAnneeN0;
	}
	public void setMnAnneeN0(Double mnAnneeN0) {
		this.mnAnneeN0 = mnAnneeN0;
	}
	public void setTauxMnAnneeN0(Double tauxMnAnneeN0) {
		this.tauxMnAnneeN0 = tauxMnAnneeN0;
	}
	/**
	 * The total is stored as given; to keep it matched to the period values the caller must
	 * recompute and set it after each change.
	 */
	public void setCaCumulAnneeN0(Double caCumulAnneeN0) {
		this.caCumulAnneeN0 = caCumulAnneeN0;
	}
	public void setMbCumulAnneeN0(Double mbCumulAnneeN0) {
		this.mbCumulAnneeN0 = mbCumulAnneeN0;
	}
	public void setMnCumulAnneeN0(Double mnCumulAnneeN0) {
		this.mnCumulAnneeN0 = mnCumulAnneeN0;
	}
	/**
	 * Year N+1 setters behave exactly like the year N ones, storing one field each.
	 */
	public void setCaAnneeN1(Double caAnneeN1) {
		this.caAnneeN1 = caAnneeN1;
	}
	public void setMbAnneeN1(Double mbAnneeN1) {
		this.mbAnneeN1 = mbAnneeN1;
	}
	public void setTauxMbAnneeN1(Double tauxMbAnneeN1) {
		this.tauxMbAnneeN1 = tauxMbAnneeN1;
	}
	public void setEncadrementAnneeN1(Double encadrementAnneeN1) {
		this.encadrementAnneeN1 = encadrementAnneeN1;
	}
	public void setMcAnneeN1(Double mcAnneeN1) {
		this.mcAnneeN1 = mcAnneeN1;
	}
	public void setFraisSiegeAnneeN1(Double fraisSiegeAnneeN1) {
		this.fraisSiegeAnneeN1 = fraisSiegeAnneeN1;
	}
	public void setFraisAgenceAnneeN1(Double fraisAgenceAnneeN1) {
		this.fraisAgenceAnneeN1 = fraisAgenceAnneeN1;
	}
	public void setMnAnneeN1(Double mnAnneeN1) {
		this.mnAnneeN1 = mnAnneeN1;
	}
	public void setTauxMnAnneeN1(Double tauxMnAnneeN1) {
		this.tauxMnAnneeN1 = tauxMnAnneeN1;
	}
	public void setCaCumulAnneeN1(Double caCumulAnneeN1) {
		this.caCumulAnneeN1 = caCumulAnneeN1;
	}
	public void setMbCumulAnneeN1(Double mbCumulAnneeN1) {
		this.mbCumulAnneeN1 = mbCumulAnneeN1;
	}
	public void setMnCumulAnneeN1(Double mnCumulAnneeN1) {
		this.mnCumulAnneeN1 = mnCumulAnneeN1;
	}
	/**
	 * The beyond setters cover eight fields; there is no setter for an MB rate or cumul in this
	 * block.
	 */
	public void setCaAnneeAudela(Double caAnneeAudela) {
		this.caAnneeAudela = caAnneeAudela;
	}
	public void setMbAnneeAudela(Double mbAnneeAudela) {
		this.mbAnneeAudela = mbAnneeAudela;
	}
	public void setEncadrementAnneeAudela(Double encadrementAnneeAudela) {
		this.encadrementAnneeAudela = encadrementAnneeAudela;
	}
	public void setMcAnneeAudela(Double mcAnneeAudela) {
		this.mcAnneeAudela = mcAnneeAudela;
	}
	public void setFraisSiegeAnneeAudela(Double fraisSiegeAnneeAudela) {
		this.fraisSiegeAnneeAudela = fraisSiegeAnneeAudela;
	}
	public void setFraisAgenceAnneeAudela(Double fraisAgenceAnneeAudela) {
		this.fraisAgenceAnneeAudela = fraisAgenceAnneeAudela;
	}
	public void setMnAnneeAudela(Double mnAnneeAudela) {
		this.mnAnneeAudela = mnAnneeAudela;
	}
	public void setTauxMnAnneeAudela(Double tauxMnAnneeAudela) {
		this.tauxMnAnneeAudela = tauxMnAnneeAudela;
	}
	/**
	 * Slot setters write only their own suffix; setting ca03 leaves caCumul03 and every other slot
	 * as it was.
	 */
	public void setCa01(Double ca01) {
		this.ca01 = ca01;
	}
	public void setCa02(Double ca02) {
		this.ca02 = ca02;
	}
	public void setCa03(Double ca03) {
		this.ca03 = ca03;
	}
	public void setCa04(Double ca04) {
		this.ca04 = ca04;
	}
	public void setCa05(Double ca05) {
		this.ca05 = ca05;
	}
	public void setCa06(Double ca06) {
		this.ca06 = ca06;
	}
	public void setCa07(Double ca07) {
		this.ca07 = ca07;
	}
	public void setCa08(Double ca08) {
		this.ca08 = ca08;
	}
	public void setCa09(Double ca09) {
		this.ca09 = ca09;
	}
	public void setCa10(Double ca10) {
		this.ca10 = ca10;
	}
	public void setCa11(Double ca11) {
		this.ca11 = ca11;
	}
	public void setCa12(Double ca12) {
		this.ca12 = ca12;
	}
	/**
	 * The cumul value is taken as given; with ca01 = 100 and ca02 = 50, only an explicit
	 * setCaCumul02(150.0) puts 150 there.
	 */
	public void setCaCumul01(Double caCumul01) {
		this.caCumul01 = caCumul01;
	}
	public void setCaCumul02(Double caCumul02) {
		this.caCumul02 = caCumul02;
	}
	public void setCaCumul03(Double caCumul03) {
		this.caCumul03 = caCumul03;
	}
	public void setCaCumul04(Double caCumul04) {
		this.caCumul04 = caCumul04;
	}
	public void setCaCumul05(Double caCumul05) {
		this.caCumul05 = caCumul05;
	}
	public void setCaCumul06(Double caCumul06) {
		this.caCumul06 = caCumul06;
	}
	public void setCaCumul07(Double caCumul07) {
		this.caCumul07 = caCumul07;
	}
	public void setCaCumul08(Double caCumul08) {
		this.caCumul08 = caCumul08;
	}
	public void setCaCumul09(Double caCumul09) {
		this.caCumul09 = caCumul09;
	}
	public void setCaCumul10(Double caCumul10) {
		this.caCumul10 = caCumul10;
	}
	public void setCaCumul11(Double caCumul11) {
		this.caCumul11 = caCumul11;
	}
	public void setCaCumul12(Double caCumul12) {
		this.caCumul12 = caCumul12;
	}
	/**
	 * Setting mbNN leaves tauxMbNN and mbCumulNN unchanged.
	 */
	public void setMb01(Double mb01) {
		this.mb01 = mb01;
	}
	public void setMb02(Double mb02) {
		this.mb02 = mb02;
	}
	public void setMb03(Double mb03) {
		this.mb03 = mb03;
	}
	public void setMb04(Double mb04) {
		this.mb04 = mb04;
	}
	public void setMb05(Double mb05) {
		this.mb05 = mb05;
	}
	public void setMb06(Double mb06) {
		this.mb06 = mb06;
	}
	public void setMb07(Double mb07) {
		this.mb07 = mb07;
	}
	public void setMb08(Double mb08) {
		this.mb08 = mb08;
	}
	public void setMb09(Double mb09) {
		this.mb09 = mb09;
	}
	public void setMb10(Double mb10) {
		this.mb10 = mb10;
	}
	public void setMb11(Double mb11) {
		this.mb11 = mb11;
	}
	public void setMb12(Double mb12) {
		this.mb12 = mb12;
	}
	/**
	 * The rate is stored without range checks, so 0.3 and 30 are both accepted.
	 */
	public void setTauxMb01(Double tauxMb01) {
		this.tauxMb01 = tauxMb01;
	}
	public void setTauxMb02(Double tauxMb02) {
		this.tauxMb02 = tauxMb02;
	}
	public void setTauxMb03(Double tauxMb03) {
		this.tauxMb03 = tauxMb03;
	}
	public void setTauxMb04(Double tauxMb04) {
		this.tauxMb04 = tauxMb04;
	}
	public void setTauxMb05(Double tauxMb05) {
		this.tauxMb05 = tauxMb05;
	}
	public void setTauxMb06(Double tauxMb06) {
		this.tauxMb06 = tauxMb06;
	}
	public void setTauxMb07(Double tauxMb07) {
		this.tauxMb07 = tauxMb07;
	}
	public void setTauxMb08(Double tauxMb08) {
		this.tauxMb08 = tauxMb08;
	}
	public void setTauxMb09(Double tauxMb09) {
		this.tauxMb09 = tauxMb09;
	}
	public void setTauxMb10(Double tauxMb10) {
		this.tauxMb10 = tauxMb10;
	}
	public void setTauxMb11(Double tauxMb11) {
		this.tauxMb11 = tauxMb11;
	}
	public void setTauxMb12(Double tauxMb12) {
		this.tauxMb12 = tauxMb12;
	}
	/**
	 * Stored as given; nothing compares it with the mb slots.
	 */
	public void setMbCumul01(Double mbCumul01) {
		this.mbCumul01 = mbCumul01;
	}
	public void setMbCumul02(Double mbCumul02) {
		this.mbCumul02 = mbCumul02;
	}
	public void setMbCumul03(Double mbCumul03) {
		this.mbCumul03 = mbCumul03;
	}
	public void setMbCumul04(Double mbCumul04) {
		this.mbCumul04 = mbCumul04;
	}
	public void setMbCumul05(Double mbCumul05) {
		this.mbCumul05 = mbCumul05;
	}
	public void setMbCumul06(Double mbCumul06) {
		this.mbCumul06 = mbCumul06;
	}
	public void setMbCumul07(Double mbCumul07) {
		this.mbCumul07 = mbCumul07;
	}
	public void setMbCumul08(Double mbCumul08) {
		this.mbCumul08 = mbCumul08;
	}
	public void setMbCumul09(Double mbCumul09) {
		this.mbCumul09 = mbCumul09;
	}
	public void setMbCumul10(Double mbCumul10) {
		this.mbCumul10 = mbCumul10;
	}
	public void setMbCumul11(Double mbCumul11) {
		this.mbCumul11 = mbCumul11;
	}
	public void setMbCumul12(Double mbCumul12) {
		this.mbCumul12 = mbCumul12;
	}
	/**
	 * Setting a siège fee leaves the matching tauxFraisSiegeNN as it was.
	 */
	public void setFraisSiege01(Double fraisSiege01) {
		this.fraisSiege01 = fraisSiege01;
	}
	public void setFraisSiege02(Double fraisSiege02) {
		this.fraisSiege02 = fraisSiege02;
	}
	public void setFraisSiege03(Double fraisSiege03) {
		this.fraisSiege03 = fraisSiege03;
	}
	public void setFraisSiege04(Double fraisSiege04) {
		this.fraisSiege04 = fraisSiege04;
	}
	public void setFraisSiege05(Double fraisSiege05) {
		this.fraisSiege05 = fraisSiege05;
	}
	public void setFraisSiege06(Double fraisSiege06) {
		this.fraisSiege06 = fraisSiege06;
	}
	public void setFraisSiege07(Double fraisSiege07) {
		this.fraisSiege07 = fraisSiege07;
	}
	public void setFraisSiege08(Double fraisSiege08) {
		this.fraisSiege08 = fraisSiege08;
	}
	public void setFraisSiege09(Double fraisSiege09) {
		this.fraisSiege09 = fraisSiege09;
	}
	public void setFraisSiege10(Double fraisSiege10) {
		this.fraisSiege10 = fraisSiege10;
	}
	public void setFraisSiege11(Double fraisSiege11) {
		this.fraisSiege11 = fraisSiege11;
	}
	public void setFraisSiege12(Double fraisSiege12) {
		this.fraisSiege12 = fraisSiege12;
	}
	/**
	 * Stored without checking it against fraisSiegeNN or caNN.
	 */
	public void setTauxFraisSiege01(Double tauxFraisSiege01) {
		this.tauxFraisSiege01 = tauxFraisSiege01;
	}
	public void setTauxFraisSiege02(Double tauxFraisSiege02) {
		this.tauxFraisSiege02 = tauxFraisSiege02;
	}
	public void setTauxFraisSiege03(Double tauxFraisSiege03) {
		this.tauxFraisSiege03 = tauxFraisSiege03;
	}
	public void setTauxFraisSiege04(Double tauxFraisSiege04) {
		this.tauxFraisSiege04 = tauxFraisSiege04;
	}
	public void setTauxFraisSiege05(Double tauxFraisSiege05) {
		this.tauxFraisSiege05 = tauxFraisSiege05;
	}
	public void setTauxFraisSiege06(Double tauxFraisSiege06) {
		this.tauxFraisSiege06 = tauxFraisSiege06;
	}
	public void setTauxFraisSiege07(Double tauxFraisSiege07) {
		this.tauxFraisSiege07 = tauxFraisSiege07;
	}
	public void setTauxFraisSiege08(Double tauxFraisSiege08) {
		this.tauxFraisSiege08 = tauxFraisSiege08;
	}
	public void setTauxFraisSiege09(Double tauxFraisSiege09) {
		this.tauxFraisSiege09 = tauxFraisSiege09;
	}
	public void setTauxFraisSiege10(Double tauxFraisSiege10) {
		this.tauxFraisSiege10 = tauxFraisSiege10;
	}
	public void setTauxFraisSiege11(Double tauxFraisSiege11) {
		this.tauxFraisSiege11 = tauxFraisSiege11;
	}
	public void setTauxFraisSiege12(Double tauxFraisSiege12) {
		this.tauxFraisSiege12 = tauxFraisSiege12;
	}
	/**
	 * Encadrement setters store one slot each, with no companion rate or cumul to update.
	 */
	public void setEncadrement01(Double encadrement01) {
		this.encadrement01 = encadrement01;
	}
	public void setEncadrement02(Double encadrement02) {
		this.encadrement02 = encadrement02;
	}
	public void setEncadrement03(Double encadrement03) {
		this.encadrement03 = encadrement03;
	}
	public void setEncadrement04(Double encadrement04) {
		this.encadrement04 = encadrement04;
	}
	public void setEncadrement05(Double encadrement05) {
		this.encadrement05 = encadrement05;
	}
	public void setEncadrement06(Double encadrement06) {
		this.encadrement06 = encadrement06;
	}
	public void setEncadrement07(Double encadrement07) {
		this.encadrement07 = encadrement07;
	}
	public void setEncadrement08(Double encadrement08) {
		this.encadrement08 = encadrement08;
	}
	public void setEncadrement09(Double encadrement09) {
		this.encadrement09 = encadrement09;
	}
	public void setEncadrement10(Double encadrement10) {
		this.encadrement10 = encadrement10;
	}
	public void setEncadrement11(Double encadrement11) {
		this.encadrement11 = encadrement11;
	}
	public void setEncadrement12(Double encadrement12) {
		this.encadrement12 = encadrement12;
	}
	/**
	 * Setting mcNN does not alter the mb, encadrement or fee values of the same slot.
	 */
	public void setMc01(Double mc01) {
		this.mc01 = mc01;
	}
	public void setMc02(Double mc02) {
		this.mc02 = mc02;
	}
	public void setMc03(Double mc03) {
		this.mc03 = mc03;
	}
	public void setMc04(Double mc04) {
		this.mc04 = mc04;
	}
	public void setMc05(Double mc05) {
		this.mc05 = mc05;
	}
	public void setMc06(Double mc06) {
		this.mc06 = mc06;
	}
	public void setMc07(Double mc07) {
		this.mc07 = mc07;
	}
	public void setMc08(Double mc08) {
		this.mc08 = mc08;
	}
	public void setMc09(Double mc09) {
		this.mc09 = mc09;
	}
	public void setMc10(Double mc10) {
		this.mc10 = mc10;
	}
	public void setMc11(Double mc11) {
		this.mc11 = mc11;
	}
	public void setMc12(Double mc12) {
		this.mc12 = mc12;
	}
	/**
	 * Setting an agence fee leaves tauxFraisAgenceNN untouched.
	 */
	public void setFraisAgence01(Double fraisAgence01) {
		this.fraisAgence01 = fraisAgence01;
	}
	public void setFraisAgence02(Double fraisAgence02) {
		this.fraisAgence02 = fraisAgence02;
	}
	public void setFraisAgence03(Double fraisAgence03) {
		this.fraisAgence03 = fraisAgence03;
	}
	public void setFraisAgence04(Double fraisAgence04) {
		this.fraisAgence04 = fraisAgence04;
	}
	public void setFraisAgence05(Double fraisAgence05) {
		this.fraisAgence05 = fraisAgence05;
	}
	public void setFraisAgence06(Double fraisAgence06) {
		this.fraisAgence06 = fraisAgence06;
	}
	public void setFraisAgence07(Double fraisAgence07) {
		this.fraisAgence07 = fraisAgence07;
	}
	public void setFraisAgence08(Double fraisAgence08) {
		this.fraisAgence08 = fraisAgence08;
	}
	public void setFraisAgence09(Double fraisAgence09) {
		this.fraisAgence09 = fraisAgence09;
	}
	public void setFraisAgence10(Double fraisAgence10) {
		this.fraisAgence10 = fraisAgence10;
	}
	public void setFraisAgence11(Double fraisAgence11) {
		this.fraisAgence11 = fraisAgence11;
	}
	public void setFraisAgence12(Double fraisAgence12) {
		this.fraisAgence12 = fraisAgence12;
	}
	/**
	 * The rate is stored as given, with no scale or range checks.
	 */
	public void setTauxFraisAgence01(Double tauxFraisAgence01) {
		this.tauxFraisAgence01 = tauxFraisAgence01;
	}
	public void setTauxFraisAgence02(Double tauxFraisAgence02) {
		this.tauxFraisAgence02 = tauxFraisAgence02;
	}
	public void setTauxFraisAgence03(Double tauxFraisAgence03) {
		this.tauxFraisAgence03 = tauxFraisAgence03;
	}
	public void setTauxFraisAgence04(Double tauxFraisAgence04) {
		this.tauxFraisAgence04 = tauxFraisAgence04;
	}
	public void setTauxFraisAgence05(Double tauxFraisAgence05) {
		this.tauxFraisAgence05 = tauxFraisAgence05;
	}
	public void setTauxFraisAgence06(Double tauxFraisAgence06) {
		this.tauxFraisAgence06 = tauxFraisAgence06;
	}
	public void setTauxFraisAgence07(Double tauxFraisAgence07) {
		this.tauxFraisAgence07 = tauxFraisAgence07;
	}
	public void setTauxFraisAgence08(Double tauxFraisAgence08) {
		this.tauxFraisAgence08 = tauxFraisAgence08;
	}
	public void setTauxFraisAgence09(Double tauxFraisAgence09) {
		this.tauxFraisAgence09 = tauxFraisAgence09;
	}
	public void setTauxFraisAgence10(Double tauxFraisAgence10) {
		this.tauxFraisAgence10 = tauxFraisAgence10;
	}
	public void setTauxFraisAgence11(Double tauxFraisAgence11) {
		this.tauxFraisAgence11 = tauxFraisAgence11;
	}
	public void setTauxFraisAgence12(Double tauxFraisAgence12) {
		this.tauxFraisAgence12 = tauxFraisAgence12;
	}
	/**
	 * Setting mnNN does not refresh tauxMnNN or mnCumulNN.
	 */
	public void setMn01(Double mn01) {
		this.mn01 = mn01;
	}
	public void setMn02(Double mn02) {
		this.mn02 = mn02;
	}
	public void setMn03(Double mn03) {
		this.mn03 = mn03;
	}
	public void setMn04(Double mn04) {
		this.mn04 = mn04;
	}
	public void setMn05(Double mn05) {
		this.mn05 = mn05;
	}
	public void setMn06(Double mn06) {
		this.mn06 = mn06;
	}
	public void setMn07(Double mn07) {
		this.mn07 = mn07;
	}
	public void setMn08(Double mn08) {
		this.mn08 = mn08;
	}
	public void setMn09(Double mn09) {
		this.mn09 = mn09;
	}
	public void setMn10(Double mn10) {
		this.mn10 = mn10;
	}
	public void setMn11(Double mn11) {
		this.mn11 = mn11;
	}
	public void setMn12(Double mn12) {
		this.mn12 = mn12;
	}
	/**
	 * Stored without validation; null clears the slot's rate.
	 */
	public void setTauxMn01(Double tauxMn01) {
		this.tauxMn01 = tauxMn01;
	}
	public void setTauxMn02(Double tauxMn02) {
		this.tauxMn02 = tauxMn02;
	}
	public void setTauxMn03(Double tauxMn03) {
		this.tauxMn03 = tauxMn03;
	}
	public void setTauxMn04(Double tauxMn04) {
		this.tauxMn04 = tauxMn04;
	}
	public void setTauxMn05(Double tauxMn05) {
		this.tauxMn05 = tauxMn05;
	}
	public void setTauxMn06(Double tauxMn06) {
		this.tauxMn06 = tauxMn06;
	}
	public void setTauxMn07(Double tauxMn07) {
		this.tauxMn07 = tauxMn07;
	}
	public void setTauxMn08(Double tauxMn08) {
		this.tauxMn08 = tauxMn08;
	}
	public void setTauxMn09(Double tauxMn09) {
		this.tauxMn09 = tauxMn09;
	}
	public void setTauxMn10(Double tauxMn10) {
		this.tauxMn10 = tauxMn10;
	}
	public void setTauxMn11(Double tauxMn11) {
		this.tauxMn11 = tauxMn11;
	}
	public void setTauxMn12(Double tauxMn12) {
		this.tauxMn12 = tauxMn12;
	}
	/**
	 * Each cumulative mn slot is written independently of the mn series.
	 */
	public void setMnCumul01(Double mnCumul01) {
		this.mnCumul01 = mnCumul01;
	}
	public void setMnCumul02(Double mnCumul02) {
		this.mnCumul02 = mnCumul02;
	}
	public void setMnCumul03(Double mnCumul03) {
		this.mnCumul03 = mnCumul03;
	}
	public void setMnCumul04(Double mnCumul04) {
		this.mnCumul04 = mnCumul04;
	}
	public void setMnCumul05(Double mnCumul05) {
		this.mnCumul05 = mnCumul05;
	}
	public void setMnCumul06(Double mnCumul06) {
		this.mnCumul06 = mnCumul06;
	}
	public void setMnCumul07(Double mnCumul07) {
		this.mnCumul07 = mnCumul07;
	}
	public void setMnCumul08(Double mnCumul08) {
		this.mnCumul08 = mnCumul08;
	}
	public void setMnCumul09(Double mnCumul09) {
		this.mnCumul09 = mnCumul09;
	}
	public void setMnCumul10(Double mnCumul10) {
		this.mnCumul10 = mnCumul10;
	}
	public void setMnCumul11(Double mnCumul11) {
		this.mnCumul11 = mnCumul11;
	}
	/**
	 * Last setter; like all others it stores the value as given, and passing null returns the slot
	 * to its unset state.
	 */
	public void setMnCumul12(Double mnCumul12) {
		this.mnCumul12 = mnCumul12;
	}

}
