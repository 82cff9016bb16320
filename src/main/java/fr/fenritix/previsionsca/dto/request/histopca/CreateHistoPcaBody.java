/*
 * Carries the values of one new historic PCA row: three ids, a code type, cumulOrigine, thirteen
 * monthly amounts and two yearly figures. All are boxed, so any of them can be null. Jackson reads
 * them under their field names, as no @JsonProperty is present. Nothing here computes or checks
 * one value from another: totalAnnee and cumulOrigineAnnee are stored as sent.
 */
package fr.fenritix.previsionsca.dto.request.histopca;

/**
 * One historic PCA row (T119HistoPca): ids of the entite, affaire DA and year, the code type and
 * the amounts (months 01 to 13). Null amounts count as 0.0 on creation.
 */
public class CreateHistoPcaBody extends HistoPcaRequestBody {

    /**
     * The ids are plain Long fields named with an Id suffix, unlike the NEC-prefixed ids of the
     * other bodies. Their JSON names are therefore "entiteId", "affaireDaId" and
     * "anneeHistoPcaId".
     */
    private Long entiteId;
    private Long affaireDaId;
    private Long anneeHistoPcaId;
    /**
     * codeType is free text; no list of accepted codes is checked here.
     */
    private String codeType;
    private Double cumulOrigine;
    /**
     * montantM01 to montantM12 are also written by reflection (PrevisionService.setFieldDouble,
     * name "montantM" + two-digit month), so they must stay declared on this class, as Double
     * with a getter and a setter.
     */
    private Double montantM01;
    private Double montantM02;
    private Double montantM03;
    private Double montantM04;
    private Double montantM05;
    private Double montantM06;
    private Double montantM07;
    private Double montantM08;
    private Double montantM09;
    private Double montantM10;
    private Double montantM11;
    private Double montantM12;
    private Double montantM13;
    /**
     * totalAnnee is not derived from the months. For example, setting montantM01 to 100.0 and
     * montantM02 to 50.0 leaves totalAnnee at whatever was sent, possibly null, rather than 150.0.
     */
    private Double totalAnnee;
    private Double cumulOrigineAnnee;

    public Long getEntiteId() {
        return entiteId;
    }

    public Long getAffaireDaId() {
        return affaireDaId;
    }

    public Long getAnneeHistoPcaId() {
        return anneeHistoPcaId;
    }

    public String getCodeType() {
        return codeType;
    }

    public Double getCumulOrigine() {
        return cumulOrigine;
    }

    /**
     * Returns null when the month was not sent. An expression such as getMontantM01() +
     * getMontantM02() then throws a NullPointerException on unboxing.
     */
    public Double getMontantM01() {
        return montantM01;
    }

    public Double getMontantM02() {
        return montantM02;
    }

    public Double getMontantM03() {
        return montantM03;
    }

    public Double getMontantM04() {
        return montantM04;
    }

    public Double getMontantM05() {
        return montantM05;
    }

    public Double getMontantM06() {
        return montantM06;
    }

    public Double getMontantM07() {
        return montantM07;
    }

    public Double getMontantM08() {
        return montantM08;
    }

    public Double getMontantM09() {
        return montantM09;
    }

    public Double getMontantM10() {
        return montantM10;
    }

    public Double getMontantM11() {
        return montantM11;
    }

    public Double getMontantM12() {
        return montantM12;
    }

    public Double getMontantM13() {
        return montantM13;
    }

    public Double getTotalAnnee() {
        return totalAnnee;
    }

    public Double getCumulOrigineAnnee() {
        return cumulOrigineAnnee;
    }

    public void setEntiteId(Long entiteId) {
        this.entiteId = entiteId;
    }

    public void setAffaireDaId(Long affaireDaId) {
        this.affaireDaId = affaireDaId;
    }

    public void setAnneeHistoPcaId(Long anneeHistoPcaId) {
        this.anneeHistoPcaId = anneeHistoPcaId;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public void setCumulOrigine(Double cumulOrigine) {
        this.cumulOrigine = cumulOrigine;
    }

    public void setMontantM01(Double montantM01) {
        this.montantM01 = montantM01;
    }

    public void setMontantM02(Double montantM02) {
        this.montantM02 = montantM02;
    }

    public void setMontantM03(Double montantM03) {
        this.montantM03 = montantM03;
    }

    public void setMontantM04(Double montantM04) {
        this.montantM04 = montantM04;
    }

    public void setMontantM05(Double montantM05) {
        this.montantM05 = montantM05;
    }

    public void setMontantM06(Double montantM06) {
        this.montantM06 = montantM06;
    }

    public void setMontantM07(Double montantM07) {
        this.montantM07 = montantM07;
    }

    public void setMontantM08(Double montantM08) {
        this.montantM08 = montantM08;
    }

    public void setMontantM09(Double montantM09) {
        this.montantM09 = montantM09;
    }

    public void setMontantM10(Double montantM10) {
        this.montantM10 = montantM10;
    }

    public void setMontantM11(Double montantM11) {
        this.montantM11 = montantM11;
    }

    public void setMontantM12(Double montantM12) {
        this.montantM12 = montantM12;
    }

    public void setMontantM13(Double montantM13) {
        this.montantM13 = montantM13;
    }

    public void setTotalAnnee(Double totalAnnee) {
        this.totalAnnee = totalAnnee;
    }

    /**
     * cumulOrigineAnnee, like cumulOrigine, is stored as given, and this class keeps no link
     * between the two.
     */
    public void setCumulOrigineAnnee(Double cumulOrigineAnnee) {
        this.cumulOrigineAnnee = cumulOrigineAnnee;
    }
}
