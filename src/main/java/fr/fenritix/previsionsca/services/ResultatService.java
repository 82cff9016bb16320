/*
 * Builds the result views of a forecast version in two steps. resultatParVersion loads the
 * version, fetches the detailed forecast of each of its affairs and stores them as
 * resultatLignePrevisions, and resultatEntite expects a DTO prepared that way. resultatEntite
 * turns each affair into a twelve-month row that starts at the month after the closing, adds
 * yearly and beyond-N+1 totals, and sorts the rows. It then gathers the regularisation fees
 * through makeResultatFrais, which picks the fee source by version state, groups fees by type and
 * year, and folds them with reduceListeFraisRegul. Finally, combineListeResultatFrais sums the
 * fees into three combined lines, each amount weighted by a per-type ratio.
 */
package fr.fenritix.previsionsca.services;

import fr.fenritix.previsionsca.dto.FraisRegulDto;
import fr.fenritix.previsionsca.dto.PrevisionDetailDto;
import fr.fenritix.previsionsca.dto.PrevisionDetailLignePrevisionDto;
import fr.fenritix.previsionsca.dto.PrevisionDto;
import fr.fenritix.previsionsca.dto.resultat.ResultatAffairesDto;
import fr.fenritix.previsionsca.dto.resultat.ResultatEntiteDto;
import fr.fenritix.previsionsca.dto.resultat.ResultatFraisCombineDto;
import fr.fenritix.previsionsca.dto.resultat.ResultatFraisDto;
import fr.fenritix.previsionsca.dto.resultat.ResultatVersionDto;
import fr.fenritix.previsionsca.entity.T115FraisRegAg;
import fr.fenritix.previsionsca.entity.T116FraisComplementaireVersion;
import fr.fenritix.previsionsca.entity.T120VersionPeriode;
import fr.fenritix.previsionsca.mapper.PrevisionsCaMapper;
import fr.fenritix.previsionsca.mapper.resultat.ResultatMapper;
import fr.fenritix.previsionsca.repository.FraisRegAgRepository;
import fr.fenritix.previsionsca.services.entity.PrevisionService;
import fr.fenritix.previsionsca.services.entity.VersionPeriodeService;
import fr.fenritix.referentiel.dto.Parametre;
import fr.fenritix.referentiel.entity.T000Parametre;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service de construction des résultats de présentation d'une version
 */
@Service
public class ResultatService {
    private static final Logger log = LoggerFactory.getLogger(ResultatService.class);


    /**
     * Loads version entities and answers whether a version is version A or a draft; it also
     * supplies the version A code used to filter the financial results line.
     */
    @Autowired
    private VersionPeriodeService versionPeriodeService;

    /**
     * Source of the entity-level fees, meaning the fees for a period and entity that are not
     * attached to any version.
     */
    @Autowired
    private FraisRegAgRepository fraisRegAgRepository;

    /**
     * Supplies each affair's detailed forecast and reads or writes DTO attributes by their string
     * name, which the monthly copy loop depends on.
     */
    @Autowired
    private PrevisionService previsionService;

    @Autowired
    private ResultatMapper resultatMapper;

    /**
     * Converts entities to DTOs: version details, forecast details, fee DTOs and version periods.
     */
    @Autowired
    private PrevisionsCaMapper previsionsCaMapper;

    /**
     * Two-digit year pattern used for the balance title; it is shared by every call on this
     * service instance.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yy");


    /**
     * Construit le résultat de la version demandée
     * @param versionId - Identifiant de la version
     * @return DTO de la version
     */
    public ResultatVersionDto resultatParVersion(Long versionId) {
        // The returned DTO comes from the version entity, and its prevision list is the source of
        // the affair ids queried below.
        ResultatVersionDto version = resultatMapper.toResultat(versionPeriodeService.get(versionId));

        // A version with no prevision list produces an empty result list instead of failing.
        List<PrevisionDto> previsionDtoList = Optional.ofNullable(version.getPrevisions()).orElseGet(ArrayList::new);

        List<PrevisionDetailDto> resultatDetail = new ArrayList<>();
        for (PrevisionDto previsions : previsionDtoList) {
            // Each prevision id is expanded into the affair's full detailed forecast, including
            // its yearly forecast lines. A null mapping result is skipped, so the output can hold
            // fewer entries than there are previsions.
            PrevisionDetailDto previsionsAffaire = previsionsCaMapper.to(previsionService.affairePrevisions(previsions.getId()));
            if (previsionsAffaire != null)
                resultatDetail.add(previsionsAffaire);
        }

        // Utilisation de la liste des prévisions pour les résultats uniquement
        version.setPrevisions(null);
        // resultatEntite reads exactly this list, so a DTO passed there must have been built by
        // this method or filled the same way.
        version.setResultatLignePrevisions(resultatDetail);

        return version;
    }

