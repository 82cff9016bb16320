/*
 * MapStruct generates a Spring bean that implements these conversions between referentiel entities
 * and their DTOs, mostly in overloaded pairs told apart by parameter type. Only the photo mapping
 * is configured by hand; every other method copies the properties whose names match.
 */
package fr.fenritix.referentiel.mapper;

import fr.fenritix.referentiel.dto.Application;
import fr.fenritix.referentiel.dto.ApplicationFull;
import fr.fenritix.referentiel.dto.ApplicationProfil;
import fr.fenritix.referentiel.dto.Chantier;
import fr.fenritix.referentiel.dto.Entite;
import fr.fenritix.referentiel.dto.Link;
import fr.fenritix.referentiel.dto.Parametre;
import fr.fenritix.referentiel.dto.Personne;
import fr.fenritix.referentiel.dto.Photo;
import fr.fenritix.referentiel.dto.Societe;
import fr.fenritix.referentiel.dto.droitpersonne.PersonneRoleApplicationDto;
import fr.fenritix.referentiel.entity.T000Parametre;
import fr.fenritix.referentiel.entity.T003Societe;
import fr.fenritix.referentiel.entity.T005Agence;
import fr.fenritix.referentiel.entity.T007Chantier;
import fr.fenritix.referentiel.entity.T011Personne;
import fr.fenritix.referentiel.entity.T018PhotoTrombinoscope;
import fr.fenritix.referentiel.entity.T019PhotoCarteBTP;
import fr.fenritix.referentiel.entity.T01xPhoto;
import fr.fenritix.referentiel.entity.T911Application;
import fr.fenritix.referentiel.entity.T916ProfilApplication;
import fr.fenritix.referentiel.entity.T925AppliRole;
import fr.fenritix.referentiel.entity.droitpersonne.PersonneRoleApplication;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * Conversions between the referentiel entities and their DTOs. PrevisionsCaMapper and
 * PrevisionsCaMapperLight extend it, so their implementations provide these methods and use them
 * for nested referentiel properties.
 */
@Mapper(componentModel = "spring")
public interface ReferentielMapperLight {

    Parametre to(T000Parametre parametre);

    T000Parametre to(Parametre parametre);

    T003Societe to(Societe societe);

    Societe to(T003Societe societe);

    T005Agence to(Entite entite);

    Entite to(T005Agence agence);

    T007Chantier to(Chantier chantier);

    Chantier to(T007Chantier chantier);

    T011Personne to(Personne personne);

    Personne to(T011Personne personne);

    /**
     * The image bytes are not carried over. A photo without a status code gets "SANS_PHOTO".
     */
    @Mappings({
        // A null personne or statut leaves the target id null instead of failing, since MapStruct
        // checks each step of a nested source path.
        @Mapping(target = "idPersonne", source = "personne.id"),
        @Mapping(target = "idStatut", source = "statut.id"),
        @Mapping(target = "statut", source = "statut.code", defaultValue = "SANS_PHOTO"),
        @Mapping(target = "data", ignore = true)
    })
    Photo to(T01xPhoto photo);

    T018PhotoTrombinoscope toTrombi(Photo photo);

    T019PhotoCarteBTP toBTP(Photo photo);

    Application to(T911Application application);

    T911Application to(Application application);

    /**
     * This has the same parameter type as to(T911Application) with another return type, and Java
     * cannot overload on return type alone, hence the distinct name.
     */
    Link toLink(T911Application application);

    /**
     * As with toLink, the full view needs its own name.
     */
    ApplicationFull toFull(T911Application application);

    ApplicationProfil to(T916ProfilApplication profil);

    T916ProfilApplication to(ApplicationProfil profil);

    T925AppliRole to(PersonneRoleApplicationDto personneRole);

    /**
     * Returns the entity-package PersonneRoleApplication, not the PersonneRoleApplicationDto taken
     * by the method above.
     */
    PersonneRoleApplication to(T925AppliRole appliRole);
}
