/*
 * Request body with the same two ids, flag and code string as the create and patch bodies, exposed
 * through accessors that store and return values as given.
 */
package fr.fenritix.previsionsca.dto.request.histopcaperiode;

public class UpdateHistoPcaPeriodeBody extends HistoPcaPeriodeRequestBody {
    private Long anneeHistoPcaId;
    private Long periodeId;
    /**
     * Primitive boolean: an unset flag reads false, while unset ids and code read null.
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
