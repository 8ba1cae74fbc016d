package ballerina.email;

import static org.junit.Assert.assertNull;

import com.icegreen.greenmail.util.ServerSetup;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/** Runs the module as its host would, and makes its values for the tests. */
final class TestModule {
    /**
     * Port 0 with dynamicPort lets each server bind a free local port when it starts.
     */
    static final ServerSetup[] MAIL_SERVERS = {
            new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort(),
            new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_IMAP).dynamicPort(),
            new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_POP3).dynamicPort()};

    /** The module's value creator, from an init that runs once for all the tests. */
    static final ValueCreator CREATOR = init();

    private TestModule() {
    }

    /** Runs every module's init through the scheduler, as main does, and finds this module's creator. */
    static ValueCreator init() {
        Scheduler scheduler = new Scheduler(false);
        // One slot, because the scheduler puts the new strand in params[0] for the init to read.
        FutureValue future = scheduler.scheduleFunction(new Object[1],
                new FPValue(___init::$lambda$$moduleInit$, null, false), null, BTypes.typeAny);
        // The strand exists only after scheduleFunction and runs during start, so frames must be
        // set between the two.
        future.strand.frames = new Object[100];
        scheduler.start();
        // A panic or any returned value from init fails here, before a test builds a value.
        assertNull(future.panic);
        assertNull(future.result);
        return ValueCreator.getValueCreator("ballerina", "email", "");
    }

    /** A client made by name with a config of the given port and no SSL. */
    static ObjectValue client(String name, int port, String username, String password) {
        return client(name, config(name.replace("Client", "Config"), port), username, password);
    }

    static MapValue<String, Object> config(String name, int port) {
        MapValue<String, Object> config = CREATOR.createRecordValue(name);
        // Ballerina's int is held as a Java long.
        config.put("port", (long) port);
        config.put("enableSsl", false);
        return config;
    }

    static ObjectValue client(String name, MapValue<String, Object> config, String username, String password) {
        // Each argument is followed by true, marking it as given.
        return CREATOR.createObjectValue(name, new Scheduler(false), null, null,
                new Object[]{"127.0.0.1", true, username, true, password, true, config, true});
    }

    static Object call(ObjectValue client, String method, Object... args) {
        return client.call(new Strand(new Scheduler(false)), method, args);
    }
}
