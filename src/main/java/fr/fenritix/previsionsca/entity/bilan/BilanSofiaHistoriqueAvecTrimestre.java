/*
 * Pairs one T129BilanAffDaHistorique record with five nullable Double values, one per numbered
 * quarter slot, so that a historic entry and its quarter figures travel together. Instances come
 * from the Lombok builder, the six-argument constructor, or the no-argument constructor followed
 * by setters, and any value left unset stays null. Lombok skips generating a method whose name
 * already exists, so the hand-written accessors below are the ones callers reach.
 */
package fr.fenritix.previsionsca.entity.bilan;

import fr.fenritix.previsionsca.entity.T129BilanAffDaHistorique;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * Jointure entre l'historique de sofia et les valeurs des différents trimestres
 */
@Builder
public class BilanSofiaHistoriqueAvecTrimestre {
    @Getter
    @Setter
    private T129BilanAffDaHistorique historique;
    /**
     * Boxed Double rather than double, so a missing quarter value is null, not 0.0, and callers
     * must check for null before unboxing.
     */
    @Getter
    @Setter
    private Double nreeBilTrim1;
    @Getter
    @Setter
    private Double nreeBilTrim2;
    @Getter
    @Setter
    private Double nreeBilTrim3;
    @Getter
    @Setter
    private Double nreeBilTrim4;
    @Getter
    @Setter
    private Double nreeBilTrim5;

    public BilanSofiaHistoriqueAvecTrimestre(T129BilanAffDaHistorique historique, Double nreeBilTrim1, Double nreeBilTrim2, Double nreeBilTrim3, Double nreeBilTrim4, Double nreeBilTrim5) {
        this.historique = historique;
        this.nreeBilTrim1 = nreeBilTrim1;
        this.nreeBilTrim2 = nreeBilTrim2;
        this.nreeBilTrim3 = nreeBilTrim3;
        this.nreeBilTrim4 = nreeBilTrim4;
        this.nreeBilTrim5 = nreeBilTrim5;
    }

    /**
     * Leaves the record and all five quarter values null until setters fill them.
     */
    public BilanSofiaHistoriqueAvecTrimestre() {
    }

    public T129BilanAffDaHistorique getHistorique() {
        return this.historique;
    }

    public Double getNreeBilTrim1() {
        return this.nreeBilTrim1;
    }

    public Double getNreeBilTrim2() {
        return this.nreeBilTrim2;
    }

    public Double getNreeBilTrim3() {
        return this.nreeBilTrim3;
    }

    public Double getNreeBilTrim4() {
        return this.nreeBilTrim4;
    }

    public Double getNreeBilTrim5() {
        return this.nreeBilTrim5;
    }

    public void setHistorique(T129BilanAffDaHistorique historique) {
        this.historique = historique;
    }

    public void setNreeBilTrim1(Double nreeBilTrim1) {
        this.nreeBilTrim1 = nreeBilTrim1;
    }

    public void setNreeBilTrim2(Double nreeBilTrim2) {
        this.nreeBilTrim2 = nreeBilTrim2;
    }

    public void setNreeBilTrim3(Double nreeBilTrim3) {
        this.nreeBilTrim3 = nreeBilTrim3;
    }

    public void setNreeBilTrim4(Double nreeBilTrim4) {
        this.nreeBilTrim4 = nreeBilTrim4;
    }

    public void setNreeBilTrim5(Double nreeBilTrim5) {
        this.nreeBilTrim5 = nreeBilTrim5;
    }
}
