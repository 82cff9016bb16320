/*
 * Spring service exposing the inherited EntityPersistableService operations for T108AffaireDa
 * entities with Long ids, backed by AffaireDaRepository.
 */
package fr.fenritix.previsionsca.services.entity;

import fr.fenritix.common.api.services.EntityPersistableService;
import fr.fenritix.previsionsca.entity.T108AffaireDa;
import fr.fenritix.previsionsca.repository.AffaireDaRepository;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AffaireDAService extends EntityPersistableService<Long, T108AffaireDa, AffaireDaRepository> {

    private static final Logger log = LoggerFactory.getLogger(AffaireDAService.class);

    /**
     * Constructor injection; the repository handed to super is the one the inherited operations
     * work against.
     */
    @Autowired
    public AffaireDAService(AffaireDaRepository repository) {
        super(repository);
    }

}
