/*
 * Request body that adds two nullable Long values, NEC005Agence and NEC111Periode, to whatever
 * VersionRequestBody inherits.
 */
package fr.fenritix.previsionsca.dto.request.version;

public class CreateAVersionBody extends VersionRequestBody {

    private Long NEC005Agence;
    private Long NEC111Periode;

    public Long getNEC005Agence() {
        return NEC005Agence;
    }

    public Long getNEC111Periode() {
        return NEC111Periode;
    }

    /**
     * Accepts null, and no check is done on the value.
     */
    public void setNEC005Agence(Long NEC005Agence ) {
        this.NEC005Agence = NEC005Agence;
    }

    public void setNEC111Periode(Long NEC111Periode) {
        this.NEC111Periode = NEC111Periode;
    }

}
