/*
 * Checks the email module as a whole, in three ways. A child JVM runs the module's entry class,
 * and its exit code and error output are checked. The value creator from TestModule.init is asked
 * for the three config records, to check their default ports and SSL flag and to see it refuse
 * requests of the wrong kind. An Email record is shown to keep its required fields fixed, while an
 * optional field counts in keys, size and values only between put and remove.
 */
package ballerina.email;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.junit.Test;

public class ModuleTest {
    @Test
    public void mainRunsEveryModuleAndExitsZero() throws Exception {
        // The child gets the same java binary and class path as the test run, so it loads the same
        // compiled module; only the main class is named.
        Process process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator
                + "java", "-cp", System.getProperty("java.class.path"), "ballerina.email.___init").start();
        // Error output is read to its end before waitFor, so a child that writes a lot to it can't
        // stall on a full pipe while the test waits.
        String stderr = new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, process.waitFor());
        // Exit code 0 alone would still let a module print an error; empty stderr rules that out.
        assertEquals("", stderr);
    }

    @Test
    public void initRegistersTheCreatorOfConfigsWithTheirDefaults() {
        ValueCreator creator = TestModule.init();
        MapValue<String, Object> imap = creator.createRecordValue("ImapConfig");
        assertEquals(993L, imap.get("port"));
        assertEquals(true, imap.get("enableSsl"));
        MapValue<String, Object> pop = creator.createRecordValue("PopConfig");
        assertEquals(995L, pop.get("port"));
        assertEquals(true, pop.get("enableSsl"));
        MapValue<String, Object> smtp = creator.createRecordValue("SmtpConfig");
        // SmtpConfig has exactly these three keys in this order, with properties present as a key
        // but nil by default.
        assertEquals(Arrays.asList("port", "enableSsl", "properties"), Arrays.asList(smtp.getKeys()));
        assertEquals(465L, smtp.get("port"));
        assertEquals(true, smtp.get("enableSsl"));
        assertNull(smtp.get("properties"));

        // ImapClient is asked for as a record and Email as an object, each the wrong kind for its
        // name, and both throw.
        assertThrows(BLangRuntimeException.class, () -> creator.createRecordValue("ImapClient"));
        assertThrows(BLangRuntimeException.class,
                () -> creator.createObjectValue("Email", new Scheduler(false), null, null, new Object[0]));
    }

    @Test
    public void emailKeepsRequiredFieldsAndCountsOptionalOnesOnlyWhileSet() {
        MapValue<String, Object> email = TestModule.CREATOR.createRecordValue("Email");
        email.put("to", new ArrayValue(new String[]{"ann@example.com"}));
        email.put("subject", "Hi");
        // Required fields can't be removed nor the record cleared.
        assertThrows(UnsupportedOperationException.class, () -> email.remove("to"));
        assertThrows(UnsupportedOperationException.class, email::clear);
        List<String> required = Arrays.asList("to", "subject", "body", "from");
        // Only to and subject were put, yet body and from are already keys, so required fields are
        // listed from creation in declaration order, giving a size of 4.
        assertEquals(required, Arrays.asList(email.getKeys()));
        assertFalse(email.containsKey("cc"));
        assertEquals(4, email.size());

        ArrayValue cc = new ArrayValue(new String[]{"bob@example.com"});
        email.put("cc", cc);
        // cc takes its declared place after to, not the end of the key list.
        assertArrayEquals(new Object[]{"to", "cc", "subject", "body", "from"}, email.getKeys());
        assertTrue(email.containsKey("cc"));
        assertEquals(5, email.size());
        assertEquals(5, email.entrySet().size());
        assertTrue(email.values().contains(cc));

        // Removing an optional field returns its value and takes it out of keys, size and values,
        // back to the four required ones.
        assertEquals(cc, email.remove("cc"));
        assertEquals(required, Arrays.asList(email.getKeys()));
        assertFalse(email.containsKey("cc"));
        assertNull(email.get("cc"));
        assertEquals(4, email.size());
        assertEquals(4, email.values().size());
    }
}
