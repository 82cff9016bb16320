/*
 * Request body with the same two ids, flag and code string as the create body, exposed through
 * plain accessors that neither check nor convert values.
 */
package fr.fenritix.previsionsca.dto.request.histopcaperiode;

public class PatchHistoPcaPeriodeBody extends HistoPcaPeriodeRequestBody {
    private Long anneeHistoPcaId;
    private Long periodeId;
    /**
     * Primitive, so unlike the other three fields it cannot be null; leaving it unset is
     * indistinguishable from sending false.
     */
    private boolean importBilan;
    private String codeRMimportBilan;

    public Long getAnneeHistoPcaId() { return this.anneeHistoPcaId; }

    public Long getPeriodeId() { return this.periodeId; }

    public boolean isImportBilan() {
        return importBilan;
    }

    public String getCodeRMimportBilan() {
        return codeRMimportBilan;
    }

    public void setAnneeHistoPcaId(Long anneeHistoPcaId) { this.anneeHistoPcaId = anneeHistoPcaId; }

    public void setPeriodeId(Long periodeId) { this.periodeId = periodeId; }

    public void setImportBilan(boolean importBilan) {
        this.importBilan = importBilan;
    }

    public void setCodeRMimportBilan(String codeRMimportBilan) {
        this.codeRMimportBilan = codeRMimportBilan;
    }
}
