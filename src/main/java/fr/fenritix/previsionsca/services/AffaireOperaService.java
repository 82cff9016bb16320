/*
 * Imports OPERA affaire records into the forecasting tables, one agency entity at a time, and
 * builds a status response listing ERROR#, WARN# and INFO# messages. creer drives each record
 * through these steps in order: controleLigneAffaire validates and normalises its text amounts,
 * controleNoExistAffaireEntites splits the entity list and per-entity amounts,
 * controleEtAffectationAffaireEntites checks eligibility and a 100% split, then createFrom and
 * patchMontantMarcheEtMargeBrute write the data. envoiMail sends an OK or KO mail to the actors of
 * each entity. The same caller-owned message list is appended at every step and re-assigned to the
 * OperaMappingTarget. The static helpers parse and format amounts.
 */
package fr.fenritix.previsionsca.services;

import com.google.common.base.Strings;

import fr.fenritix.common.api.services.EntityPersistableService;
import fr.fenritix.previsionsca.StatusResponse;
import fr.fenritix.previsionsca.TypeStatus;
import fr.fenritix.previsionsca.dto.request.affaire.CreateAffaireBody;
import fr.fenritix.previsionsca.dto.request.affaire.CreateAffaireOperaBody;
import fr.fenritix.previsionsca.dto.request.affaire.PatchAffaireBody;
import fr.fenritix.previsionsca.dto.request.marche.PatchMarcheBody;
import fr.fenritix.previsionsca.dto.request.prevision.PatchPrevisionBody;
import fr.fenritix.previsionsca.entity.T107Affaire;
import fr.fenritix.previsionsca.entity.T108AffaireDa;
import fr.fenritix.previsionsca.entity.T122Prevision;
import fr.fenritix.previsionsca.entity.T126Marche;
import fr.fenritix.previsionsca.entity.operadao.AffaireOpera;
import fr.fenritix.previsionsca.entity.operadao.AffaireOperaEntite;
import fr.fenritix.previsionsca.mapper.AffaireOperaMapper;
import fr.fenritix.previsionsca.mapper.opera.OperaMappingTarget;
import fr.fenritix.previsionsca.repository.AffaireRepository;
import fr.fenritix.previsionsca.services.entity.AffaireService;
import fr.fenritix.previsionsca.services.entity.MarcheService;
import fr.fenritix.previsionsca.services.entity.PrevisionService;
import fr.fenritix.referentiel.constante.TypeParametre;
import fr.fenritix.referentiel.dto.ApplicationDroitEntiteDto;
import fr.fenritix.referentiel.dto.Parametre;
import fr.fenritix.referentiel.entity.T000Parametre;
import fr.fenritix.referentiel.entity.T005Agence;
import fr.fenritix.referentiel.entity.T103Acteur;
import fr.fenritix.referentiel.mapper.ReferentielMapperLight;
import fr.fenritix.referentiel.repository.ActeurRepository;
import fr.fenritix.referentiel.repository.AgenceRepository;
import fr.fenritix.referentiel.repository.ParametresRepository;
import fr.fenritix.referentiel.repository.PersonneRepository;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mail.MailSender;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.MimeMessageHelper;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service for T107Affaire rows; getFrom queries the inherited repository, and the other
 * services and repositories handle the writes, referential lookups and mails.
 */
@Service
public class AffaireOperaService extends EntityPersistableService<Long, T107Affaire, AffaireRepository> {

    private static final Logger log = LoggerFactory.getLogger(AffaireOperaService.class);

    private final AffaireService affaireService;

    private final PrevisionService previsionService;

    /**
     * Decides which prévisions of a new affaire receive the OPERA amounts: only those whose
     * version period does not match its type.
     */
    private final VersionPeriodeRMService versionPeriodeRMService;

    private final MarcheService marcheService;

    /**
     * Turns the personne ids of eligible actors into mail addresses in envoiMail.
     */
    private final PersonneRepository personneRepository;

    /**
     * Supplies the affaire-type parameter (code "TRAIT") and the two mail template parameters
     * (codes "OPERAPCAOK" and "OPERAPCAKO").
     */
    private final ParametresRepository parametresRepository;

    private final AffaireOperaMapper affaireOperaMapper;

    private final AgenceRepository agenceRepository;

    private final ActeurRepository acteurRepository;

    private final ReferentielMapperLight referentielMapperLight;

    private MailSender mailSender;

    /**
     * Builds and sends the MIME (HTML) mails in envoiMail.
     */
    private JavaMailSender mailMimeSender;

    @Autowired
    public AffaireOperaService(final AffaireRepository repository, final AffaireService affaireService, final PrevisionService previsionService, final VersionPeriodeRMService versionPeriodeRMService, final MarcheService marcheService, final PersonneRepository personneRepository, final ParametresRepository parametresRepository, final AffaireOperaMapper affaireOperaMapper, final AgenceRepository agenceRepository, final ActeurRepository acteurRepository, final ReferentielMapperLight referentielMapperLight, final MailSender mailSender, JavaMailSender mailMimeSender) {
        super(repository);
        this.affaireService = affaireService;

        this.personneRepository = personneRepository;
        this.parametresRepository = parametresRepository;
        this.affaireOperaMapper = affaireOperaMapper;
        this.agenceRepository = agenceRepository;
        this.previsionService = previsionService;
        this.versionPeriodeRMService = versionPeriodeRMService;
        this.marcheService = marcheService;
        this.acteurRepository = acteurRepository;
        this.referentielMapperLight = referentielMapperLight;

        this.mailSender = mailSender;
        this.mailMimeSender = mailMimeSender;
    }