    /**
     * Construit la version de présentation d'un résultat d'entité (convertit et classe les affaires de la version, ventile et attribue les frais, etc)
     * @param resultatVersion - Version à présenter en résultat
     * @return DTO de la version au format de présentation
     */
    public ResultatEntiteDto resultatEntite(ResultatVersionDto resultatVersion) {
        ResultatEntiteDto resultatEntite = new ResultatEntiteDto();

        // A null version yields an empty DTO rather than null, so callers can render it without a
        // null check.
        if (resultatVersion == null) {
            return resultatEntite;
        }

        // Both titles are built from the entity name and version label in upper case: the MB title
        // and the MN title differ only in their prefix.
        resultatEntite.setTitre("RESULTAT MB " + resultatVersion.getNomEntite().toUpperCase() + " (" + resultatVersion.getLibelle().toUpperCase() + ") - VERSION MENSUELLE");
        resultatEntite.setTitreMN("RESULTAT MN " + resultatVersion.getNomEntite().toUpperCase() + " (" + resultatVersion.getLibelle().toUpperCase() + ") - VERSION MENSUELLE");

        boolean bFirst = true;
        List<ResultatAffairesDto> resultatAffairesDtoList = new ArrayList<>();

        List<PrevisionDetailDto> previsionDtoList = Optional.ofNullable(resultatVersion.getResultatLignePrevisions()).orElseGet(ArrayList::new);

        for (PrevisionDetailDto previsions : previsionDtoList) {
            ResultatAffairesDto resultatAffairesDto = new ResultatAffairesDto();

            // These are working copies of the RAF start month and year. Only the first pass uses
            // them, to build the month titles, and there the month copy is incremented once per
            // title.
            int iMoisDebRAF = previsions.getMoisDebRAF() ;
            int iAnneeDebRAF = previsions.getAnneeDebRAF();

            if (bFirst) {
                bFirst = false;
                // Seul le 1er passage donne les libellés et valeurs globales
                resultatEntite.setMoisDebRAF(previsions.getMoisDebRAF()) ;
                resultatEntite.setAnneeDebRAF(previsions.getAnneeDebRAF()) ;
                resultatEntite.setTitreAnneeN0("Total " + previsions.getAnneeN0());
                resultatEntite.setTitreAnneeN1("Total " + previsions.getAnneeN1());
                // Shortens the exercise label, so "Exercice X" becomes "Ex. X".
                resultatEntite.setTitreExercice(previsions.getTitreExercice().replace("Exercice", "Ex."));
                String anneeBilan;
                // SimpleDateFormat is not thread-safe, and the service is a shared singleton bean,
                // so concurrent calls must not format with it at the same time.
                synchronized (dateFormat) {
                    // The "yy" pattern keeps only the last two digits of the balance date's year
                    // for the "Cumul fin" title.
                    anneeBilan = dateFormat.format(resultatVersion.getDateBilan());
                }
                resultatEntite.setTitreBilan("Cumul fin " + anneeBilan);

                // Slot index passed with each month title, running from 1 to 12 across the twelve
                // calls below.
                int iMoisChangement = 1;

                resultatEntite.setMoisChangementAnnee(iMoisChangement);
                // Each title call receives the month counter, which is not wrapped, the unchanged
                // start year and the slot number. Starting at month 10, the calls pass months 10
                // through 21 with slots 1 through 12.
                resultatEntite.setTitreMois01(resultatEntite.titreExercice(iMoisDebRAF++, iAnneeDebRAF, iMoisChangement++));
                resultatEntite.setTitreMois02(resultatEntite.titreExercice(iMoisDebRAF++, iAnneeDebRAF, iMoisChangement++));
                resultatEntite.setTitreMois03(resultatEntite.titreExercice(iMoisDebRAF++, iAnneeDebRAF, iMoisChangement++));
                resultatEntite.setTitreMois04(resultatEntite.titreExercice(iMoisDebRAF++, iAnneeDebRAF, iMoisChangement++));
                resultatEntite.setTitreMois05(resultatEntite.titreExercice(iMoisDebRAF++, iAnneeDebRAF, iMoisChangement++));
                resultatEntite.setTitreMois06(resultatEntite.titreExercice(iMoisDebRAF++, iAnneeDebRAF, iMoisChangement++));
                resultatEntite.setTitreMois07(resultatEntite.titreExercice(iMoisDebRAF++, iAnneeDebRAF, iMoisChangement++));
                resultatEntite.setTitreMois08(resultatEntite.titreExercice(iMoisDebRAF++, iAnneeDebRAF, iMoisChangement++));
                resultatEntite.setTitreMois09(resultatEntite.titreExercice(iMoisDebRAF++, iAnneeDebRAF, iMoisChangement++));
                resultatEntite.setTitreMois10(resultatEntite.titreExercice(iMoisDebRAF++, iAnneeDebRAF, iMoisChangement++));
                resultatEntite.setTitreMois11(resultatEntite.titreExercice(iMoisDebRAF++, iAnneeDebRAF, iMoisChangement++));
                resultatEntite.setTitreMois12(resultatEntite.titreExercice(iMoisDebRAF++, iAnneeDebRAF, iMoisChangement++));

                resultatEntite.setAnneePeriode(resultatVersion.getAnneePeriode());
            }
            resultatAffairesDto.setId(previsions.getId());
            resultatAffairesDto.setCodeAffaire(previsions.getCodeAffaire());
            resultatAffairesDto.setLibelleAffaire(previsions.getLibelleAffaire());
            resultatAffairesDto.setLibelleTypeAffaire(previsions.getLibelleTypeAffaire());
            resultatAffairesDto.setOrdreTriTypeAffaire(previsions.getOrdreTriTypeAffaire());
            // Sort key made of the type's sort order followed by the affair code. The sort after
            // the loop orders the rows by this key, so affairs of the same type stay together.
            resultatAffairesDto.setTriAffaire(previsions.getOrdreTriTypeAffaire() + previsions.getCodeAffaire());
            resultatAffairesDto.setAffaireTraiteeTypeAffaire(previsions.getAffaireTraiteeTypeAffaire());

            // The four column groups (balance origin, FDC, Astade, RAF) are copied unchanged from
            // the detail DTO. Only the attribute names differ on the result side.
            resultatAffairesDto.setCaBilanOrigine(previsions.getCaBilanOrigine());
            resultatAffairesDto.setMargeBruteBilanOrigine(previsions.getMargeBruteBilanOrigine());
            resultatAffairesDto.setMajoBilanOrigine(previsions.getMajoBilanOrigine());
            resultatAffairesDto.setTxMargeBruteBilanOrigine(previsions.getTxMargeBruteBilanOrigine());

            resultatAffairesDto.setEncadrementBilanOrigine(previsions.getMontantEncadrementBilanOrigine());
            resultatAffairesDto.setMcBilanOrigine(previsions.getMontantMargeChantierBilanOrigine());
            resultatAffairesDto.setFraisSiegeBilanOrigine(previsions.getMontantFraisSiegeBilanOrigine());
            resultatAffairesDto.setFraisAgenceBilanOrigine(previsions.getMontantFraisAgenceBilanOrigine());
            resultatAffairesDto.setMnBilanOrigine(previsions.getMontantMargeNetteBilanOrigine());
            resultatAffairesDto.setTauxMnBilanOrigine(previsions.getTauxMargeNetteBilanOrigine());

            resultatAffairesDto.setMontantCaFDC(previsions.getMontantCaFDC());
            resultatAffairesDto.setMontantMargeBruteFDC(previsions.getMontantMargeBruteFDC());
            resultatAffairesDto.setTauxMargeBruteFDC(previsions.getTauxMargeBruteFDC());
            resultatAffairesDto.setMajoFDC(previsions.getMajoFDC());
            resultatAffairesDto.setEncadrementFDC(previsions.getMontantEncadrementFDC());
            resultatAffairesDto.setMcFDC(previsions.getMontantMargeChantierFDC());
            resultatAffairesDto.setFraisSiegeFDC(previsions.getMontantFraisSiegeFDC());
            resultatAffairesDto.setFraisAgenceFDC(previsions.getMontantFraisAgenceFDC());
            resultatAffairesDto.setMnFDC(previsions.getMontantMargeNetteFDC());
            resultatAffairesDto.setTauxMnFDC(previsions.getTauxMargeNetteFDC());

            resultatAffairesDto.setMontantCaAstade(previsions.getMontantCaAstade());
            resultatAffairesDto.setMontantMargeBruteAstade(previsions.getMontantMargeBruteAstade());
            resultatAffairesDto.setTauxMargeBruteAstade(previsions.getTauxMargeBruteAstade());
            resultatAffairesDto.setMajoAstade(previsions.getMajoAstade());
            resultatAffairesDto.setFraisSiegeAstade(previsions.getMontantFraisSiegeAstade());
            resultatAffairesDto.setEncadrementAstade(previsions.getMontantEncadrementAstade());
            resultatAffairesDto.setMcAstade(previsions.getMontantMargeChantierAstade());
            resultatAffairesDto.setFraisSiegeAstade(previsions.getMontantFraisSiegeAstade());
            resultatAffairesDto.setFraisAgenceAstade(previsions.getMontantFraisAgenceAstade());
            resultatAffairesDto.setMnAstade(previsions.getMontantMargeNetteAstade());
            resultatAffairesDto.setTauxMnAstade(previsions.getTauxMargeNetteAstade());

            resultatAffairesDto.setMontantCaRAF(previsions.getMontantCaRAF());
            resultatAffairesDto.setMontantMargeBruteRAF(previsions.getMontantMargeBruteRAF());
            resultatAffairesDto.setTauxMargeBruteRAF(previsions.getTauxMargeBruteRAF());
            resultatAffairesDto.setMajoRAF(previsions.getMajoRAF());
            resultatAffairesDto.setEncadrementRAF(previsions.getMontantEncadrementRAF());
            resultatAffairesDto.setMcRAF(previsions.getMontantMargeChantierRAF());
            resultatAffairesDto.setFraisSiegeRAF(previsions.getMontantFraisSiegeRAF());
            resultatAffairesDto.setFraisAgenceRAF(previsions.getMontantFraisAgenceRAF());
            resultatAffairesDto.setMnRAF(previsions.getMontantMargeNetteRAF());
            resultatAffairesDto.setTauxMnRAF(previsions.getTauxMargeNetteRAF());


            // The detail's "Reste" amounts are stored under the FDC-remainder names of the result
            // row.
            resultatAffairesDto.setMontantCaFDCReste(previsions.getMontantCaReste());
            resultatAffairesDto.setMontantMargeBruteFDCReste(previsions.getMontantMargeBruteReste());
            resultatAffairesDto.setMontantEncadrementFDCReste(previsions.getMontantEncadrementReste());

            // Each line is one calendar year: index 0 is N0, 1 is N+1, and 2 and 3 are later
            // years. At least three lines are required; with fewer, or with a null list turned
            // into an empty one, the get calls below throw IndexOutOfBoundsException.
            List<PrevisionDetailLignePrevisionDto> lignesPrevisions = Optional.ofNullable(previsions.getLignesPrevisions()).orElseGet(ArrayList::new);
            // Stays 0 for the yearly totals below; only the monthly loop advances it when the
            // source month wraps past December.
            int iLigneAnnee = 0;
            // Source-month cursor into the year lines, starting at the first RAF month.
            int iMoisDebut = previsions.getMoisDebRAF();
            int iPrevisionsNbAnnees = lignesPrevisions.size();

            previsionService.setFieldDouble(resultatAffairesDto, "caAnneeN0", lignesPrevisions.get(iLigneAnnee).getCaAnnee());
            previsionService.setFieldDouble(resultatAffairesDto, "caAnneeN1", lignesPrevisions.get(iLigneAnnee + 1).getCaAnnee());
            // The cumulative values are read from the line's "PourResultat" cumulative figures,
            // not from its plain cumulative figures.
            previsionService.setFieldDouble(resultatAffairesDto, "caCumulAnneeN0", lignesPrevisions.get(iLigneAnnee).getCaCumulPourResultatAnnee());
            previsionService.setFieldDouble(resultatAffairesDto, "caCumulAnneeN1", lignesPrevisions.get(iLigneAnnee + 1).getCaCumulPourResultatAnnee());

            previsionService.setFieldDouble(resultatAffairesDto, "mbAnneeN0", lignesPrevisions.get(iLigneAnnee).getMbAnnee());
            previsionService.setFieldDouble(resultatAffairesDto, "mbAnneeN1", lignesPrevisions.get(iLigneAnnee + 1).getMbAnnee());
            previsionService.setFieldDouble(resultatAffairesDto, "mbCumulAnneeN0", lignesPrevisions.get(iLigneAnnee).getMbCumulPourResultatAnnee());
            previsionService.setFieldDouble(resultatAffairesDto, "mbCumulAnneeN1", lignesPrevisions.get(iLigneAnnee + 1).getMbCumulPourResultatAnnee());

            // Rates are copied as stored on the year lines rather than recomputed from the copied
            // amounts.
            previsionService.setFieldDouble(resultatAffairesDto, "tauxMbAnneeN0", lignesPrevisions.get(iLigneAnnee).getTauxMbAnnee());
            previsionService.setFieldDouble(resultatAffairesDto, "tauxMbAnneeN1", lignesPrevisions.get(iLigneAnnee + 1).getTauxMbAnnee());

            previsionService.setFieldDouble(resultatAffairesDto, "encadrementAnneeN0", lignesPrevisions.get(iLigneAnnee).getEncadrementAnnee());
            previsionService.setFieldDouble(resultatAffairesDto, "encadrementAnneeN1", lignesPrevisions.get(iLigneAnnee + 1).getEncadrementAnnee());
            previsionService.setFieldDouble(resultatAffairesDto, "mcAnneeN0", lignesPrevisions.get(iLigneAnnee).getMcAnnee());
            previsionService.setFieldDouble(resultatAffairesDto, "mcAnneeN1", lignesPrevisions.get(iLigneAnnee + 1).getMcAnnee());
            previsionService.setFieldDouble(resultatAffairesDto, "fraisSiegeAnneeN0", lignesPrevisions.get(iLigneAnnee).getFraisSiegeAnnee());
            previsionService.setFieldDouble(resultatAffairesDto, "fraisSiegeAnneeN1", lignesPrevisions.get(iLigneAnnee + 1).getFraisSiegeAnnee());
            previsionService.setFieldDouble(resultatAffairesDto, "fraisAgenceAnneeN0", lignesPrevisions.get(iLigneAnnee).getFraisAgenceAnnee());
            previsionService.setFieldDouble(resultatAffairesDto, "fraisAgenceAnneeN1", lignesPrevisions.get(iLigneAnnee + 1).getFraisAgenceAnnee());

            previsionService.setFieldDouble(resultatAffairesDto, "mnAnneeN0", lignesPrevisions.get(iLigneAnnee).getMnAnnee());
            previsionService.setFieldDouble(resultatAffairesDto, "mnAnneeN1", lignesPrevisions.get(iLigneAnnee + 1).getMnAnnee());

            previsionService.setFieldDouble(resultatAffairesDto, "tauxMnAnneeN0", lignesPrevisions.get(iLigneAnnee).getTauxMnAnnee());
            previsionService.setFieldDouble(resultatAffairesDto, "tauxMnAnneeN1", lignesPrevisions.get(iLigneAnnee + 1).getTauxMnAnnee());
            previsionService.setFieldDouble(resultatAffairesDto, "mnCumulAnneeN0", lignesPrevisions.get(iLigneAnnee).getMnCumulPourResultatAnnee());
            previsionService.setFieldDouble(resultatAffairesDto, "mnCumulAnneeN1", lignesPrevisions.get(iLigneAnnee + 1).getMnCumulPourResultatAnnee());


            // Au-delà de l'année N+1
            double caAuDela = lignesPrevisions.get(iLigneAnnee + 2).getCaAnnee();
            double mbAuDela = lignesPrevisions.get(iLigneAnnee + 2).getMbAnnee();
            double encadrementAuDela = lignesPrevisions.get(iLigneAnnee + 2).getEncadrementAnnee();
            double mcAuDela = lignesPrevisions.get(iLigneAnnee + 2).getMcAnnee();
            double fraisSiegeAuDela = lignesPrevisions.get(iLigneAnnee + 2).getFraisSiegeAnnee();
            double fraisAgenceAuDela = lignesPrevisions.get(iLigneAnnee + 2).getFraisAgenceAnnee();
            double mnAuDela = lignesPrevisions.get(iLigneAnnee + 2).getMnAnnee();

            if ( iPrevisionsNbAnnees > 3) {
                caAuDela += lignesPrevisions.get(iLigneAnnee + 3).getCaAnnee();
                mbAuDela += lignesPrevisions.get(iLigneAnnee + 3).getMbAnnee();
                encadrementAuDela += lignesPrevisions.get(iLigneAnnee + 3).getEncadrementAnnee();
                mcAuDela += lignesPrevisions.get(iLigneAnnee + 3).getMcAnnee();
                fraisSiegeAuDela += lignesPrevisions.get(iLigneAnnee + 3).getFraisSiegeAnnee();
                fraisAgenceAuDela += lignesPrevisions.get(iLigneAnnee + 3).getFraisAgenceAnnee();
                mnAuDela += lignesPrevisions.get(iLigneAnnee + 3).getMnAnnee();
            }
            // The summed beyond-N+1 figures are written under the "Audela" attribute names.
            previsionService.setFieldDouble(resultatAffairesDto, "caAnneeAudela", caAuDela );
            previsionService.setFieldDouble(resultatAffairesDto, "mbAnneeAudela", mbAuDela);
            previsionService.setFieldDouble(resultatAffairesDto, "encadrementAnneeAudela", encadrementAuDela);
            previsionService.setFieldDouble(resultatAffairesDto, "mcAnneeAudela", mcAuDela);
            previsionService.setFieldDouble(resultatAffairesDto, "fraisSiegeAnneeAudela", fraisSiegeAuDela);
            previsionService.setFieldDouble(resultatAffairesDto, "fraisAgenceAnneeAudela", fraisAgenceAuDela);
            previsionService.setFieldDouble(resultatAffairesDto, "mnAnneeAudela", mnAuDela);

            // Boucle de recopie des données Ca, Mb, Encadrement, Mc, FraisSiege, FraisAgence, Mn et taux des 12 mois
            // Rappel 1ère année N0 et la 2nde N+1
            for (int iMoisPrev = 1; iMoisPrev <=12 ; iMoisPrev++) {
                String nomChampDetail = previsionService.nomChampAModifier("ca", String.valueOf(iMoisPrev)); // nom d'attribut dans resultatAffairesDto
                String nomChampValue = previsionService.nomChampAModifier("ca", String.valueOf(iMoisDebut)) ; // nom d'attribut dans la ligne de prévision
                // The value is read by name from the year line selected by iLigneAnnee, which may
                // have moved to N+1 in an earlier pass.
                Double dValue = previsionService.getFieldValueDouble(lignesPrevisions.get(iLigneAnnee), nomChampValue);
                previsionService.setFieldDouble(resultatAffairesDto, nomChampDetail, dValue);

                // The target's cumulative attribute is filled from the source's "PourResultat"
                // cumulative attribute, so the two names are built from different prefixes.
                nomChampDetail = previsionService.nomChampAModifier("caCumul", String.valueOf(iMoisPrev));
                nomChampValue = previsionService.nomChampAModifier("caCumulPourResultat", String.valueOf(iMoisDebut)) ;
                dValue = previsionService.getFieldValueDouble(lignesPrevisions.get(iLigneAnnee), nomChampValue);
                previsionService.setFieldDouble(resultatAffairesDto, nomChampDetail, dValue);

                nomChampDetail = previsionService.nomChampAModifier("mb", String.valueOf(iMoisPrev));
                nomChampValue = previsionService.nomChampAModifier("mb", String.valueOf(iMoisDebut)) ;
                dValue = previsionService.getFieldValueDouble(lignesPrevisions.get(iLigneAnnee), nomChampValue);
                previsionService.setFieldDouble(resultatAffairesDto, nomChampDetail, dValue);

                nomChampDetail = previsionService.nomChampAModifier("mbCumul", String.valueOf(iMoisPrev));
                nomChampValue = previsionService.nomChampAModifier("mbCumulPourResultat", String.valueOf(iMoisDebut)) ;
                dValue = previsionService.getFieldValueDouble(lignesPrevisions.get(iLigneAnnee), nomChampValue);
                previsionService.setFieldDouble(resultatAffairesDto, nomChampDetail, dValue);

                nomChampDetail = previsionService.nomChampAModifier("tauxMb", String.valueOf(iMoisPrev));
                nomChampValue = previsionService.nomChampAModifier("tauxMb", String.valueOf(iMoisDebut)) ;
                dValue = previsionService.getFieldValueDouble(lignesPrevisions.get(iLigneAnnee), nomChampValue);
                previsionService.setFieldDouble(resultatAffairesDto, nomChampDetail, dValue);

                nomChampDetail = previsionService.nomChampAModifier("encadrement", String.valueOf(iMoisPrev));
                nomChampValue = previsionService.nomChampAModifier("encadrement", String.valueOf(iMoisDebut)) ;
                dValue = previsionService.getFieldValueDouble(lignesPrevisions.get(iLigneAnnee), nomChampValue);
                previsionService.setFieldDouble(resultatAffairesDto, nomChampDetail, dValue);

                nomChampDetail = previsionService.nomChampAModifier("mc", String.valueOf(iMoisPrev));
                nomChampValue = previsionService.nomChampAModifier("mc", String.valueOf(iMoisDebut)) ;
                dValue = previsionService.getFieldValueDouble(lignesPrevisions.get(iLigneAnnee), nomChampValue);
                previsionService.setFieldDouble(resultatAffairesDto, nomChampDetail, dValue);

                // Fee rates exist only in this monthly block; no yearly or beyond-N+1 rate is
                // produced for them.
                nomChampDetail = previsionService.nomChampAModifier("tauxFraisSiege", String.valueOf(iMoisPrev));
                nomChampValue = previsionService.nomChampAModifier("tauxFraisSiege", String.valueOf(iMoisDebut)) ;
                dValue = previsionService.getFieldValueDouble(lignesPrevisions.get(iLigneAnnee), nomChampValue);
                previsionService.setFieldDouble(resultatAffairesDto, nomChampDetail, dValue);

                nomChampDetail = previsionService.nomChampAModifier("fraisSiege", String.valueOf(iMoisPrev));
                nomChampValue = previsionService.nomChampAModifier("fraisSiege", String.valueOf(iMoisDebut)) ;
                dValue = previsionService.getFieldValueDouble(lignesPrevisions.get(iLigneAnnee), nomChampValue);
                previsionService.setFieldDouble(resultatAffairesDto, nomChampDetail, dValue);

                nomChampDetail = previsionService.nomChampAModifier("tauxFraisAgence", String.valueOf(iMoisPrev));
                nomChampValue = previsionService.nomChampAModifier("tauxFraisAgence", String.valueOf(iMoisDebut)) ;
                dValue = previsionService.getFieldValueDouble(lignesPrevisions.get(iLigneAnnee), nomChampValue);
                previsionService.setFieldDouble(resultatAffairesDto, nomChampDetail, dValue);

                nomChampDetail = previsionService.nomChampAModifier("fraisAgence", String.valueOf(iMoisPrev));
                nomChampValue = previsionService.nomChampAModifier("fraisAgence", String.valueOf(iMoisDebut)) ;
                dValue = previsionService.getFieldValueDouble(lignesPrevisions.get(iLigneAnnee), nomChampValue);
                previsionService.setFieldDouble(resultatAffairesDto, nomChampDetail, dValue);

                nomChampDetail = previsionService.nomChampAModifier("mn", String.valueOf(iMoisPrev));
                nomChampValue = previsionService.nomChampAModifier("mn", String.valueOf(iMoisDebut)) ;
                dValue = previsionService.getFieldValueDouble(lignesPrevisions.get(iLigneAnnee), nomChampValue);
                previsionService.setFieldDouble(resultatAffairesDto, nomChampDetail, dValue);

                nomChampDetail = previsionService.nomChampAModifier("mnCumul", String.valueOf(iMoisPrev));
                nomChampValue = previsionService.nomChampAModifier("mnCumulPourResultat", String.valueOf(iMoisDebut)) ;
                dValue = previsionService.getFieldValueDouble(lignesPrevisions.get(iLigneAnnee), nomChampValue);
                previsionService.setFieldDouble(resultatAffairesDto, nomChampDetail, dValue);

                nomChampDetail = previsionService.nomChampAModifier("tauxMn", String.valueOf(iMoisPrev));
                nomChampValue = previsionService.nomChampAModifier("tauxMn", String.valueOf(iMoisDebut)) ;
                dValue = previsionService.getFieldValueDouble(lignesPrevisions.get(iLigneAnnee), nomChampValue);
                previsionService.setFieldDouble(resultatAffairesDto, nomChampDetail, dValue);

                // After December the cursor returns to January and moves to the next year line. It
                // wraps at most once, because twelve steps starting from any month from 1 to 12
                // never go past the next December.
                if (++iMoisDebut > 12) {
                    iMoisDebut = 1;
                    iLigneAnnee++;
                }
            }

            resultatAffairesDtoList.add(resultatAffairesDto);
        }

        // Tri par type d'affaires
        resultatAffairesDtoList.sort(Comparator.comparing(ResultatAffairesDto::getTriAffaire));
        resultatEntite.setResultatAffaires(resultatAffairesDtoList);


        // Récupération et ventilation des frais régul
        List<ResultatFraisDto> resultatFrais = makeResultatFrais(resultatVersion, resultatEntite.getMoisDebRAF(), resultatEntite.getAnneeDebRAF());
        // The fee list is built with the RAF start taken from the first prevision's header fields.
        // With no previsions those fields are never set, and makeResultatFrais gets whatever the
        // new DTO holds.
        resultatEntite.setResultatFrais(resultatFrais);

        // Frais d'encadrement
        ResultatFraisCombineDto ligneFraisEncadrement = combineListeResultatFrais(
            resultatFrais.stream()
                    .filter(f -> "O".equals(f.getTypeFraisRegul().getLibelleComplementaire4()))
                    .collect(Collectors.toList())
        );

        // Sums every fee whose type has "O" in complement 4, with each amount multiplied by the
        // type's ratio in fMontant. An empty selection gives a combined line with an empty origin
        // list.
        resultatEntite.setLigneFraisEncadrement(ligneFraisEncadrement);

        // Frais d'agence
        ResultatFraisCombineDto ligneFraisAgence = combineListeResultatFrais(
                resultatFrais.stream()
                        .filter(f -> "O".equals(f.getTypeFraisRegul().getLibelleComplementaire5()))
                        .collect(Collectors.toList())
        );

        // The same combination for types with "O" in complement 5. A fee type flagged in several
        // complements is counted in each matching line.
        resultatEntite.setLigneFraisAgence(ligneFraisAgence);

        // Résultats financiers (en version A, seuls les frais marqués "N" en complément 3)
        ResultatFraisCombineDto ligneResultatsFinanciers = combineListeResultatFrais(
                resultatFrais.stream()
                        .filter(f -> "O".equals(f.getTypeFraisRegul().getLibelleComplementaire6()))
                        .filter(f -> versionPeriodeService.getVersionACode().equals(resultatVersion.getCode()) ? "N".equals(f.getTypeFraisRegul().getLibelleComplementaire3()) : true)
                        .filter(f -> Objects.isNull(f.getVersionPeriode()) || f.getVersionPeriode().getCode().equals(resultatVersion.getCode()))
                        .collect(Collectors.toList())
        );

        // Besides the complement 6 and version A rules, this line keeps only fees that have no
        // version period or whose version code equals this version's code. That drops draft fees
        // carried over from another version.
        resultatEntite.setLigneResultatsFinanciers(ligneResultatsFinanciers);

        return resultatEntite;
    }

