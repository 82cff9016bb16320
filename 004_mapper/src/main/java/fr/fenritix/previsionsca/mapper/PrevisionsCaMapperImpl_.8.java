package fr.fenritix.previsionsca.mapper;
import fr.fenritix.previsionsca.dto.AffaireDa;
import fr.fenritix.previsionsca.dto.LignePrevisionDto;
import fr.fenritix.previsionsca.dto.PrevisionDto;
import fr.fenritix.previsionsca.entity.T107Affaire;
import fr.fenritix.previsionsca.entity.T108AffaireDa;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.entity.T122Prevision;
import fr.fenritix.previsionsca.entity.T123LignePrevision;
import fr.fenritix.referentiel.dto.ApplicationProfil;
import fr.fenritix.referentiel.entity.T000Parametre;
import fr.fenritix.referentiel.entity.T005Agence;
import fr.fenritix.referentiel.entity.T007Chantier;
import fr.fenritix.referentiel.entity.T011Personne;
import fr.fenritix.referentiel.entity.T01xPhoto;
import fr.fenritix.referentiel.entity.T916ProfilApplication;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

// Helpers that convert lists of entities and DTOs, and read nested values (such as codes, ids and labels)
// from periods, versions, affairs, DA links and forecasts, returning null when a link is missing.
@Component
@Qualifier("delegate")
public class PrevisionsCaMapperImpl_ implements PrevisionsCaMapper {

    /**
     * Returns the status code of the photo, or null when the photo, its status or the code is
     * missing.
     */
    private String arg0StatutCode(T01xPhoto t01xPhoto) {
        if (t01xPhoto == null) {
            return null;
        }
        T000Parametre statut = t01xPhoto.getStatut();
        if (statut == null) {
            return null;
        }
        String code = statut.getCode();
        if (code == null) {
            return null;
        }
        return code;
    }

    /**
     * A null list gives null, not an empty list, so callers can keep "absent" apart from "empty".
     * An empty list gives a new empty list.
     */
    protected List<ApplicationProfil> t916ProfilApplicationListToApplicationProfilList(List<T916ProfilApplication> list) {
        if (list == null) {
            return null;
        }
        // The result is always a new list, so adding to or removing from it leaves the source list
        // untouched.
        List<ApplicationProfil> list_ = new ArrayList<>();
        for (T916ProfilApplication t916ProfilApplication : list) {
            // Each element goes through the matching to(...) overload in source order, so sizes
            // match and positions line up one to one. Null elements are passed on to to(...) as
            // they are.
            list_.add(to(t916ProfilApplication));
        }
        return list_;
    }

    /**
     * This follows the same rules as the profile list conversion: null stays null, and order and
     * size are kept with one to(...) call per element.
     */
    protected List<T122Prevision> previsionDtoListToT122PrevisionList(List<PrevisionDto> list) {
        if (list == null) {
            return null;
        }
        List<T122Prevision> list_ = new ArrayList<>();
        for (PrevisionDto previsionDto : list) {
            list_.add(to(previsionDto));
        }
        return list_;
    }

