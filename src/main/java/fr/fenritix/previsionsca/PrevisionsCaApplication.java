/*
 * Boots the Spring application: components are scanned under every fr.fenritix package, JPA
 * repositories and entities are taken only from the previsionsca and referentiel packages listed,
 * and caching is enabled. A repository or entity placed elsewhere is not picked up.
 */
package fr.fenritix.previsionsca;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

/**
 * Starts the back end of the prévisions de CA.
 */
@SpringBootApplication(scanBasePackages = "fr.fenritix")
@EnableJpaRepositories(basePackages = {"fr.fenritix.previsionsca.repository", "fr.fenritix.referentiel.repository"})
@EntityScan(basePackages = {"fr.fenritix.previsionsca.entity", "fr.fenritix.referentiel.entity"})
@EnableCaching
public class PrevisionsCaApplication {

    public static void main(String[] args) {
        SpringApplication.run(PrevisionsCaApplication.class, args);
    }
}