    /**
     * Composition de la liste des frais pour une version.
     *  La liste des frais peut provenir de :
     *  - la version A seule
     *  - la version N seule si terminée
     *  - la version N si en cours de saisie: utilisation des frais établis en A + nouveaux frais saisis pour N
     *
     *
     * @param version - Version en cours de traitement
     * @param moisDebut - Mois d'après l'arrêté
     * @param anneeDebut - Année d'après l'arrêté
     * @return liste des frais ventilés par type de frais
     */
    private List<ResultatFraisDto> makeResultatFrais(ResultatVersionDto version, int moisDebut, int anneeDebut) {
        List<ResultatFraisDto> resultatFrais = new ArrayList<>();

        // Récupération des frais de la version et de l'entité
        T120VersionPeriode versionPeriode = versionPeriodeService.get(version.getId());

        // The version's own fees. These are used only when the version is neither version A nor a
        // draft.
        List<T115FraisRegAg> fraisReguls = Optional.ofNullable(versionPeriode.getFraisRegulAgences()).filter(f -> !f.isEmpty()).orElse(new ArrayList<>());
        // Draft complementary fees attached to the version, each unwrapped from its link entity
        // into the fee it points to.
        List<T115FraisRegAg> fraisRegulsComplementaires = Optional.ofNullable(versionPeriode.getFraisComplementaireBrouillons()).filter(f -> !f.isEmpty()).orElse(new ArrayList<>())
                .stream()
                .map(T116FraisComplementaireVersion::getFraisComplementaireBrouillon)
                .collect(Collectors.toList());
        // Entity-level fees for the same period and entity with no version attached. A null
        // repository result becomes an empty list.
        List<T115FraisRegAg> fraisRegulsEntite = Optional.ofNullable(fraisRegAgRepository.findAllByPeriodeAndEntiteAndVersionPeriodeIsNull(versionPeriode.getPeriode(), versionPeriode.getEntite()))
                .filter(f -> !f.isEmpty())
                .orElse(new ArrayList<>());

        List<T115FraisRegAg> listeTousFraisRegAg;
        // The fee source depends on the version state. Version A uses the entity fees only, a
        // draft uses the entity fees plus its complementary drafts, and any other version uses its
        // own stored fees.
        if (versionPeriodeService.isVersionA(versionPeriode)) {
            listeTousFraisRegAg = fraisRegulsEntite;
        } else if (versionPeriodeService.isDraft(versionPeriode)) {
            listeTousFraisRegAg = Stream.concat(fraisRegulsEntite.stream(), fraisRegulsComplementaires.stream()).collect(Collectors.toList());
        } else {
            listeTousFraisRegAg = fraisReguls;
        }

        // Duplicates are removed by equals, null entries are dropped, and so are fees whose
        // isNew() returns true.
        List<T115FraisRegAg> listeTousFrais = listeTousFraisRegAg.stream()
                .distinct()
                .filter(Objects::nonNull)
                .filter(f -> !f.isNew())
                .collect(Collectors.toList());

        // ==> Une liste des frais par TypeFrais classé par année
        Map<T000Parametre, Map<Integer, List<T115FraisRegAg>>> mapTypeFrais = new HashMap<>();

        // Classement par classe de frais
        for (T115FraisRegAg frais : listeTousFrais) {
            // getOrDefault does not store the default, so the maps are put back below. Without
            // that, the first fee of a new type or year would be lost.
            Map<Integer, List<T115FraisRegAg>> mapAnneeFrais = mapTypeFrais.getOrDefault(frais.getTypeFraisRegul(), new HashMap<>());
            List<T115FraisRegAg> anneeFrais = mapAnneeFrais.getOrDefault(frais.getAnnee(), new ArrayList<>());

            anneeFrais.add(frais);

            mapAnneeFrais.put(frais.getAnnee(), anneeFrais);
            mapTypeFrais.put(frais.getTypeFraisRegul(), mapAnneeFrais);
        }

        // Une liste de frais réduite pour chaque exercice civil par type de frais
        for (T000Parametre type : mapTypeFrais.keySet()) {
            Map<Integer, List<T115FraisRegAg>> anneesFrais = mapTypeFrais.get(type);

            // Only the two years of the RAF window are kept: the start year and the next one. Fees
            // of any other year do not reach the result.
            List<T115FraisRegAg> listeFraisAnneeN0 = anneesFrais.getOrDefault(anneeDebut, new ArrayList<>());
            List<T115FraisRegAg> listeFraisAnneeN1 = anneesFrais.getOrDefault(anneeDebut + 1, new ArrayList<>());

            // Reduce des frais
            Optional<T115FraisRegAg> fraisAnneeN0Opt = Optional.ofNullable(reduceListeFraisRegul(listeFraisAnneeN0));
            Optional<T115FraisRegAg> fraisAnneeN1Opt = Optional.ofNullable(reduceListeFraisRegul(listeFraisAnneeN1));

            //Frais inexistants ===> skip
            if (!fraisAnneeN0Opt.isPresent() && !fraisAnneeN1Opt.isPresent())
                continue;

            // Traitement des frais
            // Création du type à partir d'un des origines
            ResultatFraisDto newFrais = resultatMapper.toResultat(
                    previsionsCaMapper.to(fraisAnneeN0Opt.orElseGet(fraisAnneeN1Opt::get))
            );

            // A missing year is replaced by a new empty entity, so the code below can read amounts
            // from both years without checking which one exists.
            T115FraisRegAg fraisAnneeN0 = fraisAnneeN0Opt.orElseGet(T115FraisRegAg::new);
            T115FraisRegAg fraisAnneeN1 = fraisAnneeN1Opt.orElseGet(T115FraisRegAg::new);

            // The annual amount is the sum of the reduced months, so of every fee of that year. An
            // absent year reads from the empty entity created above.
            newFrais.setMontantAnneeN0(fraisAnneeN0.getMontantAnnee());
            newFrais.setMontantAnneeN1(fraisAnneeN1.getMontantAnnee());

            // Calcul du montant à stade (mois de N0 antérieurs au début du RAF)
            List<Float> montantsMoisAnneeN0 = fraisAnneeN0.getMontantsMois();

            // The à-stade amount sums the N0 months that come before the RAF start. With a start
            // of 4, that is indexes 0 to 2, January to March; with a start of 1 it sums nothing
            // and stays 0.
            newFrais.setMontantAStade(
                    IntStream.range(0, montantsMoisAnneeN0.size())
                            .filter(i -> (i + 1) < moisDebut)
                            .mapToObj(montantsMoisAnneeN0::get)
                            .reduce(0f, Float::sum)
            );

            // Les 12 mois du RAF
            List<Float> montantsMois = Stream.concat(fraisAnneeN0.getMontantsMois().stream(),
                    fraisAnneeN1.getMontantsMois().stream())
                    .collect(Collectors.toList());

            // Index of the first RAF month in the concatenated N0-then-N1 month list. With twelve
            // months per year, any start from 1 to 12 stays within the 24 entries.
            int iMois = moisDebut - 1;

            // With a start of 4, M01 is N0 April (index 3), M09 is N0 December (index 11), M10 is
            // N1 January (index 12) and M12 is N1 March (index 14).
            newFrais.setMontantM01(montantsMois.get(iMois++));
            newFrais.setMontantM02(montantsMois.get(iMois++));
            newFrais.setMontantM03(montantsMois.get(iMois++));
            newFrais.setMontantM04(montantsMois.get(iMois++));
            newFrais.setMontantM05(montantsMois.get(iMois++));
            newFrais.setMontantM06(montantsMois.get(iMois++));
            newFrais.setMontantM07(montantsMois.get(iMois++));
            newFrais.setMontantM08(montantsMois.get(iMois++));
            newFrais.setMontantM09(montantsMois.get(iMois++));
            newFrais.setMontantM10(montantsMois.get(iMois++));
            newFrais.setMontantM11(montantsMois.get(iMois++));
            // The last slot reads without incrementing; the index ends at moisDebut + 10.
            newFrais.setMontantM12(montantsMois.get(iMois));


            // Propagation de la versionPeriode des frais
            if (fraisAnneeN0Opt.isPresent()) {
                // The version period comes from the N0 fee when that year exists, otherwise from
                // N1. It is set only when that reduced fee carries a complementary draft, whose
                // value was copied from the first fee of the year.
                if (fraisAnneeN0.getFraisComplementaireBrouillon() != null) {
                    newFrais.setVersionPeriode(previsionsCaMapper.to(fraisAnneeN0.getFraisComplementaireBrouillon().getVersionPeriodeBrouillon()));
                }
            } else if (fraisAnneeN1Opt.isPresent()) {
                if (fraisAnneeN1.getFraisComplementaireBrouillon() != null) {
                    newFrais.setVersionPeriode(previsionsCaMapper.to(fraisAnneeN1.getFraisComplementaireBrouillon().getVersionPeriodeBrouillon()));
                }
            }

            // The origin list holds the unreduced fees of both years, so a caller can show the
            // individual fees behind each total.
            List<FraisRegulDto> fraisOrigin = Stream.concat(listeFraisAnneeN0.stream(), listeFraisAnneeN1.stream())
                    .distinct()
                    .filter(Objects::nonNull)
                    .map(previsionsCaMapper::to)
                    .collect(Collectors.toList());

            newFrais.setFraisOrigin(fraisOrigin);

            resultatFrais.add(newFrais);
        }

        return resultatFrais;
    }

