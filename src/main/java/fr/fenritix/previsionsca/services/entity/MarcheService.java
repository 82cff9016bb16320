/*
 * Persists market entries (T126Marche) and keeps the totals of their parent forecast in line.
 * saveMarche saves the mapped entry, then loads the forecast. It sets the forecast's CA FDC to the
 * repository's sum over its markets and derives the margin, remaining amounts, rate and majo
 * through PrevisionService and PrevisionDetailService. It then saves the forecast and returns a
 * freshly built detail. patch changes only the amount and designation that are given.
 */
package fr.fenritix.previsionsca.services.entity;

import fr.fenritix.common.api.services.EntityPersistableService;
import fr.fenritix.previsionsca.dto.MarcheDto;
import fr.fenritix.previsionsca.dto.request.marche.PatchMarcheBody;
import fr.fenritix.previsionsca.entity.T122Prevision;
import fr.fenritix.previsionsca.entity.T126Marche;
import fr.fenritix.previsionsca.entity.prevision.PrevisionDetail;
import fr.fenritix.previsionsca.mapper.PrevisionsCaMapper;
import fr.fenritix.previsionsca.repository.MarcheRepository;
import fr.fenritix.previsionsca.services.PrevisionDetailService;

import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MarcheService extends EntityPersistableService<Long, T126Marche, MarcheRepository> {

    private static final Logger log = LoggerFactory.getLogger(MarcheService.class);

    private final PrevisionService previsionService;
    private final PrevisionDetailService previsionDetailService;
    private final PrevisionsCaMapper previsionsCaMapper;

    @Autowired
    public MarcheService(MarcheRepository repository, PrevisionService previsionService, PrevisionDetailService previsionDetailService, PrevisionsCaMapper previsionsCaMapper) {
        super(repository);
        this.previsionService = previsionService;
        this.previsionDetailService = previsionDetailService;
        this.previsionsCaMapper = previsionsCaMapper;
    }

    /**
     * The sum query runs only after the new entry is saved, and the detail is built from the
     * forecast before its CA changes.
     */
    public PrevisionDetail saveMarche(MarcheDto marcheDto) {
        save(previsionsCaMapper.to(marcheDto));

        Long idPrevision = marcheDto.getIdEntetePrevision();
        T122Prevision t122Prevision = previsionService.get(idPrevision);

        PrevisionDetail previsionDetail = previsionService.affairePrevisions(t122Prevision);

        Double montantMarche = repository.sommeMontantMarchePrevision(t122Prevision.getId());

        t122Prevision.setMontantCaFDC(montantMarche);
        t122Prevision.setMontantMargeBruteFDC(previsionService.calculMargeBruteFDC(montantMarche, t122Prevision.getTauxMargeBruteFDC()));

        // The detail was built before the new amounts were set, so it is updated by hand here; the
        // remaining-amount calculations below read these fields.
        previsionDetail.setMontantCaFDC(montantMarche);
        previsionDetail.setMontantMargeBruteFDC(t122Prevision.getMontantMargeBruteFDC());

        double resteCA = previsionDetailService.marcheResteCA(previsionDetail);
        double resteMargeBrute = previsionDetailService.marcheResteMargeBrute(previsionDetail);

        t122Prevision.setMontantCaReste(resteCA);
        t122Prevision.setMontantMargeBruteReste(resteMargeBrute);

        t122Prevision.setTauxMargeBruteFDC(previsionService.calculTauxMargeBrute(t122Prevision.getMontantCaFDC(), t122Prevision.getMontantMargeBruteFDC()));
        t122Prevision.setMajoFDC(previsionService.majo(t122Prevision.getMontantCaFDC(), previsionService.debours(t122Prevision.getMontantCaFDC(), t122Prevision.getMontantMargeBruteFDC())));
        previsionService.save(t122Prevision);

        return previsionService.affairePrevisions(t122Prevision);

    }

    public List<T126Marche> findByPrevisionId(Long previsionsId) {
        return repository.findByEntetePrevisionId(previsionsId);
    }

    public T126Marche patch(Long id, PatchMarcheBody body) {
        T126Marche marche = get(id);

        assignBodyTo(marche, body);

        return save(marche);
    }

    protected void assignBodyTo(T126Marche marche, PatchMarcheBody body) {

        // Null fields in the body leave the entry's current values unchanged.
        Optional.ofNullable(body.getMontantMarche()).ifPresent(marche::setMontantMarche);
        Optional.ofNullable(body.getDesignation()).ifPresent(marche::setDesignation);
    }
}
