/*
 * JPA entity for table T112PERIODEHISTOPCA that links one T110AnneeHistoPca to one T111Periode,
 * with an import flag, a code and creation and edit audit data. It implements EntityAuditable
 * typed on T011Personne and Long, and its fields follow the createdAt, createdBy, lastModifiedAt
 * and lastModifiedBy naming. Lombok builds equality and hash code from the id only.
 */
package fr.fenritix.previsionsca.entity;

import fr.fenritix.common.dao.EntityAuditable;
import fr.fenritix.referentiel.entity.T011Personne;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Entity
@Table(name = "T112PERIODEHISTOPCA")
@Builder
@Getter
@Setter
@NoArgsConstructor
@ToString(of = "id")
@AllArgsConstructor
@EqualsAndHashCode(of = {"id"})
public class T112PeriodeHistoPca implements EntityAuditable<T011Personne, Long> {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "NEC_112")
    private Long id;
    // Lazy loading means the year row is fetched only when first accessed, which needs an open
    // persistence context at that time.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECANNEEHISTOPCA_110_112")
    private T110AnneeHistoPca anneeHistoPca;
    // This is the owning side of the periode relation named by mappedBy in T111Periode, so this
    // field decides the stored foreign key.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECPER_111_112")
    private T111Periode periode;
    @Column(name = "DIGIMPORTBILAN_112")
    private boolean importBilan;
    @Column(name = "CODRMIMPORTBILAN_112")
    private String codeRMimportBilan;
    // The creation date and creator have non-null columns and must be set before the row is
    // written; the two edit columns may stay null.
    @Column(name = "DATCREATION_112", nullable = false)
    private Date createdAt;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECCREATEUR_011_112", nullable = false)
    private T011Personne createdBy;
    @Column(name = "DATEDITION_112")
    private Date lastModifiedAt;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NECEDITEUR_011_112")
    private T011Personne lastModifiedBy;
}
