package fr.fenritix.previsionsca.mapper.resultat;

import fr.fenritix.previsionsca.dto.AffaireDa;
import fr.fenritix.previsionsca.dto.LignePrevisionDto;
import fr.fenritix.previsionsca.entity.T107Affaire;
import fr.fenritix.previsionsca.entity.T108AffaireDa;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.entity.T122Prevision;
import fr.fenritix.previsionsca.entity.T123LignePrevision;
import fr.fenritix.referentiel.entity.T000Parametre;
import fr.fenritix.referentiel.entity.T005Agence;
import fr.fenritix.referentiel.entity.T007Chantier;
import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Spring bean that converts between the forecast entities and their DTOs. The private helpers each
 * follow one chain of getters and return null (or false) at the first missing link instead of
 * throwing, so a partly loaded or unlinked entity still maps with empty fields.
 */
@Component
public class ResultatMapperImpl implements ResultatMapper {

    /**
     * Null when the affaire has no chantier. A T107Affaire with a chantier but no id also gives
     * null, so the result cannot tell those cases apart.
     */
    private Long affaireChantierId(T107Affaire t107Affaire) {
        if (t107Affaire == null) {
            return null;
        }
        T007Chantier chantier = t107Affaire.getChantier();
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
     * Code, libelle and id of the type d'affaire are read by separate helpers. Each one repeats
     * the same null checks, so a null type d'affaire blanks all three together.
     */
    private String affaireTypeAffaireCode(T107Affaire t107Affaire) {
        if (t107Affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = t107Affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        String code = typeAffaire.getCode();
        if (code == null) {
            return null;
        }
        return code;
    }

    /**
     * Entite here is the agence attached to the affaire itself.
     */
    private Long affaireEntiteId(T107Affaire t107Affaire) {
        if (t107Affaire == null) {
            return null;
        }
        T005Agence entite = t107Affaire.getEntite();
        if (entite == null) {
            return null;
        }
        Long id = entite.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    private String affaireTypeAffaireLibelle(T107Affaire t107Affaire) {
        if (t107Affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = t107Affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        String libelle = typeAffaire.getLibelle();
        if (libelle == null) {
            return null;
        }
        return libelle;
    }

    private String affaireEntiteCode(T107Affaire t107Affaire) {
        if (t107Affaire == null) {
            return null;
        }
        T005Agence entite = t107Affaire.getEntite();
        if (entite == null) {
            return null;
        }
        String code = entite.getCode();
        if (code == null) {
            return null;
        }
        return code;
    }

    private Long affaireTypeAffaireId(T107Affaire t107Affaire) {
        if (t107Affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = t107Affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        Long id = typeAffaire.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    private String affaireEntiteNom(T107Affaire t107Affaire) {
        if (t107Affaire == null) {
            return null;
        }
        T005Agence entite = t107Affaire.getEntite();
        if (entite == null) {
            return null;
        }
        String nom = entite.getNom();
        if (nom == null) {
            return null;
        }
        return nom;
    }

    /**
     * A null list gives null, not an empty list. An empty list gives a new empty list. Order and
     * duplicates are kept, one output per input. The overload of to is chosen by the element's
     * static type, T108AffaireDa here. The result is a new ArrayList, so adding to it or removing
     * from it leaves the source list unchanged.
     */
    protected List<AffaireDa> t108AffaireDaListToAffaireDaList(List<T108AffaireDa> list) {
        if (list == null) {
            return null;
        }

        List<AffaireDa> list_ = new ArrayList<AffaireDa>();
        for (T108AffaireDa t108AffaireDa : list) {
            list_.add(to(t108AffaireDa));
        }

        return list_;
    }

    /**
     * The affaireDa helpers below go through getAffaire first. A T108AffaireDa without an affaire
     * maps with every affaire field null while keeping its domaine activite fields.
     */
    private String affaireDaAffaireCodeAffaireOpera(T108AffaireDa t108AffaireDa) {
        if (t108AffaireDa == null) {
            return null;
        }
        T107Affaire affaire = t108AffaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        String codeAffaireOpera = affaire.getCodeAffaireOpera();
        if (codeAffaireOpera == null) {
            return null;
        }
        return codeAffaireOpera;
    }

    private String affaireDaAffaireCode(T108AffaireDa t108AffaireDa) {
        if (t108AffaireDa == null) {
            return null;
        }
        T107Affaire affaire = t108AffaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        String code = affaire.getCode();
        if (code == null) {
            return null;
        }
        return code;
    }

    private Long affaireDaAffaireChantierId(T108AffaireDa t108AffaireDa) {
        if (t108AffaireDa == null) {
            return null;
        }
        T107Affaire affaire = t108AffaireDa.getAffaire();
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
     * Returns false if either the affaireDa or its affaire is missing, so an absent affaire reads
     * as inactive. This mirrors the rule in previsionAffaireDaAffaireActif.
     */
    private boolean affaireDaAffaireActif(T108AffaireDa t108AffaireDa) {
        if (t108AffaireDa == null) {
            return false;
        }
        T107Affaire affaire = t108AffaireDa.getAffaire();
        if (affaire == null) {
            return false;
        }
        boolean actif = affaire.isActif();
        return actif;
    }

    private Long affaireDaAffaireId(T108AffaireDa t108AffaireDa) {
        if (t108AffaireDa == null) {
            return null;
        }
        T107Affaire affaire = t108AffaireDa.getAffaire();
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
     * Domaine activite hangs off the T108AffaireDa, not off the affaire. These fields survive when
     * the affaire link is null.
     */
    private String affaireDaDomaineActiviteLibelle(T108AffaireDa t108AffaireDa) {
        if (t108AffaireDa == null) {
            return null;
        }
        T000Parametre domaineActivite = t108AffaireDa.getDomaineActivite();
        if (domaineActivite == null) {
            return null;
        }
        String libelle = domaineActivite.getLibelle();
        if (libelle == null) {
            return null;
        }
        return libelle;
    }

    private String affaireDaAffaireTypeAffaireCode(T108AffaireDa t108AffaireDa) {
        if (t108AffaireDa == null) {
            return null;
        }
        T107Affaire affaire = t108AffaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if (typeAffaire == null) {
            return null;
        }
        String code = typeAffaire.getCode();
        if (code == null) {
            return null;
        }
        return code;
    }

    private Long affaireDaDomaineActiviteId(T108AffaireDa t108AffaireDa) {
        if (t108AffaireDa == null) {
            return null;
        }
        T000Parametre domaineActivite = t108AffaireDa.getDomaineActivite();
        if (domaineActivite == null) {
            return null;
        }
        Long id = domaineActivite.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    private String affaireDaDomaineActiviteCode(T108AffaireDa t108AffaireDa) {
        if (t108AffaireDa == null) {
            return null;
        }
        T000Parametre domaineActivite = t108AffaireDa.getDomaineActivite();
        if (domaineActivite == null) {
            return null;
        }
        String code = domaineActivite.getCode();
        if (code == null) {
            return null;
        }
        return code;
    }

    private String affaireDaAffaireTypeAffaireLibelle(T108AffaireDa t108AffaireDa) {
        if (t108AffaireDa == null) {
            return null;
        }
        T107Affaire affaire = t108AffaireDa.getAffaire();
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

    private String affaireDaAffaireLibelle(T108AffaireDa t108AffaireDa) {
        if (t108AffaireDa == null) {
            return null;
        }
        T107Affaire affaire = t108AffaireDa.getAffaire();
        if (affaire == null) {
            return null;
        }
        String libelle = affaire.getLibelle();
        if (libelle == null) {
            return null;
        }
        return libelle;
    }

    private Long affaireDaAffaireTypeAffaireId(T108AffaireDa t108AffaireDa) {
        if (t108AffaireDa == null) {
            return null;
        }
        T107Affaire affaire = t108AffaireDa.getAffaire();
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
     * Same contract as the other list conversions, in the DTO to entity direction. Null in gives
     * null out, order is kept, and each element goes through the LignePrevisionDto overload of to.
     */
    protected List<T123LignePrevision> lignePrevisionDtoListToT123LignePrevisionList(List<LignePrevisionDto> list) {
        if (list == null) {
            return null;
        }

        List<T123LignePrevision> list_ = new ArrayList<T123LignePrevision>();
        for (LignePrevisionDto lignePrevisionDto : list) {
            list_.add(to(lignePrevisionDto));
        }

        return list_;
    }

    /**
     * Ordre is a boxed Long that is null when any of four links is missing. Code that sorts on it
     * must place nulls itself, or unboxing will throw.
     */
    private Long previsionAffaireDaAffaireTypeAffaireOrdre(T122Prevision t122Prevision) {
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

    /**
     * The periode is reached only through the version periode. A prevision with no version periode
     * yields null even if a periode exists elsewhere.
     */
    private Long previsionVersionPeriodePeriodeId(T122Prevision t122Prevision) {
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
        Long id = periode.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Code of the version periode itself, separate from the periode id reached one level further.
     */
    private String previsionVersionPeriodeCode(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T120VersionPeriode versionPeriode = t122Prevision.getVersionPeriode();
        if (versionPeriode == null) {
            return null;
        }
        String code = versionPeriode.getCode();
        if (code == null) {
            return null;
        }
        return code;
    }

    private String previsionAffaireDaAffaireCodeAffaireOpera(T122Prevision t122Prevision) {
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

    private String previsionAffaireDaAffaireCode(T122Prevision t122Prevision) {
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
     * The entite here comes from the prevision's version periode, not from the affaire. It can
     * differ from the value affaireEntiteId reads on T107Affaire, so the two are not
     * interchangeable.
     */
    private Long previsionVersionPeriodeEntiteId(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T120VersionPeriode versionPeriode = t122Prevision.getVersionPeriode();
        if (versionPeriode == null) {
            return null;
        }
        T005Agence entite = versionPeriode.getEntite();
        if (entite == null) {
            return null;
        }
        Long id = entite.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    private Long previsionVersionPeriodeId(T122Prevision t122Prevision) {
        if (t122Prevision == null) {
            return null;
        }
        T120VersionPeriode versionPeriode = t122Prevision.getVersionPeriode();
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
     * Id of the T108AffaireDa row itself, one level down. Compare previsionAffaireDaAffaireId,
     * which goes one level further to the affaire.
     */
    private Long previsionAffaireDaId(T122Prevision t122Prevision) {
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

    private Long previsionAffaireDaAffaireChantierId(T122Prevision t122Prevision) {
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
     * Returns false when the prevision, its affaireDa or its affaire is null. Callers cannot tell
     * a missing link from an affaire that really is inactive. The primitive boolean means this
     * field never comes out null.
     */
    private boolean previsionAffaireDaAffaireActif(T122Prevision t122Prevision) {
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
     * Id of the T107Affaire behind the prevision's affaireDa. It is null if either intermediate
     * link is missing.
     */
    private Long previsionAffaireDaAffaireId(T122Prevision t122Prevision) {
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

    private String previsionAffaireDaDomaineActiviteLibelle(T122Prevision t122Prevision) {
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

    /**
     * The short label of the type d'affaire is read only through the prevision chain. No helper
     * starting from T107Affaire or T108AffaireDa exposes it.
     */
    private String previsionAffaireDaAffaireTypeAffaireLibelleCours(T122Prevision t122Prevision) {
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

    private Long previsionAffaireDaDomaineActiviteId(T122Prevision t122Prevision) {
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

    private String previsionAffaireDaDomaineActiviteCode(T122Prevision t122Prevision) {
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

    /**
     * Like libelleCours, the first complementary label is only read along the prevision path. It
     * is null when the type d'affaire has none.
     */
    private String previsionAffaireDaAffaireTypeAffaireLibelleComplementaire1(T122Prevision t122Prevision) {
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

    private String previsionAffaireDaAffaireTypeAffaireLibelle(T122Prevision t122Prevision) {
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

    /**
     * Reads codeCat from the chantier four links down. Only the prevision path reads this field,
     * while the affaire and affaireDa paths stop at the chantier id.
     */
    private String previsionAffaireDaAffaireChantierCodeCat(T122Prevision t122Prevision) {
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

    private String previsionAffaireDaAffaireLibelle(T122Prevision t122Prevision) {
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

    private Long previsionAffaireDaAffaireTypeAffaireId(T122Prevision t122Prevision) {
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
     * Entity to DTO counterpart of lignePrevisionDtoListToT123LignePrevisionList. Null stays null
     * and element order is preserved.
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
}
