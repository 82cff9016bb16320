/*
 * Mutable request body that refers to a year record and a period by their Long ids, plus an
 * importBilan flag and a companion code string. Setters store values as given, and getters return
 * them unchanged.
 */
package fr.fenritix.previsionsca.dto.request.histopcaperiode;

public class CreateHistoPcaPeriodeBody extends HistoPcaPeriodeRequestBody {
    private Long anneeHistoPcaId;
    private Long periodeId;
    /**
     * Primitive boolean: unlike the two Long ids and the code string, it has no null state, so a
     * body that never sets it reads false.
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