    /**
     * Permet l'enregistrement des affaires OPERA.
     *
     * @param affaireOperaList la liste des affaires à insérer dans la table des affaires
     * @param arrRetour la liste des messages d'erreurs
     * @return réponse de l'API
     */
    @Transactional(readOnly = false)
    public StatusResponse creer(final List<CreateAffaireOperaBody> affaireOperaList, OperaMappingTarget operaMappingTarget, final List<String> arrRetour) {

        // Maps every request body to its working AffaireOpera record. Later steps mutate these
        // records: amounts are normalised, the label is truncated, and the entity list and error
        // message are filled in.
        List<AffaireOpera> affaireOperaDaoList = affaireOperaList.stream().map(affaireOperaMapper::to).collect(Collectors.toList());

        // acteurs de l'application d'identifiant 4
        List<ApplicationDroitEntiteDto> acteurs = acteurList(4L);

        // For an empty input, no templates or actors are used; only the WARN message is recorded,
        // in the else branch.
        if (!affaireOperaDaoList.isEmpty()) {
            // Both templates are loaded once per call and shared by every record.
            // Optional.ofNullable(...).orElse(null) leaves a missing row as null.
            T000Parametre mailKo = Optional.ofNullable(parametresRepository.findByCodeSousTableAndCode(TypeParametre.MAIL_OPERA.getCodeSousTable(), "OPERAPCAKO")).orElse(null);
            T000Parametre mailOk = Optional.ofNullable(parametresRepository.findByCodeSousTableAndCode(TypeParametre.MAIL_OPERA.getCodeSousTable(), "OPERAPCAOK")).orElse(null);
            // The target keeps the same list objects, so the mutations made below are visible to
            // whoever reads it afterwards.
            operaMappingTarget.setAffaireOperaList(affaireOperaDaoList);
            affaireOperaDaoList.forEach(affaireOpera -> {
                /*
                  Contrôle et ajout des affaires dans la table T107_Affaire
                  Contrôle les données des affaires OPERA.
                */
                boolean bControleAffaire = controleLigneAffaire(affaireOpera, operaMappingTarget, arrRetour);
                // Vérifie à ce stade que l'affaire n'existe pas dans la table et récupère les entités affectées à l'affaire et leurs montants
                if (bControleAffaire) {
                    boolean bNoExist;
                    // A non-numeric amount string makes Double.valueOf throw inside the split. The
                    // record is then treated as failed, so the KO mails below are attempted.
                    try {
                        bNoExist = controleNoExistAffaireEntites(affaireOpera, operaMappingTarget, arrRetour);
                    } catch (NumberFormatException e) {
                        String sMessage = " Affaire OPERA avec un montant non numérique";
                        affaireOpera.setMessageError(sMessage);
                        arrRetour.add("ERROR#" + affaireOpera.getAffaireOperaCode() + sMessage);
                        operaMappingTarget.setErreurList(arrRetour);
                        bNoExist = false;
                        bControleAffaire = false;
                    }
                    if (bNoExist) {
                        // Contrôles et affectation des entités auxquelles est affectée l'affaire
                        bControleAffaire = controleEtAffectationAffaireEntites(affaireOpera, operaMappingTarget, arrRetour);
                        // A single failed eligibility or percentage check rejects the whole
                        // record, so no entity gets a row.
                        if (bControleAffaire) {
                            arrRetour.add("INFO#AJOUT " + affaireOpera.getAffaireOperaCode() + " " + affaireOpera.getEntitesListe());
                            operaMappingTarget.setErreurList(arrRetour);
                            affaireOpera.getAffaireOperaEntiteList().forEach(affaireOperaEntite -> {
                                // Each entity gets its own T107Affaire row with the same PCA code.
                                // A null result means createFrom caught an exception.
                                T107Affaire affaire = createFrom(affaireOpera, affaireOperaEntite.getIdEntite());
                                if (affaire != null) {
                                    // On patch le montant de la DA et du BDC
                                    patchMontantMarcheEtMargeBrute(affaire, affaireOperaEntite);
                                    // On envoie un mail aux acteurs de l'entité
                                    envoiMail(acteurs, affaireOpera, affaireOperaEntite, arrRetour, operaMappingTarget, mailOk);
                                } else {
                                    // This failure only sends a KO mail for the current entity.
                                    // bControleAffaire stays true, so the block after the loop
                                    // sends no second KO mail.
                                    affaireOpera.setMessageError("Erreur lors de la création de l'affaire");
                                    arrRetour.add("ERROR#" + affaireOpera.getAffaireOperaCode() + " Erreur lors de la création de l'affaire");
                                    operaMappingTarget.setErreurList(arrRetour);

                                    // On envoie un mail de KO aux acteurs de l'entité
                                    envoiMail(acteurs, affaireOpera, affaireOperaEntite, arrRetour, operaMappingTarget, mailKo);
                                }
                            });
                        }
                    }
                }
                // Failed records get one KO mail per entity, but only if an entity list was set.
                // The split stores its list only after the whole loop succeeds, so a record
                // rejected before or during the split may have none.
                if (!bControleAffaire) {
                    if (affaireOpera.getAffaireOperaEntiteList() != null) {
                        // On envoie le mail d'erreur aux destinataires
                        affaireOpera.getAffaireOperaEntiteList().forEach(affaireOperaEntite -> {
                            envoiMail(acteurs, affaireOpera, affaireOperaEntite, arrRetour, operaMappingTarget, mailKo);
                        });
                    }
                }
            });
        } else {
            // Fixed wording of the empty-input case. The status is OK in both branches: failures
            // appear only as ERROR# entries in erreurs.
            arrRetour.add("WARN#Aucune affaire traitée dans les 7 derniers jours.");
            operaMappingTarget.setErreurList(arrRetour);
            return StatusResponse.builder().status(TypeStatus.OK).erreurs(operaMappingTarget.getErreurList()).build();
        }

        // The status is always OK. Per-record outcomes are carried only by the message list.
        return StatusResponse.builder().status(TypeStatus.OK).erreurs(operaMappingTarget.getErreurList()).build();
    }

