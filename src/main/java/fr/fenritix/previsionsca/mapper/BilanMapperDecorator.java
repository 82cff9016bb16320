/*
 * Adds to the bilan mapping the steps that field copying alone can't do, and uses the injected
 * delegate for the copies themselves. One method folds a group of T127BilanSofia rows into a
 * single T129BilanAffDaHistorique by summing sixteen monthly amounts and the cumulative amount,
 * and keeps five quarter totals on the wrapper. The other converts a whole import batch in
 * parallel. It attaches each row's T005Agence from a map loaded once from the repository, and
 * records rows with an unknown entity code as error messages instead of failing the batch.
 */
package fr.fenritix.previsionsca.mapper;

import fr.fenritix.previsionsca.dto.bilan.BilanSofia;
import fr.fenritix.previsionsca.entity.T127BilanSofia;
import fr.fenritix.previsionsca.entity.T129BilanAffDaHistorique;
import fr.fenritix.previsionsca.entity.bilan.BilanSofiaHistoriqueAvecTrimestre;
import fr.fenritix.previsionsca.entity.bilan.BilanSofiaHistoriqueGroupBy;
import fr.fenritix.previsionsca.mapper.bilan.BilanMappingSource;
import fr.fenritix.previsionsca.mapper.bilan.BilanMappingTarget;
import fr.fenritix.referentiel.entity.T005Agence;
import fr.fenritix.referentiel.repository.AgenceRepository;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * Décorateur pour la classe de mapping de bilan
 */
public abstract class BilanMapperDecorator implements BilanMapper {

    private static final Logger log = LoggerFactory.getLogger(BilanMapperDecorator.class);

    /**
     * Resolved to the bean qualified delegate, so the field copies come from the plain mapper and
     * not back through this decorator.
     */
    @Autowired
    @Qualifier("delegate")
    private BilanMapper delegate;

    @Autowired
    private AgenceRepository agenceRepository;

    /**
     * bilanGroupBy must map to a non-null historique and bilanSofiaList must be non-null, since
     * both are dereferenced. An empty list leaves every total at 0.
     */
    @Override
    public BilanSofiaHistoriqueAvecTrimestre to(BilanSofiaHistoriqueGroupBy bilanGroupBy, List<T127BilanSofia> bilanSofiaList) {
        T129BilanAffDaHistorique historique = delegate.to(bilanGroupBy);
        // The wrapper holds the same historique instance, so the zeroing and summing done after
        // build() show through it.
        BilanSofiaHistoriqueAvecTrimestre historiqueAvecTrismestre = BilanSofiaHistoriqueAvecTrimestre.builder().historique(historique).build();
        // Every total starts at 0 so the loop can add to it. For example, two rows with Mois01 of
        // 10.0 and 5.0 leave the historique with Mois01 15.0.
        historique.setNreeBilMois01(0.);
        historique.setNreeBilMois02(0.);
        historique.setNreeBilMois03(0.);
        historique.setNreeBilMois04(0.);
        historique.setNreeBilMois05(0.);
        historique.setNreeBilMois06(0.);
        historique.setNreeBilMois07(0.);
        historique.setNreeBilMois08(0.);
        historique.setNreeBilMois09(0.);
        historique.setNreeBilMois10(0.);
        historique.setNreeBilMois11(0.);
        historique.setNreeBilMois12(0.);
        historique.setNreeBilMois13(0.);
        historique.setNreeBilMois14(0.);
        historique.setNreeBilMois15(0.);
        historique.setNreeBilMois16(0.);
        historique.setNreeBilCumori(0.);

        // The quarter totals live on the wrapper, not on the historique, so they are reset and
        // summed there.
        historiqueAvecTrismestre.setNreeBilTrim1(0.);
        historiqueAvecTrismestre.setNreeBilTrim2(0.);
        historiqueAvecTrismestre.setNreeBilTrim3(0.);
        historiqueAvecTrismestre.setNreeBilTrim4(0.);
        historiqueAvecTrismestre.setNreeBilTrim5(0.);
        bilanSofiaList.forEach(bilan -> {
            historique.setNreeBilMois01(historique.getNreeBilMois01() + bilan.getNreeBilMois01());
            historique.setNreeBilMois02(historique.getNreeBilMois02() + bilan.getNreeBilMois02());
            historique.setNreeBilMois03(historique.getNreeBilMois03() + bilan.getNreeBilMois03());
            historique.setNreeBilMois04(historique.getNreeBilMois04() + bilan.getNreeBilMois04());
            historique.setNreeBilMois05(historique.getNreeBilMois05() + bilan.getNreeBilMois05());
            historique.setNreeBilMois06(historique.getNreeBilMois06() + bilan.getNreeBilMois06());
            historique.setNreeBilMois07(historique.getNreeBilMois07() + bilan.getNreeBilMois07());
            historique.setNreeBilMois08(historique.getNreeBilMois08() + bilan.getNreeBilMois08());
            historique.setNreeBilMois09(historique.getNreeBilMois09() + bilan.getNreeBilMois09());
            historique.setNreeBilMois10(historique.getNreeBilMois10() + bilan.getNreeBilMois10());
            historique.setNreeBilMois11(historique.getNreeBilMois11() + bilan.getNreeBilMois11());
            historique.setNreeBilMois12(historique.getNreeBilMois12() + bilan.getNreeBilMois12());
            historique.setNreeBilMois13(historique.getNreeBilMois13() + bilan.getNreeBilMois13());
            historique.setNreeBilMois14(historique.getNreeBilMois14() + bilan.getNreeBilMois14());
            historique.setNreeBilMois15(historique.getNreeBilMois15() + bilan.getNreeBilMois15());
            historique.setNreeBilMois16(historique.getNreeBilMois16() + bilan.getNreeBilMois16());
            historique.setNreeBilCumori(historique.getNreeBilCumori() + bilan.getNreeBilCumori());
            historiqueAvecTrismestre.setNreeBilTrim1(historiqueAvecTrismestre.getNreeBilTrim1() + bilan.getNreeBilTrim1());
            historiqueAvecTrismestre.setNreeBilTrim2(historiqueAvecTrismestre.getNreeBilTrim2() + bilan.getNreeBilTrim2());
            historiqueAvecTrismestre.setNreeBilTrim3(historiqueAvecTrismestre.getNreeBilTrim3() + bilan.getNreeBilTrim3());
            historiqueAvecTrismestre.setNreeBilTrim4(historiqueAvecTrismestre.getNreeBilTrim4() + bilan.getNreeBilTrim4());
            historiqueAvecTrismestre.setNreeBilTrim5(historiqueAvecTrismestre.getNreeBilTrim5() + bilan.getNreeBilTrim5());
        });
        return historiqueAvecTrismestre;

    }