    /**
     * Returns null for an empty list, which the caller wraps in an Optional to tell an absent year
     * from an existing one.
     */
    @Nullable
    private T115FraisRegAg reduceListeFraisRegul(List<T115FraisRegAg> listeFrais) {
        if (listeFrais.isEmpty())
            return null;

        // Folds the list into a copy of its first element, so the stored fees are left as they
        // are. Only the twelve monthly amounts are accumulated; every other field stays that of
        // the first fee.
        return listeFrais.stream().reduce(null, (carry, frais) -> {
            // The first element is copied into a fresh entity with BeanUtils.copyProperties. That
            // copy is shallow, so referenced objects such as the fee type are shared with the
            // original fee.
            if (carry == null) {
                carry = new T115FraisRegAg();
                BeanUtils.copyProperties(frais, carry);
                return carry;
            }

            // Every later fee adds its twelve monthly amounts onto the copy. For two fees with 100
            // and 50 in M01, the result's M01 is 150.
            carry.setMontantM01(carry.getMontantM01() + frais.getMontantM01());
            carry.setMontantM02(carry.getMontantM02() + frais.getMontantM02());
            carry.setMontantM03(carry.getMontantM03() + frais.getMontantM03());
            carry.setMontantM04(carry.getMontantM04() + frais.getMontantM04());
            carry.setMontantM05(carry.getMontantM05() + frais.getMontantM05());
            carry.setMontantM06(carry.getMontantM06() + frais.getMontantM06());
            carry.setMontantM07(carry.getMontantM07() + frais.getMontantM07());
            carry.setMontantM08(carry.getMontantM08() + frais.getMontantM08());
            carry.setMontantM09(carry.getMontantM09() + frais.getMontantM09());
            carry.setMontantM10(carry.getMontantM10() + frais.getMontantM10());
            carry.setMontantM11(carry.getMontantM11() + frais.getMontantM11());
            carry.setMontantM12(carry.getMontantM12() + frais.getMontantM12());
            return carry;
        });
    }

