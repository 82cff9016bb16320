/*
 * Deletes versions of one period and entity, each through VersionPeriodeService.delete. Two
 * methods select versions by status and only when the version's period is inactive; the third
 * deletes a single version by code with no such check. The selection runs completely before any
 * deletion starts.
 */
package fr.fenritix.previsionsca.services;

import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.repository.VersionPeriodeRepository;
import fr.fenritix.previsionsca.services.entity.VersionPeriodeService;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VersionPeriodeSuppression {

    private static final Logger log = LoggerFactory.getLogger(VersionPeriodeSuppression.class);

    private final VersionPeriodeService versionPeriodeService;
    private final VersionPeriodeRepository versionPeriodeRepository;

    @Autowired
    public VersionPeriodeSuppression(VersionPeriodeService versionPeriodeService, VersionPeriodeRepository versionPeriodeRepository) {
        this.versionPeriodeService = versionPeriodeService;
        this.versionPeriodeRepository = versionPeriodeRepository;
    }

    public void deleteVersionBrouillon(Long idPeriode, Long idEntite) throws NoSuchElementException {
        List<T120VersionPeriode> t120VersionPeriodeList = versionPeriodeRepository
                .findByPeriodeIdAndEntiteId(idPeriode, idEntite)
                .stream()
                .filter(f -> "O".equals(f.getStatutVersion().getLibelleComplementaire3())
                        && "B".equals(f.getStatutVersion().getCode())
                        && !f.getPeriode().isActif())
                .collect(Collectors.toList());
        // A one-element array serves as the counter, because the lambda can only capture
        // effectively final locals; the printed index starts at 1.
        final int[] i = {1};
        t120VersionPeriodeList.forEach(t120VersionPeriode -> {
            System.out.println( i[0]+ " - " + t120VersionPeriode.getCode() + " - " + t120VersionPeriode.getEntite().getCode());
            i[0]++;
            versionPeriodeService.delete(t120VersionPeriode.getId());
        });
    }

    public void deleteVersionRB(Long idPeriode, Long idEntite) throws NoSuchElementException {
        List<T120VersionPeriode> t120VersionPeriodeList = versionPeriodeRepository
                .findByPeriodeIdAndEntiteId(idPeriode, idEntite)
                .stream()
                .filter(f -> "RB".equals(f.getStatutVersion().getCode())
                        && !f.getPeriode().isActif())
                .collect(Collectors.toList());
        final int[] i = {1};
        t120VersionPeriodeList.forEach(t120VersionPeriode -> {
            System.out.println( i[0]+ " - " + t120VersionPeriode.getCode() + " - " + t120VersionPeriode.getEntite().getCode());
            i[0]++;
            versionPeriodeService.delete(t120VersionPeriode.getId());
        });
    }

    /**
     * No status or period check is made here. If the lookup finds no version and returns null,
     * getId throws NullPointerException.
     */
    public void deleteVersionParCodeRM(Long idPeriode, Long idEntite, String codeRM) throws NoSuchElementException {
        T120VersionPeriode t120VersionPeriode = versionPeriodeRepository
                .findByPeriodeIdAndEntiteIdAndCode(idPeriode, idEntite, codeRM);
        versionPeriodeService.delete(t120VersionPeriode.getId());
    }
}
