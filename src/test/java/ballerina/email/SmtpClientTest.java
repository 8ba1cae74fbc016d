/*
 * Sends Email records through the SMTP client to a GreenMail server and checks what arrives there.
 * smtpClient registers the sender's login on the server before building a client with it, and
 * email builds a record with the given to addresses plus a fixed cc, subject, body and from. The
 * tests cover delivery to every to and cc recipient, a properties entry overriding the configured
 * port, and a malformed address coming back as a SendError with nothing delivered.
 */
package ballerina.email;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.mail.Message;
import javax.mail.internet.MimeMessage;

import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.store.StoredMessage;
import com.icegreen.greenmail.util.GreenMailUtil;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.Rule;
import org.junit.Test;

public class SmtpClientTest {
    @Rule
    public final GreenMailRule greenMail = new GreenMailRule(TestModule.MAIL_SERVERS);

    private ObjectValue smtpClient() {
        // The login must exist on the server before a send authenticates with it.
        greenMail.setUser("sender@localhost", "sender", "secret");
        return TestModule.client("SmtpClient", greenMail.getSmtp().getPort(), "sender", "secret");
    }

    private static MapValue<String, Object> email(String... to) {
        MapValue<String, Object> email = TestModule.CREATOR.createRecordValue("Email");
        email.put("to", new ArrayValue(to));
        email.put("cc", new ArrayValue(new String[]{"cid@three.test"}));
        email.put("subject", "Minutes");
        email.put("body", "See you at ten.");
        email.put("from", "sender@localhost");
        return email;
    }

    @Test
    public void sendDeliversToEveryRecipient() throws Exception {
        String[] recipients = {"ann@one.test", "bob@two.test", "cid@three.test"};
        for (String recipient : recipients) {
            // Each recipient needs an account so its inbox can be looked up after the send.
            greenMail.setUser(recipient, recipient, "secret");
        }
        // Two to addresses plus the cc make three deliveries of one message.
        assertNull(TestModule.call(smtpClient(), "send", email(recipients[0], recipients[1]), true));

        for (String recipient : recipients) {
            List<StoredMessage> inbox = greenMail.getManagers().getImapHostManager()
                    .getInbox(greenMail.getManagers().getUserManager().getUser(recipient)).getMessages();
            assertEquals(recipient, 1, inbox.size());
            MimeMessage received = inbox.get(0).getMimeMessage();
            assertEquals("Minutes", received.getSubject());
            assertEquals("See you at ten.", GreenMailUtil.getBody(received));
            assertEquals("sender@localhost", received.getFrom()[0].toString());
            // Both to addresses share a single To header, joined by a comma.
            assertArrayEquals(new String[]{"ann@one.test, bob@two.test"}, received.getHeader("To"));
            assertEquals("cid@three.test", received.getRecipients(Message.RecipientType.CC)[0].toString());
        }
    }

    @Test
    public void propertiesOverrideTheConfig() {
        MapValue<String, Object> properties = new MapValueImpl<>(new BMapType(BTypes.typeString));
        properties.put("mail.smtp.port", String.valueOf(greenMail.getSmtp().getPort()));
        // The config's own port is 1, so the send reaches the server only if the properties entry
        // for mail.smtp.port wins.
        MapValue<String, Object> config = TestModule.config("SmtpConfig", 1);
        config.put("properties", properties);
        greenMail.setUser("sender@localhost", "sender", "secret");
        ObjectValue client = TestModule.client("SmtpClient", config, "sender", "secret");

        assertNull(TestModule.call(client, "send", email("ann@one.test"), true));
        assertEquals(2, greenMail.getReceivedMessages().length);
    }

    @Test
    public void malformedAddressIsReturnedAsSendError() {
        // Strict parsing rejects this address while the message is built, so the call returns an
        // error value.
        Object result = TestModule.call(smtpClient(), "send", email("not an address"), true);

        // checkIsType shows the result has the module's SendError type, not just a matching reason
        // string.
        assertTrue(TypeChecker.checkIsType(result, ___init.$type$SendError));
        assertEquals("{ballerina/email}SendError", ((ErrorValue) result).getReason());
        assertTrue(((MapValue<?, ?>) ((ErrorValue) result).getDetails()).get("message").toString().length() > 0);
        // The address failed before Transport.send, so the server got nothing.
        assertEquals(0, greenMail.getReceivedMessages().length);
    }
}
