package fr.fenritix.previsionsca.mapper.resultat;
import fr.fenritix.previsionsca.dto.MarcheDto;
import fr.fenritix.previsionsca.dto.PrevisionDetailLignePrevisionDto;
import fr.fenritix.previsionsca.entity.T107Affaire;
import fr.fenritix.previsionsca.entity.T108AffaireDa;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.entity.T122Prevision;
import fr.fenritix.previsionsca.entity.T123LignePrevision;
import fr.fenritix.previsionsca.entity.T126Marche;
import fr.fenritix.previsionsca.entity.prevision.PrevisionDetail;
import fr.fenritix.previsionsca.entity.prevision.PrevisionDetailLignePrevision;
import fr.fenritix.referentiel.entity.T000Parametre;
import fr.fenritix.referentiel.entity.T007Chantier;
import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Spring bean for ResultatMapper. It holds no fields, so one shared instance can serve concurrent
 * calls.
 */
@Component
public class ResultatMapperImpl implements ResultatMapper {

    /**
     * A null list maps to null, not to an empty list, and an empty list maps to a new empty list.
     * Order and size are kept, with one to(MarcheDto) call per element, so a null element is
     * handed to to() as it is.
     */
    protected List<T126Marche> marcheDtoListToT126MarcheList(List<MarcheDto> list) {
        if ( list == null ) {
            return null;
        }

        List<T126Marche> list_ = new ArrayList<T126Marche>( list.size() );
        for ( MarcheDto marcheDto : list ) {
            list_.add( to( marcheDto ) );
        }

        return list_;
    }

    /**
     * Null-safe read of prevision.affaireDa.affaire.typeAffaire.ordre. The first null link ends
     * the walk with null, so a null result can mean a missing link or a null ordre. Every Long and
     * String helper in this class follows the same rule.
     */
    private Long previsionAffaireDaAffaireTypeAffaireOrdre_(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        Long ordre = typeAffaire.getOrdre();
        if (ordre == null) {
            return null;
        }
        return ordre;
    }

    private String previsionAffaireDaAffaireCodeAffaireOpera_(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        String codeAffaireOpera = affaire.getCodeAffaireOpera();
        if (codeAffaireOpera == null) {
            return null;
        }
        return codeAffaireOpera;
    }

    private String previsionAffaireDaAffaireCode_(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        String code = affaire.getCode();
        if (code == null) {
            return null;
        }
        return code;
    }

