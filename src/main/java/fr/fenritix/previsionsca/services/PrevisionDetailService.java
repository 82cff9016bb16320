/*
 * Writes an edited forecast detail back onto its stored T122Prevision and T123 lines, recomputing
 * the derived figures rather than taking them from the request. save maps the DTO and copies the
 * FDC amounts. It overwrites each stored line's monthly ca, mb and encadrement and recomputes
 * tauxMb and the yearly totals. It sums those totals across lines to get the reste amounts,
 * recomputes majo, saves through PrevisionService and returns the detail read back by id. The two
 * marche methods work out reste figures from a detail's own cumuls and save nothing.
 */
package fr.fenritix.previsionsca.services;

import fr.fenritix.previsionsca.dto.PrevisionDetailDto;
import fr.fenritix.previsionsca.entity.T122Prevision;
import fr.fenritix.previsionsca.entity.T123LignePrevision;
import fr.fenritix.previsionsca.entity.prevision.PrevisionDetail;
import fr.fenritix.previsionsca.entity.prevision.PrevisionDetailLignePrevision;
import fr.fenritix.previsionsca.exception.FailureException;
import fr.fenritix.previsionsca.mapper.PrevisionsCaMapper;
import fr.fenritix.previsionsca.services.entity.PrevisionService;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PrevisionDetailService {

    private static final Logger log = LoggerFactory.getLogger(PrevisionDetailService.class);
    private final PrevisionService previsionService;
    private final PrevisionsCaMapper previsionsCaMapper;

    @Autowired
    public PrevisionDetailService(PrevisionService previsionService,
                                  PrevisionsCaMapper previsionsCaMapper) {
        this.previsionService = previsionService;
        this.previsionsCaMapper = previsionsCaMapper;
    }

    /**
     * On sauvegarde les lignes de prévision et les montants de la prévision
     * Attention cette mehode ne sauvegarde pas les autres indicateurs (Euro/an, autre Kele) de lalignede prévision
     *
     * @param previsionDetailDto
     */
    public PrevisionDetail save(PrevisionDetailDto previsionDetailDto) {

        // Only FailureException is caught, logged and rethrown unchanged; other exceptions leave
        // without a log entry here.
        try {
            // Running totals over all stored lines, filled in the line loop and used by the reste
            // calculations after it.
            Double caCumulLignesprevision = 0.0;
            Double mbCumulLignesprevision = 0.0;
            Double encadrementCumulLignesprevision = 0.0;
            PrevisionDetail previsionDetail = previsionsCaMapper.to(previsionDetailDto);
            T122Prevision t122Prevision = previsionService.get(previsionDetailDto.getId());
            t122Prevision.setMontantCaFDC(previsionDetail.getMontantCaFDC());
            t122Prevision.setMontantMargeBruteFDC(previsionDetail.getMontantMargeBruteFDC());
            // Overwritten further down by a value recomputed from the FDC ca and marge brute, so
            // the request's taux does not survive the save.
            t122Prevision.setTauxMargeBruteFDC(previsionDetail.getTauxMargeBruteFDC());
            t122Prevision.setMontantEncadrementFDC(previsionDetail.getMontantEncadrementFDC());
            t122Prevision.setMontantEncadrementBilanOrigine(previsionDetail.getMontantEncadrementBilanOrigine());

            // Null line lists become empty ones: with no stored lines the loop is skipped, the
            // cumuls stay 0.0 and the restes are computed against zero.
            final List<T123LignePrevision> t123LignePrevisionsList = Optional.ofNullable(t122Prevision.getLignesPrevisions()).orElseGet(ArrayList::new);
            final List<PrevisionDetailLignePrevision> previsionDetailLignePrevisionDtoList = Optional.ofNullable(previsionDetail.getLignesPrevisions()).orElseGet(ArrayList::new);

            // Lines are paired by position, the i-th stored line taking the i-th request line.
            // Both lists must be in the same order, and the request needs at least as many lines
            // as are stored or get throws IndexOutOfBoundsException. Extra request lines are
            // ignored, and no line is added or removed.
            int iLigne = 0;
            for (T123LignePrevision t123LignePrevisions : t123LignePrevisionsList) {
                PrevisionDetailLignePrevision lignePrevisions = previsionDetailLignePrevisionDtoList.get(iLigne);
                // Fields are found by the names nomChampAModifier builds from a prefix and the
                // month. ca, mb and encadrement are copied from the request, but tauxMb is
                // recomputed from that month's ca and mb.
                for (int iMoisPrev = 1; iMoisPrev <= 12; iMoisPrev++) {
                    String nomChampDetailCa = previsionService.nomChampAModifier("ca", String.valueOf(iMoisPrev));
                    Double valeurCa = previsionService.getFieldValueDouble(lignePrevisions, nomChampDetailCa);
                    previsionService.setFieldDouble(t123LignePrevisions, nomChampDetailCa, valeurCa);
                    String nomChampDetailMb = previsionService.nomChampAModifier("mb", String.valueOf(iMoisPrev));
                    Double valeurMb = previsionService.getFieldValueDouble(lignePrevisions, nomChampDetailMb);
                    previsionService.setFieldDouble(t123LignePrevisions, nomChampDetailMb, valeurMb);
                    String nomChampDetailTauxMb = previsionService.nomChampAModifier("tauxMb", String.valueOf(iMoisPrev));
                    Double valeurTauxMb = previsionService.calculTauxMargeBrute(valeurCa, valeurMb);
                    previsionService.setFieldDouble(t123LignePrevisions, nomChampDetailTauxMb, valeurTauxMb);
                    String nomChampDetailEncadrement = previsionService.nomChampAModifier("encadrement", String.valueOf(iMoisPrev));
                    Double valeurEncadrement = previsionService.getFieldValueDouble(lignePrevisions, nomChampDetailEncadrement);
                    previsionService.setFieldDouble(t123LignePrevisions, nomChampDetailEncadrement, valeurEncadrement);
                }

                // On recalcule les cumuls, pourcentages, etc
                Double caLignesprevision = previsionService.getSommeAnneeAStade("ca", 2019, 12, t123LignePrevisions, 2019);
                // The yearly sums come from getSommeAnneeAStade with the fixed arguments 2019, 12
                // and 2019. Each line's sum is stored on the line and added to the cumul, so lines
                // summing to 100 and 250 give caCumulLignesprevision 350.
                caCumulLignesprevision = caCumulLignesprevision + caLignesprevision;
                Double mbLignesprevision = previsionService.getSommeAnneeAStade("mb", 2019, 12, t123LignePrevisions, 2019);
                mbCumulLignesprevision = mbCumulLignesprevision + mbLignesprevision;
                Double encadrementLignesprevision = previsionService.getSommeAnneeAStade("encadrement", 2019, 12, t123LignePrevisions, 2019);
                encadrementCumulLignesprevision = encadrementCumulLignesprevision + encadrementLignesprevision;
                t123LignePrevisions.setCaAnnee(caLignesprevision);
                t123LignePrevisions.setMbAnnee(mbLignesprevision);
                // Taken from the yearly sums, not averaged from the monthly taux values.
                t123LignePrevisions.setTauxMbAnnee(previsionService.calculTauxMargeBrute(caLignesprevision, mbLignesprevision));
                t123LignePrevisions.setEncadrementAnnee(encadrementLignesprevision);
                iLigne++;
            }

            // The restes use the cumuls just rebuilt from the lines, not a cumul carried by the
            // request as the marche methods do.
            double resteCA = previsionService.resteCA(previsionDetail.getMontantCaFDC(), previsionDetail.getCaBilanOrigine(), caCumulLignesprevision);
            double resteMargeBrute = previsionService.resteMargeBrute(previsionDetail.getMontantMargeBruteFDC(), previsionDetail.getMargeBruteBilanOrigine(), mbCumulLignesprevision);
            double resteEncadrement = previsionService.resteEncadrement(previsionDetail.getMontantEncadrementFDC(), previsionDetail.getMontantEncadrementBilanOrigine(), encadrementCumulLignesprevision);
            
            t122Prevision.setMontantCaReste(resteCA);
            t122Prevision.setMontantMargeBruteReste(resteMargeBrute);
            t122Prevision.setTauxMargeBruteFDC(previsionService.calculTauxMargeBrute(previsionDetail.getMontantCaFDC(), previsionDetail.getMontantMargeBruteFDC()));
            // majo takes the FDC ca and the debours derived from that same ca and marge brute.
            t122Prevision.setMajoFDC(previsionService.majo(previsionDetail.getMontantCaFDC(), previsionService.debours(previsionDetail.getMontantCaFDC(), previsionDetail.getMontantMargeBruteFDC())));
            t122Prevision.setMontantEncadrementReste(resteEncadrement);
            previsionService.save(t122Prevision);

            // Read back by id after saving, so the caller gets the figures as PrevisionService
            // rebuilds them rather than the mapped request.
            return previsionService.affairePrevisions(previsionDetailDto.getId());
        } catch (FailureException e) {
            log.error(e.getMessage(), e);
            throw e;
        }
    }

    /**
     * Uses the detail's own getCumulCaAnnee as the cumul and saves nothing, so the result depends
     * on the cumul the caller supplies.
     */
    public double marcheResteCA(PrevisionDetail previsionDetail){
        return previsionService.resteCA(previsionDetail.getMontantCaFDC(), previsionDetail.getCaBilanOrigine(), previsionDetail.getCumulCaAnnee());
    }
    public double marcheResteMargeBrute(PrevisionDetail previsionDetail){
        return previsionService.resteMargeBrute(previsionDetail.getMontantMargeBruteFDC(), previsionDetail.getMargeBruteBilanOrigine(), previsionDetail.getCumulMBAnnee());
    }
}
