/*
 * Field-copying implementation of every BilanMapper method, registered under the qualifier
 * delegate so the decorator and BilanMapperImpl can reach it. Each single-argument method returns
 * null for a null input; otherwise it builds a new target and copies properties by name, using the
 * renames declared on the interface. The two composite methods here only create an empty result.
 * The summing and agency lookup happen in BilanMapperDecorator.
 */
package fr.fenritix.previsionsca.mapper;

import fr.fenritix.previsionsca.bilan.BilanReponse;
import fr.fenritix.previsionsca.dto.EntitePca;
import fr.fenritix.previsionsca.dto.bilan.BilanReponseDto;
import fr.fenritix.previsionsca.dto.bilan.BilanSofia;
import fr.fenritix.previsionsca.entity.T127BilanSofia;
import fr.fenritix.previsionsca.entity.T129BilanAffDaHistorique;
import fr.fenritix.previsionsca.entity.bilan.BilanSofiaHistoriqueAvecTrimestre;
import fr.fenritix.previsionsca.entity.bilan.BilanSofiaHistoriqueGroupBy;
import fr.fenritix.previsionsca.mapper.bilan.BilanMappingSource;
import fr.fenritix.previsionsca.mapper.bilan.BilanMappingTarget;
import fr.fenritix.referentiel.entity.T005Agence;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
@Qualifier("delegate")
public class BilanMapperImpl_ implements BilanMapper {

    /**
     * Copies only codeType, taken from codeGrnat, and entite. The monthly amounts are left unset,
     * which is why the decorator zeroes them before summing.
     */
    @Override
    public T129BilanAffDaHistorique to(BilanSofiaHistoriqueGroupBy bilanGroupBy) {
        if ( bilanGroupBy == null ) {
            return null;
        }

        T129BilanAffDaHistorique t129BilanAffDaHistorique = new T129BilanAffDaHistorique();

        t129BilanAffDaHistorique.setCodeType( bilanGroupBy.getCodeGrnat() );
        t129BilanAffDaHistorique.setEntite( bilanGroupBy.getEntite() );

        return t129BilanAffDaHistorique;
    }

    @Override
    public BilanSofiaHistoriqueAvecTrimestre to(BilanSofiaHistoriqueGroupBy bilanSofia,
            List<T127BilanSofia> bilanSofiaList) {
        // Returns null only when both arguments are null; otherwise it returns a new wrapper with
        // no field set.
        if ( bilanSofia == null && bilanSofiaList == null ) {
            return null;
        }

        BilanSofiaHistoriqueAvecTrimestre bilanSofiaHistoriqueAvecTrimestre = new BilanSofiaHistoriqueAvecTrimestre();

        return bilanSofiaHistoriqueAvecTrimestre;
    }

    /**
     * Copies id, code and nom. The reverse method below copies the same three, so a round trip
     * keeps them.
     */
    @Override
    public T005Agence to(EntitePca entite) {
        if ( entite == null ) {
            return null;
        }

        T005Agence t005Agence = new T005Agence();

        t005Agence.setId( entite.getId() );
        t005Agence.setCode( entite.getCode() );
        t005Agence.setNom( entite.getNom() );

        return t005Agence;
    }

    /**
     * Mirrors the method above, and a null agency yields null.
     */
    @Override
    public EntitePca to(T005Agence entite) {
        if ( entite == null ) {
            return null;
        }

        EntitePca entitePca = new EntitePca();

        entitePca.setId( entite.getId() );
        entitePca.setCode( entite.getCode() );
        entitePca.setNom( entite.getNom() );

        return entitePca;
    }

    @Override
    public BilanReponseDto to(BilanReponse bilanReponse) {
        if ( bilanReponse == null ) {
            return null;
        }

        BilanReponseDto bilanReponseDto = new BilanReponseDto();

        bilanReponseDto.setEntite( bilanReponse.getEntite() );
        // The error list is copied into a new ArrayList, so later changes to the source list don't
        // reach the DTO. A null list leaves the DTO's list unset.
        List<String> list = bilanReponse.getErreurList();
        if ( list != null ) {
            bilanReponseDto.setErreurList( new ArrayList<>( list ) );
        }
        bilanReponseDto.setNombreBilan( bilanReponse.getNombreBilan() );
        bilanReponseDto.setNombreBilanHisto( bilanReponse.getNombreBilanHisto() );

        return bilanReponseDto;
    }

