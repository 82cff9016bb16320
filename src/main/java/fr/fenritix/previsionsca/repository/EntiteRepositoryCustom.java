/*
 * Declares the custom agency query that Spring Data merges into EntiteRepository from
 * EntiteRepositoryImpl.
 */
package fr.fenritix.previsionsca.repository;

import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.referentiel.entity.T005Agence;

import java.util.List;

public interface EntiteRepositoryCustom {
    List<T005Agence> listeAgenceAvecBilanSurDernierePeriode(T111Periode periode);
}
