/*
 * Base of the MockMvc tests: subclasses inherit mvc, jdbc and a reset that runs before each of
 * their tests. The reset truncates every PUBLIC table with foreign-key checks off, then clears
 * every Spring cache. assertRefused checks a request that must throw out of the controller.
 */
package fr.fenritix.previsionsca;

import static org.hamcrest.Matchers.instanceOf;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.fail;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cache.CacheManager;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.RequestBuilder;
import org.springframework.web.util.NestedServletException;

/**
 * Base of the tests that go through the started program: one context on an empty in-memory database,
 * emptied again (with the caches) before each test.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(properties = {
        "spring.datasource.url=jdbc:h2:mem:previsionsca;MODE=MSSQLServer;DB_CLOSE_DELAY=-1;DB_CLOSE_ON_EXIT=FALSE",
        "spring.jpa.hibernate.ddl-auto=create-drop"})
@AutoConfigureMockMvc
public abstract class ApiTest {

    @Autowired
    protected MockMvc mvc;

    // Bound to the application's DataSource, so rows inserted by subclasses are the ones the
    // controllers read.
    @Autowired
    protected JdbcTemplate jdbc;

    @Autowired
    private CacheManager cacheManager;

    @Before
    public void emptyDatabase() {
        // H2 refuses to truncate a table that other tables reference while integrity checks are
        // on, and turning them off spares ordering the tables.
        jdbc.execute("SET REFERENTIAL_INTEGRITY FALSE");
        for (String table : jdbc.queryForList("SELECT TABLE_NAME FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = 'PUBLIC'", String.class)) {
            jdbc.execute("TRUNCATE TABLE " + table);
        }
        // Turned back on so the test itself runs with foreign keys enforced.
        jdbc.execute("SET REFERENTIAL_INTEGRITY TRUE");
        // A value cached by an earlier test would otherwise outlive the rows just removed.
        cacheManager.getCacheNames().forEach(name -> cacheManager.getCache(name).clear());
    }

    /** Performs the request, which must fail with an exception whose cause is a {@code cause}. */
    protected void assertRefused(RequestBuilder request, Class<? extends Throwable> cause) throws Exception {
        try {
            // An exception the controller leaves unhandled comes out of perform wrapped in
            // NestedServletException.
            mvc.perform(request);
            // Also reached when the exception was turned into an error response, so a handled
            // refusal fails the test.
            fail("refused expected: " + cause.getSimpleName());
        } catch (NestedServletException e) {
            assertThat(e.getCause(), instanceOf(cause));
        }
    }
}