    /**
     * Five fields are renamed, for example codeChantier to codeAffaire and cumulOrig to
     * nreeBilCumori. The rest, including every monthly and quarterly amount with and without the p
     * suffix, are copied under their own names. entite, modif and dateImport are not set here; the
     * decorator's import path fills them.
     */
    @Override
    public T127BilanSofia to(BilanSofia bilanSofia) {
        if ( bilanSofia == null ) {
            return null;
        }

        T127BilanSofia t127BilanSofia = new T127BilanSofia();

        t127BilanSofia.setCodeDa( bilanSofia.getCodeDomaineActivite() );
        t127BilanSofia.setNreeBilCumori( bilanSofia.getCumulOrig() );
        t127BilanSofia.setCodePer( bilanSofia.getPeriodeExtraction() );
        t127BilanSofia.setCodeAffaire( bilanSofia.getCodeChantier() );
        t127BilanSofia.setCodeGrnat( bilanSofia.getCodeGroupNatureComptable() );
        t127BilanSofia.setCodeCpPoste( bilanSofia.getCodeCpPoste() );
        t127BilanSofia.setNreeBilTrim1p( bilanSofia.getNreeBilTrim1p() );
        t127BilanSofia.setNreeBilTrim2p( bilanSofia.getNreeBilTrim2p() );
        t127BilanSofia.setNreeBilTrim3p( bilanSofia.getNreeBilTrim3p() );
        t127BilanSofia.setNreeBilTrim4p( bilanSofia.getNreeBilTrim4p() );
        t127BilanSofia.setNreeBilTrim1( bilanSofia.getNreeBilTrim1() );
        t127BilanSofia.setNreeBilTrim2( bilanSofia.getNreeBilTrim2() );
        t127BilanSofia.setNreeBilTrim3( bilanSofia.getNreeBilTrim3() );
        t127BilanSofia.setNreeBilTrim4( bilanSofia.getNreeBilTrim4() );
        t127BilanSofia.setNreeBilTrim5p( bilanSofia.getNreeBilTrim5p() );
        t127BilanSofia.setNreeBilTrim5( bilanSofia.getNreeBilTrim5() );
        t127BilanSofia.setNreeBilMois01p( bilanSofia.getNreeBilMois01p() );
        t127BilanSofia.setNreeBilMois02p( bilanSofia.getNreeBilMois02p() );
        t127BilanSofia.setNreeBilMois03p( bilanSofia.getNreeBilMois03p() );
        t127BilanSofia.setNreeBilMois04p( bilanSofia.getNreeBilMois04p() );
        t127BilanSofia.setNreeBilMois05p( bilanSofia.getNreeBilMois05p() );
        t127BilanSofia.setNreeBilMois06p( bilanSofia.getNreeBilMois06p() );
        t127BilanSofia.setNreeBilMois071p( bilanSofia.getNreeBilMois071p() );
        t127BilanSofia.setNreeBilMois08p( bilanSofia.getNreeBilMois08p() );
        t127BilanSofia.setNreeBilMois09p( bilanSofia.getNreeBilMois09p() );
        t127BilanSofia.setNreeBilMois10p( bilanSofia.getNreeBilMois10p() );
        t127BilanSofia.setNreeBilMois11p( bilanSofia.getNreeBilMois11p() );
        t127BilanSofia.setNreeBilMois12p( bilanSofia.getNreeBilMois12p() );
        t127BilanSofia.setNreeBilMois13p( bilanSofia.getNreeBilMois13p() );
        t127BilanSofia.setNreeBilMois14p( bilanSofia.getNreeBilMois14p() );
        t127BilanSofia.setNreeBilMois15p( bilanSofia.getNreeBilMois15p() );
        t127BilanSofia.setNreeBilMois16p( bilanSofia.getNreeBilMois16p() );
        t127BilanSofia.setNreeBilMois01( bilanSofia.getNreeBilMois01() );
        t127BilanSofia.setNreeBilMois02( bilanSofia.getNreeBilMois02() );
        t127BilanSofia.setNreeBilMois03( bilanSofia.getNreeBilMois03() );
        t127BilanSofia.setNreeBilMois04( bilanSofia.getNreeBilMois04() );
        t127BilanSofia.setNreeBilMois05( bilanSofia.getNreeBilMois05() );
        t127BilanSofia.setNreeBilMois06( bilanSofia.getNreeBilMois06() );
        t127BilanSofia.setNreeBilMois07( bilanSofia.getNreeBilMois07() );
        t127BilanSofia.setNreeBilMois08( bilanSofia.getNreeBilMois08() );
        t127BilanSofia.setNreeBilMois09( bilanSofia.getNreeBilMois09() );
        t127BilanSofia.setNreeBilMois10( bilanSofia.getNreeBilMois10() );
        t127BilanSofia.setNreeBilMois11( bilanSofia.getNreeBilMois11() );
        t127BilanSofia.setNreeBilMois12( bilanSofia.getNreeBilMois12() );
        t127BilanSofia.setNreeBilMois13( bilanSofia.getNreeBilMois13() );
        t127BilanSofia.setNreeBilMois14( bilanSofia.getNreeBilMois14() );
        t127BilanSofia.setNreeBilMois15( bilanSofia.getNreeBilMois15() );
        t127BilanSofia.setNreeBilMois16( bilanSofia.getNreeBilMois16() );

        return t127BilanSofia;
    }

    /**
     * Returns an empty target for a non-null source. The error list and converted rows are built
     * only by the decorator's override.
     */
    @Override
    public BilanMappingTarget to(BilanMappingSource bilanMappingSource) {
        if ( bilanMappingSource == null ) {
            return null;
        }

        BilanMappingTarget bilanMappingTarget = new BilanMappingTarget();

        return bilanMappingTarget;
    }
}