    /**
     * Id of the affaireDa itself, not of its affaire; previsionAffaireDaAffaireId_ returns the
     * affaire id.
     */
    private Long previsionAffaireDaId_(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        Long id = affaireDa.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Unlike the other helpers, this returns the T111Periode entity reached through
     * versionPeriode, not one of its fields. It is null when the prevision, its versionPeriode or
     * the periode is missing.
     */
    private T111Periode previsionVersionPeriodePeriode(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T120VersionPeriode versionPeriode = t122Prevision.getVersionPeriode();
        if (versionPeriode == null) {
            return null;
        }
        T111Periode periode = versionPeriode.getPeriode();
        if (periode == null) {
            return null;
        }
        return periode;
    }

    /**
     * Goes through the affaire to its chantier. It is null if the prevision, affaireDa, affaire,
     * chantier or chantier id is null.
     */
    private Long previsionAffaireDaAffaireChantierId_(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        T007Chantier chantier = affaire.getChantier();
        if (chantier == null) {
            return null;
        }
        Long id = chantier.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Returns false, not null, when the prevision, its affaireDa or that affaire is missing. A
     * broken chain therefore reads the same as an inactive affaire, and callers cannot tell the
     * two apart from this value.
     */
    private boolean previsionAffaireDaAffaireActif_(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return false;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if (affaireDa == null) {
            return false;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return false;
        }
        boolean actif = affaire.isActif();
        return actif;
    }

    /**
     * Id of the affaire under the affaireDa, not of the affaireDa; previsionAffaireDaId_ returns
     * that one.
     */
    private Long previsionAffaireDaAffaireId_(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        Long id = affaire.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Reads domaineActivite straight from the affaireDa and skips the affaire, so a null affaire
     * does not make this null.
     */
    private String previsionAffaireDaDomaineActiviteLibelle_(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T000Parametre domaineActivite = affaireDa.getDomaineActivite();
        if (domaineActivite == null) {
            return null;
        }
        String libelle = domaineActivite.getLibelle();
        if (libelle == null) {
            return null;
        }
        return libelle;
    }

    private String previsionAffaireDaAffaireTypeAffaireLibelleCours_(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        String libelleCours = typeAffaire.getLibelleCours();
        if (libelleCours == null) {
            return null;
        }
        return libelleCours;
    }

    private Long previsionAffaireDaDomaineActiviteId_(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T000Parametre domaineActivite = affaireDa.getDomaineActivite();
        if (domaineActivite == null) {
            return null;
        }
        Long id = domaineActivite.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    private String previsionAffaireDaDomaineActiviteCode_(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T000Parametre domaineActivite = affaireDa.getDomaineActivite();
        if (domaineActivite == null) {
            return null;
        }
        String code = domaineActivite.getCode();
        if (code == null) {
            return null;
        }
        return code;
    }

    private String previsionAffaireDaAffaireTypeAffaireLibelleComplementaire1_(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        String libelleComplementaire1 = typeAffaire.getLibelleComplementaire1();
        if (libelleComplementaire1 == null) {
            return null;
        }
        return libelleComplementaire1;
    }

    private String previsionAffaireDaAffaireTypeAffaireLibelle_(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        String libelle = typeAffaire.getLibelle();
        if (libelle == null) {
            return null;
        }
        return libelle;
    }

    private String previsionAffaireDaAffaireChantierCodeCat_(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        T007Chantier chantier = affaire.getChantier();
        if (chantier == null) {
            return null;
        }
        String codeCat = chantier.getCodeCat();
        if (codeCat == null) {
            return null;
        }
        return codeCat;
    }

    private String previsionAffaireDaAffaireLibelle_(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        String libelle = affaire.getLibelle();
        if (libelle == null) {
            return null;
        }
        return libelle;
    }

    private Long previsionAffaireDaAffaireTypeAffaireId_(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if (affaireDa == null) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        Long id = typeAffaire.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Reverse of marcheDtoListToT126MarcheList with the same rules. Null stays null, order and
     * size are kept, and each element goes through to(T126Marche).
     */
    protected List<MarcheDto> t126MarcheListToMarcheDtoList(List<T126Marche> list) {
        if ( list == null ) {
            return null;
        }

        List<MarcheDto> list_ = new ArrayList<MarcheDto>( list.size() );
        for ( T126Marche t126Marche : list ) {
            list_.add( to( t126Marche ) );
        }

        return list_;
    }

    /**
     * Id of the line's entetePrevision. It is null when the line, its entetePrevision or that id
     * is null, so a header without an id and a missing header give the same result.
     */
    private Long lignesPrevisionsEntetePrevisionId(T123LignePrevision t123LignePrevision) {
        if (t123LignePrevision == null) {
            return null;
        }
        T122Prevision entetePrevision = t123LignePrevision.getEntetePrevision();
        if (entetePrevision == null) {
            return null;
        }
        Long id = entetePrevision.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Null stays null and empty stays empty. Otherwise the result is a new list of the same size
     * and order, built element by element with to(PrevisionDetailLignePrevisionDto).
     */
    protected List<PrevisionDetailLignePrevision> previsionDetailLignePrevisionDtoListToPrevisionDetailLignePrevisionList(List<PrevisionDetailLignePrevisionDto> list) {
        if ( list == null ) {
            return null;
        }

        List<PrevisionDetailLignePrevision> list_ = new ArrayList<PrevisionDetailLignePrevision>( list.size() );
        for ( PrevisionDetailLignePrevisionDto previsionDetailLignePrevisionDto : list ) {
            list_.add( to( previsionDetailLignePrevisionDto ) );
        }

        return list_;
    }

    /**
     * The previsionDetail helpers from here on walk getAffaireDaOrigine(), not getAffaireDa().
     * Their values describe the origin affaireDa of the detail, which need not be the one the
     * T122Prevision helpers above read.
     */
    private Long previsionDetailAffaireDaOrigineAffaireTypeAffaireOrdre(PrevisionDetail previsionDetail) {
        if (previsionDetail == null) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if (affaireDaOrigine == null) {
            return null;
        }
        T107Affaire affaire = affaireDaOrigine.getAffaire();
        if (affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        Long ordre = typeAffaire.getOrdre();
        if (ordre == null) {
            return null;
        }
        return ordre;
    }

    private String previsionDetailAffaireDaOrigineAffaireCodeAffaireOpera(PrevisionDetail previsionDetail) {
        if (previsionDetail == null) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if (affaireDaOrigine == null) {
            return null;
        }
        T107Affaire affaire = affaireDaOrigine.getAffaire();
        if (affaire == null) {
            return null;
        }
        String codeAffaireOpera = affaire.getCodeAffaireOpera();
        if (codeAffaireOpera == null) {
            return null;
        }
        return codeAffaireOpera;
    }

    private String previsionDetailAffaireDaOrigineAffaireCode(PrevisionDetail previsionDetail) {
        if (previsionDetail == null) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if (affaireDaOrigine == null) {
            return null;
        }
        T107Affaire affaire = affaireDaOrigine.getAffaire();
        if (affaire == null) {
            return null;
        }
        String code = affaire.getCode();
        if (code == null) {
            return null;
        }
        return code;
    }

    /**
     * Id of the origin affaireDa, not of its affaire; previsionDetailAffaireDaOrigineAffaireId
     * returns the affaire id.
     */
    private Long previsionDetailAffaireDaOrigineId(PrevisionDetail previsionDetail) {
        if (previsionDetail == null) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if (affaireDaOrigine == null) {
            return null;
        }
        Long id = affaireDaOrigine.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Origin counterpart of previsionAffaireDaAffaireChantierId_. The chantier is reached through
     * affaireDaOrigine and its affaire.
     */
    private Long previsionDetailAffaireDaOrigineAffaireChantierId(PrevisionDetail previsionDetail) {
        if (previsionDetail == null) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if (affaireDaOrigine == null) {
            return null;
        }
        T107Affaire affaire = affaireDaOrigine.getAffaire();
        if (affaire == null) {
            return null;
        }
        T007Chantier chantier = affaire.getChantier();
        if (chantier == null) {
            return null;
        }
        Long id = chantier.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Same rule as previsionAffaireDaAffaireActif_, but through getAffaireDaOrigine(). A missing
     * prevision detail, origin affaireDa or affaire yields false, which looks the same as an
     * inactive affaire.
     */
    private boolean previsionDetailAffaireDaOrigineAffaireActif(PrevisionDetail previsionDetail) {
        if (previsionDetail == null) {
            return false;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if (affaireDaOrigine == null) {
            return false;
        }
        T107Affaire affaire = affaireDaOrigine.getAffaire();
        if (affaire == null) {
            return false;
        }
        boolean actif = affaire.isActif();
        return actif;
    }

    private Long previsionDetailAffaireDaOrigineAffaireId(PrevisionDetail previsionDetail) {
        if (previsionDetail == null) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if (affaireDaOrigine == null) {
            return null;
        }
        T107Affaire affaire = affaireDaOrigine.getAffaire();
        if (affaire == null) {
            return null;
        }
        Long id = affaire.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Reads domaineActivite straight from affaireDaOrigine, so a null affaire on the origin does
     * not make this null.
     */
    private String previsionDetailAffaireDaOrigineDomaineActiviteLibelle(PrevisionDetail previsionDetail) {
        if (previsionDetail == null) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if (affaireDaOrigine == null) {
            return null;
        }
        T000Parametre domaineActivite = affaireDaOrigine.getDomaineActivite();
        if (domaineActivite == null) {
            return null;
        }
        String libelle = domaineActivite.getLibelle();
        if (libelle == null) {
            return null;
        }
        return libelle;
    }

    private String previsionDetailAffaireDaOrigineAffaireTypeAffaireLibelleCours(PrevisionDetail previsionDetail) {
        if (previsionDetail == null) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if (affaireDaOrigine == null) {
            return null;
        }
        T107Affaire affaire = affaireDaOrigine.getAffaire();
        if (affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        String libelleCours = typeAffaire.getLibelleCours();
        if (libelleCours == null) {
            return null;
        }
        return libelleCours;
    }

    private Long previsionDetailAffaireDaOrigineDomaineActiviteId(PrevisionDetail previsionDetail) {
        if (previsionDetail == null) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if (affaireDaOrigine == null) {
            return null;
        }
        T000Parametre domaineActivite = affaireDaOrigine.getDomaineActivite();
        if (domaineActivite == null) {
            return null;
        }
        Long id = domaineActivite.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    private String previsionDetailAffaireDaOrigineDomaineActiviteCode(PrevisionDetail previsionDetail) {
        if (previsionDetail == null) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if (affaireDaOrigine == null) {
            return null;
        }
        T000Parametre domaineActivite = affaireDaOrigine.getDomaineActivite();
        if (domaineActivite == null) {
            return null;
        }
        String code = domaineActivite.getCode();
        if (code == null) {
            return null;
        }
        return code;
    }

    private String previsionDetailAffaireDaOrigineAffaireTypeAffaireLibelleComplementaire1(PrevisionDetail previsionDetail) {
        if (previsionDetail == null) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if (affaireDaOrigine == null) {
            return null;
        }
        T107Affaire affaire = affaireDaOrigine.getAffaire();
        if (affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        String libelleComplementaire1 = typeAffaire.getLibelleComplementaire1();
        if (libelleComplementaire1 == null) {
            return null;
        }
        return libelleComplementaire1;
    }

    private String previsionDetailAffaireDaOrigineAffaireTypeAffaireLibelle(PrevisionDetail previsionDetail) {
        if (previsionDetail == null) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if (affaireDaOrigine == null) {
            return null;
        }
        T107Affaire affaire = affaireDaOrigine.getAffaire();
        if (affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        String libelle = typeAffaire.getLibelle();
        if (libelle == null) {
            return null;
        }
        return libelle;
    }
}
