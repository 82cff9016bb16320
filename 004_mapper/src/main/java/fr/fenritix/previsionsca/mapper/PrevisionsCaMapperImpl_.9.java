package fr.fenritix.previsionsca.mapper;

import fr.fenritix.previsionsca.dto.LignePrevisionDto;
import fr.fenritix.previsionsca.dto.MarcheDto;
import fr.fenritix.previsionsca.entity.T107Affaire;
import fr.fenritix.previsionsca.entity.T108AffaireDa;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.entity.T122Prevision;
import fr.fenritix.previsionsca.entity.T123LignePrevision;
import fr.fenritix.previsionsca.entity.T126Marche;
import fr.fenritix.referentiel.entity.T000Parametre;
import fr.fenritix.referentiel.entity.T007Chantier;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
@Qualifier("delegate")
public class PrevisionsCaMapperImpl_ implements PrevisionsCaMapper {

    /**
     * Null when the prevision has no version periode or that version has no id.
     */
    private Long previsionVersionPeriodeId(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T120VersionPeriode versionPeriode = prevision.getVersionPeriode();
        if (versionPeriode == null) {
            return null;
        }
        Long id = versionPeriode.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Id of the affaireDa the prevision points to. It is null if either is missing.
     */
    private Long previsionAffaireDaId(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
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
     * Three hops from the prevision: affaireDa, then affaire, then chantier. A null at any hop
     * gives a null chantier id.
     */
    private Long previsionAffaireDaAffaireChantierId(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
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
     * A missing prevision, affaireDa or affaire yields false. A caller therefore cannot tell a
     * broken chain from an affaire that is really inactive.
     */
    private boolean previsionAffaireDaAffaireActif(T122Prevision prevision) {
        if (prevision == null) {
            return false;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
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
     * Id of the affaire reached through the affaireDa. It is null when either link is missing.
     */
    private Long previsionAffaireDaAffaireId(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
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
     * The domaine activite is read from the T108AffaireDa itself, not from its T107Affaire, unlike
     * the type affaire fields. A missing affaireDa or domaine gives null.
     */
    private String previsionAffaireDaDomaineActiviteLibelle(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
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

    /**
     * Type affaire fields come from the T107Affaire behind the affaireDa, which is two hops away.
     * Any missing link or a null libelleCours gives null.
     */
    private String previsionAffaireDaAffaireTypeAffaireLibelleCours(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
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

    /**
     * Id of the domaine activite attached to the affaireDa. It is null when any link or the id
     * itself is missing.
     */
    private Long previsionAffaireDaDomaineActiviteId(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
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

    /**
     * Code of the same domaine activite parameter, with the same null rule.
     */
    private String previsionAffaireDaDomaineActiviteCode(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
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

    /**
     * Same path as the libelleCours accessor, reading libelleComplementaire1 instead.
     */
    private String previsionAffaireDaAffaireTypeAffaireLibelleComplementaire1(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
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

    /**
     * Libelle of the type affaire parameter, not of the affaire.
     */
    private String previsionAffaireDaAffaireTypeAffaireLibelle(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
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

    /**
     * codeCat of the chantier behind the affaire. It is null when the affaire has no chantier.
     */
    private String previsionAffaireDaAffaireChantierCodeCat(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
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

    /**
     * Libelle of the affaire itself, not of its type parameter.
     */
    private String previsionAffaireDaAffaireLibelle(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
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

    /**
     * Id of the type affaire parameter. It is null when the affaire has no type.
     */
    private Long previsionAffaireDaAffaireTypeAffaireId(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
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
     * A null list gives null, not an empty list, while an empty list gives a new empty list.
     * Elements are converted one by one through to(...), in the input order. The result is always
     * a new ArrayList, separate from the list passed in.
     */
    protected List<LignePrevisionDto> t123LignePrevisionListToLignePrevisionDtoList(List<T123LignePrevision> list) {
        if (list == null) {
            return null;
        }

        List<LignePrevisionDto> list_ = new ArrayList<LignePrevisionDto>();
        for (T123LignePrevision t123LignePrevision : list) {
            list_.add(to(t123LignePrevision));
        }

        return list_;
    }

    /**
     * Same contract in the DTO-to-entity direction: null stays null, order is kept, and each
     * MarcheDto becomes its own T126Marche through to(MarcheDto).
     */
    protected List<T126Marche> marcheDtoListToT126MarcheList(List<MarcheDto> list) {
        if (list == null) {
            return null;
        }

        List<T126Marche> list_ = new ArrayList<T126Marche>();
        for (MarcheDto marcheDto : list) {
            list_.add(to(marcheDto));
        }

        return list_;
    }

    /**
     * The type affaire ordre comes back as a Long and may be null, so a caller that orders on it
     * must accept a null value.
     */
    private Long previsionAffaireDaAffaireTypeAffaireOrdre_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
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

    /**
     * Reads codeAffaireOpera from the affaire. It is null when the prevision, affaireDa or affaire
     * is missing, or when the code itself is null.
     */
    private String previsionAffaireDaAffaireCodeAffaireOpera_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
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

    /**
     * Reads the affaire code with the same null rule as codeAffaireOpera.
     */
    private String previsionAffaireDaAffaireCode_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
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
     * Reads the same path as previsionAffaireDaId. The underscore-suffixed accessors from here
     * down mirror the earlier ones line for line, so a change to how a field is read has to be
     * made in both copies.
     */
    private Long previsionAffaireDaId_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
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
     * Unlike the other accessors, this hands back the T111Periode object from getPeriode() as it
     * is, not one of its fields. It is null when the prevision or its version periode is missing.
     */
    private T111Periode previsionVersionPeriodePeriode(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T120VersionPeriode versionPeriode = prevision.getVersionPeriode();
        if (versionPeriode == null) {
            return null;
        }
        T111Periode periode = versionPeriode.getPeriode();
        if (periode == null) {
            return null;
        }
        return periode;
    }

    private Long previsionAffaireDaAffaireChantierId_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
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
     * Same rule as previsionAffaireDaAffaireActif: any null link reads as inactive.
     */
    private boolean previsionAffaireDaAffaireActif_(T122Prevision prevision) {
        if (prevision == null) {
            return false;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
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

    private Long previsionAffaireDaAffaireId_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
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

    private String previsionAffaireDaDomaineActiviteLibelle_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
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

    private String previsionAffaireDaAffaireTypeAffaireLibelleCours_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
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

    private Long previsionAffaireDaDomaineActiviteId_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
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

    private String previsionAffaireDaDomaineActiviteCode_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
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

    private String previsionAffaireDaAffaireTypeAffaireLibelleComplementaire1_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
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

    private String previsionAffaireDaAffaireTypeAffaireLibelle_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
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

    private String previsionAffaireDaAffaireChantierCodeCat_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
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

    private String previsionAffaireDaAffaireLibelle_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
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

    private Long previsionAffaireDaAffaireTypeAffaireId_(T122Prevision prevision) {
        if (prevision == null) {
            return null;
        }
        T108AffaireDa affaireDa = prevision.getAffaireDa();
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
     * Entity-to-DTO counterpart of marcheDtoListToT126MarcheList, with the same null and ordering
     * rules.
     */
    protected List<MarcheDto> t126MarcheListToMarcheDtoList(List<T126Marche> list) {
        if (list == null) {
            return null;
        }

        List<MarcheDto> list_ = new ArrayList<MarcheDto>();
        for (T126Marche t126Marche : list) {
            list_.add(to(t126Marche));
        }

        return list_;
    }
}
