package fr.fenritix.previsionsca.mapper.resultat;

import fr.fenritix.previsionsca.dto.PrevisionDetailLignePrevisionDto;
import fr.fenritix.previsionsca.entity.T107Affaire;
import fr.fenritix.previsionsca.entity.T108AffaireDa;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T115FraisRegAg;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.entity.T122Prevision;
import fr.fenritix.previsionsca.entity.T126Marche;
import fr.fenritix.previsionsca.entity.prevision.PrevisionDetail;
import fr.fenritix.previsionsca.entity.prevision.PrevisionDetailLignePrevision;
import fr.fenritix.referentiel.entity.T000Parametre;
import fr.fenritix.referentiel.entity.T005Agence;
import fr.fenritix.referentiel.entity.T007Chantier;
import fr.fenritix.referentiel.entity.T011Personne;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Spring component implementing ResultatMapper. Every private helper below follows one rule: walk
 * a chain of associations from the source and return null at the first missing link (false for the
 * boolean helper). A partly filled graph therefore never causes a NullPointerException inside
 * these helpers.
 */
@Component
public class ResultatMapperImpl implements ResultatMapper {

    /**
     * Starts from the detail's affaireDaOrigine. previsionAffaireDaAffaireChantierCodeCat__ reads
     * the same chantier field through a prevision's own affaireDa, so the two helpers follow
     * separate paths.
     */
    private String previsionDetailAffaireDaOrigineAffaireChantierCodeCat(PrevisionDetail previsionDetail) {
        if ( previsionDetail == null ) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if ( affaireDaOrigine == null ) {
            return null;
        }
        T107Affaire affaire = affaireDaOrigine.getAffaire();
        if ( affaire == null ) {
            return null;
        }
        T007Chantier chantier = affaire.getChantier();
        if ( chantier == null ) {
            return null;
        }
        String codeCat = chantier.getCodeCat();
        // This trailing test returns the same value as the line after it. The result is always
        // codeCat or null, and the same holds for the final test in every helper.
        if ( codeCat == null ) {
            return null;
        }
        return codeCat;
    }

