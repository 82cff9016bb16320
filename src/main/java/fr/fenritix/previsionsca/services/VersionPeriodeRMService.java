/*
 * Builds a blocked RM snapshot of an existing version A and selects it, and lists the RM versions
 * of a period and entity. createFrom loads the source and checks that it is version A.
 * prepareBasicCopy then makes the copy with an RM code and label and duplicates its children. The
 * agency fee rows are attached to the snapshot as new rows, after which the snapshot is saved and
 * selected.
 */
package fr.fenritix.previsionsca.services;

import com.google.common.base.Preconditions;

import fr.fenritix.previsionsca.dto.request.version.CreateRMVersionBody;
import fr.fenritix.previsionsca.entity.T111Periode;
import fr.fenritix.previsionsca.entity.T115FraisRegAg;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.repository.FraisRegAgRepository;
import fr.fenritix.previsionsca.services.entity.VersionPeriodeService;
import fr.fenritix.referentiel.entity.T005Agence;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VersionPeriodeRMService {

    private static final Logger log = LoggerFactory.getLogger(VersionPeriodeRMService.class);
    @PersistenceContext
    private EntityManager entityManager;

    private final VersionPeriodeService versionPeriodeService;

    private final FraisRegAgRepository fraisRegAgRepository;

    @Autowired
    public VersionPeriodeRMService(VersionPeriodeService versionPeriodeService, FraisRegAgRepository fraisRegAgRepository) {
        this.versionPeriodeService = versionPeriodeService;
        this.fraisRegAgRepository = fraisRegAgRepository;
    }
    /**
     * A version is treated as RM exactly when VersionPeriodeService.isRM says so; getFrom uses
     * this as its filter.
     */
    public boolean matchType(T120VersionPeriode periode) {
        return versionPeriodeService.isRM(periode);
    }


    public T120VersionPeriode createFrom(Long id, CreateRMVersionBody body) {
        T120VersionPeriode versionA = versionPeriodeService.get(id);

        // Guava's checkArgument throws IllegalArgumentException with this message when the source
        // is not version A, before anything is copied.
        Preconditions.checkArgument(versionPeriodeService.isVersionA(versionA), "La version spécifiée doit être obligatoirement une version A");
        log.info("Entité : " + versionA.getEntite().getCode());

        T120VersionPeriode rmVersion = this.prepareBasicCopy(versionA, body);

        return this.saveAndSelectVersion(rmVersion);
    }

    public Collection<T120VersionPeriode> getFrom(T111Periode periode, T005Agence entite) {
        return versionPeriodeService.findByPeriodeAndEntite(periode, entite)
                .stream()
                .filter(this::matchType)
                .collect(Collectors.toList());
    }

    private T120VersionPeriode prepareBasicCopy(T120VersionPeriode originVersion, CreateRMVersionBody body) {
        // The code is "RM" followed by the trimmed RM period, so " 03 " gives "RM03". A null RM
        // period throws NullPointerException here.
        String periodeRM = body.getPeriodeRM().trim();
        String code = "RM" + periodeRM;
        T120VersionPeriode rmVersion = versionPeriodeService.prepareBasicCopy(originVersion, code, "RM", body);


        prepareEntitiesDuplication(rmVersion);

        rmVersion.setBBloqueGestionnaire(true);//Bloque
        // With a status, the label uses the bare RM period ("Version X 03"); without one, it falls
        // back to the full code ("Version RM03").
        String libelleVersion = Optional.ofNullable(rmVersion.getStatutVersion()).map(s -> s.getLibelle() + " " + periodeRM).orElse(code);
        rmVersion.setLibelle(String.format("Version %s", libelleVersion));

        return rmVersion;
    }

    private T120VersionPeriode saveAndSelectVersion(T120VersionPeriode version) {
        return versionPeriodeService.saveAndSelectVersion(version);
    }

    /**
     * Takes the version-less fee rows of the copy's period and entity, skipping any row linked to
     * a draft complementary fee. Prevision duplication is delegated to VersionPeriodeService. Each
     * fee row is detached, attached to the RM version and given a null id so it saves as a new
     * row, leaving the source row unchanged.
     */
    private void prepareEntitiesDuplication(T120VersionPeriode version) {
        List<T115FraisRegAg> fraisRegAgList = fraisRegAgRepository
                .findAllByPeriodeAndEntiteAndVersionPeriodeIsNull(version.getPeriode(), version.getEntite())
                .stream()
                .filter(f -> !Optional.ofNullable(f.getFraisComplementaireBrouillon()).isPresent())
                .collect(Collectors.toList());
        versionPeriodeService.prepareEntitiesDuplicationT122(version);
        version.setFraisRegulAgences(new ArrayList<>(fraisRegAgList));
        for(T115FraisRegAg fra : version.getFraisRegulAgences()) {
            entityManager.detach(fra);
            fra.setVersionPeriode(version);
            fra.setId(null);
        }

        version.setFraisComplementaireBrouillons(null);
        version.setVersionPeriodeCCs(null);
    }

}
