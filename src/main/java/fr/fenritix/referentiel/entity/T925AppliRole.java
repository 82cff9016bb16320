/*
 * JPA entity over T925APPLIROLE that maps only its identity-generated key, which is all
 * ReferentielMapperLight converts.
 */
package fr.fenritix.referentiel.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A role of a person on an application. Only its id is used here.
 */
@Entity
@Table(name = "T925APPLIROLE")
@Builder
@ToString(of = "id")
@EqualsAndHashCode(of = "id")
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class T925AppliRole {

    /**
     * Assigned by the database identity column on insert, and null before.
     */
    @Id
    @Column(name = "NEC_925")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
}
