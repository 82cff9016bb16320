/*
 * Composite key made of two lazy many-to-one references, société and agence, and Serializable as
 * JPA requires for embedded ids. Lombok's equals and hashCode cover both fields, so two keys match
 * when both entities are equal by id.
 */
package fr.fenritix.referentiel.entity;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Key of a société-agence link (T004SocAG): the pair itself.
 */
@Embeddable
@Builder
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class T004SocAGId implements Serializable {

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECSOC_003_004")
    private T003Societe societe;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECAG_005_004")
    private T005Agence agence;
}