    /**
     * Returns null when the version, its period or the id is missing. Because the id is a boxed
     * Long, an unset id stays null rather than becoming 0.
     */
    private Long versionPeriodePeriodeId(T120VersionPeriode t120VersionPeriode) {
        if (t120VersionPeriode == null) {
            return null;
        }
        T111Periode periode = t120VersionPeriode.getPeriode();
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
     * Returns the id of the version's entity, with null for a missing version, entity or id.
     */
    private Long versionPeriodeEntiteId(T120VersionPeriode t120VersionPeriode) {
        if (t120VersionPeriode == null) {
            return null;
        }
        T005Agence entite = t120VersionPeriode.getEntite();
        if (entite == null) {
            return null;
        }
        Long id = entite.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Returns null when the version has no person or the person has no first name. The result does
     * not show which link was missing.
     */
    private String versionPeriodePersonnePrenom(T120VersionPeriode t120VersionPeriode) {
        if (t120VersionPeriode == null) {
            return null;
        }
        T011Personne personne = t120VersionPeriode.getPersonne();
        if (personne == null) {
            return null;
        }
        String prenom = personne.getPrenom();
        if (prenom == null) {
            return null;
        }
        return prenom;
    }

    /**
     * Returns the end date object exactly as the period hands it out, and no copy is made here.
     */
    private java.util.Date versionPeriodePeriodeDateFin(T120VersionPeriode t120VersionPeriode) {
        if (t120VersionPeriode == null) {
            return null;
        }
        T111Periode periode = t120VersionPeriode.getPeriode();
        if (periode == null) {
            return null;
        }
        java.util.Date dateFin = periode.getDateFin();
        if (dateFin == null) {
            return null;
        }
        return dateFin;
    }

    /**
     * Returns the name of the version's entity, with null on any missing link.
     */
    private String versionPeriodeEntiteNom(T120VersionPeriode t120VersionPeriode) {
        if (t120VersionPeriode == null) {
            return null;
        }
        T005Agence entite = t120VersionPeriode.getEntite();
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
     * This helper and the two below each read the status parameter again on their own, so each
     * returns null independently of the others.
     */
    private String versionPeriodeStatutVersionCode(T120VersionPeriode t120VersionPeriode) {
        if (t120VersionPeriode == null) {
            return null;
        }
        T000Parametre statutVersion = t120VersionPeriode.getStatutVersion();
        if (statutVersion == null) {
            return null;
        }
        String code = statutVersion.getCode();
        if (code == null) {
            return null;
        }
        return code;
    }

    private Long versionPeriodeStatutVersionId(T120VersionPeriode t120VersionPeriode) {
        if (t120VersionPeriode == null) {
            return null;
        }
        T000Parametre statutVersion = t120VersionPeriode.getStatutVersion();
        if (statutVersion == null) {
            return null;
        }
        Long id = statutVersion.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    private String versionPeriodeStatutVersionLibelle(T120VersionPeriode t120VersionPeriode) {
        if (t120VersionPeriode == null) {
            return null;
        }
        T000Parametre statutVersion = t120VersionPeriode.getStatutVersion();
        if (statutVersion == null) {
            return null;
        }
        String libelle = statutVersion.getLibelle();
        if (libelle == null) {
            return null;
        }
        return libelle;
    }

    /**
     * Returns the person id of the version, with null on any missing link.
     */
    private Long versionPeriodePersonneId(T120VersionPeriode t120VersionPeriode) {
        if (t120VersionPeriode == null) {
            return null;
        }
        T011Personne personne = t120VersionPeriode.getPersonne();
        if (personne == null) {
            return null;
        }
        Long id = personne.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Returns the surname of the version's person, with null on any missing link.
     */
    private String versionPeriodePersonneNom(T120VersionPeriode t120VersionPeriode) {
        if (t120VersionPeriode == null) {
            return null;
        }
        T011Personne personne = t120VersionPeriode.getPersonne();
        if (personne == null) {
            return null;
        }
        String nom = personne.getNom();
        if (nom == null) {
            return null;
        }
        return nom;
    }

    /**
     * Returns the code of the version's entity, with null on any missing link.
     */
    private String versionPeriodeEntiteCode(T120VersionPeriode t120VersionPeriode) {
        if (t120VersionPeriode == null) {
            return null;
        }
        T005Agence entite = t120VersionPeriode.getEntite();
        if (entite == null) {
            return null;
        }
        String code = entite.getCode();
        if (code == null) {
            return null;
        }
        return code;
    }

    /**
     * The year is a boxed Integer, so a period without a year gives null rather than 0.
     */
    private Integer versionPeriodePeriodeAnnee(T120VersionPeriode t120VersionPeriode) {
        if (t120VersionPeriode == null) {
            return null;
        }
        T111Periode periode = t120VersionPeriode.getPeriode();
        if (periode == null) {
            return null;
        }
        Integer annee = periode.getAnnee();
        if (annee == null) {
            return null;
        }
        return annee;
    }

    /**
     * This follows the same rules as the other list conversions: null stays null, and order and
     * size are kept.
     */
    protected List<PrevisionDto> t122PrevisionListToPrevisionDtoList(List<T122Prevision> list) {
        if (list == null) {
            return null;
        }
        List<PrevisionDto> list_ = new ArrayList<>();
        for (T122Prevision t122Prevision : list) {
            list_.add(to(t122Prevision));
        }
        return list_;
    }

    /**
     * This follows the same rules as the other list conversions: null stays null, and order and
     * size are kept.
     */
    protected List<T108AffaireDa> affaireDaListToT108AffaireDaList(List<AffaireDa> list) {
        if (list == null) {
            return null;
        }
        List<T108AffaireDa> list_ = new ArrayList<>();
        for (AffaireDa affaireDa : list) {
            list_.add(to(affaireDa));
        }
        return list_;
    }

    /**
     * Follows affair to site to id, and gives null when either link or the id is missing.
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
     * Returns the code of the affair type. This helper and the other affair-type helpers below
     * each read the type again on their own.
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
     * Returns the id of the affair's entity, with null on any missing link.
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

    /**
     * Returns the code of the affair's entity, with null on any missing link.
     */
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

    /**
     * Returns the name of the affair's entity, with null on any missing link.
     */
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
     * This follows the same rules as the other list conversions: null stays null, and order and
     * size are kept.
     */
    protected List<AffaireDa> t108AffaireDaListToAffaireDaList(List<T108AffaireDa> list) {
        if (list == null) {
            return null;
        }
        List<AffaireDa> list_ = new ArrayList<>();
        for (T108AffaireDa t108AffaireDa : list) {
            list_.add(to(t108AffaireDa));
        }
        return list_;
    }

    /**
     * Returns the Opera affair code reached through the DA link, and null when the DA link, its
     * affair or the code is missing.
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

    /**
     * Returns the affair code reached through the DA link, with null on any missing link.
     */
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

    /**
     * Follows three links, DA link to affair to site to id, and a gap at any of them gives null.
     */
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
     * The result is a primitive boolean. A missing DA link or a missing affair therefore comes out
     * as false, the same value as an inactive affair, and callers cannot tell the two cases apart.
     */
    private boolean affaireDaAffaireActif(T108AffaireDa t108AffaireDa) {
        if (t108AffaireDa == null) {
            return false;
        }
        T107Affaire affaire = t108AffaireDa.getAffaire();
        if (affaire == null) {
            return false;
        }
        // This is reached only when both links are present. isActif already yields a primitive, so
        // there is no null to guard against here.
        boolean actif = affaire.isActif();
        return actif;
    }

    /**
     * Returns the affair id reached through the DA link, with null on any missing link.
     */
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
     * The activity domain is read directly from the DA link, not through the affair, so it is
     * present even when the affair is missing.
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

    /**
     * Follows DA link to affair to affair type, and gives null on any missing link.
     */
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

    /**
     * Returns the affair label reached through the DA link, with null on any missing link.
     */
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
     * This follows the same rules as the other list conversions: null stays null, and order and
     * size are kept.
     */
    protected List<T123LignePrevision> lignePrevisionDtoListToT123LignePrevisionList(List<LignePrevisionDto> list) {
        if (list == null) {
            return null;
        }
        List<T123LignePrevision> list_ = new ArrayList<>();
        for (LignePrevisionDto lignePrevisionDto : list) {
            list_.add(to(lignePrevisionDto));
        }
        return list_;
    }

    /**
     * This follows four links: forecast, DA link, affair, affair type, then ordre. A gap at any of
     * them gives null, never 0, so any sort on this value has to place nulls itself.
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
     * Follows forecast to version to period to id. This gives the same value as
     * versionPeriodePeriodeId applied to the forecast's version.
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
     * The code sits on the version itself, so only two links are checked.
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

    /**
     * Follows forecast to DA link to affair, and gives null when any of them or the Opera code is
     * missing.
     */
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

    /**
     * Returns the affair code reached through the forecast's DA link, with null on any missing
     * link.
     */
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
     * Returns the entity id reached through the forecast's version, and null when the forecast,
     * its version, the entity or the id is missing.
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
}
