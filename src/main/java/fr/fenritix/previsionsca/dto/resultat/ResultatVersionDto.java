/*
 * Holds one version: its id, code and libelle, idEntite, codeEntite and nomEntite, creation and
 * modification dates, two flags, a copy designation, and a person and a status each split into id
 * and text fields. It also holds its idPeriode, dateBilan and anneePeriode, and three lists of
 * PrevisionDto, PrevisionDetailDto and FraisRegulDto. Every member is a plain getter or setter
 * with no derived value, so keeping idStatut, codeStatut and libelleStatut consistent, for
 * example, is left to whoever fills the object.
 */
package fr.fenritix.previsionsca.dto.resultat;

import fr.fenritix.previsionsca.dto.FraisRegulDto;
import fr.fenritix.previsionsca.dto.PrevisionDetailDto;
import fr.fenritix.previsionsca.dto.PrevisionDto;

import java.util.Date;
import java.util.List;

public class ResultatVersionDto {

    /**
     * Id fields are boxed Long and stay null until set.
     */
    private Long id;
    private String code;
    private String libelle;
    private Long idEntite;
    private String codeEntite;
    private String nomEntite;
    /**
     * java.util.Date is mutable and the getters return the stored object, so changing the returned
     * Date also changes this object.
     */
    private Date dateCreation;
    private Date dateModification;
    /**
     * Primitive booleans default to false, so an unset flag cannot be told from an explicit false.
     */
    private boolean bEtalementLong;
    private boolean bBloqueGestionnaire;
    private String designationCopieDe;
    private Long idPersonne;
    private String nomPersonne;
    private String prenomPersonne;
    private Long idStatut;
    private String codeStatut;
    private String libelleStatut;
    private Long idPeriode;
    private Date dateBilan;
    private Long anneePeriode;

    /**
     * The three lists are held by reference and may be null, and nothing here ties previsions to
     * resultatLignePrevisions.
     */
    private List<PrevisionDto> previsions;
    private List<PrevisionDetailDto> resultatLignePrevisions;
    private List<FraisRegulDto> resultatLigneFraisRegul;

    public Long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getLibelle() {
        return libelle;
    }

    public Long getIdEntite() {
        return idEntite;
    }

    public String getCodeEntite() {
        return codeEntite;
    }

    public String getNomEntite() {
        return nomEntite;
    }

    public Date getDateCreation() {
        return dateCreation;
    }

    public Date getDateModification() {
        return dateModification;
    }

    /**
     * JavaBeans introspection derives the property name BEtalementLong from this accessor pair, so
     * renaming the methods changes the name tools see even if the field keeps its name.
     */
    public boolean isBEtalementLong() {
        return bEtalementLong;
    }

    /**
     * The same naming rule applies here: the derived property is BBloqueGestionnaire.
     */
    public boolean isBBloqueGestionnaire() {
        return bBloqueGestionnaire;
    }

    public String getDesignationCopieDe() {
        return designationCopieDe;
    }

    public Long getIdPersonne() {
        return idPersonne;
    }

    public String getNomPersonne() {
        return nomPersonne;
    }

    public String getPrenomPersonne() {
        return prenomPersonne;
    }

    public Long getIdStatut() {
        return idStatut;
    }

    public String getCodeStatut() {
        return codeStatut;
    }

    public String getLibelleStatut() {
        return libelleStatut;
    }

    /**
     * idPeriode and anneePeriode are independent fields, and setting one does not fill the other.
     */
    public Long getIdPeriode() {
        return idPeriode;
    }

    public Date getDateBilan() {
        return dateBilan;
    }

    public Long getAnneePeriode() {
        return anneePeriode;
    }

    public List<PrevisionDto> getPrevisions() {
        return previsions;
    }

    public List<PrevisionDetailDto> getResultatLignePrevisions() {
        return resultatLignePrevisions;
    }

    public List<FraisRegulDto> getResultatLigneFraisRegul() {
        return resultatLigneFraisRegul;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    public void setIdEntite(Long idEntite) {
        this.idEntite = idEntite;
    }

    public void setCodeEntite(String codeEntite) {
        this.codeEntite = codeEntite;
    }

    public void setNomEntite(String nomEntite) {
        this.nomEntite = nomEntite;
    }

    public void setDateCreation(Date dateCreation) {
        this.dateCreation = dateCreation;
    }

    public void setDateModification(Date dateModification) {
        this.dateModification = dateModification;
    }

    /**
     * The parameter is a primitive boolean, so null cannot be passed here.
     */
    public void setBEtalementLong(boolean bEtalementLong) {
        this.bEtalementLong = bEtalementLong;
    }

    public void setBBloqueGestionnaire(boolean bBloqueGestionnaire) {
        this.bBloqueGestionnaire = bBloqueGestionnaire;
    }

    public void setDesignationCopieDe(String designationCopieDe) {
        this.designationCopieDe = designationCopieDe;
    }

    public void setIdPersonne(Long idPersonne) {
        this.idPersonne = idPersonne;
    }

    public void setNomPersonne(String nomPersonne) {
        this.nomPersonne = nomPersonne;
    }

    public void setPrenomPersonne(String prenomPersonne) {
        this.prenomPersonne = prenomPersonne;
    }

    public void setIdStatut(Long idStatut) {
        this.idStatut = idStatut;
    }

    public void setCodeStatut(String codeStatut) {
        this.codeStatut = codeStatut;
    }

    public void setLibelleStatut(String libelleStatut) {
        this.libelleStatut = libelleStatut;
    }

    public void setIdPeriode(Long idPeriode) {
        this.idPeriode = idPeriode;
    }

    /**
     * Stores the Date instance given, not a copy.
     */
    public void setDateBilan(Date dateBilan) {
        this.dateBilan = dateBilan;
    }

    public void setAnneePeriode(Long anneePeriode) {
        this.anneePeriode = anneePeriode;
    }

    public void setPrevisions(List<PrevisionDto> previsions) {
        this.previsions = previsions;
    }

    public void setResultatLignePrevisions(List<PrevisionDetailDto> resultatLignePrevisions) {
        this.resultatLignePrevisions = resultatLignePrevisions;
    }

    /**
     * Stores the caller's list as is, so later edits to that list show up here.
     */
    public void setResultatLigneFraisRegul(List<FraisRegulDto> resultatLigneFraisRegul) {
        this.resultatLigneFraisRegul = resultatLigneFraisRegul;
    }
}