    /**
     * Builds one combined line from any number of fees. The input DTOs are kept as they are in the
     * origin list, and each amount is weighted by its type's ratio.
     */
    private ResultatFraisCombineDto combineListeResultatFrais(List<ResultatFraisDto> listeFrais) {
        ResultatFraisCombineDto newFraisCombine = new ResultatFraisCombineDto();

        // The origin list must exist before the loop adds to it; an empty input returns a line
        // with just this empty list.
        newFraisCombine.setFraisOrigin(new ArrayList<>());

        for (ResultatFraisDto frais : listeFrais) {
            Parametre typeFrais = frais.getTypeFraisRegul();

            newFraisCombine.getFraisOrigin().add(frais);

            // Total sur les différentes périodes
            newFraisCombine.setMontantAStade(newFraisCombine.getMontantAStade() + fMontant(typeFrais, frais.getMontantAStade()));
            // The à-stade, N0 and N1 totals are each added onto the running value, after the
            // type's ratio is applied.
            newFraisCombine.setMontantAnneeN0(newFraisCombine.getMontantAnneeN0() + fMontant(typeFrais, frais.getMontantAnneeN0()));
            newFraisCombine.setMontantAnneeN1(newFraisCombine.getMontantAnneeN1() + fMontant(typeFrais, frais.getMontantAnneeN1()));

            // Total sur les 12 mois du RAF
            newFraisCombine.setMontantM01(newFraisCombine.getMontantM01() + fMontant(typeFrais, frais.getMontantM01()));
            // The twelve RAF months are added slot by slot, so slot Mxx of the line is the
            // weighted sum of slot Mxx across the selected fees.
            newFraisCombine.setMontantM02(newFraisCombine.getMontantM02() + fMontant(typeFrais, frais.getMontantM02()));
            newFraisCombine.setMontantM03(newFraisCombine.getMontantM03() + fMontant(typeFrais, frais.getMontantM03()));
            newFraisCombine.setMontantM04(newFraisCombine.getMontantM04() + fMontant(typeFrais, frais.getMontantM04()));
            newFraisCombine.setMontantM05(newFraisCombine.getMontantM05() + fMontant(typeFrais, frais.getMontantM05()));
            newFraisCombine.setMontantM06(newFraisCombine.getMontantM06() + fMontant(typeFrais, frais.getMontantM06()));
            newFraisCombine.setMontantM07(newFraisCombine.getMontantM07() + fMontant(typeFrais, frais.getMontantM07()));
            newFraisCombine.setMontantM08(newFraisCombine.getMontantM08() + fMontant(typeFrais, frais.getMontantM08()));
            newFraisCombine.setMontantM09(newFraisCombine.getMontantM09() + fMontant(typeFrais, frais.getMontantM09()));
            newFraisCombine.setMontantM10(newFraisCombine.getMontantM10() + fMontant(typeFrais, frais.getMontantM10()));
            newFraisCombine.setMontantM11(newFraisCombine.getMontantM11() + fMontant(typeFrais, frais.getMontantM11()));
            newFraisCombine.setMontantM12(newFraisCombine.getMontantM12() + fMontant(typeFrais, frais.getMontantM12()));
        }

        return newFraisCombine;
    }

    /**
     * Applique à un montant le multiplicateur du type de frais
     * @param parametre - Type de frais
     * @param montant - Montant à modifier
     * @return montant multiplié par le ratio du type de frais
     */
    private float fMontant(Parametre parametre, float montant) {
        // The ratio comes from the type's nree1 value, and the long is widened to float for the
        // product. A 250.5 amount with a ratio of 2 gives 501.0.
        long ratioTypeFrais = parametre.getNree1();
        return montant * ratioTypeFrais;
    }
}
