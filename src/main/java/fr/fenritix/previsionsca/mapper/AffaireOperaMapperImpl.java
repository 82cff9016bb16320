/*
 * Implements AffaireOperaMapper by copying fields by hand. The list method walks the source's
 * request bodies and calls the single-body conversion on each, so both follow the same field and
 * null rules.
 */
package fr.fenritix.previsionsca.mapper;

import fr.fenritix.previsionsca.dto.request.affaire.CreateAffaireOperaBody;
import fr.fenritix.previsionsca.entity.operadao.AffaireOpera;
import fr.fenritix.previsionsca.mapper.opera.OperaMappingSource;
import fr.fenritix.previsionsca.mapper.opera.OperaMappingTarget;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class AffaireOperaMapperImpl implements AffaireOperaMapper {

    /**
     * A null source gives a null target rather than an empty one.
     */
    @Override
    public OperaMappingTarget to(OperaMappingSource source) {
        if ( source == null ) {
            return null;
        }

        OperaMappingTarget operaMappingTarget = new OperaMappingTarget();

        List<AffaireOpera> list = createAffaireOperaBodyListToAffaireOperaList( source.getAffaireOperaList() );
        // When the source list is null the setter is skipped, so the target keeps whatever list
        // its own construction gave it.
        if ( list != null ) {
            operaMappingTarget.setAffaireOperaList(list);
        }

        return operaMappingTarget;
    }

    /**
     * Copies exactly ten fields by name, and any other AffaireOpera property stays at its default.
     * A null body yields null.
     */
    @Override
    public AffaireOpera to(CreateAffaireOperaBody createAffaireOperaBody) {
        if ( createAffaireOperaBody == null ) {
            return null;
        }

        AffaireOpera affaireOpera_ = new AffaireOpera();

        affaireOpera_.setAffaireOperaCode( createAffaireOperaBody.getAffaireOperaCode() );
        affaireOpera_.setAffaireOperaLibelle( createAffaireOperaBody.getAffaireOperaLibelle() );
        affaireOpera_.setMontantTractationTCE( createAffaireOperaBody.getMontantTractationTCE() );
        affaireOpera_.setMontantPartLGTCE( createAffaireOperaBody.getMontantPartLGTCE() );
        affaireOpera_.setIdResponsable( createAffaireOperaBody.getIdResponsable() );
        affaireOpera_.setDateTractation( createAffaireOperaBody.getDateTractation() );
        affaireOpera_.setEntitesListe( createAffaireOperaBody.getEntitesListe() );
        affaireOpera_.setMargeBruteTractation( createAffaireOperaBody.getMargeBruteTractation() );
        affaireOpera_.setPourcentageMargeBruteTractation( createAffaireOperaBody.getPourcentageMargeBruteTractation() );
        affaireOpera_.setMontantEncadrementTractation( createAffaireOperaBody.getMontantEncadrementTractation() );

        return affaireOpera_;
    }

    /**
     * Builds a new ArrayList in input order. A null element becomes a null entry, since to(null)
     * returns null: three bodies with one null give three entries, one of them null. A null list
     * returns null, which the caller treats as nothing to set.
     */
    protected List<AffaireOpera> createAffaireOperaBodyListToAffaireOperaList(List<CreateAffaireOperaBody> list) {
        if ( list == null ) {
            return null;
        }

        List<AffaireOpera> list_ = new ArrayList<>();
        for ( CreateAffaireOperaBody createAffaireOperaBody : list ) {
            list_.add( to( createAffaireOperaBody ) );
        }

        return list_;
    }
}
