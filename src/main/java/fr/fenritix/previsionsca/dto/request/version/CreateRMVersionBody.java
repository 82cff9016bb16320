/*
 * Version request body with one extra value, periodeRM, a String the setter stores without any
 * format check.
 */
package fr.fenritix.previsionsca.dto.request.version;

public class CreateRMVersionBody extends VersionRequestBody {

    private String periodeRM;

    public String getPeriodeRM() {
        return periodeRM;
    }

    public void setPeriodeRM(String periodeRM) {
        this.periodeRM = periodeRM;
    }
}
