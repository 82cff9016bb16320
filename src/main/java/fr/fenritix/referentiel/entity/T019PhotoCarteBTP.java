/*
 * Entity for T019PHOTOCARTEBTP that adds no field to T01xPhoto; the overrides move the inherited
 * id, data and both join columns onto this table's _019 columns.
 */
package fr.fenritix.referentiel.entity;

import javax.persistence.AssociationOverride;
import javax.persistence.AssociationOverrides;
import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Entity
@Table(name = "T019PHOTOCARTEBTP")
@AttributeOverrides({
    @AttributeOverride(name = "id", column = @Column(name = "NEC_019")),
    @AttributeOverride(name = "data", column = @Column(name = "DATA_019"))})
@AssociationOverrides({
    // This column is the foreign key that T011Personne.photoCarteBTP reads through mappedBy.
    @AssociationOverride(name = "personne", joinColumns = @JoinColumn(name = "NECPERS_011_019")),
    @AssociationOverride(name = "statut", joinColumns = @JoinColumn(name = "NECPARSTATUT_000_019"))})
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class T019PhotoCarteBTP extends T01xPhoto {
}
