/*
 * Agency (T005Agence) repository built directly on JpaRepository plus a custom fragment. Most
 * finders share the t005Agences cache, so repeated lookups with the same arguments skip the
 * database.
 */
package fr.fenritix.previsionsca.repository;

import fr.fenritix.referentiel.entity.T005Agence;

import java.util.Collection;
import java.util.List;

import org.springframework.cache.annotation.Cacheable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface EntiteRepository extends JpaRepository<T005Agence, Long>, EntiteRepositoryCustom {

    @Override
    @Cacheable("t005Agences")
    List<T005Agence> findAll();

    /**
     * Only non-null results are cached, so an unknown code is queried again on every call.
     */
    @Cacheable(value ="t005Agences", unless="#result == null")
    T005Agence findByCode(String code);


    @Cacheable("t005Agences")
    T005Agence findById(Long id);

    @Cacheable("t005Agences")
    Collection<T005Agence> findByTypeCodeAndActif(String codeType, boolean actif);

    /**
     * The key holds the method name plus the argument. This keeps these entries apart from
     * findByActif's, which use the boolean alone as key in the same cache.
     */
    @Cacheable(value = "t005Agences", key = "{#root.methodName, #p0}")
    Collection<T005Agence> findByNonAnnuaire(boolean nonAnnuraire);

    @Cacheable("t005Agences")
    Collection<T005Agence> findByActif(boolean actif);

    /**
     * The collection argument itself is the cache key, so the same ids in a different order
     * produce a separate entry.
     */
    @Cacheable("t005Agences")
    Collection<T005Agence> findByIdIn(Collection<Long> id);

    /**
     * Returns active agencies plus inactive ones dated in the current or previous year. If the
     * current year is N, an inactive agency dated N-1 is kept and one dated N-2 is dropped. This
     * query is not cached.
     */
    @Query("select agence from T005Agence agence " +
        " where agence.actif=1 or (agence.actif=0 and YEAR( agence.date)>= Year(getDate())-1)")
    List<T005Agence> findByDigactifAndDate();
}
