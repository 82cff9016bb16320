package fr.fenritix.previsionsca;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

public class PrevisionsCaApplicationTest extends ApiTest {

    @Autowired
    private ApplicationContext context;

    @Test
    public void startsWithItsControllers() {
        assertNotNull(context.getBean(PrevisionsCaApplication.class));
    }
}
