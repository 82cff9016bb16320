/*
 * JPA entity for table T105AGCHQP that stores a ventilation rate for one combination of agency,
 * site, period and a second agency reference. Its key is the embedded ID class, made of four lazy
 * many-to-one links. Equality and toString use only that key.
 */
package fr.fenritix.previsionsca.entity;

import fr.fenritix.common.dao.EntityPersistable;
import fr.fenritix.referentiel.entity.T005Agence;
import fr.fenritix.referentiel.entity.T007Chantier;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(of = "id")
@ToString(of = { "id" })
@Table(name = "T105AGCHQP")
@Entity
public class T105EntiteQP implements EntityPersistable<T105EntiteQP.ID> {

	// Composite key. Two rows are the same entity only if all four references in ID match.
	@EmbeddedId
	private ID id;

	/** Ventilation */
	@Column(name = "TXVENTIL_105")
	private Double ventilation;

	// Embedded key class; JPA requires it to be Serializable. Lombok builds equals and hashCode
	// from all four fields, so comparing keys relies on the referenced entities' own equals.
	@Data
	@Builder
	@NoArgsConstructor
	@AllArgsConstructor
	@EqualsAndHashCode
	@ToString
	@Embeddable
	public static class ID implements Serializable {

		@ManyToOne(fetch = FetchType.LAZY)
		@JoinColumn(name = "NECAG_005_105")
		private T005Agence entite;

		@ManyToOne(fetch = FetchType.LAZY)
		@JoinColumn(name = "NECCH_007_105")
		private T007Chantier chantier;

		@ManyToOne(fetch = FetchType.LAZY)
		@JoinColumn(name = "NECPER_111_105")
		private T111Periode periode;

		/**
		 * Second link to T005Agence through its own column, separate from entite.
		 */
		@ManyToOne(fetch = FetchType.LAZY)
		@JoinColumn(name = "NECAGCHQP_005_105")
		private T005Agence entiteQP;

	}

}
