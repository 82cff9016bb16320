/*
 * Checks that the Spring context prepared by ApiTest can build the services that have no HTTP
 * route, and that each mapper type resolves to its generated implementation class. Each lookup is
 * by type, so the test fails on the first bean that cannot be created or resolved.
 */
package fr.fenritix.previsionsca;

import static org.hamcrest.Matchers.instanceOf;
import static org.junit.Assert.assertThat;

import fr.fenritix.previsionsca.mapper.BilanMapper;
import fr.fenritix.previsionsca.mapper.BilanMapperImpl;
import fr.fenritix.previsionsca.mapper.PrevisionsCaMapper;
import fr.fenritix.previsionsca.mapper.PrevisionsCaMapperImpl;
import fr.fenritix.previsionsca.mapper.resultat.ResultatMapper;
import fr.fenritix.previsionsca.mapper.resultat.ResultatMapperImpl;
import fr.fenritix.previsionsca.services.AffaireChantierService;
import fr.fenritix.previsionsca.services.AffaireOperaService;
import fr.fenritix.previsionsca.services.BilanService;
import fr.fenritix.previsionsca.services.entity.AffaireDAService;
import fr.fenritix.previsionsca.services.entity.AffaireService;
import fr.fenritix.referentiel.mapper.ReferentielMapperLight;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

public class PrevisionsCaApplicationTest extends ApiTest {

    @Autowired
    private ApplicationContext context;

    /**
     * The services without a route are created with all that they inject, and each mapper injection point
     * gets the decorated bean that it means.
     */
    @Test
    public void createsTheServicesWithoutRouteAndWiresTheDecoratedMappers() {
        for (Class<?> service : new Class<?>[]{AffaireOperaService.class, AffaireChantierService.class, AffaireService.class,
                AffaireDAService.class, BilanService.class}) {
            // getBean builds the bean with everything it injects, so any service with an
            // unsatisfiable dependency makes the loop throw; the returned instance is not
            // otherwise checked.
            context.getBean(service);
        }
        assertThat(context.getBean(BilanMapper.class), instanceOf(BilanMapperImpl.class));
        assertThat(context.getBean(PrevisionsCaMapper.class), instanceOf(PrevisionsCaMapperImpl.class));
        // Looking up ReferentielMapperLight is expected to give PrevisionsCaMapperImpl, so that
        // class also serves this type; a second matching bean without a primary one would make
        // getBean by type throw.
        assertThat(context.getBean(ReferentielMapperLight.class), instanceOf(PrevisionsCaMapperImpl.class));
        assertThat(context.getBean(ResultatMapper.class), instanceOf(ResultatMapperImpl.class));
    }
}
