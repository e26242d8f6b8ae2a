/*
 * Tests that an InitializerFactory builds a view model from the last initializer registered for
 * its class, reading values from the extras it is given, and that asking for an unregistered class
 * throws IllegalArgumentException naming that class.
 */
package viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.lifecycle.ViewModel;
import org.junit.Test;

public class InitializerFactoryTest {
    static final class Named extends ViewModel {
        final String name;

        Named(String name) {
            this.name = name;
        }
    }

    static final class Other extends ViewModel {
    }

    /**
     * Key whose value the second initializer reads to name the model.
     */
    static final CreationExtras.Key<String> NAME = new CreationExtras.Key<String>() {
    };

    @Test
    public void createsFromTheLastInitializerWithOrWithoutExtras() {
        InitializerFactory factory = new InitializerFactory(
                new InitializerViewModelFactory<>(Named.class, extras -> new Named("first")),
                new InitializerViewModelFactory<>(Named.class, extras -> new Named(extras.get(NAME))));
        MutableCreationExtras extras = new MutableCreationExtras();
        extras.set(NAME, "given");
        MutableCreationExtras copy = new MutableCreationExtras(extras);
        // Changing the source after copying must not reach the copy, so the copy still yields
        // "given".
        extras.set(NAME, "changed");

        assertEquals("given", factory.create(Named.class, copy).name);
        // Without extras the test expects NAME to read as null, not "first".
        assertEquals(null, factory.create(Named.class).name);
    }

    @Test
    public void unknownClassThrowsNamingIt() {
        try {
            new InitializerFactory(new InitializerViewModelFactory<>(Named.class, extras -> new Named("x")))
                    .create(Other.class);
            // Reached only if create returned instead of throwing.
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains(Other.class.getName()));
        }
    }
}