    @Override
    public BilanMappingTarget to(BilanMappingSource bilanMappingSource) {
        // alimentée depuis un flux parallèle
        List<String> erreurs = Collections.synchronizedList(new ArrayList<>());
        // The agencies are read once and indexed by code, so each row costs a map lookup rather
        // than a query. Two agencies with the same code make toMap throw IllegalStateException.
        Map<String, T005Agence> entiteMap = agenceRepository.findAll().stream().collect(Collectors.toMap(T005Agence::getCode, item -> item));
        // A row with an unknown entity returns null and is dropped by the filter, and its
        // description goes to the errors list. With three rows of which one has an unknown code,
        // the target holds two T127BilanSofia and one message. The collected rows keep source
        // order, but the messages may arrive in any order.
        List<T127BilanSofia> t127BilansSofiaList = bilanMappingSource.getBilanSofiaList().parallelStream().map(bilan -> {
            try {
                return to(bilan, entiteMap);
            }
            catch (MappingException e) {
                erreurs.add(bilan.toString() + " : " + e.getMessage());
                log.warn(e.getMessage(), e);
                return null;
            }
        }).filter(value -> value != null).collect(Collectors.toList());

        return new BilanMappingTarget(erreurs, t127BilansSofiaList);
    }

    /**
     * Copies fields through the delegate, then attaches the agency matching codeEntite. A missing
     * agency throws MappingException, which the batch method catches row by row. Each kept row is
     * marked unmodified and stamped with the current time as its import date.
     */
    private T127BilanSofia to(BilanSofia bilanSofia, Map<String, T005Agence> entiteMap) {
        T127BilanSofia t127BilanSofia = delegate.to(bilanSofia);
        T005Agence entite = entiteMap.get(bilanSofia.getCodeEntite());
        if (entite == null) {
            throw new MappingException(MessageFormat.format("Entité non trouvée pour le code {0}", bilanSofia.getCodeEntite()));
        }
        t127BilanSofia.setEntite(entite);
        t127BilanSofia.setModif(false);
        t127BilanSofia.setDateImport(new Date());
        return t127BilanSofia;
    }
}