    /**
     * A null result covers two cases: no origin prevision, or an origin prevision whose id is
     * null.
     */
    private Long previsionDetailPrevisionOrigineId(PrevisionDetail previsionDetail) {
        if ( previsionDetail == null ) {
            return null;
        }
        T122Prevision previsionOrigine = previsionDetail.getPrevisionOrigine();
        if ( previsionOrigine == null ) {
            return null;
        }
        Long id = previsionOrigine.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    private String previsionDetailAffaireDaOrigineAffaireLibelle(PrevisionDetail previsionDetail) {
        if ( previsionDetail == null ) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if ( affaireDaOrigine == null ) {
            return null;
        }
        T107Affaire affaire = affaireDaOrigine.getAffaire();
        if ( affaire == null ) {
            return null;
        }
        String libelle = affaire.getLibelle();
        if ( libelle == null ) {
            return null;
        }
        return libelle;
    }

    /**
     * Four links (detail, affaireDaOrigine, affaire, typeAffaire) must all be present before an id
     * is returned.
     */
    private Long previsionDetailAffaireDaOrigineAffaireTypeAffaireId(PrevisionDetail previsionDetail) {
        if ( previsionDetail == null ) {
            return null;
        }
        T108AffaireDa affaireDaOrigine = previsionDetail.getAffaireDaOrigine();
        if ( affaireDaOrigine == null ) {
            return null;
        }
        T107Affaire affaire = affaireDaOrigine.getAffaire();
        if ( affaire == null ) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if ( typeAffaire == null ) {
            return null;
        }
        Long id = typeAffaire.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * A null list gives null, not an empty list. An empty list gives a new empty ArrayList. The
     * input is only read, never modified, and element order is kept.
     */
    protected List<PrevisionDetailLignePrevisionDto> previsionDetailLignePrevisionListToPrevisionDetailLignePrevisionDtoList(List<PrevisionDetailLignePrevision> list) {
        if ( list == null ) {
            return null;
        }

        List<PrevisionDetailLignePrevisionDto> list1 = new ArrayList<PrevisionDetailLignePrevisionDto>();
        for ( PrevisionDetailLignePrevision previsionDetailLignePrevision : list ) {
            // Every element, null ones included, is passed to to(...) and the result is added
            // unchanged, so the output always has the same size as the input.
            list1.add( to( previsionDetailLignePrevision ) );
        }

        return list1;
    }

    /**
     * The typeMarche helpers each call getTypeMarche again. Each returns null on its own when
     * typeMarche is missing, so id, libelle, libelleCours and libelleComplementaire2 are all null
     * together in that case.
     */
    private String entityTypeMarcheLibelleComplementaire2(T126Marche t126Marche) {
        if ( t126Marche == null ) {
            return null;
        }
        T000Parametre typeMarche = t126Marche.getTypeMarche();
        if ( typeMarche == null ) {
            return null;
        }
        String libelleComplementaire2 = typeMarche.getLibelleComplementaire2();
        if ( libelleComplementaire2 == null ) {
            return null;
        }
        return libelleComplementaire2;
    }

    private Long entityTypeMarcheId(T126Marche t126Marche) {
        if ( t126Marche == null ) {
            return null;
        }
        T000Parametre typeMarche = t126Marche.getTypeMarche();
        if ( typeMarche == null ) {
            return null;
        }
        Long id = typeMarche.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    private String entityTypeMarcheLibelle(T126Marche t126Marche) {
        if ( t126Marche == null ) {
            return null;
        }
        T000Parametre typeMarche = t126Marche.getTypeMarche();
        if ( typeMarche == null ) {
            return null;
        }
        String libelle = typeMarche.getLibelle();
        if ( libelle == null ) {
            return null;
        }
        return libelle;
    }

    /**
     * Follows entetePrevision rather than typeMarche. A marché with no type can still yield an
     * entête id.
     */
    private Long entityEntetePrevisionId(T126Marche t126Marche) {
        if ( t126Marche == null ) {
            return null;
        }
        T122Prevision entetePrevision = t126Marche.getEntetePrevision();
        if ( entetePrevision == null ) {
            return null;
        }
        Long id = entetePrevision.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    private String entityTypeMarcheLibelleCours(T126Marche t126Marche) {
        if ( t126Marche == null ) {
            return null;
        }
        T000Parametre typeMarche = t126Marche.getTypeMarche();
        if ( typeMarche == null ) {
            return null;
        }
        String libelleCours = typeMarche.getLibelleCours();
        if ( libelleCours == null ) {
            return null;
        }
        return libelleCours;
    }

    /**
     * A null result covers a missing frais, a missing typeFraisRegul, or a null libelle.
     */
    private String fraisTypeFraisRegulLibelle(T115FraisRegAg t115FraisRegAg) {
        if ( t115FraisRegAg == null ) {
            return null;
        }
        T000Parametre typeFraisRegul = t115FraisRegAg.getTypeFraisRegul();
        if ( typeFraisRegul == null ) {
            return null;
        }
        String libelle = typeFraisRegul.getLibelle();
        if ( libelle == null ) {
            return null;
        }
        return libelle;
    }

    /**
     * The versionPeriode helpers each restart from the same T120VersionPeriode. A missing période
     * blanks id, année and dateFin together, and a missing personne blanks id, nom and prénom
     * together.
     */
    private Long versionPeriodePeriodeId_(T120VersionPeriode t120VersionPeriode) {
        if ( t120VersionPeriode == null ) {
            return null;
        }
        T111Periode periode = t120VersionPeriode.getPeriode();
        if ( periode == null ) {
            return null;
        }
        Long id = periode.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    private Long versionPeriodeEntiteId_(T120VersionPeriode t120VersionPeriode) {
        if ( t120VersionPeriode == null ) {
            return null;
        }
        // entite is typed T005Agence. The id, nom and code helpers all read this one association.
        T005Agence entite = t120VersionPeriode.getEntite();
        if ( entite == null ) {
            return null;
        }
        Long id = entite.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    private String versionPeriodePersonnePrenom_(T120VersionPeriode t120VersionPeriode) {
        if ( t120VersionPeriode == null ) {
            return null;
        }
        T011Personne personne = t120VersionPeriode.getPersonne();
        if ( personne == null ) {
            return null;
        }
        String prenom = personne.getPrenom();
        if ( prenom == null ) {
            return null;
        }
        return prenom;
    }

    private java.util.Date versionPeriodePeriodeDateFin_(T120VersionPeriode t120VersionPeriode) {
        if ( t120VersionPeriode == null ) {
            return null;
        }
        T111Periode periode = t120VersionPeriode.getPeriode();
        if ( periode == null ) {
            return null;
        }
        // The Date is passed on exactly as getDateFin returns it, with no copy made here. Since
        // java.util.Date is mutable, a change on the target side alters the same instance.
        java.util.Date dateFin = periode.getDateFin();
        if ( dateFin == null ) {
            return null;
        }
        return dateFin;
    }

    private String versionPeriodeEntiteNom_(T120VersionPeriode t120VersionPeriode) {
        if ( t120VersionPeriode == null ) {
            return null;
        }
        T005Agence entite = t120VersionPeriode.getEntite();
        if ( entite == null ) {
            return null;
        }
        String nom = entite.getNom();
        if ( nom == null ) {
            return null;
        }
        return nom;
    }

    private String versionPeriodeStatutVersionCode_(T120VersionPeriode t120VersionPeriode) {
        if ( t120VersionPeriode == null ) {
            return null;
        }
        // statutVersion gives code, id and libelle through three separate helpers. All three are
        // null when the version has no statut.
        T000Parametre statutVersion = t120VersionPeriode.getStatutVersion();
        if ( statutVersion == null ) {
            return null;
        }
        String code = statutVersion.getCode();
        if ( code == null ) {
            return null;
        }
        return code;
    }

    private Long versionPeriodeStatutVersionId_(T120VersionPeriode t120VersionPeriode) {
        if ( t120VersionPeriode == null ) {
            return null;
        }
        T000Parametre statutVersion = t120VersionPeriode.getStatutVersion();
        if ( statutVersion == null ) {
            return null;
        }
        Long id = statutVersion.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    private String versionPeriodeStatutVersionLibelle_(T120VersionPeriode t120VersionPeriode) {
        if ( t120VersionPeriode == null ) {
            return null;
        }
        T000Parametre statutVersion = t120VersionPeriode.getStatutVersion();
        if ( statutVersion == null ) {
            return null;
        }
        String libelle = statutVersion.getLibelle();
        if ( libelle == null ) {
            return null;
        }
        return libelle;
    }

    private Long versionPeriodePersonneId_(T120VersionPeriode t120VersionPeriode) {
        if ( t120VersionPeriode == null ) {
            return null;
        }
        T011Personne personne = t120VersionPeriode.getPersonne();
        if ( personne == null ) {
            return null;
        }
        Long id = personne.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    private String versionPeriodePersonneNom_(T120VersionPeriode t120VersionPeriode) {
        if ( t120VersionPeriode == null ) {
            return null;
        }
        T011Personne personne = t120VersionPeriode.getPersonne();
        if ( personne == null ) {
            return null;
        }
        String nom = personne.getNom();
        if ( nom == null ) {
            return null;
        }
        return nom;
    }

    private String versionPeriodeEntiteCode_(T120VersionPeriode t120VersionPeriode) {
        if ( t120VersionPeriode == null ) {
            return null;
        }
        T005Agence entite = t120VersionPeriode.getEntite();
        if ( entite == null ) {
            return null;
        }
        String code = entite.getCode();
        if ( code == null ) {
            return null;
        }
        return code;
    }

    /**
     * Returned boxed. A caller that assigns this to an int without a check throws a
     * NullPointerException whenever the période or its année is missing. The same applies to every
     * Long helper here.
     */
    private Integer versionPeriodePeriodeAnnee_(T120VersionPeriode t120VersionPeriode) {
        if ( t120VersionPeriode == null ) {
            return null;
        }
        T111Periode periode = t120VersionPeriode.getPeriode();
        if ( periode == null ) {
            return null;
        }
        Integer annee = periode.getAnnee();
        if ( annee == null ) {
            return null;
        }
        return annee;
    }

    /**
     * Null when prevision, affaireDa, affaire or typeAffaire is missing, or when ordre itself is
     * unset. Numeric use needs a null check first.
     */
    private Long previsionAffaireDaAffaireTypeAffaireOrdre__(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if ( affaire == null ) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if ( typeAffaire == null ) {
            return null;
        }
        Long ordre = typeAffaire.getOrdre();
        if ( ordre == null ) {
            return null;
        }
        return ordre;
    }

    private String previsionAffaireDaAffaireCodeAffaireOpera__(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if ( affaire == null ) {
            return null;
        }
        String codeAffaireOpera = affaire.getCodeAffaireOpera();
        if ( codeAffaireOpera == null ) {
            return null;
        }
        return codeAffaireOpera;
    }

    private String previsionAffaireDaAffaireCode__(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if ( affaire == null ) {
            return null;
        }
        String code = affaire.getCode();
        if ( code == null ) {
            return null;
        }
        return code;
    }

    /**
     * This is the affaireDa's own id, one link shorter than previsionAffaireDaAffaireId__. The two
     * ids come from different entities and must not be swapped.
     */
    private Long previsionAffaireDaId__(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        Long id = affaireDa.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * This returns the T111Periode entity itself, not one of its fields, so the target holds the
     * same object as the source. Changes made through the result reach the entity.
     */
    private T111Periode previsionVersionPeriodePeriode_(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T120VersionPeriode versionPeriode = t122Prevision.getVersionPeriode();
        if ( versionPeriode == null ) {
            return null;
        }
        T111Periode periode = versionPeriode.getPeriode();
        if ( periode == null ) {
            return null;
        }
        // No field is read from periode here. A null result only means the prevision has no
        // version période, or that the version has no période.
        return periode;
    }

    private Long previsionAffaireDaAffaireChantierId__(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if ( affaire == null ) {
            return null;
        }
        T007Chantier chantier = affaire.getChantier();
        if ( chantier == null ) {
            return null;
        }
        Long id = chantier.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Unlike the other helpers, this one returns a primitive, so a missing prevision, affaireDa or
     * affaire gives false. A caller cannot tell a broken chain from an inactive affaire. Switching
     * the return type to Boolean would change that result for every target that reads it.
     */
    private boolean previsionAffaireDaAffaireActif__(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return false;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return false;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if ( affaire == null ) {
            return false;
        }
        // isActif is read as a primitive, so no null test follows. The only false values caused by
        // a gap come from the three early returns above.
        boolean actif = affaire.isActif();
        return actif;
    }

    /**
     * This is the affaire's id, reached through affaireDa. It is null whenever affaireDa is
     * absent, even if an affaire exists elsewhere.
     */
    private Long previsionAffaireDaAffaireId__(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if ( affaire == null ) {
            return null;
        }
        Long id = affaire.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * domaineActivite hangs directly off affaireDa, not off affaire. A missing affaire therefore
     * does not blank the three domaineActivite helpers.
     */
    private String previsionAffaireDaDomaineActiviteLibelle__(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        T000Parametre domaineActivite = affaireDa.getDomaineActivite();
        if ( domaineActivite == null ) {
            return null;
        }
        String libelle = domaineActivite.getLibelle();
        if ( libelle == null ) {
            return null;
        }
        return libelle;
    }

    /**
     * libelleCours and libelleComplementaire1 come from the same typeAffaire as its id and
     * libelle. A missing typeAffaire nulls all of them.
     */
    private String previsionAffaireDaAffaireTypeAffaireLibelleCours__(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if ( affaire == null ) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if ( typeAffaire == null ) {
            return null;
        }
        String libelleCours = typeAffaire.getLibelleCours();
        if ( libelleCours == null ) {
            return null;
        }
        return libelleCours;
    }

    private Long previsionAffaireDaDomaineActiviteId__(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        T000Parametre domaineActivite = affaireDa.getDomaineActivite();
        if ( domaineActivite == null ) {
            return null;
        }
        Long id = domaineActivite.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    private String previsionAffaireDaDomaineActiviteCode__(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        T000Parametre domaineActivite = affaireDa.getDomaineActivite();
        if ( domaineActivite == null ) {
            return null;
        }
        String code = domaineActivite.getCode();
        if ( code == null ) {
            return null;
        }
        return code;
    }

    private String previsionAffaireDaAffaireTypeAffaireLibelleComplementaire1__(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if ( affaire == null ) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if ( typeAffaire == null ) {
            return null;
        }
        String libelleComplementaire1 = typeAffaire.getLibelleComplementaire1();
        if ( libelleComplementaire1 == null ) {
            return null;
        }
        return libelleComplementaire1;
    }

    private String previsionAffaireDaAffaireTypeAffaireLibelle__(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if ( affaire == null ) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if ( typeAffaire == null ) {
            return null;
        }
        String libelle = typeAffaire.getLibelle();
        if ( libelle == null ) {
            return null;
        }
        return libelle;
    }

    private String previsionAffaireDaAffaireChantierCodeCat__(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if ( affaire == null ) {
            return null;
        }
        T007Chantier chantier = affaire.getChantier();
        if ( chantier == null ) {
            return null;
        }
        String codeCat = chantier.getCodeCat();
        if ( codeCat == null ) {
            return null;
        }
        return codeCat;
    }

    private String previsionAffaireDaAffaireLibelle__(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if ( affaire == null ) {
            return null;
        }
        String libelle = affaire.getLibelle();
        if ( libelle == null ) {
            return null;
        }
        return libelle;
    }

    private Long previsionAffaireDaAffaireTypeAffaireId__(T122Prevision t122Prevision) {
        if ( t122Prevision == null ) {
            return null;
        }
        T108AffaireDa affaireDa = t122Prevision.getAffaireDa();
        if ( affaireDa == null ) {
            return null;
        }
        T107Affaire affaire = affaireDa.getAffaire();
        if ( affaire == null ) {
            return null;
        }
        T000Parametre typeAffaire = affaire.getTypeAffaire();
        if ( typeAffaire == null ) {
            return null;
        }
        Long id = typeAffaire.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }
}
