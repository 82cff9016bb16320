/*
 * Holds one entry tied to a parent through idEntetePrevision: a designation, amount, date and a
 * type given three ways (id, code, label), with accessors generated by Lombok.
 */
package fr.fenritix.previsionsca.dto;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

public class MarcheDto {

    @Getter
    @Setter
    private Long id;
    @Getter
    @Setter
    private Long idEntetePrevision;
    @Getter
    @Setter
    private String designation;
    @Getter
    @Setter
    private Double montantMarche;
    @Getter
    @Setter
    private Date dateMarche;
    @Getter
    @Setter
    private String idTypeMarche;
    @Getter
    @Setter
    private String codeTypeMarche;
    @Getter
    @Setter
    private String libelleTypeMarche;
    @Getter
    @Setter
    private String ligneMarcheInital;
    /**
     * numeroLigne is a primitive int, so it reads 0 when never set.
     */
    @Getter
    @Setter
    private int numeroLigne;
}
