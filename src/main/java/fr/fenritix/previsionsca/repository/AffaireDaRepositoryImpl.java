/*
 * Querydsl implementation of the cached affaire-DA search, run through the injected JPA
 * EntityManager.
 */
package fr.fenritix.previsionsca.repository;

import static fr.fenritix.previsionsca.entity.QT108AffaireDa.t108AffaireDa;

import com.querydsl.jpa.JPQLQuery;
import com.querydsl.jpa.impl.JPAQuery;

import fr.fenritix.previsionsca.entity.T108AffaireDa;

import javax.persistence.EntityManager;

import org.springframework.beans.factory.annotation.Autowired;

public class AffaireDaRepositoryImpl implements AffaireDaRepositoryCustom  {

    @Autowired
    private EntityManager em;

    @Override
    public T108AffaireDa searchByAffaireCodeAndPardaCode(String codeAffaire, String codeDa) {
        JPQLQuery<T108AffaireDa> query = new JPAQuery<T108AffaireDa>(em).from(t108AffaireDa);

        query.where(t108AffaireDa.domaineActivite.code.eq(codeDa));
        // Matches when the affaire code contains codeAffaire: "12" matches "A120" and "312". A
        // null codeAffaire becomes the pattern "%null%".
        query.where(t108AffaireDa.affaire.code.like("%"+codeAffaire+"%"));

        // When several rows match, only the first one returned is kept, with no ordering. No match
        // gives null.
        return query.fetchFirst();

    }

}