    /**
     * Méthode permettant de créer une affaire dans la table T107_Affaire
     *
     * @param affaireOpera L'affaire traitée dans opéra
     * @param idEntite L'entité de l'affaire créée
     * @return L'affaire créée, ou null en cas d'erreur
     */
    @Transactional
    public T107Affaire createFrom(final AffaireOpera affaireOpera, final Long idEntite) {
        CreateAffaireBody newAffaireBody = new CreateAffaireBody();

        try {
            // The type parameter is cached on the record, so the second and later entities of the
            // same affaire reuse it without another query.
            if (affaireOpera.getParamTypeAffaireTraitee() == null) {
                String taCodeSousTable = TypeParametre.TYPE_AFFAIRE.getCodeSousTable();
                String taCode = "TRAIT";

                affaireOpera.setParamTypeAffaireTraitee(Optional.ofNullable(parametresRepository.findByCodeSousTableAndCode(taCodeSousTable, taCode)).orElse(null));
            }

            String affaireOperaCode = affaireOpera.getAffaireOperaCode();
            // The PCA code is the parameter's code, an underscore and the OPERA code; a parameter
            // code "TRAIT" and an OPERA code "A123" give "TRAIT_A123". A missing parameter throws
            // here and the method returns null.
            affaireOpera.setAffairePcaCode(affaireOpera.getParamTypeAffaireTraitee().getCode() + "_" + affaireOperaCode);

            // The label is cut to its first 50 characters on the shared record, so the mails sent
            // later also show the shortened label.
            if (affaireOpera.getAffaireOperaLibelle().length() > 50) {
                affaireOpera.setAffaireOperaLibelle(affaireOpera.getAffaireOperaLibelle().substring(0, 50));
            }

            // Any conversion failure here is caught by the outer catch, and the entity gets no
            // affaire.
            Optional<Long> idResponsable = Optional.ofNullable(affaireOpera.getIdResponsable()).map(Long::valueOf);

            // An unparsable date maps to null, which empties the Optional, so the creation falls
            // back to the current date below.
            Optional<Date> dateTractation = Optional.ofNullable(affaireOpera.getDateTractation()).map((String date) -> {
                Date simpleDateFormat;
                try {
                    simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy").parse(date);
                } catch (Exception e) {
                    simpleDateFormat = null;
                }
                return simpleDateFormat;
            });

            // génère le body de l'affaire pour la création et la mise à jour
            newAffaireBody.setCode(affaireOpera.getAffairePcaCode());
            newAffaireBody.setLibelle(affaireOpera.getAffaireOperaLibelle());
            newAffaireBody.setNEC000TypeAffaire(affaireOpera.getParamTypeAffaireTraitee().getId());
            newAffaireBody.setNEC011Conducteur(idResponsable.orElse(null));
            newAffaireBody.setNEC005Entite(idEntite);
            newAffaireBody.setDateTractation(dateTractation.orElse(new Date()));

            // Without a responsable, author 1800 is used both for the creation and for the
            // follow-up patch.
            newAffaireBody.setNEC011Auteur(idResponsable.orElse(1800L));   // auteur par défaut

            newAffaireBody.setQpcc(false);
            newAffaireBody.setActif(true);

            T107Affaire newAffaire = affaireService.create(newAffaireBody);

            // A blank or whitespace-only OPERA code is stored as null rather than as an empty
            // string.
            Optional<String> codeAffaireOpera = Optional.ofNullable(affaireOperaCode).map(String::trim).filter(s -> !s.isEmpty());

            PatchAffaireBody patchAffaireBody = new PatchAffaireBody();
            patchAffaireBody.setNEC011Auteur(newAffaireBody.getNEC011Auteur());
            patchAffaireBody.setCodeAffaireOpera(codeAffaireOpera.orElse(null));

            // Creation and the setting of the OPERA code are two service calls. The result is the
            // patched entity, which creer then uses for the amount patches.
            return affaireService.patch(newAffaire.getId(), patchAffaireBody);


        } catch (Exception e) {
            // Every failure, including a missing type parameter or a service exception, is only
            // printed and turned into a null return. The caller reports it.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Patch du montant des DA et des BDC des prévisions dont la version ne correspond pas au type RM.
     *
     * @param affaire     l'affaire dont il faut patcher le montant des DA et BDC
     */
    public void patchMontantMarcheEtMargeBrute(final T107Affaire affaire, final AffaireOperaEntite affaireOperaEntite) {
        // The DA and prévision lists come from the affaire returned by createFrom. Whatever the
        // creation attached there is what gets patched.
        List<T108AffaireDa> affaireDaList = affaire.getAffaireDa();
        affaireDaList.forEach(t108AffaireDa -> {
            List<T122Prevision> t122List = t108AffaireDa.getPrevisions();
            t122List.forEach(t122Prevision -> {
                // Prévisions whose version period matches the type of versionPeriodeRMService are
                // left unchanged.
                if (!this.versionPeriodeRMService.matchType(
                        t122Prevision.getVersionPeriode()
                )) {
                    PatchPrevisionBody patchPrevisionBody = new PatchPrevisionBody();
                    // Both the FDC and the Reste amounts take the entity's share, in thousands.
                    // For example, 250000 at 60% gives 150.0.
                    patchPrevisionBody.setMontantCaFDC(affaireOperaEntite.getMontantAffaireEntite());
                    patchPrevisionBody.setMontantCaReste(affaireOperaEntite.getMontantAffaireEntite());

                    patchPrevisionBody.setMontantMargeBruteFDC(affaireOperaEntite.getMargeBruteEntite());
                    patchPrevisionBody.setMontantMargeBruteReste(affaireOperaEntite.getMargeBruteEntite());
                    // The margin rate is the affaire-wide percentage, not split by entity. Every
                    // entity receives the same rate.
                    patchPrevisionBody.setTauxMargeBruteFDC(affaireOperaEntite.getPourcentageMargeBruteEntite());

                    patchPrevisionBody.setMontantEncadrementFDC(affaireOperaEntite.getMontantEncadrementEntite());
                    patchPrevisionBody.setMontantEncadrementReste(affaireOperaEntite.getMontantEncadrementEntite());
                    patchPrevisionBody.setMontantEncadrementBilanOrigine(affaireOperaEntite.getMontantEncadrementBilanOrigine());

                    // The patched prévision supplies the marché list. Each of its marchés is set
                    // to the same entity amount as the CA.
                    T122Prevision prevision = this.previsionService.patch(t122Prevision.getId(), patchPrevisionBody);
                    List<T126Marche> t126MarcheList = prevision.getMarches();
                    t126MarcheList.forEach(t126Marche -> {
                        PatchMarcheBody patchMarcheBody = new PatchMarcheBody();
                        patchMarcheBody.setMontantMarche(affaireOperaEntite.getMontantAffaireEntite());
                        this.marcheService.patch(t126Marche.getId(), patchMarcheBody);
                    });
                }
            });
        });
    }

    /**
     * Indique si une affaire est déjà renseignée dans l'entité avec le code recherché.
     *
     * @param entite l'entité agence
     * @param code   code de l'affaire
     * @return Vrai si trouvé, Faux sinon
     */
    public boolean exists(final T005Agence entite, final String code) {
        // A query returning null, or throwing NoSuchElementException or NullPointerException, all
        // count as "not found".
        boolean bExists = false;
        try {
            T107Affaire affaire = getFrom(entite, code);

            if (affaire != null) {
                bExists = true;
            }

            return bExists;
        } catch (NoSuchElementException | NullPointerException t) {
            return false;
        }
    }

    /**
     * Permet de rechercher une affaire par son code OPERA sur l'entité spécifiée.
     *
     * @param entite l'entité agence dans laquelle est susceptible d'exister l'affaire
     * @param code   code OPERA de l'affaire
     * @return L'affaire trouvée
     */
    public T107Affaire getFrom(final T005Agence entite, final String code) throws NoSuchElementException {
        // Matches on both the agency and the stored OPERA code. The same OPERA code may therefore
        // exist once per entity.
        return repository.findByEntiteAndCodeAffaireOpera(entite, code);
    }

    /**
     * Méthode contrôlant et créant l'ensemble des entités auxquelles est
     * attachée une affaire.
     *
     * @param affaireOpera la ligne affaire lue en DB.
     * @param arrRetour la liste des erreurs.
     * @return Retourne faux si l'affaire existe déjà pour une des entités, vrai sinon.
     */
    public boolean controleNoExistAffaireEntites(final AffaireOpera affaireOpera, OperaMappingTarget operaMappingTarget, final List<String> arrRetour) {

        // When entitesListe is blank, the method returns true without building a list. The
        // eligibility step then reports "Aucune entité affectée".
        String affaireEntiteList = Optional.ofNullable(affaireOpera.getEntitesListe()).map(String::trim).orElse("");
        if (!affaireEntiteList.isEmpty()) {
            List<AffaireOperaEntite> affaireOperaEntiteList = new ArrayList<>();
            String affaireOperaCode = affaireOpera.getAffaireOperaCode();
            // These values were normalised by controleLigneAffaire, so this step must run after
            // it. A value that is still non-numeric throws NumberFormatException, which creer
            // catches.
            Double montantAffaireLG = Double.valueOf(affaireOpera.getMontantTractationTCE());
            Double montantMargeBrute = Double.valueOf(affaireOpera.getMargeBruteTractation());
            Double montantPourcentageMargeBrute = Double.valueOf(affaireOpera.getPourcentageMargeBruteTractation());
            Double montantEncadrement = Double.valueOf(affaireOpera.getMontantEncadrementTractation());

            // Any non-empty LG share other than "0" replaces the tractation amount as the base
            // for the split.
            if (!Strings.isNullOrEmpty(affaireOpera.getMontantPartLGTCE()) && !"0".equals(affaireOpera.getMontantPartLGTCE())) {
                // For example, a share "180000" with a tractation "250000" makes 180000 the base
                // for every entity. A share "0.00" is not equal to "0", so it still replaces the
                // base, with zero.
                montantAffaireLG = Double.valueOf(affaireOpera.getMontantPartLGTCE());
            }

            // The last character is removed before splitting, on the assumption that the list ends
            // with "#". For example, "A01:60#B02:40#" gives ["A01:60", "B02:40"].
            String[] tableauAffaireEntites = affaireEntiteList.substring(0, affaireEntiteList.length() - 1).split("#");
            for (String affaireEntite : tableauAffaireEntites) {
                String[] tableauEntitePourcentage = affaireEntite.split(":");
                String codeEntite = tableauEntitePourcentage[0];

                // A code with no matching agency is skipped silently. Its percentage is then
                // missing from the total checked later.
                T005Agence entite = Optional.ofNullable(codeEntite).map(agenceRepository::findByCode).orElse(null);
                if (entite != null) {
                    // Vérifie à ce stade que l'affaire n'existe pas dans la table, sinon le traitement de l'affaire s'arrête
                    if (exists(entite, affaireOperaCode)) {
                        // The first entity that already holds the affaire stops the whole record.
                        // Entities built before it are dropped, because the list is stored only at
                        // the end.
                        arrRetour.add("WARN#" + affaireOperaCode + " affaire déjà existante pour le " + codeEntite);
                        operaMappingTarget.setErreurList(arrRetour);
                        return false;
                    } else {
                        // Récupère les données de l'entité, montants en milliers
                        AffaireOperaEntite affaireOperaEntite = new AffaireOperaEntite();
                        // The percentage goes through enleverEspaceAuNombre, so "33,5" becomes
                        // 33.5.
                        Double pourcentageEntite = Double.valueOf(enleverEspaceAuNombre(Optional.ofNullable(tableauEntitePourcentage[1]).orElse("0")));
                        // The result is in thousands. For example, 250000 × 40 / 100 / 1000 =
                        // 100.0. The margin and encadrement amounts use the same formula, but the
                        // margin rate is not split.
                        Double montantAffaireEntite = montantAffaireLG * pourcentageEntite / 100.0 / 1000.0;
                        Double montantMargeBruteEntite = montantMargeBrute * pourcentageEntite / 100.0 / 1000.0;
                        Double montantEncadrementEntite = montantEncadrement * pourcentageEntite / 100.0 / 1000.0;

                        affaireOperaEntite.setIdEntite(entite.getId());
                        affaireOperaEntite.setCodeEntite(entite.getCode());
                        affaireOperaEntite.setNomEntite(entite.getNom());
                        affaireOperaEntite.setPourcentageEntite(pourcentageEntite);
                        affaireOperaEntite.setMontantAffaireEntite(montantAffaireEntite);
                        affaireOperaEntite.setMargeBruteEntite(montantMargeBruteEntite);
                        affaireOperaEntite.setPourcentageMargeBruteEntite(montantPourcentageMargeBrute);
                        affaireOperaEntite.setMontantEncadrementEntite(montantEncadrementEntite);
                        // New affaires start with a zero encadrement bilan d'origine.
                        // patchMontantMarcheEtMargeBrute copies this value into the prévisions.
                        affaireOperaEntite.setMontantEncadrementBilanOrigine(0.0);

                        affaireOperaEntiteList.add(affaireOperaEntite);
                    }
                }
            }

            // The list is stored only after every entity was checked.
            // controleEtAffectationAffaireEntites and creer read it from here.
            affaireOpera.setAffaireOperaEntiteList(affaireOperaEntiteList);
        }

        return true;
    }

    /**
     * Méthode contrôlant la validité des données de la ligne affaire et
     * mettant à jour les montants de la ligne courante des affaires.
     *
     * @param affaireOpera la ligne affaire lue en DB.
     * @param arrRetour la liste des erreurs.
     * @return Retourne vrai si la ligne affaire est valide ou faux si la
     * ligne comporte un problème.
     */
    public boolean controleLigneAffaire(final AffaireOpera affaireOpera, OperaMappingTarget operaMappingTarget, final List<String> arrRetour) {

        String affaireOperaCode = affaireOpera.getAffaireOperaCode();
        String sMessage = "";

        // With no code, the message cannot be prefixed with one, so the entry is just "ERROR#"
        // followed by the text.
        if (Strings.isNullOrEmpty(affaireOpera.getAffaireOperaCode())) {
            sMessage = " Affaire OPERA sans code";
            affaireOpera.setMessageError(sMessage);

            arrRetour.add("ERROR#" + sMessage);
            operaMappingTarget.setErreurList(arrRetour);
            return false;
        } else if (Strings.isNullOrEmpty(affaireOpera.getAffaireOperaLibelle())) {
            sMessage = " Affaire OPERA sans libellé";
            affaireOpera.setMessageError(sMessage);

            arrRetour.add("ERROR#" + sMessage);
            operaMappingTarget.setErreurList(arrRetour);
            return false;
        }

        // A missing value becomes "0", and spaces are removed. For example, "1 250,50" becomes
        // "1250.50". The split step depends on this normalisation.
        affaireOpera.setMontantPartLGTCE(enleverEspaceAuNombre(Optional.ofNullable(affaireOpera.getMontantPartLGTCE()).orElse("0")));
        affaireOpera.setMontantTractationTCE(enleverEspaceAuNombre(Optional.ofNullable(affaireOpera.getMontantTractationTCE()).orElse("0")));

        // Zero is detected by string equality only. "0" for both values fails, but "0.00" or "0,0"
        // pass this check.
        if (affaireOpera.getMontantPartLGTCE().equals("0") && affaireOpera.getMontantTractationTCE().equals("0")) {
            sMessage = " Affaire OPERA avec un montant égal à zéro";
            affaireOpera.setMessageError(sMessage);

            arrRetour.add("ERROR#" + affaireOperaCode + sMessage);
            operaMappingTarget.setErreurList(arrRetour);
            return false;
        }

        // These three amounts are only normalised, not checked. A missing value becomes "0".
        affaireOpera.setMargeBruteTractation(enleverEspaceAuNombre(Optional.ofNullable(affaireOpera.getMargeBruteTractation()).orElse("0")));
        affaireOpera.setPourcentageMargeBruteTractation(enleverEspaceAuNombre(Optional.ofNullable(affaireOpera.getPourcentageMargeBruteTractation()).orElse("0")));
        affaireOpera.setMontantEncadrementTractation(enleverEspaceAuNombre(Optional.ofNullable(affaireOpera.getMontantEncadrementTractation()).orElse("0")));

        String taCodeSousTable = TypeParametre.TYPE_AFFAIRE.getCodeSousTable();
        String taCode = "TRAIT";

        // The check only confirms that the type parameter exists. createFrom loads it again and
        // caches it on the record.
        T000Parametre typeAffaireParam = Optional.ofNullable(parametresRepository.findByCodeSousTableAndCode(taCodeSousTable, taCode)).orElse(null);
        if (typeAffaireParam == null) {
            sMessage = " Aucun paramètre ne correspond aux codes [sousTable='" + taCodeSousTable + "', code='" + taCode + "'";
            affaireOpera.setMessageError(sMessage);

            arrRetour.add("ERROR#" + affaireOperaCode + sMessage);
            operaMappingTarget.setErreurList(arrRetour);
            return false;
        }

        return true;
    }


    /**
     * Contrôle si les montants des entités sont correctement répartis.
     *
     * @param affaireOpera l'affaire en cours de contrôle
     * @param arrRetour  la liste des erreurs
     */
    public boolean controleEtAffectationAffaireEntites(final AffaireOpera affaireOpera, OperaMappingTarget operaMappingTarget, final List<String> arrRetour) {

        List<T107Affaire> arrAffaire = new ArrayList<>();

        Double pourcentageEntiteTotal = 0.0;
        String sMessage = "";
        String affaireOperaCode = affaireOpera.getAffaireOperaCode();

        String affaireEntiteList = Optional.ofNullable(affaireOpera.getEntitesListe()).map(String::trim).orElse("");
        if (!affaireEntiteList.isEmpty()) {

            for (AffaireOperaEntite affaireEntite : affaireOpera.getAffaireOperaEntiteList()) {

                String codeEntite = affaireEntite.getCodeEntite();

                // Each agency is reloaded by id. It is accepted only if libelleComplementaire5 of
                // its type is exactly "O"; a missing agency also fails here.
                T005Agence entite = Optional.ofNullable(affaireEntite.getIdEntite()).map(agenceRepository::findOne).filter(f -> "O".equals(f.getType().getLibelleComplementaire5())).orElse(null);
                if (entite == null) {
                    // aucune entité éligible trouvée
                    sMessage = " " + affaireEntite.getCodeEntite() + " - " + affaireEntite.getNomEntite() + " ne peut pas traiter d'affaire. ";
                    affaireOpera.setMessageError(sMessage);
                    arrRetour.add("ERROR#" + affaireOperaCode + sMessage);
                    operaMappingTarget.setErreurList(arrRetour);
                    return false;
                } else if (Strings.isNullOrEmpty(affaireOpera.getMontantPartLGTCE()) && Strings.isNullOrEmpty(affaireOpera.getMontantTractationTCE())) {
                    // aucun pourcentage de répartition, donc, aucun montant...
                    sMessage = " " + codeEntite + " - " + affaireEntite.getNomEntite() + " : le pourcentage de répartition de l'affaire est vide.";
                    // After normalisation these strings are never null. They can be empty only
                    // when the input was a lone space or non-breaking space.
                    affaireOpera.setMessageError(sMessage);
                    arrRetour.add("ERROR#" + affaireOperaCode + sMessage);
                    operaMappingTarget.setErreurList(arrRetour);
                    return false;
                }

                Double pourcentageEntite = affaireEntite.getPourcentageEntite();
                // BigDecimal.valueOf uses the decimal form of each double, so 33.3, 33.3 and 33.4
                // add up to exactly 100.0 before conversion back.
                pourcentageEntiteTotal = BigDecimal.valueOf(pourcentageEntiteTotal).add(BigDecimal.valueOf(pourcentageEntite)).doubleValue();

            }

            // The percentages, added as decimals, must add up to exactly 100.0. No tolerance is
            // applied, and skipped unknown entities make the sum fall short.
            if (pourcentageEntiteTotal != 100.0d){
                // le nombre d'entité ne correspond pas à 100% de répartition des montants.
                sMessage = " Le pourcentage de répartition de l'affaire n'est pas égal à 100%. (" + pourcentageEntiteTotal + "%)";
                affaireOpera.setMessageError(sMessage);
                arrRetour.add("ERROR#" + affaireOperaCode + sMessage);
                operaMappingTarget.setErreurList(arrRetour);
                return false;
            }

            // L'affaire traitée est valide en tout points
            return true;

        } else {

            // aucune entité affectée à l'affaire
            sMessage = " Aucune entité affectée à l'affaire.";
            // This branch is taken when entitesListe is blank. It is the same condition
            // controleNoExistAffaireEntites uses to skip building the list.
            affaireOpera.setMessageError(sMessage);
            arrRetour.add("ERROR#" + affaireOperaCode + sMessage);
            operaMappingTarget.setErreurList(arrRetour);

            return false;
        }
    }

    /**
     * Expands the actors of one application into one row per (actor, entity) pair. envoiMail uses
     * these rows to find the mail recipients of an entity.
     */
    public List<ApplicationDroitEntiteDto> acteurList(final Long idApplication) {
        List<ApplicationDroitEntiteDto> droitEntiteList = new ArrayList<>();

        // Only actors whose droit parameter has libelleComplementaire1 equal to "O" are kept.
        List<T103Acteur> acteurs = acteurRepository.findByApplicationId(idApplication).stream().filter(f -> "O".equals(f.getDroit().getLibelleComplementaire1())).collect(Collectors.toList());

        acteurs.forEach(
                t103Acteur -> {

                    final Parametre droit = referentielMapperLight.to(t103Acteur.getDroit());
                    List<T005Agence> entitesList = new ArrayList<>();
                    // An actor's entities are its own agency, if any, plus every active agency of
                    // its société. An actor with neither yields no rows.
                    if (!Objects.isNull(t103Acteur.getAgence())) {
                        entitesList.add(t103Acteur.getAgence());
                    }

                    if (!Objects.isNull(t103Acteur.getSociete())) {
                        entitesList.addAll(t103Acteur.getSociete().getAgences().stream().filter(T005Agence::isActif).collect(Collectors.toList()));
                    }

                    // Each row repeats the actor, application and personne data with a different
                    // entity id and name.
                    entitesList.forEach(entite -> {

                        final ApplicationDroitEntiteDto droitEntite = new ApplicationDroitEntiteDto();
                        //Liaison acteur-application
                        droitEntite.setApplicationId(t103Acteur.getApplication().getId());
                        droitEntite.setApplicationLibelle(t103Acteur.getApplication().getLibelle());
                        //Liaison droit-acteur
                        droitEntite.setId(t103Acteur.getId());
                        droitEntite.setType(droit);
                        //Liaison entité-droit-acteur
                        droitEntite.setEntiteId(entite.getId());
                        droitEntite.setEntiteLibelle(entite.getNom());
                        //Liaison personne-acteur
                        droitEntite.setPersonneId(t103Acteur.getPersonne().getId());
                        droitEntite.setPersonneNom(t103Acteur.getPersonne().getNom());
                        droitEntite.setPersonnePrenom(t103Acteur.getPersonne().getPrenom());
                        //Ajout à la liste
                        droitEntiteList.add(droitEntite);
                    });

                }
        );

        return droitEntiteList;
    }

    /**
     * Envoi de mail des affaires créées ou non
     *
     * @param acteurs : la liste des acteurs de l'application
     * @param affaireOpera la ligne affaire lue en DB.
     * @param arrRetour  la liste des erreurs
     * @param typeMail le type de mail
     */
    public void envoiMail(List<ApplicationDroitEntiteDto> acteurs, final AffaireOpera affaireOpera, final AffaireOperaEntite affaireOperaEntite, final List<String> arrRetour, final OperaMappingTarget operaMappingTarget, final T000Parametre typeMail) {
        try {

            // Recipients are the personnes of actor rows whose entity id equals this entity's id.
            List<Long> listDestinataireIds = acteurs.stream().filter(f -> affaireOperaEntite.getIdEntite().equals(f.getEntiteId())).map(f -> f.getPersonneId()).collect(Collectors.toList());

            // Personnes with no address or a blank address are dropped, and the addresses are
            // trimmed.
            Collection<String> destinataires = personneRepository.findByIdIn(listDestinataireIds).stream().filter(f -> f.getMail() != null && !f.getMail().trim().isEmpty()).map(f -> f.getMail().trim()).collect(Collectors.toList());

            if (!destinataires.isEmpty()) {

                MimeMessage mail = mailMimeSender.createMimeMessage();

                // An OK mail shows the entity amount in thousands, formatted by montantSeparateur.
                // For example, 150.0 gives "150".
                String sMessage = String.valueOf(montantSeparateur(affaireOperaEntite.getMontantAffaireEntite()));

                // Any template whose code ends with "KO" replaces the amount with the record's
                // last error message.
                if (typeMail.getCode().endsWith("KO")) {
                    sMessage = affaireOpera.getMessageError();
                }
                MimeMessageHelper helper = null;

                try {
                    helper = new MimeMessageHelper(mail, true, "utf-8");

                    // The parameter row carries the whole template: the sender in
                    // libelleComplementaire1, the subject pattern in memo1 and the HTML body
                    // pattern in memo2.
                    helper.setFrom(typeMail.getLibelleComplementaire1());
                    helper.setTo(destinataires.toArray(new String[0]));
                    // The subject pattern takes the entity name, then the OPERA code, in that
                    // order.
                    helper.setSubject(String.format(typeMail.getMemo1(),
                            affaireOperaEntite.getNomEntite(),
                            affaireOpera.getAffaireOperaCode()));
                    // The body pattern takes the label, the OPERA code and the amount or error
                    // message, in that order. The true flag sends it as HTML.
                    helper.setText(String.format(typeMail.getMemo2(),
                            affaireOpera.getAffaireOperaLibelle(),
                            affaireOpera.getAffaireOperaCode(),
                            sMessage), true); // contenu
                    /*
                     * Envoi de l'email
                     */
                    mailMimeSender.send(mail);

                    // A sent mail is logged as WARN#, listing the recipients.
                    arrRetour.add("WARN#" + affaireOpera.getAffaireOperaCode() + " mail envoyé à " + destinataires.toString());
                    operaMappingTarget.setErreurList(arrRetour);

                } catch (MessagingException e) {
                    arrRetour.add("ERROR#" + affaireOpera.getAffaireOperaCode() + " mail non distribué.");
                    operaMappingTarget.setErreurList(arrRetour);
                }

            } else {
                // With no recipient, the message says the affaire was recorded, even when the mail
                // being attempted is a KO mail.
                arrRetour.add("ERROR#" + affaireOpera.getAffaireOperaCode() + " affaire enregistrée mais mail non envoyé car aucun destinataire.");
                operaMappingTarget.setErreurList(arrRetour);
            }

        } catch (Exception e) {
            // Any other failure, for example in the template lookup, formatting or sending, is
            // recorded with the same message as a MessagingException. It never reaches creer.
            arrRetour.add("ERROR#" + affaireOpera.getAffaireOperaCode() + " mail non distribué.");
            operaMappingTarget.setErreurList(arrRetour);
        }
    }

    /**
     * Formate un entier ayant potentiellement un séparateur de millier.
     *
     * @param dMontant le montant à afficher avec séparateur.
     * @return Le montant pourvu de séparateur ex. '10 156'
     */
    public static String montantEntierAvecSeparateur(double dMontant) {

        String sReturn = "";

        // Uses the exact binary value of the double. Rounding is left to DecimalFormat.
        BigDecimal bdValue = new BigDecimal(dMontant);

        DecimalFormat oDF = new DecimalFormat();
        // A zero amount returns an empty string. montantSeparateur handles zero before calling
        // this method.
        if (dMontant != 0) {
            DecimalFormatSymbols oDFS = new DecimalFormatSymbols();
            oDFS.setDecimalSeparator('.');
            oDFS.setGroupingSeparator(' ');
            oDF.setDecimalFormatSymbols(oDFS);
            // No decimals are shown, and digits are grouped by three with a plain space. For
            // example, 10156 gives "10 156".
            oDF.setMinimumFractionDigits(0);
            oDF.setMaximumFractionDigits(0);
            oDF.setGroupingSize(3);
            oDF.setGroupingUsed(true);

            return oDF.format(bdValue);
        }

        return sReturn;
    }

    /**
     * Formate un décimal ayant potentiellement un séparateur de millier.
     *
     * @param dMontant le montant à afficher avec séparateur.
     * @return Le montant pourvu de séparateur ex. '10 156.99'
     */
    public static String montantDecimalAvecSeparateur(double dMontant) {

        String sReturn = "";

        BigDecimal bdValue = new BigDecimal(dMontant);

        DecimalFormat oDF = new DecimalFormat();
        // A zero amount returns an empty string, as in the integer variant.
        if (dMontant != 0) {
            DecimalFormatSymbols oDFS = new DecimalFormatSymbols();
            oDFS.setDecimalSeparator('.');
            oDFS.setGroupingSeparator(' ');
            oDF.setDecimalFormatSymbols(oDFS);
            // Exactly two decimals are shown. For example, 150.5 gives "150.50", and 10156.987
            // gives "10 156.99".
            oDF.setMinimumFractionDigits(2);
            oDF.setMaximumFractionDigits(2);
            oDF.setGroupingSize(3);
            oDF.setGroupingUsed(true);

            return oDF.format(bdValue);
        }
        return sReturn;
    }

    public static String montantSeparateur(final Double dMontant) {

        // Chooses the integer or decimal format and returns "0" for zero, so neither formatter's
        // empty-string case is reached from here.
        String sReturn = "0";
        double n = dMontant;
        int tmp = 0;
        if (n != 0) {
            tmp = (int) n;
            // A value whose int cast equals it is integral. A value beyond the int range never
            // matches, so 3e9 is formatted "3 000 000 000.00".
            if (((double) tmp) == n) {
                sReturn = montantEntierAvecSeparateur(n);
            } else {
                sReturn = montantDecimalAvecSeparateur(n);
            }
        }
        return sReturn;
    }


    /**
     * Permet de retirer les espaces d'un nombre. Gestion des nombres scindés par décimaux ou milliers.
     *
     * @param sNombre Le nombre à transformer, seuls '.' et ',' sont supportés comme caractère scindant.
     * @return La chaine contenant le montant sans espace. '10 000' => '10000'
     */
    public static String enleverEspaceAuNombre(final String sNombre) {

        // Null or empty input becomes "0", so callers always get a parseable value for a missing
        // amount.
        String sReturn = "";
        if (!Strings.isNullOrEmpty(sNombre)) {
            int l = sNombre.length();
            // A lone space or non-breaking space skips the loop and returns "". Double.valueOf
            // rejects that, and controleEtAffectationAffaireEntites treats it as an empty amount.
            if (!sNombre.equals(" ") && !sNombre.equals("\u00a0")) {
                for (int i = 0; i < l; i++) {
                    char c = sNombre.charAt(i);
                    // Only the plain space is removed in the loop. Non-breaking spaces are removed
                    // by the regex below.
                    if (c != ' ') {
                        sReturn = sReturn + c;
                    }
                }
            }
        } else {
            sReturn = "0";
        }

        // Commas become dots. "1 250,50" gives "1250.50", but "1.250,50" gives "1.250.50", which
        // Double.valueOf rejects.
        return sReturn.replaceAll("\u00a0","")
                .replaceAll(",", ".");
    }

}
