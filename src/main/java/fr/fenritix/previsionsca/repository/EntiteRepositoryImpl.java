/*
 * Querydsl implementation of the custom agency query, run through the injected EntityManager.
 */
package fr.fenritix.previsionsca.repository;

import static fr.fenritix.previsionsca.entity.QT128BilanAffDaEntite.t128BilanAffDaEntite;

import com.querydsl.jpa.impl.JPAQuery;

import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.referentiel.entity.T005Agence;

import java.util.List;

import javax.persistence.EntityManager;

import org.springframework.beans.factory.annotation.Autowired;

public class EntiteRepositoryImpl implements EntiteRepositoryCustom {

    @Autowired
    private EntityManager em;

    /**
     * Returns each agency that has at least one T128BilanAffDaEntite row whose der date is on or
     * after the period's start date, listed once. periode must not be null, and no matching rows
     * gives an empty list.
     */
    @Override
    public List<T005Agence> listeAgenceAvecBilanSurDernierePeriode(T111Periode periode) {

        return new JPAQuery<>(em)
                .select(t128BilanAffDaEntite.entite).distinct()
                .from(t128BilanAffDaEntite)
                .join(t128BilanAffDaEntite.entite)
                .where(t128BilanAffDaEntite.der.goe(periode.getDateDebut()))
                .distinct()
                .fetch();

    }
}
